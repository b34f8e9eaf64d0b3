/*
 * Holds direct references to the views of almanac_fm_tab_belnetor: a ConstraintLayout root, and
 * below it a Toolbar, an AppBarLayout, a CoordinatorLayout, the llFloatDate ConstraintLayout,
 * three date TextViews, the newsParent FrameLayout and the rvContent RecyclerView. inflate creates
 * the view tree and passes it to bind. bind looks up each child by id in a fixed order and only
 * then builds the binding through the constructor, so every field refers to a view of the same
 * inflated tree.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.almanac.R;

/**
 * View binding for almanac_fm_tab_belnetor. Every listed child is required, and bind throws instead
 * of returning a partial binding.
 */
public final class AlmanacFmTabBelnetorBinding implements ViewBinding {

    /**
     * This is the root view, despite its name. getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout fragment;
    @NonNull
    public final Toolbar appToolbar;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout llFloatDate;
    @NonNull
    public final FrameLayout newsParent;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGanZhi;
    @NonNull
    public final TextView tvLunar;

    public AlmanacFmTabBelnetorBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar appToolbar,
                                       @NonNull AppBarLayout appbarLayout,
                                       @NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull ConstraintLayout llFloatDate, @NonNull FrameLayout newsParent,
                                       @NonNull RecyclerView rvContent, @NonNull TextView tvDate,
                                       @NonNull TextView tvGanZhi, @NonNull TextView tvLunar) {
        this.fragment = rootView;
        this.appToolbar = appToolbar;
        this.appbarLayout = appbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.llFloatDate = llFloatDate;
        this.newsParent = newsParent;
        this.rvContent = rvContent;
        this.tvDate = tvDate;
        this.tvGanZhi = tvGanZhi;
        this.tvLunar = tvLunar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return fragment;
    }

    @NonNull
    public static AlmanacFmTabBelnetorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacFmTabBelnetorBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false and attached afterwards with
        // addView. This way bind receives the layout's own root, not the parent that
        // LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.almanac_fm_tab_belnetor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is written to the id variable before its lookup, and the nested ifs stop at the
     * first null, so on failure id names the first missing view. For example, if appToolbar and
     * appbarLayout are found but coordinatorLayout is not, control leaves the missingId block with
     * id equal to R.id.coordinatorLayout.
     */
    @NonNull
    public static AlmanacFmTabBelnetorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.appToolbar;
            Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar != null) {
                id = R.id.appbarLayout;
                AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (appbarLayout != null) {
                    id = R.id.coordinatorLayout;
                    CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
                    if (coordinatorLayout != null) {
                        id = R.id.llFloatDate;
                        ConstraintLayout llFloatDate = ViewBindings.findChildViewById(rootView, id);
                        if (llFloatDate != null) {
                            id = R.id.newsParent;
                            FrameLayout newsParent = ViewBindings.findChildViewById(rootView, id);
                            if (newsParent != null) {
                                id = R.id.rvContent;
                                RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
                                if (rvContent != null) {
                                    id = R.id.tvDate;
                                    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDate != null) {
                                        id = R.id.tvGanZhi;
                                        TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
                                        if (tvGanZhi != null) {
                                            id = R.id.tvLunar;
                                            TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
                                            if (tvLunar != null) {
                                                // rootView is cast only after every child was found.
                                                // A root of another type throws ClassCastException
                                                // here.
                                                return new AlmanacFmTabBelnetorBinding((ConstraintLayout) rootView, appToolbar, appbarLayout, coordinatorLayout, llFloatDate, newsParent, rvContent, tvDate, tvGanZhi, tvLunar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
