/*
 * Shows the detail of a JieriJieqi entry passed under "ext_data_1": its name, its full date, and
 * an offset text. The offset text is built from two values that DateUtils computes from the
 * entry's timestamp. If no entry is passed, the three text views keep their layout contents.
 * Opening the screen is always reported through ActivityStyleUtils, whether or not an entry is
 * present.
 */
package oms.mmc.app.almanac.ui.note;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.ActivityStyleUtils;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.bean.JieriJieqi;

public class JieRiActivity extends AlcBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_jieri);
        setupTitle(R.string.alc_notes_jieri_menu_title);
        ActivityStyleUtils.onJieRiOpened(this);

        JieriJieqi note = (JieriJieqi) getIntent().getSerializableExtra("ext_data_1");
        TextView dateTv = (TextView) findViewById(R.id.alc_note_jieri_detail_date_tv);
        TextView nameTv = (TextView) findViewById(R.id.alc_note_jieri_detail_name_tv);
        TextView offsetTv = (TextView) findViewById(R.id.alc_note_jieri_detail_offset_tv);
        if (note != null) {
            // The timestamp is in seconds; 1000L makes the millisecond value a long. The same
            // value feeds the date and both DateUtils calculations.
            long ts = note.getTimestamp() * 1000L;
            nameTv.setText(note.getName());

            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(ts);
            dateTv.setText(DateUtils.formatFullDate(this, date));

            // Both results are turned into strings before formatOffset combines them into one line
            // of text.
            String zhongYangQi = String.valueOf(DateUtils.getZhongYangQi(ts));
            String jieQi = String.valueOf(DateUtils.getJieQi(ts));
            offsetTv.setText(DateUtils.formatOffset(this, zhongYangQi, jieQi));
        }
    }
}
