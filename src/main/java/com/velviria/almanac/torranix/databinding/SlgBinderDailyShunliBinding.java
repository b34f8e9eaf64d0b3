/*
 * Gives typed access to the title TextView and the RecyclerView of slg_binder_daily_shunli, whose
 * root is a LinearLayout. The inflate overloads inflate the layout without attaching it through
 * the inflater and may then add it to the parent by hand. They pass the root to bind, which finds
 * tvTitle and then rvList and returns the binding only if both exist.
 */
package com.velviria.almanac.torranix.databinding;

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

import com.velviria.almanac.torranix.R;

/**
 * View binding for slg_binder_daily_shunli: one block of the 顺利 tab as a titled list (每日顺利, 课程).
 */
public final class SlgBinderDailyShunliBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rvList;

    public SlgBinderDailyShunliBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgBinderDailyShunliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgBinderDailyShunliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; parent, when given,
        // only supplies layout params until addView.
        View root = inflater.inflate(R.layout.slg_binder_daily_shunli, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgBinderDailyShunliBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after both lookups, so a missing child is reported
            // before a wrong root type.
            return new SlgBinderDailyShunliBinding((LinearLayout) rootView, tvTitle, rvList);
        }
        // Reached only through a break; id then holds the view not found, for example R.id.rvList
        // when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
