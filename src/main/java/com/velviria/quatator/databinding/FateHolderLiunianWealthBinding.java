/*
 * View binding for the fate_holder_liunian_wealth layout: inflate creates the view tree, bind
 * looks up the lock box, the RecyclerView and the title by id, and the constructor only stores
 * them. bind stops at the first child it cannot find and throws a NullPointerException naming that
 * id, so it never returns a partly filled binding.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;
import com.velviria.quatator.widget.FateLockBoxView;

public final class FateHolderLiunianWealthBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FateLockBoxView vLockBox;

    @NonNull
    public final RecyclerView vRvContent;

    @NonNull
    public final TextView vTvTitle;

    /**
     * Holds the views as given; no lookup or check happens here, so code that calls it directly
     * must pass matching views.
     */
    public FateHolderLiunianWealthBinding(@NonNull ConstraintLayout rootLayout, @NonNull FateLockBoxView vLockBox, @NonNull RecyclerView vRvContent, @NonNull TextView vTvTitle) {
        this.rootLayout = rootLayout;
        this.vLockBox = vLockBox;
        this.vRvContent = vRvContent;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FateHolderLiunianWealthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FateHolderLiunianWealthBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fate_holder_liunian_wealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateHolderLiunianWealthBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored in id before its lookup, so when a lookup fails and the labeled block
        // is left, id names the missing view. Lookups run in the listed order, and the first
        // missing view is the one reported.
        missingId: {
            id = R.id.vLockBox;
            FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
            if (vLockBox == null) {
                break missingId;
            }

            id = R.id.vRvContent;
            RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
            if (vRvContent == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root has another type would
            // throw ClassCastException here.
            return new FateHolderLiunianWealthBinding((ConstraintLayout) rootView, vLockBox, vRvContent,
                    vTvTitle);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
