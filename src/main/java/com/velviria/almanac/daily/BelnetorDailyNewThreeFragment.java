/*
 * Fragment that shows one BelneTorDailyBean using the type-3 card layout. newInstance packs the
 * bean into the arguments Bundle, and getFragmentView supplies the layout. The overrides fill the
 * lunar date text and swap the yi/ji image for this layout.
 */
package com.velviria.almanac.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.util.view.PlumbTextView;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;

import java.util.Calendar;

public class BelnetorDailyNewThreeFragment extends BelneTorDailyBaseFragment {

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied against a container.
        return inflater.inflate(R.layout.alc_fragment_daily_content_new_three, null);
    }

    public static BelnetorDailyNewThreeFragment newInstance(BelneTorDailyBean bean) {
        BelnetorDailyNewThreeFragment fragment = new BelnetorDailyNewThreeFragment();
        Bundle bundle = new Bundle();
        // The bean travels as a Serializable under key "tag_daily_bean", so it survives fragment
        // recreation together with the arguments.
        bundle.putSerializable("tag_daily_bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void bindLunarDate(BelneTorDailyBean bean) {
        PlumbTextView lunarDayText = (PlumbTextView) findViewById(R.id.alc_home_daily_lunar_day);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(bean.getTime() * 1000L);
        // getActivity() serves as the Context, so this must run while the fragment is attached.
        AlmanacData almanacData = AlmanacDataProvider.getPartData(getActivity(), calendar);
        lunarDayText.setText(almanacData.lunarMonthStr + almanacData.lunarDayStr);
    }

    @Override
    public void bindYiJi(boolean isYi) {
        if (isYi) {
            ((ImageView) findViewById(R.id.alc_fragment_home_daily_img_yiji))
                    .setImageResource(R.drawable.alc_belnetor_daily_yi);
        } else {
            ((ImageView) findViewById(R.id.alc_fragment_home_daily_img_yiji))
                    .setImageResource(R.drawable.alc_belnetor_daily_ji);
        }
    }
}
