/*
 * Shows one reminder passed in the intent as a JieriJieqi: its name, its date, and how many days
 * and hours away it is, all computed by DateUtils from the reminder's timestamp.
 */
package oms.mmc.app.almanac.ui.note.jieri;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.jieri.bean.JieriJieqi;

/**
 * 记事本，节日提醒
 */
@SuppressWarnings("deprecation")
public class JieRiActivity extends AlcBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_jieri);
        initTitle(R.string.alc_notes_jieri_menu_title);
        
        AnalyticsUtils.trackJieRi(this);

        JieriJieqi jieri = (JieriJieqi) getIntent().getSerializableExtra("ext_data_1");

        TextView date = (TextView) findViewById(R.id.alc_note_jieri_detail_date_tv);
        TextView name = (TextView) findViewById(R.id.alc_note_jieri_detail_name_tv);
        TextView offset = (TextView) findViewById(R.id.alc_note_jieri_detail_offset_tv);

        // With no extra, the three views keep whatever the layout gives them.
        if (jieri != null) {
            // The timestamp is in seconds. The millisecond value feeds both the Calendar and the
            // day and hour offset helpers.
            long ts = jieri.getTimestamp() * 1000L;
            name.setText(jieri.getName());

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ts);
            date.setText(DateUtils.getDateText(this, c));
            offset.setText(DateUtils.getOffsetText(this,
                    String.valueOf(DateUtils.getDaysOffset(ts)),
                    String.valueOf(DateUtils.getHoursOffset(ts))));
        }
    }

}
