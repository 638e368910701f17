package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnofen.sms.app.reader.R;

/**
 * Simple ViewBinding for setup activity.
 * This replaces manual findViewById calls in activities.
 */
public final class ActivitySetupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout btnConnect;

    @NonNull
    public final EditText etApiKey;

    @NonNull
    public final EditText etDbUrl;

    @NonNull
    public final LinearLayout setupContent;

    private ActivitySetupBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout btnConnect,
            @NonNull EditText etApiKey,
            @NonNull EditText etDbUrl,
            @NonNull LinearLayout setupContent) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.etApiKey = etApiKey;
        this.etDbUrl = etDbUrl;
        this.setupContent = setupContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned view is the layout root itself; it is added to the
        // parent below only when asked.
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the four required children in order: btnConnect, etApiKey, etDbUrl, setupContent. The
     * first absent one stops the search, and id is left pointing at it for the error message.
     */
    @NonNull
    public static ActivitySetupBinding bind(@NonNull View view) {
        int id = R.id.btnConnect;
        RelativeLayout btnConnect = ViewBindings.findChildViewById(view, id);
        if (btnConnect != null) {
            int apiId = R.id.etApiKey;
            EditText etApiKey = ViewBindings.findChildViewById(view, apiId);
            if (etApiKey != null) {
                int dbId = R.id.etDbUrl;
                EditText etDbUrl = ViewBindings.findChildViewById(view, dbId);
                if (etDbUrl != null) {
                    int contentId = R.id.setupContent;
                    LinearLayout setupContent = ViewBindings.findChildViewById(view, contentId);
                    if (setupContent != null) {
                        // Casting assumes the layout root is a ConstraintLayout; a different root
                        // fails with ClassCastException.
                        return new ActivitySetupBinding((ConstraintLayout) view, btnConnect, etApiKey, etDbUrl,
                                setupContent);
                    }
                    id = contentId;
                } else {
                    id = dbId;
                }
            } else {
                id = apiId;
            }
        }
        // Reached only when a lookup returned null; btnConnect's id is reported when the very
        // first lookup failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
