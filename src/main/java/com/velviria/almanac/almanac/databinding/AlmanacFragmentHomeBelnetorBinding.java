/*
 * Holds direct references to the views of almanac_fragment_home_belnetor. Its root is a
 * SlidingBehindLayout, and its descendants include a FrameLayout, a content ConstraintLayout, two
 * SvgaFixImageView views, the llFloatDate ConstraintLayout, three date TextViews, a spacer View, a
 * ViewPager2 and an included title bar. inflate builds the tree and passes it to bind, which
 * resolves every child by id in a fixed order, binds the included toolbar through
 * BaseTitleBelnetorBinding, and only then calls the constructor. Any missing view ends bind with a
 * NullPointerException naming the first absent id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.SlidingBehindLayout;
import com.velviria.almanac.base.databinding.BaseTitleBelnetorBinding;
import com.velviria.almanac.base.view.SvgaFixImageView;

/**
 * View binding for almanac_fragment_home_belnetor. The root is a SlidingBehindLayout, and it is
 * exposed both as rootView and as slideLayout.
 */
public final class AlmanacFragmentHomeBelnetorBinding implements ViewBinding {

    /**
     * This is the same object as slideLayout, and getRoot returns this field.
     */
    @NonNull
    public final SlidingBehindLayout rootView;
    @NonNull
    public final FrameLayout almanacMainDailyFl;
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final SvgaFixImageView ivTopBg;

    @NonNull
    public final SvgaFixImageView ivTopBg1;

    @NonNull
    public final ConstraintLayout llFloatDate;
    @NonNull
    public final SlidingBehindLayout slideLayout;
    /**
     * Holds the included title bar's own binding rather than a View. Its children are reached
     * through toolbar's fields, and the bar's root through toolbar.getRoot().
     */
    @NonNull
    public final BaseTitleBelnetorBinding toolbar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGanZhi;
    @NonNull
    public final TextView tvLunar;
    /**
     * Typed as a plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View vSpace;
    @NonNull
    public final ViewPager2 viewPager;

    public AlmanacFragmentHomeBelnetorBinding(@NonNull SlidingBehindLayout rootView,
                                              @NonNull FrameLayout almanacMainDailyFl, @NonNull ConstraintLayout clContent,
                                              @NonNull SvgaFixImageView ivTopBg,
                                              @NonNull SvgaFixImageView ivTopBg1,
                                              @NonNull ConstraintLayout llFloatDate,
                                              @NonNull SlidingBehindLayout slideLayout,
                                              @NonNull BaseTitleBelnetorBinding toolbar,
                                              @NonNull TextView tvDate, @NonNull TextView tvGanZhi,
                                              @NonNull TextView tvLunar, @NonNull View vSpace,
                                              @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.almanacMainDailyFl = almanacMainDailyFl;
        this.clContent = clContent;
        this.ivTopBg = ivTopBg;
        this.ivTopBg1 = ivTopBg1;
        this.llFloatDate = llFloatDate;
        this.slideLayout = slideLayout;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvGanZhi = tvGanZhi;
        this.tvLunar = tvLunar;
        this.vSpace = vSpace;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public SlidingBehindLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacFragmentHomeBelnetorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacFragmentHomeBelnetorBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added with addView afterwards. This way
        // bind always receives the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.almanac_fragment_home_belnetor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order almanac_main_daily_fl, clContent, ivTopBg, ivTopBg1, llFloatDate,
     * toolbar, tvDate, tvGanZhi, tvLunar, vSpace, viewPager, and id always holds the one being
     * tried. When two views are missing, the message names the earlier one in this order.
     */
    @NonNull
    public static AlmanacFragmentHomeBelnetorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.almanac_main_daily_fl;
            FrameLayout almanacMainDailyFl = ViewBindings.findChildViewById(rootView, id);
            if (almanacMainDailyFl != null) {
                id = R.id.clContent;
                ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
                if (clContent != null) {
                    id = R.id.ivTopBg;
                    SvgaFixImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
                    if (ivTopBg != null) {
                        id = R.id.ivTopBg1;
                        SvgaFixImageView ivTopBg1 = ViewBindings.findChildViewById(rootView, id);
                        if (ivTopBg1 != null) {
                            id = R.id.llFloatDate;
                            ConstraintLayout llFloatDate = ViewBindings.findChildViewById(rootView, id);
                            if (llFloatDate != null) {
                                // The root is cast only after the first five children are found,
                                // so if one of them is missing the cast never runs. Otherwise, a
                                // root that is not a SlidingBehindLayout throws ClassCastException
                                // here. No id is set for this step because the root itself is not
                                // looked up.
                                SlidingBehindLayout slideLayout = (SlidingBehindLayout) rootView;
                                id = R.id.toolbar;
                                // Only the include's presence is checked here. Its inner views are
                                // resolved by BaseTitleBelnetorBinding.bind on the next step.
                                View toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // toolbar is an included layout. This binding keeps the
                                    // BaseTitleBelnetorBinding wrapper for its children instead of
                                    // the bare view.
                                    BaseTitleBelnetorBinding binding = BaseTitleBelnetorBinding.bind(toolbar);
                                    id = R.id.tvDate;
                                    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDate != null) {
                                        id = R.id.tvGanZhi;
                                        TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
                                        if (tvGanZhi != null) {
                                            id = R.id.tvLunar;
                                            TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
                                            if (tvLunar != null) {
                                                id = R.id.vSpace;
                                                View vSpace = ViewBindings.findChildViewById(rootView, id);
                                                if (vSpace != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPager != null) {
                                                        // Reached only when all eleven lookups succeeded.
                                                        // The cast root fills the first and seventh
                                                        // parameters.
                                                        return new AlmanacFragmentHomeBelnetorBinding(slideLayout, almanacMainDailyFl, clContent, ivTopBg, ivTopBg1, llFloatDate, slideLayout, binding, tvDate, tvGanZhi, tvLunar, vSpace, viewPager);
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
            }
        }
        // id is the first id whose lookup returned null, turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
