/*
 * Wraps the alc_luopan_item_gaoji_select layout: a LinearLayout root that must contain an
 * ImageView and a TextView. Both inflate overloads inflate without attaching, optionally add the
 * root to a parent, then call bind. bind finds each view by ID and either builds the binding or
 * throws a NullPointerException naming the first missing ID.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/**
 * A view binding for the alc_luopan_item_gaoji_select.xml layout file.
 */
public final class AlcLuopanItemGaojiSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView with ID ivLuoPan.
     */
    @NonNull
    public final ImageView ivLuoPan;

    /**
     * The TextView with ID tvName.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Private; bind calls it only after both children are found.
     */
    private AlcLuopanItemGaojiSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLuoPan, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivLuoPan = ivLuoPan;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcLuopanItemGaojiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcLuopanItemGaojiSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item's own root; parent, if present, only provides layout
        // params.
        View root = inflater.inflate(R.layout.alc_luopan_item_gaoji_select, parent, false);
        if (attachToParent) {
            // Happens before bind, so if bind throws the root is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcLuopanItemGaojiSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivLuoPan is searched before tvName, so it is the one reported when both are absent.
            id = R.id.ivLuoPan;
            // A view with this ID that is not an ImageView throws ClassCastException here rather
            // than reaching the missing-view message.
            ImageView ivLuoPan = ViewBindings.findChildViewById(rootView, id);
            if (ivLuoPan == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AlcLuopanItemGaojiSelectBinding((LinearLayout) rootView, ivLuoPan, tvName);
        }
        // Reached only by a break, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
