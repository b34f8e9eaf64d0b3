/*
 * Shows a fixed sequence of seven bundled guide images in a ViewPager and sets the first-install
 * flag to false through ChannelUtils when the user closes or finishes the guide. init builds all
 * page views at once, and the adapter only attaches and detaches them. A page-change listener logs
 * an event on the last page and switches the done button between an unclickable transparent state
 * and a clickable styled one. The same listener moves the selected dot in indicatorLayout. An
 * optional initialPage is applied after setContentView.
 */
package com.velviria.cangbaoge.ui;

import com.velviria.cangbaoge.util.ChannelUtils;
import almanac.appext.EventTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.util.CustPagerTransformer;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialog;

/**
 * 操作说明
 *
 */
public class IntroductionsDialog extends BaseDialog {

    /**
     * The length of this array drives the page count, the last-page check and the dot loop, so
     * adding an image here adds a page everywhere.
     */
    public int[] imageResIds = new int[] { R.drawable.cbg_intro_dialog_1, R.drawable.cbg_intro_dialog_2,
            R.drawable.cbg_intro_dialog_3, R.drawable.cbg_intro_dialog_4, R.drawable.cbg_intro_dialog_5,
            R.drawable.cbg_intro_dialog_6, R.drawable.cbg_intro_dialog_7 };
    public int initialPage = 0;
    public boolean smoothScroll = true;
    public ViewPager pager;
    public LinearLayout indicatorLayout;
    public List<View> views;
    public LayoutInflater inflater;
    public Context context;
    public Button doneButton;

    public IntroductionsDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * initialPage and smoothScroll are stored before init() runs, because init reads them at its
     * end.
     */
    public IntroductionsDialog(Context context, int initialPage, boolean smoothScroll) {
        super(context);
        this.context = context;
        this.initialPage = initialPage;
        this.smoothScroll = smoothScroll;
        init();
    }

    public IntroductionsDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    private void init() {
        views = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.cbg_layout_dialog_introductions, null, false);

        for (int i = 0; i < imageResIds.length; i++) {
            View view = inflater.inflate(R.layout.cbg_layout_item_introductions, null, false);
            ImageView img = view.findViewById(R.id.img_1);
            img.setImageResource(imageResIds[i]);
            // The done button is made visible and given a dismiss listener only on the last image;
            // it is looked up in the dialog layout v, not in the page view.
            if (i == imageResIds.length - 1) {
                Button done = v.findViewById(R.id.done);
                done.setVisibility(View.VISIBLE);
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChannelUtils.setFirstInstall(context, false);
                        dismiss();
                    }
                });

            }

            views.add(view);
        }

        // 关闭按钮
        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventTracker.onEvent(context, "藏宝阁引导图关闭：v1024_cbg_ydt_close");

                // Closing sets the same first-install flag value as finishing, so leaving early
                // and reaching the end have the same effect on it.
                ChannelUtils.setFirstInstall(context, false);
                dismiss();
            }
        });

        indicatorLayout = v.findViewById(R.id.daohang);

        pager = v.findViewById(R.id.content);
        pager.setPageTransformer(false, new CustPagerTransformer(context));

        doneButton = v.findViewById(R.id.done);
        // This listener replaces the one set inside the loop; both set the flag to false and
        // dismiss.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChannelUtils.setFirstInstall(context, false);
                dismiss();
            }
        });

        // The button starts unclickable, and only reaching the last page through onPageSelected
        // enables it.
        doneButton.setClickable(false);

        pager.setAdapter(new IntroductionsPagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Example: with seven images, selecting position 6 logs the event and enables the
                // button; going back to 5 disables it and restores the transparent background and
                // the scroll hint text.
                if (position == imageResIds.length - 1) {
                    EventTracker.onEvent(context, "藏宝阁引导图最后一个滑动：v1024_cbg_ydt");
                    doneButton.setClickable(true);
                    doneButton.setBackgroundResource(R.drawable.cbg_main_item_click_btn);
                    doneButton.setText(R.string.cbg_gongqing_shengping);
                } else {
                    doneButton.setClickable(false);
                    doneButton.setText(R.string.cbg_scrollto_know);
                    doneButton.setBackgroundResource(oms.mmc.R.drawable.oms_mmc_transparent);
                }

                // Each child of indicatorLayout is cast straight to ImageView, so the layout must
                // hold at least one ImageView per image.
                for (int i = 0; i < imageResIds.length; i++) {
                    if (i == position) {
                        ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.cbg_intro_dialog_point);
                    } else {
                        ((ImageView) indicatorLayout.getChildAt(i))
                                .setImageResource(R.drawable.cbg_intro_dialog_point_unpressed);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        setContentView(v);

        // Page 0 is already current after setAdapter, so the jump is only made for other pages;
        // the jump fires onPageSelected, which sets the button and the dots for that page.
        if (initialPage != 0) {
            pager.setCurrentItem(initialPage, smoothScroll);
        }
    }

    public class IntroductionsPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the cached view, so the same view can be added again when the page
            // returns into range.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return imageResIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
}
