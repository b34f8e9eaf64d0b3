/*
 * Keeps typed references to the question card's root LinearLayout, its question RecyclerView and
 * two TextViews, each looked up once by id. inflate builds the view tree from the
 * fate_holder_question layout and passes it to bind. bind checks the three children in a fixed
 * order and throws on the first missing one, naming its resource.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

public final class FateHolderQuestionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final TextView tvSee;

    @NonNull
    public final TextView tvTitle;

    public FateHolderQuestionBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView rvQuestion, @NonNull TextView tvSee,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvQuestion = rvQuestion;
        this.tvSee = tvSee;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateHolderQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateHolderQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps one path for both
        // cases. A null parent with attachToParent true fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.fate_holder_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateHolderQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order rvQuestion, tvSee, tvTitle; id keeps the last id tried, so the
        // exception after the block names exactly the view that was not found.
        missingId: {
            id = R.id.rvQuestion;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }

            id = R.id.tvSee;
            TextView tvSee = ViewBindings.findChildViewById(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; a layout with another root type
            // throws ClassCastException here.
            return new FateHolderQuestionBinding((LinearLayout) rootView, rvQuestion, tvSee,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
