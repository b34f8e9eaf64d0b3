/*
 * A centred horizontal row of dots, one per page, each dotSize square with dotMargin on every
 * side, both converted from dp to pixels once at construction. initIndicator rebuilds the dots for
 * a page count, and setSelectedPage swaps backgrounds so only the chosen dot shows the selected
 * drawable. With fewer than two dots, no background is set and selection does nothing.
 */
package com.velviria.almanac.almanac.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.velviria.almanac.almanac.R;

import lib.core.base.util.ui.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻页指示器
 */
public class PageIndicatorView extends LinearLayout{
    public Context context = null;
    /**
     * Starts as dp and is overwritten with pixels in initView, as is dotMargin.
     */
    public int dotSize = 8; //单位为 dp
    public int dotMargin = 5; //单位为 dp
    public List<View> dots = null;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        dotSize = DensityUtil.dip2px(context, dotSize);
        dotMargin = DensityUtil.dip2px(context, dotMargin);
    }

    /**
     * 设置点数量
     */
    public void initIndicator(int num){
        // The first call creates the list, and later calls clear both the list and the child views
        // so old dots do not remain.
        if(dots == null){
            dots = new ArrayList<>();
        }else{
            dots.clear();
            removeAllViews();
        }
        // One LayoutParams instance is shared by all dots.
        LayoutParams params =  new LayoutParams(dotSize, dotSize);
        params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
        for (int i = 0; i < num; i++) {
            View view = new View(context);
            // A lone dot is added with no background, so a single page shows an empty slot.
            if(num >= 2){
                view.setBackgroundResource(R.drawable.alc_indicator_normal_bg);
            }
            addView(view, params);
            dots.add(view);
        }
        if(dots.size() >= 2){
            dots.get(0).setBackgroundResource(R.drawable.alc_indicator_selected_bg);
        }
    }

    /**
     * 设置激活点的位置
     */
    public void setSelectedPage(int position) {
        // dots starts null, so initIndicator must run first; a position out of range leaves every
        // dot normal.
        if(dots.size() >= 2) {
            for (int i = 0; i < dots.size(); i++) {
                if (i == position) {
                    dots.get(i).setBackgroundResource(R.drawable.alc_indicator_selected_bg);
                } else {
                    dots.get(i).setBackgroundResource(R.drawable.alc_indicator_normal_bg);
                }
            }
        }
    }
}
