/*
 * Binds an empty-state layout: the ConstraintLayout root, exposed both as rootView and as
 * emptyView, and a hint text view found by id. inflate builds the tree unattached, adds it to the
 * parent when asked, then calls bind, which throws NullPointerException naming the hint view when
 * it is missing.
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

public final class BaseLayoutStatusEmptyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout emptyView;
    @NonNull
    public final AppCompatTextView tvErrorHint;

    public BaseLayoutStatusEmptyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyView,
            @NonNull AppCompatTextView tvErrorHint
    ) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.tvErrorHint = tvErrorHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutStatusEmptyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.base_layout_status_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutStatusEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // emptyView is the root itself rather than a looked-up child, so both fields refer to
            // one object, and a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout emptyView = (ConstraintLayout) rootView;

            id = R.id.tvErrorHint;
            AppCompatTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            return new BaseLayoutStatusEmptyBinding((ConstraintLayout) rootView, emptyView,
                    tvErrorHint);
        }
        // Reached only when tvErrorHint was not found; id still holds R.id.tvErrorHint, whose
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
