/*
 * Shows a day's flying-star chart as a 3×3 grid, followed by year, month and day descriptions and
 * an underlined link that opens a web page. onCreate takes the date from the "ext_data" extra, or
 * the current time if it is absent. It loads almanacData through AlmanacDataProvider and then
 * calls bindFeixingData, which fetches the packed year and month codes. digitChar and digitValue
 * read single decimal digits from those codes, so each cell's digit position equals its row-major
 * grid index.
 */
package com.velviria.almanac.almanac.calravio;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.view.SpanTextUtil;
import shared.app.base.ui.web.WebLauncher;
import analytics.datapick.auto.track.TrackAgent;

import java.util.Calendar;

/**
 * 玄空飞星Activity
 */
@Route(path = "/almanac/activity/feixindetail")
public class FeixingDetailActivity extends AlcBaseAdActivity {
    /**
     * Set in onCreate before bindFeixingData runs. bindFeixingData reads its feixing grid and
     * lunar field, so binding must not happen while this is still null.
     */
    public AlmanacData almanacData = null;
    
    
    
    /**
     * 获取指定位置的数字
     */
    
    public final int digitValue(int number,int pos) {
    	// Parses the text from digitChar. For a number of zero or below, the whole number comes
    	// back, so digitValue(0, 4) is 0.
    	return Integer.valueOf(digitChar(number,pos));
    }
     
    
    /**
     * 获取指定位置的数字字符串
     */
    public final String digitChar(int number,int pos) {
    	// Non-positive numbers skip the digit lookup and return their own text whatever pos is.
    	// Otherwise pos counts from the leftmost digit, so digitChar(123456789, 4) is "5", and a
    	// pos past the last digit throws StringIndexOutOfBoundsException.
    	if (number <= 0) {
    		return String.valueOf(number);
    	}
    	String numberStr = String.valueOf(number);
    	return String.valueOf(numberStr.charAt(pos));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_feixingdetails);
        setupTitle(R.string.alc_card_title_feixing);

        Calendar calendar = Calendar.getInstance();
        if (getIntent() != null) {
            // Without the extra the current time is kept.
            long time = getIntent().getLongExtra("ext_data", calendar.getTimeInMillis());
            calendar.setTimeInMillis(time);
        }
        // bindFeixingData reads almanacData, so the data is loaded before binding.
        almanacData = AlmanacDataProvider.getFeixingData(this, calendar);

        bindFeixingData();
    }

    public final void bindFeixingData() {
    	String[] digitNames = getResources().getStringArray(R.array.alc_card_number_string);
        String[] feixingDesc = getResources().getStringArray(R.array.alc_data_feixing_desc);
        String[] feixingDesc2 = getResources().getStringArray(R.array.alc_data_feixing_desc2);
        int[][] feixingData = almanacData.feixing;
        // Two packed codes, [0] for the year and [1] for the month, each read one decimal digit
        // per grid cell. A positive code needs at least nine digits to cover cells 0 to 8.
        int[] feixingYM = AlmanacDataProvider.getFeixingYM(this, almanacData.lunar);
        findViewById(R.id.alc_card_feixing_xing_layout).setVisibility(View.VISIBLE);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
            	// Row-major cell number from 0 to 8. It picks both the view ids by name and the
            	// digit position; for example, row 1, column 2 gives index 5.
            	int index = i * 3 + j;
                int id1 = ResourceUtils.getIdentifier(this, String.format("alc_card_feixing_item_%d_%d", index,0));
                int id2 = ResourceUtils.getIdentifier(this, String.format("alc_card_feixing_item_%d_%d", index,1));
                int id3 = ResourceUtils.getIdentifier(this, String.format("alc_card_feixing_item_%d_%d", index,2));
                // Each cell has three TextViews, suffixed _0, _1 and _2. They show the year digit,
                // the month digit, and the name from digitNames chosen by the grid value.
                TextView text1 = findViewById(id1);
                TextView text2 = findViewById(id2);
                TextView text3 = findViewById(id3);
                text1.setTextSize(18);
                text2.setTextSize(18);
                text3.setTextSize(20);
                //year
                text1.setText(digitChar(feixingYM[0], index));
                //month
                text2.setText(digitChar(feixingYM[1], index));
                //day
                text3.setText(digitNames[feixingData[i][j]]);
            }
        }
        
        TextView section1Text = findViewById(R.id.alc_feixing_analysis_text);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int gray = getResources().getColor(R.color.alc_back_font);
        
        // The centre cell (position 4) of the year code, minus one, selects the year description,
        // and a centre digit of 0 gives -1, which is raised to 0. For code 123456789 the digit is
        // 5, so entry 4 of feixingDesc and of feixingDesc2 is shown.
        int yeary = digitValue(feixingYM[0],4) - 1;
        if (yeary == -1) {
        	yeary = 0;
        }
        
        // Each block is a 1.2× title line with label and description, then a gray detail line,
        // then an empty spacer line, which the day block leaves out.
        SpanTextUtil.appendStyledLn(sb, getResources().getString(R.string.alc_feixing_year) + "\uff1a" + feixingDesc[yeary], new RelativeSizeSpan(1.2f));
        SpanTextUtil.appendStyledLn(sb, feixingDesc2[yeary], new ForegroundColorSpan(gray));
        SpanTextUtil.appendStyledLn(sb, "");
        
        // The same centre-digit lookup applied to the month code.
        int monthy = digitValue(feixingYM[1],4) - 1;
        if (monthy == -1) {
        	monthy = 0;
        }
        
        SpanTextUtil.appendStyledLn(sb, getResources().getString(R.string.alc_feixing_month) + "\uff1a" + feixingDesc[monthy], new RelativeSizeSpan(1.2f));
        SpanTextUtil.appendStyledLn(sb, feixingDesc2[monthy], new ForegroundColorSpan(gray));
        SpanTextUtil.appendStyledLn(sb, "");
        
        // The day uses the centre value of the feixing grid itself, minus one, as its description
        // index.
        int dayy = feixingData[1][1] - 1;
        SpanTextUtil.appendStyledLn(sb, getResources().getString(R.string.alc_feixing_day) + "\uff1a" + feixingDesc[dayy], new RelativeSizeSpan(1.2f));
        SpanTextUtil.appendStyledLn(sb, feixingDesc2[dayy], new ForegroundColorSpan(gray));
        
        section1Text.setText(sb);

        TextView ad_btn = findViewById(R.id.alc_feixin_ad);
        ad_btn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        ad_btn.setOnClickListener(new View.OnClickListener() {
            @AutoDataInstrumented
            @Override
            public void onClick(View v) {
                // The click is reported to TrackAgent before the web page opens.
                TrackAgent.trackViewOnClick(v);
                WebLauncher.launchWeb("https://shop.example/special/zhuanti/2365.html?channel=android_shunli_jiugong_lorneto");
            }
        });
    }
}
