/*
 * Wraps the alc_binder_yiji_question layout: a LinearLayout root holding a TextView and an
 * ImageView. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, then call bind. bind looks each view up by ID, so a missing one ends in a
 * NullPointerException naming it.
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
 * A view binding for the alc_binder_yiji_question.xml layout file.
 */
public final class AlcBinderYijiQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvContent.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The ImageView with ID ivClose.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Private; bind is the only caller, and it passes views it has already found.
     */
    private AlcBinderYijiQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcBinderYijiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcBinderYijiQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the parent from absorbing the root, so bind receives the layout's own root.
        View root = inflater.inflate(R.layout.alc_binder_yiji_question, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failed bind leaves the root already added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcBinderYijiQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Storing the ID first lets the message after the block name whichever lookup failed.
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.ivClose;
            // The result type is inferred from the ImageView variable, so a non-ImageView with
            // this ID throws ClassCastException here instead of reaching the missing-view message.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only when both views exist; the root must also be a LinearLayout, or the
            // cast throws.
            return new AlcBinderYijiQuestionBinding((LinearLayout) rootView, tvContent, ivClose);
        }
        // getResourceName throws Resources.NotFoundException if the stored ID is unknown to the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
