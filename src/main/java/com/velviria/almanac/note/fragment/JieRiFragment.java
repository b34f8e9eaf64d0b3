/*
 * Lists festivals and solar terms (JieriJieqi items) under month headers, loads them off the main
 * thread and opens a detail screen on tap. onViewCreated builds JieRiAdapter and registers
 * JieRiItemFactory, which creates a JieRiHolder for each row, then starts LoadJieRiTask, whose
 * result replaces the adapter contents on the main thread. JieRiAdapter turns each item's
 * timestamp, in seconds, into a month group id and a year-month header. JieRiHolder marks today's
 * item in red and shows a day offset for the others. getOffsetSpannableString styles the number
 * inside that offset text.
 */
package com.velviria.almanac.note.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.fragment.base.NoteBaseFragment;
import com.velviria.almanac.util.res.ResourceUtils;
import app.adapter.ListItemAdapter;
import app.almanac.util.DateUtils;
import app.note.nav.NoteRouter;
import almanac.note.JieQiDataLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

public class JieRiFragment extends NoteBaseFragment<JieriJieqi, JieriJieqi> {

    /**
     * Built anew on each onViewCreated and returned by getAdpter; it stays empty until
     * LoadJieRiTask delivers data.
     */
    public JieRiAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // The adapter and its item factory are set up before super.onViewCreated, so getAdpter
        // already returns a non-null adapter during that call.
        adapter = new JieRiAdapter(new ArrayList<JieriJieqi>());
        adapter.register(JieriJieqi.class, new JieRiItemFactory());
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the adapter exists, because onPostExecute writes straight into
        // it.
        new LoadJieRiTask().execute();
    }

    public class LoadJieRiTask extends AsyncTask<Void, Void, List<JieriJieqi>> {
        @Override
        public List<JieriJieqi> doInBackground(Void... params) {
            // Runs on a background thread; the null second argument is passed to JieQiDataLoader
            // unchanged.
            return JieQiDataLoader.getJieQiData(getActivity(), null);
        }

        @Override
        public void onPostExecute(List<JieriJieqi> jieqis) {
            super.onPostExecute(jieqis);
            // Runs on the main thread and replaces the whole list with the loaded items.
            adapter.refresh(jieqis);
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {
        return inflater.inflate(R.layout.alc_fragment_note_recyclerview, null);
    }

    @Override
    public boolean isDrawlastLine() {
        return false;
    }

    @Override
    public void delNote(int position) {
    }

    @Override
    public void editNote(int position) {
    }

    @Override
    public void onItemClick(View view, JieriJieqi item, int position) {
        // Reads the item back from the adapter by position and hands it to the detail screen.
        NoteRouter.launchJieriDeatal(getActivity(), adapter.get(position));
    }

    @Override
    public void onItemLongClick(View view, JieriJieqi item, int position) {
    }

    @Override
    public StickTypeAdapter<JieriJieqi> getAdpter() {
        return adapter;
    }

    public class JieRiAdapter extends StickTypeAdapter<JieriJieqi> {
        public JieRiAdapter(@NonNull List<JieriJieqi> data) {
            super(data);
        }

        // 按月分组，取当月第一天零点作为分组id
        @Override
        public long getHeaderId(int position) {
            // Timestamps are in seconds, so they are scaled to milliseconds here and the result is
            // scaled back. Items on the 3rd and the 28th of one month both map to the 1st of that
            // month at 00:00:00.000, so they share one header.
            long timeSecond = get(position).getTimestamp();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeSecond * 1000L);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis() / 1000;
        }

        @Override
        public String getHeaderText(JieriJieqi item, int position) {
            long timeSecond = item.getTimestamp();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeSecond * 1000L);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so one is added; an item in the fifth month gives 5
            // to the format string.
            int month = calendar.get(Calendar.MONTH) + 1;
            return getString(R.string.alc_widget_calendar_date, year, month);
        }
    }

    public class JieRiItemFactory extends ListItemAdapter<JieriJieqi, JieRiHolder> {

        public JieRiItemFactory() {
            super(R.layout.alc_item_note_jieri, JieRiFragment.this, JieRiFragment.this);
        }

        @Override
        public JieRiHolder getHolder(View view) {
            return new JieRiHolder(view);
        }
    }

    public class JieRiHolder extends MMCBaseHolder<JieriJieqi> {

        /**
         * Only one of offsetDayTv and todayTv is shown: today's row shows todayTv, and every other
         * row shows offsetDayTv.
         */
        public TextView contentTv, todayTv, dateTv, offsetDayTv;

        public ImageView pointImg;

        public JieRiHolder(View view) {
            super(view);
            contentTv = (TextView) view.findViewById(R.id.alc_note_jieri_content_tv);
            dateTv = (TextView) view.findViewById(R.id.alc_note_jieri_date_tv);
            pointImg = (ImageView) view.findViewById(R.id.alc_note_jieri_repoint_img);
            todayTv = (TextView) view.findViewById(R.id.alc_note_jieri_today_tv);
            offsetDayTv = (TextView) view.findViewById(R.id.alc_note_jieri_offsetday_tv);
        }

        @Override
        public void setData(JieriJieqi data) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(data.getTimestamp() * 1000L);
            // Compares the item's day with the clock at bind time, so rows that are bound again
            // after midnight use the new day.
            boolean isToday = DateUtils.isSameDay(System.currentTimeMillis(), calendar.getTimeInMillis());
            contentTv.setText(data.getName());
            dateTv.setText(DateUtils.getMonthDay(getActivity(), calendar));
            if (isToday) {
                offsetDayTv.setVisibility(View.GONE);
                todayTv.setVisibility(View.VISIBLE);
                pointImg.setImageResource(R.drawable.alc_note_red_point);
            } else {
                todayTv.setVisibility(View.GONE);
                offsetDayTv.setVisibility(View.VISIBLE);
                pointImg.setImageResource(R.drawable.alc_note_gray_point);
                long offsetDays = DateUtils.offsetDays(calendar.getTimeInMillis());
                // When DateUtils.offsetDays returns zero for a day that is not today, one string
                // resource replaces the number, in the list text colour at 20sp.
                if (offsetDays == 0) {
                    offsetDayTv.setTextColor(ResourceUtils.getColor(R.color.alc_note_list_item_text_color));
                    offsetDayTv.setTextSize(20);
                    offsetDayTv.setText(ResourceUtils.getString(R.string.alc_weth_detail_tomorrow));
                } else {
                    offsetDayTv.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_gray_second));
                    offsetDayTv.setTextSize(16);
                    int id = ResourceUtils.getColor(R.color.alc_note_list_item_text_color);
                    // Any other offset is shown at 16sp in the gray colour, with only the number
                    // enlarged to 25 and recoloured by getOffsetSpannableString.
                    SpannableString days = getOffsetSpannableString(String.valueOf(offsetDays), id, 25);
                    offsetDayTv.setText(days);
                }
            }
        }
    }

    //offset day显示文字
    public static SpannableString getOffsetSpannableString(String offset, int id, int textSize) {
        // The span covers only the offset digits inside the formatted text. It starts at 0, or at
        // 3 when element 1 of alc_jiri_type is non-empty, and runs for the length of offset: with
        // offset "12" the span is 0 to 2 or 3 to 5. The id argument is used as a colour value, not
        // a resource id. AbsoluteSizeSpan is created with dip set, so textSize is in dp.
        String s = ResourceUtils.getString(R.string.alc_yueli_jieri_days, offset);
        String ping = ResourceUtils.getStringArray(R.array.alc_jiri_type)[1];
        int startIndex = 0;
        int endIndex = offset.length();
        if (!TextUtils.isEmpty(ping)) {
            startIndex = 3;
            endIndex += startIndex;
        }
        SpannableString style = new SpannableString(s);
        ForegroundColorSpan c = new ForegroundColorSpan(id);
        style.setSpan(c, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(textSize, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
