/*
 * Binds the date-item layout: its FrameLayout root, an SvgaFixImageView and a day TextView.
 * inflate builds the tree and hands it to bind, which checks each required child by id and throws,
 * naming the first one missing.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

public final class BaseItemDateSvgaBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final SvgaFixImageView ivSvga;
    @NonNull
    public final TextView tvDay;

    public BaseItemDateSvgaBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flContent,
            @NonNull SvgaFixImageView ivSvga,
            @NonNull TextView tvDay
    ) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivSvga = ivSvga;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseItemDateSvgaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseItemDateSvgaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches the layout; attachToParent true adds it afterwards and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.base_item_date_svga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseItemDateSvgaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // flContent is the root view itself, so flContent and rootView always refer to the
            // same object; the cast throws ClassCastException if the root is not a FrameLayout.
            FrameLayout flContent = (FrameLayout) rootView;

            // Each id is stored before its lookup so the error after the block names this view if
            // it is absent; ivSvga is checked before tvDay.
            id = R.id.ivSvga;
            SvgaFixImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
            if (ivSvga == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            return new BaseItemDateSvgaBinding((FrameLayout) rootView, flContent, ivSvga, tvDay);
        }
        // Reached only by a break, when some required child was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
