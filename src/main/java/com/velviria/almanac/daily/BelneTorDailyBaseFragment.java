/*
 * Base page for a single daily item. After the view is created it looks up the shared views, then
 * reads the bean stored under "tag_daily_bean", preferring the saved-state copy over the
 * arguments. It then fills in the image, title, body, yi/ji label and Gregorian date, and finally
 * passes the bean to the subclass's bindLunarDate. initView must run before initData because every
 * bind step writes into the views it looks up.
 */
package com.velviria.almanac.daily;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.almanac.util.DateUtils;

import image.ImageLoader2;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.util.view.PlumbTextView;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.util.alc.LocaleManager;

import java.util.Calendar;

import oms.mmc.util.ChineseConvert;

public abstract class BelneTorDailyBaseFragment extends AlcBaseFragment {
    /**
     * The item being shown. It is null when neither the arguments nor the saved state held a bean,
     * and then initData binds nothing.
     */
    public BelneTorDailyBean dailyBean;

    public ImageView imageView;
    public TextView dayText;
    public TextView monthYearText;
    public TextView yiJiText;
    /**
     * titleText is null-checked before use in initData, but contentText is not.
     */
    public PlumbTextView titleText;
    public PlumbTextView contentText;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        dailyBean = (BelneTorDailyBean) getArguments().getSerializable("tag_daily_bean");
        // A bean found in the saved state replaces the one from the arguments.
        if (savedInstanceState != null && savedInstanceState.getSerializable("tag_daily_bean") != null) {
            dailyBean = (BelneTorDailyBean) savedInstanceState.getSerializable("tag_daily_bean");
        }
        initData();
    }

    /**
     * 是否看点或者避讳
     *
     * @param isReads
     */
    public void bindYiJi(boolean isReads) {
        // initData passes true only when the bean's type is 1, so every other type value gets the
        // ji label.
        if (isReads) {
            yiJiText.setText(R.string.almanac_belnetor_yi);
        } else {
            yiJiText.setText(R.string.almanac_belnetor_ji);
        }
    }

    private void initData() {
        if (dailyBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(dailyBean.getNewImg())) {
            ImageLoader2.getInstance().displayImage(dailyBean.getNewImg(), imageView);
        }
        String body = dailyBean.getBody();
        // Resource config code 0 runs the title and body through complToSimple. Any other code
        // shows them as stored. Both branches trim leading and trailing whitespace.
        if (LocaleManager.getResConfigCode(getActivity()) == 0) {// 简体版的
            if (titleText != null) {
                titleText.setText(ChineseConvert.complToSimple(dailyBean.getTitle().trim()));
            }
            contentText.setText(ChineseConvert.complToSimple(body.trim()));
        } else {
            if (titleText != null) {
                titleText.setText(dailyBean.getTitle().trim());
            }
            contentText.setText(body.trim());
        }
        bindYiJi(dailyBean.getType() == 1);
        bindDateInfo();
        bindLunarDate(dailyBean);
    }

    public final void bindDateInfo() {
        // The timestamp is treated as seconds for the Calendar (multiplied by 1000), while
        // DateUtils receives the raw value with a "yyyy/MM" pattern.
        long time = dailyBean.getTime();
        String monthAndYear = DateUtils.timestamp2Str(time, "yyyy/MM");
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time * 1000);

        monthYearText.setText(monthAndYear);
        // The day is written without padding, so the 7th shows as "7".
        dayText.setText("" + date.get(Calendar.DAY_OF_MONTH));
    }

    private void initView() {
        imageView = (ImageView) findViewById(R.id.alc_fragment_home_daily_image);
        dayText = (TextView) findViewById(R.id.alc_fragment_home_daily_day);
        monthYearText = (TextView) findViewById(R.id.alc_home_daily_month_and_year);
        yiJiText = (TextView) findViewById(R.id.alc_home_daily_yi_ji);
        titleText = (PlumbTextView) findViewById(R.id.alc_home_daily_title);
        contentText = (PlumbTextView) findViewById(R.id.alc_home_daily_content);
        // contentRoot stays null until onViewCreated has run; getContentView returns whatever is
        // here.
        contentRoot = findViewById(R.id.alc_fragment_home_daily_root);
    }

    /**
     * Called last in initData, and only when a bean is present, so implementations may assume
     * dailyBean is non-null.
     */
    public abstract void bindLunarDate(BelneTorDailyBean dailyBean);

    public abstract int getType();

    public View getContentView() {
        return contentRoot;
    }

    public View contentRoot;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onViewCreated reads, so a recreated fragment shows the same bean.
        outState.putSerializable("tag_daily_bean", dailyBean);
    }
}
