/*
 * Builds a typed holder for the festival-sorting dialog layout: a ConstraintLayout root with a
 * close icon, a RecyclerView for the festivals, a tips text and a title. Both inflate overloads
 * funnel into bind, which resolves the four children by id in a fixed order and throws on the
 * first one that is absent. A returned binding therefore always has every field set.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

public final class MainDialogSortFestivalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * This binding sets no adapter or layout manager on the list; it only holds the reference.
     */
    @NonNull
    public final RecyclerView rvFestival;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    public MainDialogSortFestivalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvFestival,
            @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvFestival = rvFestival;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDialogSortFestivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogSortFestivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_dialog_sort_festival, parent, false);
        // As in the other overloads, a null parent combined with attachToParent set to true fails
        // at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogSortFestivalBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is ivClose, rvFestival, tvTips, tvTitle; id is reassigned before each
        // lookup, so a miss on rvFestival reports R.id.rvFestival even though ivClose succeeded.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvFestival;
            RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
            if (rvFestival == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MainDialogSortFestivalBinding((ConstraintLayout) rootView, ivClose,
                    rvFestival, tvTips, tvTitle);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message; callers that handle a missing view should expect NullPointerException as the
        // thrown type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
