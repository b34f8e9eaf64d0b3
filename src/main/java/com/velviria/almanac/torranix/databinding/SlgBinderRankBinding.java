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
 * View binding for slg_binder_rank: the two rank blocks side by side, each with title, more link and list.
 */
public final class SlgBinderRankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final RecyclerView rvRight;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRightMore;

    @NonNull
    public final TextView tvRightTitle;

    public SlgBinderRankBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvLeft,
            @NonNull RecyclerView rvRight,
            @NonNull TextView tvLeftTitle,
            @NonNull TextView tvMore,
            @NonNull TextView tvRightMore,
            @NonNull TextView tvRightTitle) {
        this.rootView = rootView;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.tvLeftTitle = tvLeftTitle;
        this.tvMore = tvMore;
        this.tvRightMore = tvRightMore;
        this.tvRightTitle = tvRightTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgBinderRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgBinderRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slg_binder_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgBinderRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvLeft;
            RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvLeft == null) {
                break missingId;
            }

            id = R.id.rvRight;
            RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
            if (rvRight == null) {
                break missingId;
            }

            id = R.id.tvLeftTitle;
            TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvRightMore;
            TextView tvRightMore = ViewBindings.findChildViewById(rootView, id);
            if (tvRightMore == null) {
                break missingId;
            }

            id = R.id.tvRightTitle;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            return new SlgBinderRankBinding((LinearLayout) rootView, rvLeft, rvRight, tvLeftTitle, tvMore, tvRightMore, tvRightTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
