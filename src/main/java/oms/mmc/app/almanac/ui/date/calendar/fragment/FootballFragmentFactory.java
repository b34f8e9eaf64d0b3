/*
 * Packs a day's time in milliseconds and an is-today flag into a Bundle, and attaches such a
 * Bundle to a new FootballFragment, which reads KEY_TIME when it requests matches.
 */
package oms.mmc.app.almanac.ui.date.calendar.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 足球赛事页：参数为当天的时间与是否今天
 */
public class FootballFragmentFactory {

    public static final String KEY_TIME = "ext_data";
    public static final String KEY_IS_TODAY = "ext_data_1";

    public static Bundle createArgs(long timeInMillis, boolean isToday) {
        Bundle args = new Bundle();
        args.putLong(KEY_TIME, timeInMillis);
        args.putBoolean(KEY_IS_TODAY, isToday);
        return args;
    }

    public static Fragment newInstance(Bundle args) {
        FootballFragment fragment = new FootballFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
