/*
 * Binds the pay-menus row layout without data binding. It inflates archives_binder_user_pay_menus
 * and looks up three TextViews by id. The lookups return a holder whose root is the layout's
 * ConstraintLayout, or throw NullPointerException naming the first id that was not found.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class ArchivesBinderUserPayMenusBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvSort;

    public ArchivesBinderUserPayMenusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvMenu, @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvMenu = tvMenu;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArchivesBinderUserPayMenusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArchivesBinderUserPayMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always runs on the new root itself. If attachToParent
        // is true, the root is added afterwards and parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.archives_binder_user_pay_menus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArchivesBinderUserPayMenusBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so after a break id names the first missing
        // view. For example, if tvDate is found but tvMenu is not, the message names tvMenu and
        // tvSort is never looked up.
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMenu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // The cast assumes rootView is a ConstraintLayout. Any other root throws
            // ClassCastException.
            return new ArchivesBinderUserPayMenusBinding((ConstraintLayout) rootView, tvDate, tvMenu, tvSort);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
