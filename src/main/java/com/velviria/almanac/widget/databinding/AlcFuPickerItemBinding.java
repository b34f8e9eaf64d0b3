/*
 * View binding for alc_fu_picker_item, whose root is a ConstraintLayout. inflate always inflates
 * without attaching and then adds the root to the parent itself when asked. bind looks up each
 * required child by id in a fixed order and stops at the first one missing. It then throws
 * NullPointerException naming that id's resource. clLamp is not looked up: it is the root view
 * itself.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

public final class AlcFuPickerItemBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The same object as rootView; bind takes it from the root cast, not from a child lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLamp;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvInvalidate;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvName;

    public AlcFuPickerItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clLamp,
            @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull TextView tvInvalidate,
            @NonNull TextView tvLeftTime, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clLamp = clLamp;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvInvalidate = tvInvalidate;
        this.tvLeftTime = tvLeftTime;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcFuPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's layout_* attributes, so the caller must
        // supply layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcFuPickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it; attaching
        // happens below.
        android.view.View root = inflater.inflate(R.layout.alc_fu_picker_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcFuPickerItemBinding bind(@NonNull android.view.View rootView) {
        // Holds the last id tried, so the error after the labelled block names the exact missing
        // view.
        int id;
        missingId: {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            androidx.constraintlayout.widget.ConstraintLayout clLamp = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.ivIcon;
            // findChildViewById searches the children of rootView, so a view with this id on the
            // root itself would not be found.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvInvalidate;
            TextView tvInvalidate = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidate == null) {
                break missingId;
            }

            id = R.id.tvLeftTime;
            TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new AlcFuPickerItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clLamp,
                    ivIcon, ivSelect, tvInvalidate, tvLeftTime, tvName);
        }
        // getResourceName returns the full "package:type/entry" name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
