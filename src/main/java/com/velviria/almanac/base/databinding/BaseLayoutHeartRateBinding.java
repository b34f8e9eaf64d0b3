/*
 * Binds a heart-rate layout made of a LinearLayout root and five image views, ivHeart1 to
 * ivHeart5. inflate builds the view tree, optionally adds it to a parent, and hands the root to
 * bind. bind looks up the five children in order and builds the binding only when every one is
 * found. If any lookup fails, the first missing id in that order is turned into its resource name
 * and reported in a NullPointerException.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseLayoutHeartRateBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivHeart1;
    @NonNull
    public final ImageView ivHeart2;
    @NonNull
    public final ImageView ivHeart3;
    @NonNull
    public final ImageView ivHeart4;
    @NonNull
    public final ImageView ivHeart5;

    public BaseLayoutHeartRateBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivHeart1,
            @NonNull ImageView ivHeart2,
            @NonNull ImageView ivHeart3,
            @NonNull ImageView ivHeart4,
            @NonNull ImageView ivHeart5
    ) {
        this.rootView = rootView;
        this.ivHeart1 = ivHeart1;
        this.ivHeart2 = ivHeart2;
        this.ivHeart3 = ivHeart3;
        this.ivHeart4 = ivHeart4;
        this.ivHeart5 = ivHeart5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutHeartRateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false here so that addView below is the only attach step; with attachToParent
        // true the parent must not be null.
        View root = inflater.inflate(R.layout.base_layout_heart_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutHeartRateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code with id still
        // holding that view's id; for example, if ivHeart3 and ivHeart5 are both absent, the break
        // after the third lookup fires and ivHeart3 is reported.
        missingId: {
            id = R.id.ivHeart1;
            ImageView ivHeart1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart1 == null) {
                break missingId;
            }

            id = R.id.ivHeart2;
            ImageView ivHeart2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart2 == null) {
                break missingId;
            }

            id = R.id.ivHeart3;
            ImageView ivHeart3 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart3 == null) {
                break missingId;
            }

            id = R.id.ivHeart4;
            ImageView ivHeart4 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart4 == null) {
                break missingId;
            }

            id = R.id.ivHeart5;
            ImageView ivHeart5 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart5 == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root cast to LinearLayout
            // throws ClassCastException for any other root.
            return new BaseLayoutHeartRateBinding(
                (LinearLayout) rootView,
                    ivHeart1,
                    ivHeart2,
                    ivHeart3,
                    ivHeart4,
                    ivHeart5
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
