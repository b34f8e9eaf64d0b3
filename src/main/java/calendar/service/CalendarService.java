/*
 * Declares the calendar service as a FragmentProvider that creates calendar fragments, reads
 * getIsNew from them and sets a ganzhi string on them, and also checks hasQuatatorCard and opens a
 * preview for a given year.
 */
package calendar.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import fragmentprovider.FragmentProvider;

public interface CalendarService extends FragmentProvider {

    String CALENDAR_SERVICE_MAIN = "/calendar/service/main";

    String KEY_CALENDAR_FRAGMENT = "key_calendar_fragment";

    @Override
    public Fragment newInstance(Object... args);

    boolean getIsNew(Fragment fragment);

    void setGanZhi(Fragment fragment, String ganzhi);

    boolean hasQuatatorCard(Context context);

    void openCalendarPreview(Context context, int year);
}
