/*
 * Binds a question row. bind looks up four TextViews by id in the order answer, question, see, tag
 * and returns a binding holding them with the root cast to LinearLayout, or throws for the first
 * id not found. The constructor is public, so a binding can also be built from views created
 * elsewhere without any lookup.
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
 * Holds the views of fate_adapter_day_question: one question row with its tag, question, sample
 * answer and see link. The layout root must be a LinearLayout.
 */
public final class FateAdapterDayQuestionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvSee;

    @NonNull
    public final TextView tvTag;

    public FateAdapterDayQuestionBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView tvAnswer, @NonNull TextView tvQuestion,
                                         @NonNull TextView tvSee, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.tvSee = tvSee;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateAdapterDayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateAdapterDayQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false sizes the root by the parent's layout params
        // without adding it. addView then attaches it, and a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fate_adapter_day_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateAdapterDayQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the failing view. With
        // tvQuestion missing, tvSee and tvTag are never looked up.
        missingId: {
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tvSee;
            TextView tvSee = ViewBindings.findChildViewById(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // This is reached only when all four views are found. A root that is not a
            // LinearLayout throws ClassCastException here, after the lookups.
            return new FateAdapterDayQuestionBinding((LinearLayout) rootView, tvAnswer, tvQuestion,
                    tvSee, tvTag);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
