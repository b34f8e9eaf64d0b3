/*
 * Binds the slg_activity_day_task layout. inflate turns the layout resource into a RelativeLayout
 * tree and passes its root to bind. bind resolves six required children by id and pairs them with
 * the root. rlMain is not looked up: it is the root itself, so root and rlMain always refer to the
 * same object. A missing child stops bind with a NullPointerException naming that id. A root that
 * is not a RelativeLayout fails the casts with ClassCastException.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.torranix.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DrawableTextView;

public final class SlgActivityDayTaskBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppThemeTitleBar actionBar;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DrawableTextView tvFuBi;

    @NonNull
    public final TextView tvFuDe;

    @NonNull
    public final ViewPager2 vVp2Content;

    public SlgActivityDayTaskBinding(@NonNull RelativeLayout root,
            @NonNull AppThemeTitleBar actionBar, @NonNull ImageView ivGuide,
            @NonNull RelativeLayout rlMain, @NonNull TabLayout tabLayout,
            @NonNull DrawableTextView tvFuBi, @NonNull TextView tvFuDe,
            @NonNull ViewPager2 vVp2Content) {
        this.root = root;
        this.actionBar = actionBar;
        this.ivGuide = ivGuide;
        this.rlMain = rlMain;
        this.tabLayout = tabLayout;
        this.tvFuBi = tvFuBi;
        this.tvFuDe = tvFuDe;
        this.vVp2Content = vVp2Content;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlgActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater creates no layout params for the root, so whatever
        // container later adds getRoot() supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value. Inflating straight into parent would
        // return parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.slg_activity_day_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityDayTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.ivGuide;
            ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break missingId;
            }

            // No lookup here: the cast reuses rootView, and id still holds R.id.ivGuide, so this
            // step can never be the one reported as missing.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvFuBi;
            DrawableTextView tvFuBi = ViewBindings.findChildViewById(rootView, id);
            if (tvFuBi == null) {
                break missingId;
            }

            id = R.id.tvFuDe;
            TextView tvFuDe = ViewBindings.findChildViewById(rootView, id);
            if (tvFuDe == null) {
                break missingId;
            }

            id = R.id.vVp2Content;
            ViewPager2 vVp2Content = ViewBindings.findChildViewById(rootView, id);
            if (vVp2Content == null) {
                break missingId;
            }

            return new SlgActivityDayTaskBinding((RelativeLayout) rootView, actionBar, ivGuide,
                    rlMain, tabLayout, tvFuBi, tvFuDe, vVp2Content);
        }
        // Reached only through a break. getResourceName gives the name in package:type/entry form,
        // so a missing tvFuDe yields a message ending in id/tvFuDe.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
