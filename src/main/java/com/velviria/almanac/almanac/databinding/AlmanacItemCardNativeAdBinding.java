/*
 * Wraps the single FrameLayout root of the native ad card so callers can place an ad view inside
 * it; only the root is kept and no child views are looked up.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

/**
 * Binding for almanac_item_card_native_ad: the FrameLayout that holds a feed ad view.
 */
public final class AlmanacItemCardNativeAdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public AlmanacItemCardNativeAdBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static AlmanacItemCardNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so the binding gets the layout's
        // own root rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.almanac_item_card_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlmanacItemCardNativeAdBinding((FrameLayout) root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
