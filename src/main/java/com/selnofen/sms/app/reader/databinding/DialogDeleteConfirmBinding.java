package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.selnofen.sms.app.reader.R;

/**
 * Simple ViewBinding for delete confirmation dialog.
 * This replaces manual findViewById calls in dialogs.
 */
public final class DialogDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LottieAnimationView lottieIllustration;

  @NonNull
  public final TextView tvDeleteDesc;

  @NonNull
  public final TextView tvDeleteTitle;

  private DialogDeleteConfirmBinding(@NonNull MaterialCardView rootView,
                                     @NonNull Button btnClose,
                                     @NonNull Button btnDelete,
                                     @NonNull LottieAnimationView lottieIllustration,
                                     @NonNull TextView tvDeleteDesc,
                                     @NonNull TextView tvDeleteTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.lottieIllustration = lottieIllustration;
    this.tvDeleteDesc = tvDeleteDesc;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // Inflated without attaching so the result is the card root itself, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires five children, checked as btnClose, btnDelete, lottieIllustration, tvDeleteDesc,
   * tvDeleteTitle. Each else branch stores the id that failed, so the error names the first
   * missing view instead of btnClose.
   */
  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View view) {
    int id = R.id.btnClose;
    Button btnClose = ViewBindings.findChildViewById(view, id);
    if (btnClose != null) {
      int deleteId = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(view, deleteId);
      if (btnDelete != null) {
        int lottieId = R.id.lottieIllustration;
        LottieAnimationView lottieIllustration = ViewBindings.findChildViewById(view, lottieId);
        if (lottieIllustration != null) {
          int descId = R.id.tvDeleteDesc;
          TextView tvDeleteDesc = ViewBindings.findChildViewById(view, descId);
          if (tvDeleteDesc != null) {
            int titleId = R.id.tvDeleteTitle;
            TextView tvDeleteTitle = ViewBindings.findChildViewById(view, titleId);
            if (tvDeleteTitle != null) {
              // The cast requires the layout root to be a MaterialCardView; any other root throws
              // ClassCastException.
              return new DialogDeleteConfirmBinding((MaterialCardView) view, btnClose, btnDelete, lottieIllustration,
                  tvDeleteDesc, tvDeleteTitle);
            }
            id = titleId;
          } else {
            id = descId;
          }
        } else {
          id = lottieId;
        }
      } else {
        id = deleteId;
      }
    }
    // Thrown instead of returning a partly filled binding, since every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
