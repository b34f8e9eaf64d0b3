/*
 * Binds fragment_pagercard, a LinearLayout root holding a RecyclerView, to typed fields. Both
 * inflate overloads end in bind, which resolves the list by ID and wraps it together with the
 * root. The binding keeps only these two references.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class FragmentPagercardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView pagerCardContent;

    public FragmentPagercardBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView pagerCardContent) {
        this.rootView = rootView;
        this.pagerCardContent = pagerCardContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagercardBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so the root's layout_* attributes get no LayoutParams
        // from a parent, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPagercardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pagercard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagercardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pagerCardContent;
            // If pagerCardContent is absent, control leaves the labeled block and the code below
            // throws NullPointerException naming the resource, so a partial binding is never
            // returned.
            RecyclerView pagerCardContent = ViewBindings.findChildViewById(rootView, id);
            if (pagerCardContent == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new FragmentPagercardBinding((LinearLayout) rootView, pagerCardContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
