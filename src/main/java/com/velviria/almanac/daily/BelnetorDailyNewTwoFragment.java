/*
 * Fragment for the type-2 card layout. newInstance stores the bean in its arguments,
 * getFragmentView inflates the layout, and bindLunarDate writes the lunar month and day for the
 * bean's date.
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

public class BelnetorDailyNewTwoFragment extends BelneTorDailyBaseFragment {

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_daily_content_new_two, null);
    }

    public static BelnetorDailyNewTwoFragment newInstance(BelneTorDailyBean bean) {
        BelnetorDailyNewTwoFragment fragment = new BelnetorDailyNewTwoFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable under "tag_daily_bean"; the key must match wherever the bean is
        // read back.
        bundle.putSerializable("tag_daily_bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void bindLunarDate(BelneTorDailyBean bean) {
        PlumbTextView lunarDayText = (PlumbTextView) findViewById(R.id.alc_home_daily_lunar_day);
        Calendar calendar = Calendar.getInstance();
        // Seconds are scaled to milliseconds in long arithmetic, and getActivity() requires the
        // fragment to be attached at this point.
        calendar.setTimeInMillis(bean.getTime() * 1000L);
        AlmanacData almanacData = AlmanacDataProvider.getPartData(getActivity(), calendar);
        lunarDayText.setText(almanacData.lunarMonthStr + almanacData.lunarDayStr);
    }

}
