/*
 * Exposes the calendar module through ARouter at "/calendar/service/main": newInstance ignores its
 * arguments and returns a new CalendarFragment, openCalendarPreview forwards to
 * CalendarPreviewActivity, setGanZhi and init do nothing, and getIsNew and hasQuatatorCard return
 * true for any input.
 */
package com.velviria.almanac.perpetualcalendar;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.perpetualcalendar.activity.CalendarPreviewActivity;

import calendar.service.CalendarService;

@Route(path = "/calendar/service/main")
public class CalendarServiceImpl implements CalendarService {

    @Override
    public Fragment newInstance(Object... obj) {
        return new CalendarFragment();
    }

    @Override
    public void setGanZhi(Fragment fragment, String str) {

    }

    @Override
    public boolean getIsNew(Fragment fragment) {
        return true;
    }

    @Override
    public void openCalendarPreview(Context context, int type) {
        // type is passed through unchanged, with no range check made here.
        CalendarPreviewActivity.start(context, type);
    }

    @Override
    public boolean hasQuatatorCard(Context context) {
        return true;
    }

    @Override
    public void init(Context context) {

    }
}
