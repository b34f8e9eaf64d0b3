/*
 * Binds a layout whose only view is a PullRecyclerView root; bind needs no child lookups, and
 * rootView and pullView always hold the same object.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravan.refresh.PullRecyclerView;
import com.velviria.almanac.base.R;

public final class BaseLayoutPullviewBinding implements ViewBinding {

    @NonNull
    public final PullRecyclerView rootView;
    @NonNull
    public final PullRecyclerView pullView;

    public BaseLayoutPullviewBinding(@NonNull PullRecyclerView rootView, @NonNull PullRecyclerView pullView) {
        this.rootView = rootView;
        this.pullView = pullView;
    }

    @Override
    @NonNull
    public PullRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutPullviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutPullviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached; attachToParent true then adds the root and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.base_layout_pullview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutPullviewBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null root would be stored in both
        // fields instead of failing with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the inflated root is any other view type.
        PullRecyclerView pullView = (PullRecyclerView) rootView;

        return new BaseLayoutPullviewBinding((PullRecyclerView) rootView, pullView);
    }
}
