/*
 * Binds the message fragment layout: a FrameLayout root holding a list view, an empty-state layout
 * and a progress bar. inflate builds the layout and hands its root to bind. bind resolves the
 * three children in order and returns the binding only if all of them exist; otherwise it throws
 * an exception naming the first missing id.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class AlcFragmentMessageBinding implements ViewBinding {
    /**
     * The root is a FrameLayout here, so getRoot and the cast in bind use that type rather than
     * LinearLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView alcBaseListview;

    /**
     * Bound from the alc_message_empty_view id; the field name differs from that id.
     */
    @NonNull
    public final LinearLayout pelroTorEmptyView;

    @NonNull
    public final ProgressBar alcProgressBar;

    public AlcFragmentMessageBinding(@NonNull FrameLayout rootView,
            @NonNull ListView alcBaseListview, @NonNull LinearLayout pelroTorEmptyView,
            @NonNull ProgressBar alcProgressBar) {
        this.rootView = rootView;
        this.alcBaseListview = alcBaseListview;
        this.pelroTorEmptyView = pelroTorEmptyView;
        this.alcProgressBar = alcProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root and not parent;
        // adding it to parent happens only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.alc_fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcFragmentMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.alc_base_listview;
            ListView alcBaseListview = ViewBindings.findChildViewById(rootView, id);
            if (alcBaseListview == null) {
                break missingId;
            }

            id = R.id.alc_message_empty_view;
            LinearLayout pelroTorEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (pelroTorEmptyView == null) {
                break missingId;
            }

            id = R.id.alc_progressBar;
            ProgressBar alcProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (alcProgressBar == null) {
                break missingId;
            }

            return new AlcFragmentMessageBinding((FrameLayout) rootView, alcBaseListview,
                    pelroTorEmptyView, alcProgressBar);
        }
        // Converts the numeric id left by the break into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
