/*
 * Shows past schedule notes in a list with sticky year-month headers, built on NoteBaseFragment's
 * RecyclerView and popup handling. onViewCreated builds the adapter before handing over to the
 * base class. LoadHistoryTask then reads the history from JishiDBUtils off the main thread and
 * swaps it into the adapter. A tap opens the note through NoteRouter, and a long press opens the
 * shared edit/delete popup, whose entries come back as editNote or delNote with the row position.
 * A RICHENG ActionMessage from EventBus triggers a fresh load.
 */
package com.velviria.almanac.note.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.fragment.base.NoteBaseFragment;
import com.velviria.almanac.note.util.JishiDBUtils;

import app.adapter.ListItemAdapter;
import app.almanac.util.DateUtils;
import app.jishi.JishiDao;
import app.note.nav.NoteRouter;
import common.model.ActionMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

public class RiChengHistroyFragment extends NoteBaseFragment<JishiMap, JishiMap> {

    /**
     * Created in onViewCreated, so it is null until then; the base class reads it through
     * getAdpter.
     */
    public NoteAdapter adapter;

    /**
     * Static accessor that this fragment and its inner classes use to reach the current adapter
     * instance.
     */
    public static NoteAdapter getAdapter(RiChengHistroyFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public boolean isDrawlastLine() {
        return false;
    }

    @Override
    public StickTypeAdapter<JishiMap> getAdpter() {
        return adapter;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the layout must hold the alc_note_recycleview id that the base
        // class looks up.
        return inflater.inflate(R.layout.alc_fragment_note_recyclerview, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(View view, JishiMap jishiMap, int position) {
        // A birthday note is recognised by comparing the stored type with the BIRTH enum ordinal,
        // and that flag goes to the editor screen along with the alert time.
        boolean isBirth = jishiMap.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
        NoteRouter.launchRicheng(getActivity(), jishiMap, jishiMap.getAlertTime(), false, isBirth);
    }

    @Override
    public void onItemLongClick(View view, JishiMap jishiMap, int position) {
        // true keeps the edit entry visible in the popup, so both edit and delete are offered.
        showEditWindow(view, position,   true);
    }

    @Override
    public void delNote(int position) {
        // The item is read before any removal because position indexes the adapter's current list.
        JishiMap jishiMap = getAdapter(this).get(position);
        // The note is removed from both stores, by CId through JishiDBUtils and as an object
        // through JishiDao, before the row leaves the adapter.
        JishiDBUtils.getInstance(getActivity()).deleteByCId(jishiMap.getCId());
        JishiDao.getInstance(RiChengHistroyFragment.this.getActivity()).delete(jishiMap);
        getAdapter(this).remove(position);

        // An outside touch may already have closed the popup, so it is dismissed only while still
        // showing.
        if (mEditWindow != null && mEditWindow.isShowing()) {
            mEditWindow.dismiss();
        }
    }

    @Override
    public void editNote(int position) {
        // Opens the same editor as a tap on the row, then closes the popup.
        JishiMap jishiMap = getAdapter(this).get(position);
        boolean isBirth = jishiMap.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
        NoteRouter.launchRicheng(getActivity(), jishiMap, jishiMap.getAlertTime(), false, isBirth);

        if (mEditWindow != null && mEditWindow.isShowing()) {
            mEditWindow.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter and its row delegate must exist before super.onViewCreated, which attaches
        // getAdpter() to the RecyclerView and the sticky header decoration; swapping this order
        // would hand the base class a null adapter.
        adapter = new NoteAdapter(new ArrayList<JishiMap>());
        adapter.register(JishiMap.class, new RiChengItemDelegate());
        super.onViewCreated(view, savedInstanceState);
        // The list starts empty and is filled when the first load finishes.
        new LoadHistoryTask().execute();
    }

    /**
     * 日程笔记变化时重新加载历史
     */
    @Override
    public void onEventMainThread(ActionMessage message) {
        // Other note types posted on the bus are ignored; each matching message starts a new load
        // task.
        if (message.type == CommonData.YueLiEnum.NoteType.RICHENG.ordinal()) {
            new LoadHistoryTask().execute();
        }
    }

    /**
     * Groups rows by the month of each note's start time, which is in seconds, while the row
     * itself shows the alert time.
     */
    public class NoteAdapter extends StickTypeAdapter<JishiMap> {

        public NoteAdapter(@NonNull List<JishiMap> items) {
            super(items);
        }

        @Override
        public long getHeaderId(int position) {
            // Example: a start time in the third month of year Y gives MONTH 2, so the id is Y *
            // 100 + 3; months only reach 12, so different months get different ids, and rows with
            // equal ids share one header.
            JishiMap item = get(position);
            long alertTime = item.getStartTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alertTime * 1000);
            // 按年月分组，年份乘以100避免不同年月得到相同的值
            return calendar.get(Calendar.YEAR) * 100L + (calendar.get(Calendar.MONTH) + 1);
        }

        @Override
        public CharSequence getHeaderText(JishiMap item, int position) {
            long alertTime = item.getStartTime();
            Calendar calendar = Calendar.getInstance();
            // Seconds are scaled to milliseconds, as in getHeaderId, so the header text matches
            // the grouping.
            calendar.setTimeInMillis(alertTime * 1000);
            return DateUtils.getYearMonth(RiChengHistroyFragment.this.getActivity(), calendar);
        }

    }

    /**
     * Each run replaces the whole list, so whichever load finishes last is what stays on screen.
     */
    public class LoadHistoryTask extends AsyncTask<Void, Void, List<JishiMap>> {

        @Override
        public List<JishiMap> doInBackground(Void... voids) {
            // Runs on a worker thread so the database query stays off the main thread.
            return JishiDBUtils.getInstance(RiChengHistroyFragment.this.getActivity()).queryRiChengHistroy();
        }

        @Override
        public void onPostExecute(List<JishiMap> list) {

            super.onPostExecute(list);

            // The new list goes to refresh, and notifyDataSetChanged then fires the base class
            // observer, which invalidates the sticky headers.
            getAdapter(RiChengHistroyFragment.this).refresh(list);
            getAdapter(RiChengHistroyFragment.this).notifyDataSetChanged();
        }
    }

    /**
     * Binds JishiMap rows to alc_item_note_richeng and passes this fragment twice, since it
     * implements both the item click and the long-click listener interfaces.
     */
    public class RiChengItemDelegate extends ListItemAdapter<JishiMap, RiChengViewHolder> {

        public RiChengItemDelegate() {
            super(R.layout.alc_item_note_richeng, RiChengHistroyFragment.this, RiChengHistroyFragment.this);
        }

        @Override
        public RiChengViewHolder getHolder(View view) {
            return new RiChengViewHolder(view);
        }

        @Override
        public void setView(RiChengViewHolder holder, JishiMap jishi, int position) {
            // After the default binding, every row in this list shows both content areas and hides
            // the history view.
            super.setView(holder, jishi, position);
            holder.itemView.findViewById(R.id.alc_note_richeng_content_left).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.alc_note_richeng_content_right).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.alc_note_richeng_histroy).setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views, looked up once for each inflated row.
     */
    public class RiChengViewHolder extends MMCBaseHolder<JishiMap> {

        public TextView contentText;
        public TextView dateText;
        public ImageView pointImage;
        public TextView todayText;

        public RiChengViewHolder(View itemView) {
            super(itemView);
            this.contentText = (TextView) itemView.findViewById(R.id.alc_note_richeng_content_tv);
            this.dateText = (TextView) itemView.findViewById(R.id.alc_note_richeng_date_tv);
            this.pointImage = (ImageView) itemView.findViewById(R.id.alc_note_richeng_repoint_img);
            this.todayText = (TextView) itemView.findViewById(R.id.alc_note_richeng_today_tv);

        }

        @Override
        public void setData(JishiMap data) {
            // Alert time is stored in seconds, hence the scaling to milliseconds before
            // formatting.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(data.getAlertTime() * 1000);
            dateText.setText(DateUtils.getRiChengDateString(getActivity(), calendar));
            contentText.setText(data.getContent());
            // INVISIBLE keeps the today label's space in the layout, and every history row gets
            // the gray point.
            todayText.setVisibility(View.INVISIBLE);
            pointImage.setImageResource(R.drawable.alc_note_gray_point);
        }
    }
}
