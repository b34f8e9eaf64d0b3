/*
 * Builds a typed holder for the VIP-sale dialog layout: a ConstraintLayout root with a close
 * image, a SvgaFixImageView and a RecyclerView of products. Both inflate overloads end in bind,
 * which finds the three children by id in order and throws on the first one missing. A returned
 * binding therefore has every field set.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.main.R;

public final class MainDialogVipSaleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * Declared with the project's own view type, so the child with this id must be a
     * SvgaFixImageView, or the assignment from findChildViewById in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SvgaFixImageView ivDialog;

    @NonNull
    public final RecyclerView rvProducts;

    public MainDialogVipSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull SvgaFixImageView ivDialog, @NonNull RecyclerView rvProducts) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivDialog = ivDialog;
        this.rvProducts = rvProducts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDialogVipSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogVipSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_dialog_vip_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogVipSaleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ivDialog;
            SvgaFixImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivDialog == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            // The root cast is the last step, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after all three children have been found.
            return new MainDialogVipSaleBinding((ConstraintLayout) rootView, btnClose, ivDialog,
                    rvProducts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
