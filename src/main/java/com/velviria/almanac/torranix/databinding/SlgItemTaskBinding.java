/*
 * Wraps one inflated task item layout with a ConstraintLayout root and eighteen child views, most
 * of them in pairs numbered 1 and 2, plus one image view with id ivVip. inflate builds the view
 * tree and passes it to bind, which looks up each child by id in a fixed order and constructs the
 * binding only when all eighteen are found; otherwise it throws a NullPointerException naming the
 * first id that failed. All fields are final, so the binding keeps the views found at bind time
 * for its whole life.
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
import com.velviria.almanac.torranix.view.BorderAnimImageView;
import com.velviria.almanac.widget.DrawableTextView;

public final class SlgItemTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field and clReward2 are nested ConstraintLayouts; each member of a numbered pair has
     * its own lookup in bind, so a layout missing only the second of a pair still fails.
     */
    @NonNull
    public final ConstraintLayout clReward1;

    @NonNull
    public final ConstraintLayout clReward2;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Both reward images are typed as BorderAnimImageView; a plain ImageView under these ids makes
     * bind fail with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final BorderAnimImageView ivReward1;

    @NonNull
    public final BorderAnimImageView ivReward2;

    @NonNull
    public final ImageView ivStatus1;

    @NonNull
    public final ImageView ivStatus2;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvDesc;

    /**
     * The four tvFuBi and tvFuDe fields need a DrawableTextView under their ids for the same
     * reason.
     */
    @NonNull
    public final DrawableTextView tvFuBi1;

    @NonNull
    public final DrawableTextView tvFuBi2;

    @NonNull
    public final DrawableTextView tvFuDe1;

    @NonNull
    public final DrawableTextView tvFuDe2;

    @NonNull
    public final TextView tvGet;

    /**
     * Unlike the other pairs, the first of this pair has no 1 suffix: its id is tvGet.
     */
    @NonNull
    public final TextView tvGet2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Stores the nineteen references in the order given, without lookups or null checks; bind is
     * the path that verifies every view exists.
     */
    public SlgItemTaskBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout clReward1, @NonNull ConstraintLayout clReward2,
                               @NonNull ImageView ivIcon, @NonNull BorderAnimImageView ivReward1,
                               @NonNull BorderAnimImageView ivReward2, @NonNull ImageView ivStatus1,
                               @NonNull ImageView ivStatus2, @NonNull ImageView ivVip,
                               @NonNull TextView tvDesc, @NonNull DrawableTextView tvFuBi1,
                               @NonNull DrawableTextView tvFuBi2, @NonNull DrawableTextView tvFuDe1,
                               @NonNull DrawableTextView tvFuDe2, @NonNull TextView tvGet,
                               @NonNull TextView tvGet2, @NonNull TextView tvName,
                               @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.clReward1 = clReward1;
        this.clReward2 = clReward2;
        this.ivIcon = ivIcon;
        this.ivReward1 = ivReward1;
        this.ivReward2 = ivReward2;
        this.ivStatus1 = ivStatus1;
        this.ivStatus2 = ivStatus2;
        this.ivVip = ivVip;
        this.tvDesc = tvDesc;
        this.tvFuBi1 = tvFuBi1;
        this.tvFuBi2 = tvFuBi2;
        this.tvFuDe1 = tvFuDe1;
        this.tvFuDe2 = tvFuDe2;
        this.tvGet = tvGet;
        this.tvGet2 = tvGet2;
        this.tvName = tvName;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgItemTaskBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attach false so the parent only supplies layout params, then attaches explicitly;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.slg_item_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgItemTaskBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order, and id is overwritten before each one, so after a break
        // it holds the first id that failed. For example, with ivVip and tvTitle2 both absent,
        // bind stops at ivVip and the message names it.
        missingId: {
            id = R.id.clReward1;
            ConstraintLayout clReward1 = ViewBindings.findChildViewById(rootView, id);
            if (clReward1 == null) {
                break missingId;
            }

            id = R.id.clReward2;
            ConstraintLayout clReward2 = ViewBindings.findChildViewById(rootView, id);
            if (clReward2 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivReward1;
            BorderAnimImageView ivReward1 = ViewBindings.findChildViewById(rootView, id);
            if (ivReward1 == null) {
                break missingId;
            }

            id = R.id.ivReward2;
            BorderAnimImageView ivReward2 = ViewBindings.findChildViewById(rootView, id);
            if (ivReward2 == null) {
                break missingId;
            }

            id = R.id.ivStatus1;
            ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus1 == null) {
                break missingId;
            }

            id = R.id.ivStatus2;
            ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus2 == null) {
                break missingId;
            }

            id = R.id.ivVip;
            // ivVip is required like every other view here, so a layout without it cannot be bound
            // with this class.
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFuBi1;
            DrawableTextView tvFuBi1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuBi1 == null) {
                break missingId;
            }

            id = R.id.tvFuBi2;
            DrawableTextView tvFuBi2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuBi2 == null) {
                break missingId;
            }

            id = R.id.tvFuDe1;
            DrawableTextView tvFuDe1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuDe1 == null) {
                break missingId;
            }

            id = R.id.tvFuDe2;
            DrawableTextView tvFuDe2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuDe2 == null) {
                break missingId;
            }

            id = R.id.tvGet;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tvGet2;
            TextView tvGet2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGet2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The root is cast without a check; a layout root other than ConstraintLayout throws
            // ClassCastException here.
            return new SlgItemTaskBinding((ConstraintLayout) rootView, clReward1, clReward2, ivIcon,
                    ivReward1, ivReward2, ivStatus1, ivStatus2, ivVip, tvDesc, tvFuBi1, tvFuBi2,
                    tvFuDe1, tvFuDe2, tvGet, tvGet2, tvName, tvTitle1, tvTitle2);
        }
        // Reached only by a break out of the block; getResourceName turns the failing id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
