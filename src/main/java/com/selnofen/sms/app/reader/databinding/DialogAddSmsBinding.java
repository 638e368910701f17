package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selnofen.sms.app.reader.R;

/**
 * Simple ViewBinding for add SMS dialog.
 * This replaces manual findViewById calls in dialogs.
 */
public final class DialogAddSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etTrxId;

  @NonNull
  public final Spinner spinnerMethod;

  private DialogAddSmsBinding(@NonNull LinearLayout rootView,
                              @NonNull Button btnAdd,
                              @NonNull TextInputEditText etAmount,
                              @NonNull TextInputEditText etTrxId,
                              @NonNull Spinner spinnerMethod) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAmount = etAmount;
    this.etTrxId = etTrxId;
    this.spinnerMethod = spinnerMethod;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    // Inflated detached so the returned view is the dialog's root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_add_sms, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnAdd, etAmount, etTrxId and spinnerMethod in that order; id ends on the first
   * missing one so the NullPointerException names it.
   */
  @NonNull
  public static DialogAddSmsBinding bind(@NonNull View view) {
    int id = R.id.btnAdd;
    Button btnAdd = ViewBindings.findChildViewById(view, id);
    if (btnAdd != null) {
      int amountId = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(view, amountId);
      if (etAmount != null) {
        int trxId = R.id.etTrxId;
        TextInputEditText etTrxId = ViewBindings.findChildViewById(view, trxId);
        if (etTrxId != null) {
          int spinnerId = R.id.spinnerMethod;
          Spinner spinnerMethod = ViewBindings.findChildViewById(view, spinnerId);
          if (spinnerMethod != null) {
            // The layout root must be a LinearLayout for this cast to succeed; the root field is
            // typed to match.
            return new DialogAddSmsBinding((LinearLayout) view, btnAdd, etAmount, etTrxId, spinnerMethod);
          }
          id = spinnerId;
        } else {
          id = trxId;
        }
      } else {
        id = amountId;
      }
    }
    // Only reached when one of the four lookups returned null.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
