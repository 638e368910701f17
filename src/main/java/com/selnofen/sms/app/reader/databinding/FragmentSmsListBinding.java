/*
 * Binds the views of the fragment_sms_list layout into one object of final fields: two cards, a
 * search view, a RecyclerView, an empty-state layout and a top bar. Each inflate overload creates
 * the view tree and hands it to bind. bind looks up all six children by ID in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find.
 */
package com.selnofen.sms.app.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnofen.sms.app.reader.R;

public final class FragmentSmsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.card.MaterialCardView btnAddList;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardSearch;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final RecyclerView rvSms;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final LinearLayout topBar;

    /**
     * Reached only from bind, after every argument was checked for null.
     */
    private FragmentSmsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull com.google.android.material.card.MaterialCardView btnAddList,
            @NonNull com.google.android.material.card.MaterialCardView cardSearch,
            @NonNull LinearLayout layoutNoData,
            @NonNull RecyclerView rvSms,
            @NonNull SearchView searchView,
            @NonNull LinearLayout topBar) {
        this.rootView = rootView;
        this.btnAddList = btnAddList;
        this.cardSearch = cardSearch;
        this.layoutNoData = layoutNoData;
        this.rvSms = rvSms;
        this.searchView = searchView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams for the root and is never attached during
        // inflation, so root is the new layout and not the parent.
        View root = inflater.inflate(R.layout.fragment_sms_list, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmsListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves the missing view's
        // ID ready for the error message.
        missingId: {
            id = R.id.btnAddList;
            com.google.android.material.card.MaterialCardView btnAddList = ViewBindings.findChildViewById(rootView, id);
            if (btnAddList == null) {
                break missingId;
            }

            id = R.id.cardSearch;
            com.google.android.material.card.MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardSearch == null) {
                break missingId;
            }

            id = R.id.layoutNoData;
            LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.rvSms;
            RecyclerView rvSms = ViewBindings.findChildViewById(rootView, id);
            if (rvSms == null) {
                break missingId;
            }

            id = R.id.searchView;
            // This is the androidx.appcompat SearchView. A framework android.widget.SearchView
            // under this ID would fail the cast at this assignment.
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Passing a subview of the
            // layout to bind throws ClassCastException.
            return new FragmentSmsListBinding((ConstraintLayout) rootView, btnAddList, cardSearch, layoutNoData,
                    rvSms, searchView, topBar);
        }
        // For example, if searchView is absent, the lookups from btnAddList through rvSms have
        // succeeded, id equals R.id.searchView, and the message ends in ":id/searchView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
