/*
 * Binds AlmanacData to rows of the feature_almanac_header layout and handles a voice on/off
 * switch. ListItemAdapter gets one AlmanacItemHolder per view through getHolder. Each holder's
 * setData formats the solar date and fills the yi and ji text views. It also rebuilds a summary
 * string in the adapter-wide builder. The adapter itself listens for checked changes to store the
 * voice preference, and onDestroy cancels HTTP requests keyed by its hashCode.
 */
package almanac.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;

import app.adapter.ListItemAdapter;
import app.almanac.util.DateUtils;
import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.util.AndroidVersionUtils;

public class AlmanacItemAdapter extends ListItemAdapter<AlmanacData, AlmanacItemAdapter.AlmanacItemHolder> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Used for the preference write, the network check, the toast and string formatting in
     * setData, so it must not be null while rows are bound or toggled.
     */
    public Context context;

    /**
     * One StringBuilder is shared by every holder of this adapter, because the holder is an inner
     * class. setData clears it first, so it only holds text for the row bound last.
     */
    public final StringBuilder builder;

    public AlmanacItemAdapter(Context context) {
        super(R.layout.feature_almanac_header);
        this.context = context;
        builder = new StringBuilder();
    }

    @Override
    public AlmanacItemHolder getHolder(View convertView) {
        return new AlmanacItemHolder(convertView);
    }

    @Override
    public void setView(AlmanacItemHolder holder, AlmanacData data, int position) {
        super.setView(holder, data, position);
    }

    /**
     * 语音开关
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The preference is written before the network check. Enabling the switch while offline
        // still stores true and only shows the network error toast. Turning it off never shows a
        // toast.
        AlmanacPreferences.setTodayVoiceEnable(context, isChecked);
        if (isChecked) {
            if (!AndroidVersionUtils.isNetworkConnected(context)) {
                Toast.makeText(context, R.string.oms_mmc_net_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onResume() {

    }

    public void onPause() {
    }

    public void onDestroy() {
        // Cancels the HTTP requests that ApiClient holds under this adapter's hashCode, so only
        // calls made with that same key are stopped.
        ApiClient.cancelHttp(hashCode());
    }

    /**
     * Non-static so setData can reach the adapter's shared builder and context.
     */
    public class AlmanacItemHolder extends MMCBaseHolder<AlmanacData> {

        public TextView yiTextView;
        public TextView jiTextView;

        public AlmanacItemHolder(View convertView) {
            super(convertView);

            yiTextView = findViewById(R.id.act_yi_text_view);
            jiTextView = findViewById(R.id.act_ji_tex_view);
        }

        @SuppressWarnings("all")
        @Override
        public void setData(AlmanacData data) {
            long timeInMillis = data.solar.getTimeInMillis();//时间戳
            // DateUtils.timestamp2Str is given seconds, so milliseconds are divided by 1000; 90500
            // ms becomes 90 s, and the leftover 500 ms are dropped by integer division.
            long mTimeStamp = timeInMillis / 1000;

            // Clears text left from the previously bound row before new text is appended.
            builder.delete(0, builder.length());
            builder.append(ResourceUtils.getString(R.string.alc_cclt_date));
            builder.append(":").append(DateUtils.timestamp2Str(mTimeStamp, "yyyy年MM月dd日"));


            String yyyyMMFormat = DateUtils.timestamp2Str(mTimeStamp, "yyyy.MM");
            SpannableStringBuilder dateBuilder = new SpannableStringBuilder();
            String day = String.valueOf(data.solar.get(Calendar.DAY_OF_MONTH));
            SpannableString sizeDay = new SpannableString(day);
            // The true flag makes 43 a dip size. SPAN_EXCLUSIVE_EXCLUSIVE covers only the day
            // digits, so the "\n" and weekday appended after keep the default size; for day 7 the
            // span runs over index 0 to 1.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(43, true);
            sizeDay.setSpan(span, 0, day.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dateBuilder.append(sizeDay).append("\n").append(data.weekCNStr);

            TextUtils.isEmpty(data.fujiu2);
            String detailString = context.getString(R.string.alc_info_brief_date, data.cyclicalYearStr, data.cyclicalMonthStr, ResStringUtil.optStringWithSpace(data.cyclicalDayStr));
            String yiString = ResStringUtil.optStringBig(data.yidata.toString());
            String jiString = ResStringUtil.optStringBig(data.jidata.toString());

            builder.append("。").append(ResourceUtils.getString(R.string.alc_best)).append(":");
            // Only the summary is cut to 10 characters: a 14-character yi string adds its first
            // 10, while an 8-character one is added whole.
            if (yiString.length() > 10) {
                builder.append(yiString.substring(0, 10));
            } else {
                builder.append(yiString);
            }
            builder.append("。").append(ResourceUtils.getString(R.string.alc_forbidden)).append(":");
            if (jiString.length() > 10) {
                builder.append(jiString.substring(0, 10));
            } else {
                builder.append(jiString);
            }

            // The text views get the full yi and ji strings, not the 10-character cut used in the
            // builder.
            yiTextView.setText(yiString);
            jiTextView.setText(jiString);


        }


    }
}
