/*
 * Binds the alc_item_luopan layout, a ConstraintLayout root with two ImageViews, ivLock and
 * ivLuoPan, and a TextView, tvName. The inflate methods produce the view and hand it to bind. bind
 * checks the three children in that order and constructs the binding only when every lookup
 * succeeds.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcItemLuopanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivLuoPan;

    @NonNull
    public final TextView tvName;

    public AlcItemLuopanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLock, @NonNull ImageView ivLuoPan, @NonNull TextView tvName) {
        this.root = rootView;
        this.ivLock = ivLock;
        this.ivLuoPan = ivLuoPan;
        this.tvName = tvName;
    }

    @NonNull
    public static AlcItemLuopanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcItemLuopanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. The optional addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.alc_item_luopan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcItemLuopanBinding bind(@NonNull View rootView) {
        int i;
        // Each lookup sits inside the previous one's success branch, so i ends up holding the
        // first ID that was not found.
        ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLock);
        if (ivLock == null) {
            i = R.id.ivLock;
        } else {
            ImageView ivLuoPan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLuoPan);
            if (ivLuoPan == null) {
                i = R.id.ivLuoPan;
            } else {
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                if (tvName != null) {
                    return new AlcItemLuopanBinding((ConstraintLayout) rootView, ivLock, ivLuoPan, tvName);
                }
                i = R.id.tvName;
            }
        }
        // For example, a layout lacking both ivLuoPan and tvName stops at ivLuoPan and reports
        // only that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
