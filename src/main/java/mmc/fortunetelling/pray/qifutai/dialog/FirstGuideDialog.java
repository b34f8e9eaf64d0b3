/*
 * Shows a first-use guide as a dialog with swipeable pages and a row of indicator dots. init
 * builds one page and one dot for each entry in guideImages and takes each page's text from
 * guideTexts at the same index. It then hands the pages to the pager adapter. When the page
 * changes, onPageSelected highlights the matching dot and shows a confirm button only on the last
 * page. The close icon dismisses the dialog at any time.
 */
package mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.qifu.R;

import gt.ContentDialog;

import mmc.fortunetelling.pray.qifutai.adapter.ViewPagerAdapter;
import mmc.fortunetelling.pray.qifutai.util.QiFuTaiConstants;

public class FirstGuideDialog extends ContentDialog implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public LinearLayout pointGroup;
    public ImageView closeButton;
    public ViewPagerAdapter pagerAdapter;
    public Context context;

    public FirstGuideDialog(Context context) {
        super(context);
        // context has to be set before init runs, because init uses it to build the adapter,
        // inflate the pages and create the dots.
        this.context = context;
        init();
    }

    public FirstGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    /**
     * The 40x40 size and the padding are raw pixel values, not scaled for screen density.
     */
    public final ImageView createDotView() {

        ImageView dot = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(40, 40);
        dot.setLayoutParams(layoutParams);
        dot.setPadding(100, 50, 100, 50);
        return dot;
    }

    /**
     * 初始化引导页
     */
    public void init() {
        setContentView(R.layout.lingji_qifutai_firstguide_dialog);
        viewPager = findViewById(R.id.guide_viewpager);
        pagerAdapter = new ViewPagerAdapter(context);
        pointGroup = findViewById(R.id.guide_piont_group);
        // guideTexts needs at least as many entries as guideImages, or the text lookup throws.
        for (int i = 0; i < QiFuTaiConstants.guideImages.length; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.lingji_qifutai_firstguide_view, null);
            ImageView imageView = view.findViewById(R.id.guide_pageper_bg);
            imageView.setImageResource(QiFuTaiConstants.guideImages[i]);
            TextView content = view.findViewById(R.id.lingji_qifutai_guide_content);
            content.setText(QiFuTaiConstants.guideTexts[i]);
            ImageView dot = createDotView();
            // The first guidepoints entry marks the selected dot and the second marks the others,
            // so page 0 starts selected.
            if (i == 0) {
                dot.setBackgroundResource(QiFuTaiConstants.guidepoints[0]);
            } else {
                dot.setBackgroundResource(QiFuTaiConstants.guidepoints[1]);
            }
            pointGroup.addView(dot);
            pagerAdapter.addView(view);
        }
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one attached to the pager.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        closeButton = findViewById(R.id.guide_close_Iv);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        LinearLayout pointGroup = findViewById(R.id.guide_piont_group);
        // Every ImageView child is restyled, so only the dot whose index equals the new position
        // shows as selected.
        for (int i = 0; i < pointGroup.getChildCount(); i++) {
            if (pointGroup.getChildAt(i) instanceof ImageView) {
                ImageView dot = (ImageView) pointGroup.getChildAt(i);
                if (i == arg0) {
                    dot.setBackgroundResource(QiFuTaiConstants.guidepoints[0]);
                } else {
                    dot.setBackgroundResource(QiFuTaiConstants.guidepoints[1]);
                }
            }
        }
        View view = pagerAdapter.getList(arg0).findViewById(R.id.qifu_dialog_confirm_button);
        // Only the final position shows its confirm button, which dismisses the dialog. Every
        // other page hides it, so with four images only position 3 shows the button.
        if (arg0 == QiFuTaiConstants.guideImages.length - 1) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
