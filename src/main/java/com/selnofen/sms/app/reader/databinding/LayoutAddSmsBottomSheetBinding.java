/*
 * Binds the layout_add_sms_bottom_sheet layout, whose root is a RelativeLayout holding a header, a
 * title, a drag handle, two text input fields and a submit button. Either inflate overload creates
 * the tree and passes it to bind. bind looks up the six children in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first ID it could not find.
 */
package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selnofen.sms.app.reader.R;

public final class LayoutAddSmsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * Typed as plain View, so the lookup accepts a view of any class under this ID.
     */
    @NonNull
    public final View dragHandle;

    @NonNull
    public final TextInputEditText etMessage;

    @NonNull
    public final TextInputEditText etSenderName;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView tvSheetTitle;

    /**
     * Private, so instances exist only after bind's null checks.
     */
    private LayoutAddSmsBottomSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnSubmit,
            @NonNull View dragHandle,
            @NonNull TextInputEditText etMessage,
            @NonNull TextInputEditText etSenderName,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView tvSheetTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.dragHandle = dragHandle;
        this.etMessage = etMessage;
        this.etSenderName = etSenderName;
        this.headerLayout = headerLayout;
        this.tvSheetTitle = tvSheetTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddSmsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddSmsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the sheet's own root. The parent, if
        // given, only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.layout_add_sms_bottom_sheet, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddSmsBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error path, with id still naming the view that was not
        // found.
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.dragHandle;
            View dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.etMessage;
            // The cast to TextInputEditText happens at this assignment. A plain EditText with this
            // ID throws ClassCastException instead of breaking to the error path.
            TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.etSenderName;
            TextInputEditText etSenderName = ViewBindings.findChildViewById(rootView, id);
            if (etSenderName == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.tvSheetTitle;
            TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSheetTitle == null) {
                break missingId;
            }

            // All six views are non-null here. The cast requires the layout root, a
            // RelativeLayout, to be the view passed to bind.
            return new LayoutAddSmsBottomSheetBinding((RelativeLayout) rootView, btnSubmit, dragHandle, etMessage,
                    etSenderName, headerLayout, tvSheetTitle);
        }
        // For example, if etSenderName is missing, btnSubmit through etMessage were found and the
        // message ends in ":id/etSenderName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
