/*
 * Activity showing one day's calendar details for the voice broadcast. It takes a timestamp from
 * the intent extras, or uses now, and builds the full almanac data for that day. bindAlmanacData
 * then fills the date, week, lunar, ganzhi and solar term texts. A checkbox mirrors and writes the
 * stored voice-enable preference.
 */
package oms.mmc.app.almanac_inland.version.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResStringUtil;

import java.util.Calendar;

import almanac.appext.EventTracker;

import app.almanac.util.DateUtils;

import oms.mmc.app.almanac_inland.databinding.AlcCnTodayActivityBinding;

/**
 * 今日语音播报界面：当天的公历、星期、农历、干支与节气节日，以及语音播报通知的开关
 */
@Route(path = "/cn/activity/todayvoice")
public class TodayVoiceActivity extends AlcBaseActivity {

    public AlcCnTodayActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlcCnTodayActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        long timestamp = System.currentTimeMillis();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With extras present, a missing ext_data still means now and a missing ext_data_1
            // counts as the home entry; the entry is tracked only when extras exist.
            timestamp = bundle.getLong("ext_data", System.currentTimeMillis());
            boolean fromHome = bundle.getBoolean("ext_data_1", true);
            EventTracker.todayVoice(this, fromHome ? "首页入口" : "通知栏入口");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        bindAlmanacData(AlmanacDataProvider.getFullData(this, calendar));

        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not write the preference back.
        binding.alcTodayVoiceCheckbox.setChecked(AlmanacPreferences.getTodayVoiceEnable(this));
        binding.alcTodayVoiceCheckbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                AlmanacPreferences.setTodayVoiceEnable(this, isChecked));
    }

    public final void bindAlmanacData(AlmanacData data) {
        binding.alcTodayVoiceDateTv.setText(DateUtils.timestamp2Str(data.solar.getTimeInMillis() / 1000, "yyyy年MM月dd日"));
        binding.alcTodayVoiceWeekTv.setText(data.weekCNStr);
        binding.alcTodayVoiceLuarTv.setText(data.lunarYearStr + "年" + data.lunarMonthStr + data.lunarDayStr);
        // Day ganzhi goes through optStringWithSpace; year and month are used as they are.
        binding.alcTodayVoiceGanzhiTv.setText(data.cyclicalYearStr + "年 " + data.cyclicalMonthStr + "月 " + ResStringUtil.optStringWithSpace(data.cyclicalDayStr) + "日");
        // 节气与三伏九九，两者都没有时不显示
        String jieRiStr = data.jieQiStr;
        if (!TextUtils.isEmpty(data.fujiu2)) {
            // Joined with two spaces: term "A" and fujiu2 "B" give "A  B"; with no term, just "B".
            jieRiStr = TextUtils.isEmpty(jieRiStr) ? data.fujiu2 : jieRiStr + "  " + data.fujiu2;
        }
        binding.alcTodayVoiceFestivalTv.setText(jieRiStr);
        // Hidden when both parts are empty.
        binding.alcTodayVoiceFestivalTv.setVisibility(TextUtils.isEmpty(jieRiStr) ? View.GONE : View.VISIBLE);
    }
}
