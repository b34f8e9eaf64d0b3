/*
 * Binds a video layout whose RelativeLayout root must contain a RelativeLayout child with id
 * surface_container. inflate creates the view tree and bind checks for that child, throwing
 * NullPointerException with the resource name when it is absent.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseLayoutCustomVideoBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout surfaceContainer;

    public BaseLayoutCustomVideoBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout surfaceContainer
    ) {
        this.rootView = rootView;
        this.surfaceContainer = surfaceContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutCustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutCustomVideoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false and then calling addView keeps attachment in one place; a true flag needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.base_layout_custom_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutCustomVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.surface_container;
            // findChildViewById searches the root's descendants, not the root itself, so the root
            // cannot stand in for this container.
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            // The root cast is unchecked and throws ClassCastException for any other root type.
            return new BaseLayoutCustomVideoBinding((RelativeLayout) rootView, surfaceContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
