/*
 * Binds a network-error layout: the ConstraintLayout root, held as both rootView and blockContent,
 * and a hint text view found by id. inflate builds the tree unattached, adds it to the parent if
 * asked, and passes the root to bind, which throws NullPointerException with the hint's resource
 * name when that view is missing.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseLayoutStatusNetworkErrorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout blockContent;
    @NonNull
    public final AppCompatTextView tvNetworkErrorHint;

    public BaseLayoutStatusNetworkErrorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout blockContent,
            @NonNull AppCompatTextView tvNetworkErrorHint
    ) {
        this.rootView = rootView;
        this.blockContent = blockContent;
        this.tvNetworkErrorHint = tvNetworkErrorHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutStatusNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutStatusNetworkErrorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // addView below is the only attach step, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.base_layout_status_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutStatusNetworkErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // blockContent is the root itself rather than a child, so it and rootView are one
            // object; a root of another type throws ClassCastException here.
            ConstraintLayout blockContent = (ConstraintLayout) rootView;

            id = R.id.tvNetworkErrorHint;
            // The search covers only the root's descendants, so the hint view must sit below the
            // root.
            AppCompatTextView tvNetworkErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkErrorHint == null) {
                break missingId;
            }

            return new BaseLayoutStatusNetworkErrorBinding(
                (ConstraintLayout) rootView,
                    blockContent,
                    tvNetworkErrorHint
            );
        }
        // Reached only by the break above, with id still set to R.id.tvNetworkErrorHint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
