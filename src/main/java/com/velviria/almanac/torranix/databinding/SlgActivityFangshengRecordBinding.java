/*
 * Binds slg_activity_fangsheng_record, a ConstraintLayout screen holding a title bar, a top
 * LinearLayout, two RecyclerViews, a SmartRefreshLayout and two TextViews. inflate builds the tree
 * from the layout resource and passes its root to bind. bind resolves the seven children by id in
 * field order and returns a binding whose final fields never change afterwards. If any child is
 * missing, bind throws a NullPointerException naming it, and a root that is not a ConstraintLayout
 * fails the final cast.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SlgActivityFangshengRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppThemeTitleBar actionBar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvRecords;

    @NonNull
    public final RecyclerView rvTotal;

    @NonNull
    public final SmartRefreshLayout smartRefreshView;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvRecordTitle;

    public SlgActivityFangshengRecordBinding(@NonNull ConstraintLayout root,
            @NonNull AppThemeTitleBar actionBar, @NonNull LinearLayout llTop,
            @NonNull RecyclerView rvRecords, @NonNull RecyclerView rvTotal,
            @NonNull SmartRefreshLayout smartRefreshView, @NonNull TextView tvEmpty,
            @NonNull TextView tvRecordTitle) {
        this.root = root;
        this.actionBar = actionBar;
        this.llTop = llTop;
        this.rvRecords = rvRecords;
        this.rvTotal = rvTotal;
        this.smartRefreshView = smartRefreshView;
        this.tvEmpty = tvEmpty;
        this.tvRecordTitle = tvRecordTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlgActivityFangshengRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so adding getRoot() to a container is left to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgActivityFangshengRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root itself because attachToParent is not forwarded. With true, the
        // inflater would return parent, which bind would then treat as the root.
        View root = inflater.inflate(R.layout.slg_activity_fangsheng_record, parent, false);
        // Precondition: when true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityFangshengRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rvRecords;
            RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
            if (rvRecords == null) {
                break missingId;
            }

            id = R.id.rvTotal;
            RecyclerView rvTotal = ViewBindings.findChildViewById(rootView, id);
            if (rvTotal == null) {
                break missingId;
            }

            // The lookup is generic over the view type, so a view with this id but a different
            // class fails with ClassCastException at this assignment, instead of being reported as
            // missing.
            id = R.id.smartRefreshView;
            SmartRefreshLayout smartRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshView == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvRecordTitle;
            TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTitle == null) {
                break missingId;
            }

            return new SlgActivityFangshengRecordBinding((ConstraintLayout) rootView, actionBar,
                    llTop, rvRecords, rvTotal, smartRefreshView, tvEmpty, tvRecordTitle);
        }
        // id still holds the lookup that broke out, for example tvEmpty when only that child is
        // missing, because later ids are never assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
