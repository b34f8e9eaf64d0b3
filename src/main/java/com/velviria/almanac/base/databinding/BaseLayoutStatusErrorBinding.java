/*
 * Binds an error-with-retry layout: its ConstraintLayout root, exposed as both rootView and
 * errorRetryView, and a hint text view looked up by id. inflate creates the tree without
 * attaching, adds it to the parent on request, and calls bind, which throws NullPointerException
 * naming the hint view if the layout lacks it.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseLayoutStatusErrorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout errorRetryView;
    @NonNull
    public final AppCompatTextView tvErrorHint;

    public BaseLayoutStatusErrorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout errorRetryView,
            @NonNull AppCompatTextView tvErrorHint
    ) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.tvErrorHint = tvErrorHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutStatusErrorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToParent true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.base_layout_status_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutStatusErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // errorRetryView is the root cast, not a child lookup, so it is the same object as
            // rootView; a root of another type throws ClassCastException here.
            ConstraintLayout errorRetryView = (ConstraintLayout) rootView;

            id = R.id.tvErrorHint;
            // findChildViewById only searches below the root, so the hint must be a descendant,
            // not the root.
            AppCompatTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            return new BaseLayoutStatusErrorBinding(
                (ConstraintLayout) rootView,
                    errorRetryView,
                    tvErrorHint
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
