/*
 * Shows one festival or solar-term entry passed as a Serializable JieriJieqi in "ext_data_1": its
 * name, its formatted date, and a spannable offset in days and hours from now. The detail-view
 * event is logged even without the extra, and in that case the three text views keep their layout
 * defaults.
 */
package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.note.R;

import java.util.Calendar;

import almanac.appext.EventTracker;

import app.almanac.util.DateUtils;

/**
 * 节日详情
 *
 */
@Route(path = "/note/act/jieridetail")
public class JieRiActivity extends AlcBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_activity_note_jieri);
        setToolbarTitle(R.string.alc_notes_jieri_menu_title);

        EventTracker.noteJieriDetail(this);

        JieriJieqi jie = (JieriJieqi) getIntent().getSerializableExtra("ext_data_1");

        TextView dateTv = (TextView) findViewById(R.id.alc_note_jieri_detail_date_tv);
        TextView nameTv = (TextView) findViewById(R.id.alc_note_jieri_detail_name_tv);
        TextView offsetTv = (TextView) findViewById(R.id.alc_note_jieri_detail_offset_tv);

        if (jie != null) {
            // The timestamp is in seconds. Multiplying by 1000L gives ms in long arithmetic for
            // Calendar and the offset helpers.
            long time = jie.getTimestamp() * 1000L;

            nameTv.setText(jie.getName());

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            dateTv.setText(DateUtils.getJiriTitleDate(this, calendar));
            // Days and hours are computed separately from the same ms time and passed to the span
            // builder as strings.
            Spannable span = DateUtils.getOffsetSpannable(this, String.valueOf(DateUtils.offsetDays(time)), String.valueOf(DateUtils.offsetHour(time)));
            offsetTv.setText(span);
        }
    }
}
