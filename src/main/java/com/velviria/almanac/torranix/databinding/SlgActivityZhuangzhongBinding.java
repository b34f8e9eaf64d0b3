/*
 * Binds slg_activity_zhuangzhong, a ConstraintLayout screen, to fifteen final fields: the root,
 * clContent, six ImageViews, the llBottom ConstraintLayout, a ShakeTextView and five TextViews.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks up
 * thirteen children by id in field order and constructs the binding only if all are present.
 * clContent is not looked up but taken from the root, so it and root are the same view. The first
 * absent id ends bind with a NullPointerException carrying that id's resource name.
 */
package com.velviria.almanac.torranix.databinding;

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

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.ShakeTextView;

public final class SlgActivityZhuangzhongBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShake;

    @NonNull
    public final ImageView ivZhong;

    @NonNull
    public final ImageView ivZhongBottom;

    @NonNull
    public final ImageView ivZhongGun;

    @NonNull
    public final ImageView ivZhongTop;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final ShakeTextView shakeText;

    @NonNull
    public final TextView tvAnimText;

    @NonNull
    public final TextView tvFu;

    @NonNull
    public final TextView tvLu;

    @NonNull
    public final TextView tvShou;

    @NonNull
    public final TextView tvTip;

    /**
     * Stores the views as given with no checks; bind is the route that ensures each came from one
     * inflated tree.
     */
    public SlgActivityZhuangzhongBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack,
            @NonNull ImageView ivShake, @NonNull ImageView ivZhong,
            @NonNull ImageView ivZhongBottom, @NonNull ImageView ivZhongGun,
            @NonNull ImageView ivZhongTop, @NonNull ConstraintLayout llBottom,
            @NonNull ShakeTextView shakeText, @NonNull TextView tvAnimText, @NonNull TextView tvFu,
            @NonNull TextView tvLu, @NonNull TextView tvShou, @NonNull TextView tvTip) {
        this.root = root;
        this.clContent = clContent;
        this.ivBack = ivBack;
        this.ivShake = ivShake;
        this.ivZhong = ivZhong;
        this.ivZhongBottom = ivZhongBottom;
        this.ivZhongGun = ivZhongGun;
        this.ivZhongTop = ivZhongTop;
        this.llBottom = llBottom;
        this.shakeText = shakeText;
        this.tvAnimText = tvAnimText;
        this.tvFu = tvFu;
        this.tvLu = tvLu;
        this.tvShou = tvShou;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlgActivityZhuangzhongBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, leaving placement of getRoot() to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgActivityZhuangzhongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the return value is the layout root. Passing true
        // would hand back parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.slg_activity_zhuangzhong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityZhuangzhongBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it stays readable after a break, where it builds
        // the error message.
        int id;
        missingId: {
            // Casts the root as clContent before any id is set. A root that is not a
            // ConstraintLayout throws ClassCastException here, so that failure cannot take the
            // missing-id path.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivShake;
            ImageView ivShake = ViewBindings.findChildViewById(rootView, id);
            if (ivShake == null) {
                break missingId;
            }

            id = R.id.ivZhong;
            ImageView ivZhong = ViewBindings.findChildViewById(rootView, id);
            if (ivZhong == null) {
                break missingId;
            }

            id = R.id.ivZhongBottom;
            ImageView ivZhongBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivZhongBottom == null) {
                break missingId;
            }

            id = R.id.ivZhongGun;
            ImageView ivZhongGun = ViewBindings.findChildViewById(rootView, id);
            if (ivZhongGun == null) {
                break missingId;
            }

            id = R.id.ivZhongTop;
            ImageView ivZhongTop = ViewBindings.findChildViewById(rootView, id);
            if (ivZhongTop == null) {
                break missingId;
            }

            // llBottom is looked up as a ConstraintLayout, so the view with this id must be of
            // that class. Otherwise the generic lookup fails with ClassCastException instead of
            // the missing-id error.
            id = R.id.llBottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.shakeText;
            ShakeTextView shakeText = ViewBindings.findChildViewById(rootView, id);
            if (shakeText == null) {
                break missingId;
            }

            id = R.id.tvAnimText;
            TextView tvAnimText = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimText == null) {
                break missingId;
            }

            id = R.id.tvFu;
            TextView tvFu = ViewBindings.findChildViewById(rootView, id);
            if (tvFu == null) {
                break missingId;
            }

            id = R.id.tvLu;
            TextView tvLu = ViewBindings.findChildViewById(rootView, id);
            if (tvLu == null) {
                break missingId;
            }

            id = R.id.tvShou;
            TextView tvShou = ViewBindings.findChildViewById(rootView, id);
            if (tvShou == null) {
                break missingId;
            }

            // tvTip is the last check; reaching the return means all thirteen lookups succeeded.
            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new SlgActivityZhuangzhongBinding((ConstraintLayout) rootView, clContent, ivBack,
                    ivShake, ivZhong, ivZhongBottom, ivZhongGun, ivZhongTop, llBottom, shakeText,
                    tvAnimText, tvFu, tvLu, tvShou, tvTip);
        }
        // Example: if ivZhongGun is absent, id was last set to R.id.ivZhongGun and the break skips
        // every later lookup. The message then ends in id/ivZhongGun.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
