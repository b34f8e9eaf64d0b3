/*
 * Holds a fate_adapter_sub_question view: a LinearLayout root with a tvTitle TextView below it.
 * Both inflate forms create the view unattached and end in bind, which finds tvTitle by id and
 * builds the holder, or throws naming the missing id.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * Holds the views of fate_adapter_sub_question: one question line of a month question group. The
 * layout root must be a LinearLayout.
 */
public final class FateAdapterSubQuestionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    public FateAdapterSubQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateAdapterSubQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateAdapterSubQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value this layout's root rather than parent.
        View root = inflater.inflate(R.layout.fate_adapter_sub_question, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateAdapterSubQuestionBinding bind(@NonNull View rootView) {
        // id holds the id just looked up, so the exception after a break names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FateAdapterSubQuestionBinding((LinearLayout) rootView, tvTitle);
        }
        // Turns the numeric id into its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
