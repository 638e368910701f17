package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selnofen.sms.app.reader.R;

/**
 * Simple ViewBinding for developer fragment.
 * This replaces manual findViewById calls in fragments.
 */
public final class FragmentDeveloperBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnTelegram;

  @NonNull
  public final MaterialCardView btnWhatsapp;

  @NonNull
  public final LinearLayout devContent;

  @NonNull
  public final NestedScrollView devScrollView;

  private FragmentDeveloperBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnBack,
      @NonNull MaterialCardView btnTelegram,
      @NonNull MaterialCardView btnWhatsapp,
      @NonNull LinearLayout devContent,
      @NonNull NestedScrollView devScrollView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTelegram = btnTelegram;
    this.btnWhatsapp = btnWhatsapp;
    this.devContent = devContent;
    this.devScrollView = devScrollView;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind gets the scroll view root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_developer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnBack, btnTelegram, btnWhatsapp and devContent; devScrollView is not looked up
   * because it is the view passed in. The first missing child's id is kept for the exception.
   */
  @NonNull
  public static FragmentDeveloperBinding bind(@NonNull View view) {
    int id = R.id.btnBack;
    ImageView btnBack = ViewBindings.findChildViewById(view, id);
    if (btnBack != null) {
      int telegramId = R.id.btnTelegram;
      MaterialCardView btnTelegram = ViewBindings.findChildViewById(view, telegramId);
      if (btnTelegram != null) {
        int whatsappId = R.id.btnWhatsapp;
        MaterialCardView btnWhatsapp = ViewBindings.findChildViewById(view, whatsappId);
        if (btnWhatsapp != null) {
          int contentId = R.id.devContent;
          LinearLayout devContent = ViewBindings.findChildViewById(view, contentId);
          // Both rootView and devScrollView are set to the same view, so the root must be a
          // NestedScrollView or the casts throw ClassCastException.
          if (devContent != null) {
            // The root view itself is the devScrollView.
            return new FragmentDeveloperBinding((NestedScrollView) view, btnBack, btnTelegram, btnWhatsapp,
                devContent, (NestedScrollView) view);
          }
          id = contentId;
        } else {
          id = whatsappId;
        }
      } else {
        id = telegramId;
      }
    }
    // Reached only when one of the four lookups returned null; the root view is never reported
    // missing.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
