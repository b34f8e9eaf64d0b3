/*
 * Daily page built on the "new one" layout. newInstance stores the bean in the arguments, where
 * the base class reads it. bindLunarDate writes the lunar month and day for the bean's timestamp,
 * taken from AlmanacDataProvider, into this layout's lunar-day view.
 */
package com.velviria.almanac.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.util.view.PlumbTextView;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;

import java.util.Calendar;

public class BelnetorDailyNewOneFragment extends BelneTorDailyBaseFragment {

    public static BelnetorDailyNewOneFragment newInstance(BelneTorDailyBean belneTorDailyBean) {
        BelnetorDailyNewOneFragment newOneFragment = new BelnetorDailyNewOneFragment();
        Bundle bundle = new Bundle();
        // The key must match the one BelneTorDailyBaseFragment reads and saves.
        bundle.putSerializable("tag_daily_bean", belneTorDailyBean);
        newOneFragment.setArguments(bundle);
        return newOneFragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container.
        return inflater.inflate(R.layout.alc_fragment_daily_content_new_one, null);
    }

    @Override
    public void bindLunarDate(BelneTorDailyBean dailyBean) {
        // This local shadows the inherited dayText field, which keeps showing the Gregorian day.
        PlumbTextView dayText = (PlumbTextView) findViewById(R.id.alc_home_daily_lunar_day);

        Calendar calendar = Calendar.getInstance();
        // Like bindDateInfo, this treats the bean time as seconds.
        calendar.setTimeInMillis(dailyBean.getTime() * 1000);
        AlmanacData almanacData = AlmanacDataProvider.getPartData(getActivity(), calendar);
        // The month and day strings are joined with no separator.
        dayText.setText(almanacData.lunarMonthStr + almanacData.lunarDayStr);
    }

    @Override
    public int getType() {
        // This subclass identifies itself as type 1.
        return 1;
    }

}
