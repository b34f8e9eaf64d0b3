/*
 * Holds a fate_adapter_today_question view: a LinearLayout root with ivIcon, tvTag and tvTitle
 * below it. Both inflate forms create the view unattached and go through bind, which looks the
 * three children up by id in a fixed order. The first one not found stops the lookups and its
 * resource name goes into a NullPointerException.
 */
package com.velviria.quatator.databinding;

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

import com.velviria.quatator.R;

/**
 * Holds the views of fate_adapter_today_question: the type icon, the tag and the question of one
 * row. The layout root must be a LinearLayout.
 */
public final class FateAdapterTodayQuestionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    public FateAdapterTodayQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                           @NonNull TextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateAdapterTodayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateAdapterTodayQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the result this layout's root rather than parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.fate_adapter_today_question, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateAdapterTodayQuestionBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up; lookups run ivIcon, tvTag, tvTitle, so if tvTag and
        // tvTitle are both missing the message names tvTag.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three children exist; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FateAdapterTodayQuestionBinding((LinearLayout) rootView, ivIcon, tvTag, tvTitle);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
