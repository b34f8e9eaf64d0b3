/*
 * Builds a typed holder for the repeat-mode dialog layout, whose root is a ConstraintLayout
 * holding a close icon, two icon-and-text option rows, a week row, a tips text and a title.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated view to bind, and both paths end in bind. bind looks up every child by id and fails
 * fast if any is absent. The constructor only stores references, so when bind builds the binding,
 * every field points at a view inside the tree that getRoot returns.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

public final class MainDialogRepeatModeBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns this same object, and every other field is a
     * descendant of it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivCustom;

    @NonNull
    public final ImageView ivEvery;

    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final LinearLayout llEvery;

    @NonNull
    public final LinearLayout llWeek;

    @NonNull
    public final TextView tvCustom;

    @NonNull
    public final TextView tvEvery;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given, with no lookup or checks; bind is the path that guarantees they
     * come from one layout.
     */
    public MainDialogRepeatModeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
            @NonNull ImageView ivCustom, @NonNull ImageView ivEvery, @NonNull LinearLayout llCustom,
            @NonNull LinearLayout llEvery, @NonNull LinearLayout llWeek, @NonNull TextView tvCustom,
            @NonNull TextView tvEvery, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCustom = ivCustom;
        this.ivEvery = ivEvery;
        this.llCustom = llCustom;
        this.llEvery = llEvery;
        this.llWeek = llWeek;
        this.tvCustom = tvCustom;
        this.tvEvery = tvEvery;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static MainDialogRepeatModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogRepeatModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.main_dialog_repeat_mode, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogRepeatModeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a failed lookup can still name the view that
        // broke the sequence.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below; reaching
        // the return means all ten children were found.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCustom;
            ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
            if (ivCustom == null) {
                break missingId;
            }

            id = R.id.ivEvery;
            ImageView ivEvery = ViewBindings.findChildViewById(rootView, id);
            if (ivEvery == null) {
                break missingId;
            }

            id = R.id.llCustom;
            LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
            if (llCustom == null) {
                break missingId;
            }

            id = R.id.llEvery;
            LinearLayout llEvery = ViewBindings.findChildViewById(rootView, id);
            if (llEvery == null) {
                break missingId;
            }

            id = R.id.llWeek;
            LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
            if (llWeek == null) {
                break missingId;
            }

            id = R.id.tvCustom;
            TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tvEvery;
            TextView tvEvery = ViewBindings.findChildViewById(rootView, id);
            if (tvEvery == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds and throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new MainDialogRepeatModeBinding((ConstraintLayout) rootView, ivClose, ivCustom,
                    ivEvery, llCustom, llEvery, llWeek, tvCustom, tvEvery, tvTips, tvTitle);
        }
        // Checks stop at the first miss: if ivClose and ivCustom are found but ivEvery is not, id
        // still holds R.id.ivEvery and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
