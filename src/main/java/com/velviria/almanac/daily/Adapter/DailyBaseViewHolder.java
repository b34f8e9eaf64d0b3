/*
 * Fills one daily card from a BelneTorDailyBean. The constructor caches view references once.
 * setData then stores the bean in the shared bean field and runs bindContent, showYiJi, bindDate
 * and the subclass's bindLunarDay in that order. Bean times are taken as seconds and scaled to
 * milliseconds for Calendar, and text is shown as simplified Chinese when the locale config code
 * is 0.
 */
package com.velviria.almanac.daily.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader2;

import com.velviria.almanac.daily.R;
import com.velviria.almanac.util.view.PlumbTextView;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.util.alc.LocaleManager;

import java.util.Calendar;

import oms.mmc.util.ChineseConvert;

import app.almanac.util.DateUtils;

/**
 * Binds one BelneTorDailyBean to a card. Subclasses differ only in the type they report and in how
 * they fill the lunar day.
 */
public abstract class DailyBaseViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public TextView dayText, monthAndYearText, yiJiText;
    public PlumbTextView titleText, lunarDayText, contentText;
    public ImageView image;
    public View root;
    public BelneTorDailyBean bean;

    public DailyBaseViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        bindViews(itemView);
    }


    /**
     * A layout may lack the title or yi/ji view, and then that field stays null. That is why
     * titleText and yiJiText are null-checked before use.
     */
    private void bindViews(View itemView) {
        image = itemView.findViewById(R.id.alc_fragment_home_daily_image);
        dayText = itemView.findViewById(R.id.alc_fragment_home_daily_day);
        monthAndYearText = itemView.findViewById(R.id.alc_home_daily_month_and_year);
        yiJiText = itemView.findViewById(R.id.alc_home_daily_yi_ji);
        titleText = itemView.findViewById(R.id.alc_home_daily_title);
        contentText = itemView.findViewById(R.id.alc_home_daily_content);
        root = itemView.findViewById(R.id.alc_fragment_home_daily_root);
        lunarDayText = itemView.findViewById(R.id.alc_home_daily_lunar_day);
    }


    /**
     * Reads the bean field, so setData must assign it first; title and body are trimmed before
     * display.
     */
    public final void bindContent() {
        if (bean == null) {
            return;
        }
        // A null or empty image URL skips loading, and the ImageView is cleared instead.
        if (!TextUtils.isEmpty(bean.getNewImg())) {
            ImageLoader2.getInstance().displayImage(bean.getNewImg(), image);
        } else {
            image.setImageDrawable(null);
        }
        //内容
        String content = bean.getBody();
        // 简体环境下把繁体转为简体
        if (LocaleManager.getResConfigCode(context) == 0) {
            if (titleText != null) {
                titleText.setText(ChineseConvert.complToSimple(bean.getTitle().trim()));
            }
            contentText.setText(ChineseConvert.complToSimple(content.trim()));
        } else {
            if (titleText != null) {
                titleText.setText(bean.getTitle().trim());
            }
            contentText.setText(content.trim());
        }
    }


    /**
     * The day is shown unpadded: a time landing on the 5th gives "5", not "05", and the day
     * follows the device's default time zone.
     */
    public final void bindDate() {
        // 日期的格式化
        long time = bean.getTime();
        final String monthAndYear = DateUtils.timestamp2Str(time, "yyyy/MM");
        Calendar calendar = Calendar.getInstance();
        // Seconds to milliseconds, e.g. 1700000000 becomes 1700000000000.
        calendar.setTimeInMillis(time * 1000);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        monthAndYearText.setText(monthAndYear);
        dayText.setText(day + "");
    }


    public void showYiJi(boolean isYi) {
        if (yiJiText != null) {
            if (isYi)
                yiJiText.setText(R.string.almanac_belnetor_yi);
            else
                yiJiText.setText(R.string.almanac_belnetor_ji);
        }
    }

    /**
     * bean must be non-null: bindContent returns early on null, but getType below is still called
     * on it. A type of 1 shows the yi label and any other value shows the ji label.
     */
    public void setData(BelneTorDailyBean bean) {
        this.bean = bean;
        bindContent();
        showYiJi(bean.getType() == 1);
        bindDate();
        bindLunarDay(bean);
    }


    public abstract int getType();

    public abstract void bindLunarDay(BelneTorDailyBean bean);

}
