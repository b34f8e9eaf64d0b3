/*
 * Binds a loading-state layout: a LinearLayout root with a ProgressBar and a TextView child.
 * inflate builds the tree unattached, adds it to the parent when requested, and calls bind, which
 * finds both children by id and throws NullPointerException naming the first missing one.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseLayoutStatusLoadingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final TextView tvLoading;

    public BaseLayoutStatusLoadingBinding(
            @NonNull LinearLayout rootView,
            @NonNull ProgressBar progressView,
            @NonNull TextView tvLoading
    ) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutStatusLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false so that addView is the single attach step; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.base_layout_status_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutStatusLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // progressView is looked up first, so if both children are absent the error names
            // progressView.
            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new BaseLayoutStatusLoadingBinding((LinearLayout) rootView, progressView,
                    tvLoading);
        }
        // getResourceName turns the id left by the failed lookup into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
