/*
 * Shows the details of one two-hour period of a day in two styled text blocks. The brown block
 * holds the period's cyclical name, its clock range, a good or bad icon, the star deity, the nayin
 * element, the animal and a travel line. The green block holds health advice taken from resource
 * arrays at the same period index. instance() packs the arguments into a Bundle, and onViewCreated
 * reads them back and builds everything. The two append helpers wrap SpanTextUtil. Tapping the
 * health block opens the health screen.
 */
package com.velviria.almanac.perpetualcalendar.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.AlmanacManager;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.module.weather.bean.WethHours;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.view.SpanTextUtil;

import health.route.HealthNavigator;

import java.util.Calendar;

/**
 * 时辰落宫--时辰
 */
public class ShichenDetailFragment extends AlcBaseFragment {

    public WethHours wethHours = null;
    /**
     * 时辰
     */
    public int shichenIndex;

    public long timeMillis;

    public Lunar lunar = null;
    public String cityName = "";

    /**
     * Appends text through SpanTextUtil with the given spans. Neither helper adds a separator
     * before the text, so an item added with appendStyled keeps the next item on the same line, as
     * the time range does after the period name.
     */
    public final void appendStyled(SpannableStringBuilder sb, String text, Object... spans) {
        SpanTextUtil.appendStyled(sb, text, spans);
    }

    public final void appendLine(SpannableStringBuilder sb, String text, Object... spans) {
        appendStyled(sb, text + "\n", spans);
    }


    /**
     * Stores each value under the ext_data key that onViewCreated reads back. The public fields
     * are only filled from this Bundle, not set here.
     */
    public static ShichenDetailFragment instance(long timeMillis, WethHours wethHours, int shichenIndex, Lunar lunar, String cityName) {
        ShichenDetailFragment shichenDetailFragment = new ShichenDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ext_data", timeMillis);
        bundle.putSerializable("ext_data_1", wethHours);
        bundle.putInt("ext_data_2", shichenIndex);
        bundle.putSerializable("ext_data_3", lunar);
        bundle.putString("ext_data_4", cityName);
        shichenDetailFragment.setArguments(bundle);
        return shichenDetailFragment;
    }


    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_shichen_detail, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to now, then is replaced by the argument. When there are no arguments, the
        // other fields keep their initial values.
        timeMillis = System.currentTimeMillis();
        if (getArguments() != null) {
            timeMillis = getArguments().getLong("ext_data", System.currentTimeMillis());
            wethHours = (WethHours) getArguments().getSerializable("ext_data_1");
            shichenIndex = getArguments().getInt("ext_data_2", 0);
            lunar = (Lunar) getArguments().getSerializable("ext_data_3");
            cityName = getArguments().getString("ext_data_4");
        }

        TextView shichenDetail = view.findViewById(R.id.alc_shichen_text_detail);
        TextView shichenYangsheng = view.findViewById(R.id.alc_shichen_text_yangsheng);

        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(timeMillis);

        // Almanac data for the chosen date: per-period good or bad flags, the solar date used for
        // the period names, and the day's cyclical value used for the star deity.
        BelneTor hl = AlmanacDataProvider.getShichenXiongji(getActivity(), cal);
        int[] jixiong = hl.shichenxiongji;
        String[] zhishanames = AlmanacManager.getCyclicalTimesArray(hl.solarYear, hl.solarMonth, hl.solarDay);

        // 跳转养生
        shichenYangsheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens health for the present moment, not for timeMillis.
                HealthNavigator.launchHealth(getActivity(), System.currentTimeMillis());
            }
        });

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int brown = Color.rgb(118, 11, 0);
        //内容：时辰
        appendStyled(ssb, getString(R.string.alc_shichen_label_shichen, zhishanames[shichenIndex]),
                new ForegroundColorSpan(brown), new RelativeSizeSpan(1.4f));
        // Computes the clock range of the period. Index 0 gives 23 and 0, shown as 23:00－00:59.
        // Index 3 gives 5 and 6, shown as 05:00－06:59. Values under 10 get a leading zero.
        int startTime = shichenIndex == 0 ? 23 : shichenIndex * 2 - 1;
        int endTime = shichenIndex * 2;
        String time = "　" + (startTime < 10 ? "0" + startTime : String.valueOf(startTime))
                + ":00－" + (endTime < 10 ? "0" + endTime : String.valueOf(endTime))
                + ":59　";
        appendStyled(ssb, time, new ForegroundColorSpan(brown));
        //内容：吉凶
        int shiJx = jixiong[shichenIndex] == -1 ? R.drawable.alc_shichen_ic_xiong : R.drawable.alc_shichen_ic_ji;
        // The word only carries the span: an ImageSpan draws the chosen icon, baseline-aligned, in
        // place of the text it covers.
        appendLine(ssb, "jixiong", new ImageSpan(getActivity(), shiJx, ImageSpan.ALIGN_BASELINE));
        //内容：星神
        appendLine(ssb, getString(R.string.alc_shichen_xingshen, ResStringUtil.getZhiShiXingShen(getActivity(), hl.cyclicalDay, shichenIndex)), new ForegroundColorSpan(brown));
        //内容：五行
        String nayin = Lunar.getNaYingWuXingFromCyclica(Lunar.getCyclicalTime(lunar, shichenIndex));
        // The nayin text may contain '#' separators, which are shown as spaces.
        if (nayin.contains("#")) {
            nayin = nayin.replaceAll("#", " ");
        }
        appendLine(ssb, getString(R.string.alc_shichen_wuxing, nayin), new ForegroundColorSpan(brown));
        //内容：生肖
        int diZhiIndex = (shichenIndex + 6) % 12;
        appendLine(ssb, getString(R.string.alc_shichen_shengxiao, getResources().getStringArray(R.array.oms_mmc_animals)[diZhiIndex]), new ForegroundColorSpan(brown));
        //内容：出行
        String[] chuxing = getActivity().getResources().getStringArray(R.array.alc_shichen_chuxing);
        // Last detail item, so it is added without a trailing newline.
        appendStyled(ssb, getString(R.string.alc_shichen_chuxing, chuxing[shichenIndex]), new ForegroundColorSpan(brown));

        shichenDetail.setText(ssb);

        //养生
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // Green is used for the whole health block, as brown is for the detail block.
        int yangsheng = Color.rgb(66, 113, 11);
        //内容：时辰
        appendLine(ss, getString(R.string.alc_shichen_label_yangsheng, getResources().getStringArray(R.array.oms_mmc_di_zhi)[shichenIndex]), new ForegroundColorSpan(yangsheng), new RelativeSizeSpan(1.3f));
        //气贯
        appendLine(ss, getString(R.string.alc_shichen_qiguan, getResources().getStringArray(R.array.alc_ys_qiguan)[shichenIndex]), new ForegroundColorSpan(yangsheng));
        //宜
        appendLine(ss, getString(R.string.alc_shichen_yi, getResources().getStringArray(R.array.alc_ys_yi)[shichenIndex]), new ForegroundColorSpan(yangsheng));
        //忌
        appendLine(ss, getString(R.string.alc_shichen_ji, getResources().getStringArray(R.array.alc_ys_ji)[shichenIndex]), new ForegroundColorSpan(yangsheng));
        //扩展养生
        appendStyled(ss, getString(R.string.alc_health_from_shichen), new ForegroundColorSpan(yangsheng));
        // This view also carries the click listener set above, so tapping the health text opens
        // the health screen.
        shichenYangsheng.setText(ss);
    }

}
