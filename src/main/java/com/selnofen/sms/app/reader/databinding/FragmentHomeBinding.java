/*
 * Holds typed references to every view that callers use in the home screen layout, so callers
 * reach them without repeated lookups. Callers get an instance through either inflate overload or
 * through bind on a view tree that is already inflated, and every path ends in bind. bind resolves
 * each required child by ID and passes all of them to the private constructor. The fields are
 * final, so a binding stays tied to the one view tree it was built from. If any required view is
 * absent, no binding is returned and the call fails, naming the first missing ID.
 */
package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnofen.sms.app.reader.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFixBattery;

    @NonNull
    public final Button btnGrantPermission;

    /**
     * This is a card view, not a Button, so code using it gets the card and View API rather than
     * Button's.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView btnLogoutHome;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardBattery;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardPermission;

    @NonNull
    public final androidx.core.widget.NestedScrollView homeScrollView;

    @NonNull
    public final android.widget.ImageView ivConnIcon;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieStatus;

    @NonNull
    public final TextView tvCompletedSms;

    @NonNull
    public final TextView tvConnDesc;

    @NonNull
    public final TextView tvConnTitle;

    @NonNull
    public final TextView tvPendingSms;

    @NonNull
    public final TextView tvRecentBody;

    @NonNull
    public final TextView tvRecentSender;

    @NonNull
    public final TextView tvTodaySms;

    @NonNull
    public final TextView tvTotalSms;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnFixBattery,
            @NonNull Button btnGrantPermission,
            @NonNull com.google.android.material.card.MaterialCardView btnLogoutHome,
            @NonNull com.google.android.material.card.MaterialCardView cardBattery,
            @NonNull com.google.android.material.card.MaterialCardView cardPermission,
            @NonNull androidx.core.widget.NestedScrollView homeScrollView,
            @NonNull android.widget.ImageView ivConnIcon,
            @NonNull com.airbnb.lottie.LottieAnimationView lottieStatus,
            @NonNull TextView tvCompletedSms,
            @NonNull TextView tvConnDesc,
            @NonNull TextView tvConnTitle,
            @NonNull TextView tvPendingSms,
            @NonNull TextView tvRecentBody,
            @NonNull TextView tvRecentSender,
            @NonNull TextView tvTodaySms,
            @NonNull TextView tvTotalSms) {
        this.rootView = rootView;
        this.btnFixBattery = btnFixBattery;
        this.btnGrantPermission = btnGrantPermission;
        this.btnLogoutHome = btnLogoutHome;
        this.cardBattery = cardBattery;
        this.cardPermission = cardPermission;
        this.homeScrollView = homeScrollView;
        this.ivConnIcon = ivConnIcon;
        this.lottieStatus = lottieStatus;
        this.tvCompletedSms = tvCompletedSms;
        this.tvConnDesc = tvConnDesc;
        this.tvConnTitle = tvConnTitle;
        this.tvPendingSms = tvPendingSms;
        this.tvRecentBody = tvRecentBody;
        this.tvRecentSender = tvRecentSender;
        this.tvTodaySms = tvTodaySms;
        this.tvTotalSms = tvTotalSms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, matching the cast made in bind.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes on the root produce no LayoutParams
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes attachToRoot false, even when attachToParent is true. The parent is still
        // used to build the root's LayoutParams, and inflate returns the new root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching happens only after inflation. With attachToParent true, parent must be
        // non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in parent at this point, so if bind throws, the view stays attached
        // even though no binding is returned.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // A labeled block lets any failed lookup jump straight to the error path below. The block
        // ends in a return, so control reaches the code after it only through a break.
        missingId: {
            id = R.id.btnFixBattery;
            // findChildViewById searches below rootView and returns null when no view has this ID.
            // Its generic result is cast to the local's type, so a view of another class under
            // this ID fails with ClassCastException instead.
            Button btnFixBattery = ViewBindings.findChildViewById(rootView, id);
            if (btnFixBattery == null) {
                break missingId;
            }

            id = R.id.btnGrantPermission;
            Button btnGrantPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnGrantPermission == null) {
                break missingId;
            }

            id = R.id.btnLogoutHome;
            com.google.android.material.card.MaterialCardView btnLogoutHome = ViewBindings.findChildViewById(rootView,
                    id);
            if (btnLogoutHome == null) {
                break missingId;
            }

            id = R.id.cardBattery;
            com.google.android.material.card.MaterialCardView cardBattery = ViewBindings.findChildViewById(rootView, id);
            if (cardBattery == null) {
                break missingId;
            }

            id = R.id.cardPermission;
            com.google.android.material.card.MaterialCardView cardPermission = ViewBindings.findChildViewById(rootView,
                    id);
            if (cardPermission == null) {
                break missingId;
            }

            id = R.id.homeScrollView;
            androidx.core.widget.NestedScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
            if (homeScrollView == null) {
                break missingId;
            }

            id = R.id.ivConnIcon;
            android.widget.ImageView ivConnIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivConnIcon == null) {
                break missingId;
            }

            id = R.id.lottieStatus;
            com.airbnb.lottie.LottieAnimationView lottieStatus = ViewBindings.findChildViewById(rootView, id);
            if (lottieStatus == null) {
                break missingId;
            }

            id = R.id.tvCompletedSms;
            TextView tvCompletedSms = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletedSms == null) {
                break missingId;
            }

            // Lookups run in a fixed order and the first null ends the search. For example, if
            // tvConnDesc is missing, the nine earlier lookups have succeeded, id holds
            // R.id.tvConnDesc, and the views after it are never looked up.
            id = R.id.tvConnDesc;
            TextView tvConnDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvConnDesc == null) {
                break missingId;
            }

            id = R.id.tvConnTitle;
            TextView tvConnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConnTitle == null) {
                break missingId;
            }

            id = R.id.tvPendingSms;
            TextView tvPendingSms = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingSms == null) {
                break missingId;
            }

            id = R.id.tvRecentBody;
            TextView tvRecentBody = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentBody == null) {
                break missingId;
            }

            id = R.id.tvRecentSender;
            TextView tvRecentSender = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentSender == null) {
                break missingId;
            }

            id = R.id.tvTodaySms;
            TextView tvTodaySms = ViewBindings.findChildViewById(rootView, id);
            if (tvTodaySms == null) {
                break missingId;
            }

            id = R.id.tvTotalSms;
            TextView tvTotalSms = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSms == null) {
                break missingId;
            }

            // All sixteen children are non-null here. The cast requires the layout root itself to
            // be a ConstraintLayout and throws ClassCastException if bind is handed any other kind
            // of view.
            return new FragmentHomeBinding((ConstraintLayout) rootView, btnFixBattery, btnGrantPermission,
                    btnLogoutHome, cardBattery, cardPermission, homeScrollView, ivConnIcon, lottieStatus,
                    tvCompletedSms, tvConnDesc, tvConnTitle, tvPendingSms, tvRecentBody, tvRecentSender, tvTodaySms,
                    tvTotalSms);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // reads like "Missing required view with ID: com.selnofen.sms.app.reader:id/tvConnDesc".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
