/*
 * View binding for alc_lamp_picker_item, whose root is a ConstraintLayout that is also exposed as
 * clLamp. It holds two ImageViews and four TextViews found by id beneath the root. inflate always
 * inflates without attaching, then adds the root to the parent when attachToParent is true and
 * hands it to bind. bind checks the six children in a fixed order and stops at the first one
 * missing. It then throws NullPointerException with that id's resource name, so a layout change
 * that drops or renames one of these ids fails here at bind time.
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

public final class AlcLampPickerItemBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The same object as rootView, taken from the root cast in bind, not from a child lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLamp;

    @NonNull
    public final ImageView ivLamp;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvInvalidate;

    @NonNull
    public final TextView tvLampName;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvYuanZhu;

    public AlcLampPickerItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clLamp,
            @NonNull ImageView ivLamp, @NonNull ImageView ivSelect, @NonNull TextView tvInvalidate,
            @NonNull TextView tvLampName, @NonNull TextView tvLeftTime, @NonNull TextView tvYuanZhu) {
        this.rootView = rootView;
        this.clLamp = clLamp;
        this.ivLamp = ivLamp;
        this.ivSelect = ivSelect;
        this.tvInvalidate = tvInvalidate;
        this.tvLampName = tvLampName;
        this.tvLeftTime = tvLeftTime;
        this.tvYuanZhu = tvYuanZhu;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcLampPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root loses its layout_* attributes, and the caller must set
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcLampPickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs.
        android.view.View root = inflater.inflate(R.layout.alc_lamp_picker_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcLampPickerItemBinding bind(@NonNull android.view.View rootView) {
        // Set before each lookup, so after a break it names the child that was not found.
        int id;
        missingId: {
            // Throws ClassCastException at once if the root is not a ConstraintLayout, before any
            // child lookup.
            androidx.constraintlayout.widget.ConstraintLayout clLamp = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.ivLamp;
            // findChildViewById searches only the children of rootView, not the root itself.
            ImageView ivLamp = ViewBindings.findChildViewById(rootView, id);
            if (ivLamp == null) {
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

            id = R.id.tvLampName;
            TextView tvLampName = ViewBindings.findChildViewById(rootView, id);
            if (tvLampName == null) {
                break missingId;
            }

            id = R.id.tvLeftTime;
            TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = R.id.tvYuanZhu;
            // The last required child; if it is missing, all earlier lookups still ran, but the
            // error names only this id.
            TextView tvYuanZhu = ViewBindings.findChildViewById(rootView, id);
            if (tvYuanZhu == null) {
                break missingId;
            }

            // Reached only when all six children were found.
            return new AlcLampPickerItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clLamp, ivLamp, ivSelect, tvInvalidate, tvLampName, tvLeftTime, tvYuanZhu);
        }
        // getResourceName gives the full "package:type/entry" name; an id with no resource entry
        // would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
