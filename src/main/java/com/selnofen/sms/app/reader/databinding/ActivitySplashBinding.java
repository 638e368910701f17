package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnofen.sms.app.reader.R;

/**
 * Simple ViewBinding for splash activity.
 * This replaces manual findViewById calls in activities.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAppName;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.tvAppName = tvAppName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached so bind receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        int id = R.id.tvAppName;
        TextView tvAppName = ViewBindings.findChildViewById(view, id);
        if (tvAppName != null) {
            // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) view, tvAppName);
        }
        // tvAppName is the only required child, so its id is the one reported when it is absent.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
