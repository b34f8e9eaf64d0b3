/*
 * Shows the feixing detail for one day. The day comes from the long extra "ext_data" in
 * milliseconds, defaulting to now, and AlmanacDataHelper builds that day's AlmanacData.
 * showFeixingInfo fills a 3×3 grid of text cells from the data's feixing matrix and two year/month
 * numbers, then builds a styled analysis text for year, month and day from two description arrays.
 */
package oms.mmc.app.almanac.ui.date.calendar;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.AlmanacDataHelper;
import oms.mmc.app.almanac.ui.AlcBaseAdActivity;
import oms.mmc.app.almanac.ui.AlcWebBrowserActivity;
import oms.mmc.app.almanac.util.ResourceUtils;
import oms.mmc.app.almanac.util.SpanUtils;

public class FeixingDetailActivity extends AlcBaseAdActivity {

    private AlmanacData almanacData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_feixingdetails);
        setToolbarTitle(R.string.alc_card_title_feixing);
        Calendar calendar = Calendar.getInstance();
        if (getIntent() != null) {
            // A missing extra keeps the current time.
            calendar.setTimeInMillis(getIntent().getLongExtra("ext_data", calendar.getTimeInMillis()));
        }
        almanacData = AlmanacDataHelper.getAlmanacData(this, calendar);
        showFeixingInfo();

    }

    /**
     * For each of the nine cells it finds three TextViews by the names
     * "alc_card_feixing_item_<pos>_0/1/2". It fills them with the pos-th digit of years[0], the
     * pos-th digit of years[1], and the alc_card_number_string entry at feixing[i][j]. Positive
     * years values therefore need at least nine digits.
     */
    private void showFeixingInfo() {
        String[] xingstrs = getResources().getStringArray(R.array.alc_card_number_string);
        String[] infos = getResources().getStringArray(R.array.alc_data_feixing_desc);
        String[] infos1 = getResources().getStringArray(R.array.alc_data_feixing_desc2);
        int[][] xings = almanacData.feixing;
        int[] years = AlmanacDataHelper.getFeixingYearMonth(this, almanacData.lunar);

        View xingView = findViewById(R.id.alc_card_feixing_xing_layout);
        xingView.setVisibility(View.VISIBLE);
        /** set 流年飞星 */
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Row-major index from 0 to 8: i=1, j=2 gives pos 5.
                int pos = i * 3 + j;
                int viewId1 = ResourceUtils.getId(this,
                        String.format("alc_card_feixing_item_%d_%d", pos, 0));
                int viewId2 = ResourceUtils.getId(this,
                        String.format("alc_card_feixing_item_%d_%d", pos, 1));

                int viewId3 = ResourceUtils.getId(this,
                        String.format("alc_card_feixing_item_%d_%d", pos, 2));
                TextView numberText = (TextView) findViewById(viewId1);
                TextView monthText = (TextView) findViewById(viewId2);
                TextView feixingText = (TextView) findViewById(viewId3);
                numberText.setTextSize(18);
                monthText.setTextSize(18);
                feixingText.setTextSize(20);
                numberText.setText(digitText(years[0], pos));
                monthText.setText(digitText(years[1], pos));
                feixingText.setText(xingstrs[xings[i][j]]);
            }

        }

        /** set xing analysis */
        TextView tip = (TextView) findViewById(R.id.alc_feixing_analysis_text);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int colr = getResources().getColor(R.color.alc_back_font);
        /** year */
        int year = digitValue(years[0], 4) - 1;
        if (year == -1) year = 0;
        SpanUtils
                        .appendLine(builder, getResources().getString(R.string.alc_feixing_year) + "：" + infos[year],
                                new RelativeSizeSpan(1.2f));
        SpanUtils.appendLine(builder, infos1[year], new ForegroundColorSpan(colr));
        /** month */
        SpanUtils.appendLine(builder, "");
        int month = digitValue(years[1], 4) - 1;
        if (month == -1) month = 0;
        SpanUtils.appendLine(builder,
                getResources().getString(R.string.alc_feixing_month) + "：" + infos[month],
                new RelativeSizeSpan(1.2f));
        SpanUtils.appendLine(builder, infos1[month], new ForegroundColorSpan(colr));

        /** day */
        SpanUtils.appendLine(builder, "");
        // The day index is the centre of the feixing matrix minus one, with no clamping, so that
        // value must be at least 1.
        int day = xings[1][1] - 1;
        SpanUtils
                        .appendLine(builder, getResources().getString(R.string.alc_feixing_day) + "："
                                + infos[day], new RelativeSizeSpan(1.2f));
        SpanUtils.appendLine(builder, infos1[day], new ForegroundColorSpan(colr));

        tip.setText(builder);
        // The ad view opens a fixed web page in the in-app browser.
        findViewById(R.id.alc_feixin_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlcWebBrowserActivity.openUrl(FeixingDetailActivity.this.getActivity(),
                        "https://shop.example/special/zhuanti/2365.html?channel=android_shunli_jiugong_lorneto");
            }
        });
    }

    /**
     * For a positive val this returns the character at posIndex of its decimal form, so
     * digitText(482731596, 4) gives "3". Zero or a negative value is returned whole for any
     * posIndex, so 0 shows "0" in every cell.
     */
    private String digitText(int val, int posIndex) {
        return val <= 0 ? String.valueOf(val) : String.valueOf(String.valueOf(val).charAt(posIndex));
    }

    /**
     * Parses the digitText result back to an int, so a val of 0 gives 0.
     */
    private int digitValue(int val, int posIndex) {
        return Integer.valueOf(digitText(val, posIndex));
    }
}
