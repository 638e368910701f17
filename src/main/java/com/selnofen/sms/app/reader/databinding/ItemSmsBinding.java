/*
 * Binds one item_sms layout, whose root is a card view holding five text views and two buttons,
 * into final fields. The three-argument inflate with a parent and attachToParent false gives the
 * row its parent's LayoutParams but leaves it detached, for a container that attaches rows itself.
 * Every path ends in bind, which checks all seven children in a fixed order and fails on the first
 * missing ID.
 */
package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnofen.sms.app.reader.R;

public final class ItemSmsBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvDate;

    /**
     * A MaterialButton, not a TextView, as is tvEdit below, so both offer the button API.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton tvDelete;

    @NonNull
    public final com.google.android.material.button.MaterialButton tvEdit;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvSender;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so only bind creates instances, after its null checks.
     */
    private ItemSmsBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull TextView tvBody,
            @NonNull TextView tvDate,
            @NonNull com.google.android.material.button.MaterialButton tvDelete,
            @NonNull com.google.android.material.button.MaterialButton tvEdit,
            @NonNull TextView tvMethod,
            @NonNull TextView tvSender,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvBody = tvBody;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvMethod = tvMethod;
        this.tvSender = tvSender;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        // Returns the card itself, matching the cast in bind.
        return rootView;
    }

    @NonNull
    public static ItemSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the card rather than the parent,
        // so bind receives the row's own root.
        View root = inflater.inflate(R.layout.item_sms, parent, false);
        // Adds the row only on request. Passing true with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmsBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block. id then still holds that view's ID, because
        // each ID is assigned just before its search.
        missingId: {
            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            // The lookup's generic result is cast to MaterialButton, so a plain Button under
            // R.id.tvDelete fails here with ClassCastException rather than returning null.
            com.google.android.material.button.MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            com.google.android.material.button.MaterialButton tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvMethod;
            TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod == null) {
                break missingId;
            }

            id = R.id.tvSender;
            TextView tvSender = ViewBindings.findChildViewById(rootView, id);
            if (tvSender == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Every child was found. The cast requires bind to receive the card root itself, so
            // passing an inner view of the row throws ClassCastException.
            return new ItemSmsBinding((com.google.android.material.card.MaterialCardView) rootView, tvBody, tvDate,
                    tvDelete, tvEdit, tvMethod, tvSender, tvStatus);
        }
        // For example, if tvMethod is the first view missing, tvBody through tvEdit were found, id
        // holds R.id.tvMethod, and the message names its package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
