/*
 * Keeps typed references to the ten-question card's root LinearLayout, its RecyclerView and its
 * title and subtitle TextViews, each looked up once by id. inflate builds the view tree from the
 * fate_holder_ten_question layout and always finishes in bind. bind checks the three required
 * children in a fixed order and throws on the first missing one, naming its resource.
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

public final class FateHolderTenQuestionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView vRvTenQuestionList;

    @NonNull
    public final TextView vTvSubtitle;

    @NonNull
    public final TextView vTvTitle;

    public FateHolderTenQuestionBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView vRvTenQuestionList,
                                         @NonNull TextView vTvSubtitle, @NonNull TextView vTvTitle) {
        this.rootView = rootView;
        this.vRvTenQuestionList = vRvTenQuestionList;
        this.vTvSubtitle = vTvSubtitle;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateHolderTenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateHolderTenQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by inflate itself; a null parent combined
        // with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fate_holder_ten_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateHolderTenQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order vRvTenQuestionList, vTvSubtitle, vTvTitle. id keeps the id
        // just tried, so the exception after this block names the first view not found.
        missingId: {
            id = R.id.vRvTenQuestionList;
            RecyclerView vRvTenQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (vRvTenQuestionList == null) {
                break missingId;
            }

            id = R.id.vTvSubtitle;
            TextView vTvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvSubtitle == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FateHolderTenQuestionBinding((LinearLayout) rootView, vRvTenQuestionList,
                    vTvSubtitle, vTvTitle);
        }
        // The numeric id is turned into its resource name so the thrown message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
