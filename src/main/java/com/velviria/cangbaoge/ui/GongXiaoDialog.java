/*
 * Shows a dialog that pages through images loaded from the given URLs, with one ViewPager page per
 * URL and a row of dots marking the current page. init builds every page view up front and stores
 * it in views. The inner adapter only attaches and detaches those same views, so views and
 * imageUrls must stay the same length. A page-change listener calls refreshIndicator so the filled
 * dot follows the selected page, and the close button logs an event and dismisses.
 */
package com.velviria.cangbaoge.ui;

import almanac.appext.EventTracker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.util.CustPagerTransformer;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialog;

import image.ImageLoader2;

/**
 * 功效
 *
 */
public class GongXiaoDialog extends BaseDialog {
    /**
     * 图片
     */
    public String[] imageUrls = new String[0];
    /**
     * 是否需要滑動
     */
    public boolean smoothScroll = true;
    /**
     * viewpager
     */
    public ViewPager pager;
    /**
     * 导航指示
     */
    public LinearLayout indicatorLayout;
    /**
     * view
     */
    public List<View> views;
    public LayoutInflater inflater;
    /**
     * activity
     */
    public Activity activity;

    /**
     * With this constructor imageUrls stays the empty array, so the pager has no pages and no dots
     * are shown.
     */
    public GongXiaoDialog(Activity context) {
        super(context);
        activity = context;
        init();
    }

    public GongXiaoDialog(Activity context, String[] imageUrls, boolean smoothScroll) {
        super(context);
        activity = context;
        // Assigned before init() runs, because init reads imageUrls to build the pages and the
        // dots.
        this.imageUrls = imageUrls;
        this.smoothScroll = smoothScroll;
        init();
    }

    public GongXiaoDialog(Activity context, int theme) {
        super(context, theme);
        activity = context;
        init();
    }

    private void init() {
        views = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.cbg_layout_dialog_gongxiao, null, false);

        // Each image is requested through the shared ImageLoader2 instance, with a default
        // drawable as placeholder; all pages are built once here, not when the pager asks for
        // them.
        for (int i = 0; i < imageUrls.length; i++) {
            View view = inflater.inflate(R.layout.cbg_layout_item_introductions, null, false);
            ImageView img = view.findViewById(R.id.img_1);
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            imageLoader.loadUrlImage(activity, imageUrls[i], img, R.drawable.cbg_sp_detail_default);
            views.add(view);
        }

        // 关闭按钮
        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventTracker.onEvent(activity, "藏宝阁_卡_关闭说明：v1024_cbg_card_detail_close");

                dismiss();
            }
        });
        // 添加导航

        indicatorLayout = v.findViewById(R.id.daohang);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.removeAllViews();

        // With a single image no dots are added, so refreshIndicator then loops over zero children
        // and changes nothing.
        if (imageUrls.length > 1) {
            for (int i = 0; i < imageUrls.length; i++) {
                ImageView indicator = new ImageView(activity);
                indicator.setBackgroundResource(R.drawable.cbg_intro_dialog_point_unpressed);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The dot spacing is a raw pixel value, not converted from dp, so it looks smaller
                // on denser screens.
                params.rightMargin = 20;
                indicatorLayout.addView(indicator, params);
            }
        }
        // viewpager
        pager = v.findViewById(R.id.content);
        pager.setPageTransformer(false, new CustPagerTransformer(activity));
        pager.setAdapter(new GongXiaoDialogPagerAdapter());
        // Marks the first dot at startup, since the listener below only runs on later page
        // changes.
        refreshIndicator(0);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // 添加设置当前点的位置
                refreshIndicator(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        setContentView(v);

    }

    /**
     * Walks every dot and gives only the one at position the selected drawable; a position past
     * the last dot leaves every dot unselected.
     */
    public final void refreshIndicator(int position) {
        indicatorLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView point = (ImageView) indicatorLayout.getChildAt(i);
            if (i == position) {
                point.setImageResource(R.drawable.cbg_intro_dialog_point);
            } else {
                point.setImageResource(R.drawable.cbg_intro_dialog_point_unpressed);
            }
        }
    }

    public class GongXiaoDialogPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the cached view, so the same view can be added again when the page
            // scrolls back into range.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return arg0 == arg1;
        }

    }
}
