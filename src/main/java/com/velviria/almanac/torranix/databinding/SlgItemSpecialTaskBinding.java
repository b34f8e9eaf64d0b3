/*
 * Wraps one inflated task item layout with a ConstraintLayout root, holding references to eleven
 * child views, among them a nested ConstraintLayout, a BorderAnimImageView and two
 * DrawableTextViews. inflate creates the view tree and hands it to bind, which looks up every
 * child by id in a fixed order; the constructor runs only if all eleven are found, otherwise bind
 * throws a NullPointerException naming the first missing id. The fields are final and set once, so
 * a binding keeps the views found at bind time.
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

public final class SlgItemSpecialTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReward1;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed as BorderAnimImageView, so the view under this id must be of that class, or the
     * assignment in bind fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final BorderAnimImageView ivReward1;

    @NonNull
    public final ImageView ivStatus1;

    @NonNull
    public final TextView tvDesc;

    /**
     * The same type rule holds for this field and tvFuDe1, which both need a DrawableTextView
     * under their ids.
     */
    @NonNull
    public final DrawableTextView tvFuBi1;

    @NonNull
    public final DrawableTextView tvFuDe1;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Assigns the twelve references as given, with no checks, so code calling it directly must
     * supply the right views; bind is the path that verifies them.
     */
    public SlgItemSpecialTaskBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clReward1, @NonNull ImageView ivIcon,
                                      @NonNull BorderAnimImageView ivReward1, @NonNull ImageView ivStatus1, @NonNull TextView tvDesc,
                                      @NonNull DrawableTextView tvFuBi1, @NonNull DrawableTextView tvFuDe1, @NonNull TextView tvGet,
                                      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.clReward1 = clReward1;
        this.ivIcon = ivIcon;
        this.ivReward1 = ivReward1;
        this.ivStatus1 = ivStatus1;
        this.tvDesc = tvDesc;
        this.tvFuBi1 = tvFuBi1;
        this.tvFuDe1 = tvFuDe1;
        this.tvGet = tvGet;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgItemSpecialTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgItemSpecialTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent's layout params still apply, then attaches explicitly
        // below; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.slg_item_special_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgItemSpecialTaskBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run in a fixed order, and id is overwritten right before each, so after a
        // break it holds the first view not found. For example, if both tvGet and tvName are
        // absent, the error names tvGet.
        missingId: {
            id = R.id.clReward1;
            ConstraintLayout clReward1 = ViewBindings.findChildViewById(rootView, id);
            if (clReward1 == null) {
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

            id = R.id.ivStatus1;
            ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus1 == null) {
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

            id = R.id.tvFuDe1;
            DrawableTextView tvFuDe1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuDe1 == null) {
                break missingId;
            }

            id = R.id.tvGet;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            // The root is cast without a check and throws ClassCastException if the layout root is
            // not a ConstraintLayout.
            return new SlgItemSpecialTaskBinding((ConstraintLayout) rootView, clReward1, ivIcon,
                    ivReward1, ivStatus1, tvDesc, tvFuBi1, tvFuDe1, tvGet, tvName, tvTime, tvTitle1);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
