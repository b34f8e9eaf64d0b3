/*
 * Shows the user's schedule notes from a remote sync service as a month-grouped list with
 * pull-to-refresh, endless loading and in-place updates from event messages. All network loads go
 * through loadSyncNotes. Its loading flag lets only one request run at a time. The first load and
 * each refresh replace the list, and each load-more appends a page. Each successful load ends the
 * list with an empty JishiMap that renders as the history entry, so the adapter, the item factory
 * and the click handlers treat the last position specially. delNote removes a note from two local
 * stores and from the list.
 */
package com.velviria.almanac.note.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.api.NoteSyncApiManager;
import com.velviria.almanac.note.bean.JishiResultList;
import com.velviria.almanac.note.fragment.base.NoteRecyclerBaseFragment;
import com.velviria.almanac.note.util.JishiDBUtils;
import app.adapter.ListItemAdapter;
import app.almanac.util.DateUtils;
import app.note.nav.NoteRouter;
import app.jishi.JishiDao;
import app.scroll3.ChildScrollChecker;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreHandler;
import callback.DailyDataCallback;
import common.model.ActionMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

/*
 * 记事--日程
 */
public class RiChengFragment extends NoteRecyclerBaseFragment<JishiMap, JishiMap> implements SwipeRefreshLayout.OnRefreshListener, LoadMoreHandler {

    /**
     * Wrapped by loadMoreWrapper, which is the adapter the RecyclerView is given.
     */
    public RiChengAdapter adapter;
    public View emptyView;
    public SubscribeRecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public ImageView emptyIcon;
    /**
     * Captured once in onCreate. RiChengHolder compares each note's day with it, so "today" means
     * the day the fragment was created.
     */
    public Calendar calendar;
    public LoadMoreRecyclerViewContainer loadMoreContainer;
    public LoadMoreAdapter loadMoreWrapper;
    /**
     * Set when a request starts and cleared only in the callback's onFinish; while it is set,
     * further loadSyncNotes calls return at once.
     */
    public boolean loading;
    /**
     * Kept from onAttach and passed to the sync API as its context.
     */
    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendar = Calendar.getInstance();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // The adapter is created before super.onViewCreated, so getAdpter returns it during that
        // call.
        adapter = new RiChengAdapter(new ArrayList<JishiMap>());
        adapter.register(JishiMap.class, new RiChengItemFactory());
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.alc_note_empty_view);
        recyclerView = (SubscribeRecyclerView) view.findViewById(R.id.alc_note_recycleview);
        loadMoreContainer = (LoadMoreRecyclerViewContainer) view.findViewById(R.id.alc_note_richeng_load_more);
        emptyIcon = (ImageView) emptyView.findViewById(R.id.alc_note_empty_icon_img);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.alc_note_richeng_refresh);
        refreshLayout.setColorSchemeResources(R.color.alc_hl_color_red_first, R.color.alc_base_acb_background,
                R.color.alc_wdt_config_save, R.color.alc_hl_color_pink_first);
        refreshLayout.setOnRefreshListener(this);
        // The wrapper adds the load-more footer around the adapter; both the container and the
        // RecyclerView get the wrapper, not the adapter itself.
        loadMoreWrapper = new LoadMoreAdapter(adapter);
        loadMoreContainer.setRecyclerViewAdapter(loadMoreWrapper);
        // 使用默认的加载更多的view
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setLoadMoreHandler(this);
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyIcon.setImageResource(R.drawable.alc_note_empty_richeng_icon);
        // The empty view starts visible and is re-evaluated by refreshEmptyState when the first
        // request finishes.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(this);
        refreshLayout.setRefreshHandler(new ChildScrollChecker(), recyclerView);
        //第一次加载默认为最新的数据并且从远程加载
        loadSyncNotes(false, "/note/last/");
    }

    private void loadSyncNotes(final boolean needCancelSubscribeList, String url) {
        if (loading) {
            return;
        }
        loading = true;
        // last_id is the createTime cursor sent with the request. With fewer than two items
        // (nothing, or only the history entry) it stays Integer.MAX_VALUE. Load-more takes the
        // item at size minus 2, the last real note, because the last slot is the history entry.
        // Refresh takes the first item. createTime is narrowed to int here.
        int listSize = adapter.getItem().size();
        int last_id = Integer.MAX_VALUE;
        if (listSize >= 2) {
            if (needCancelSubscribeList) {
                last_id = (int) adapter.getItem().get(listSize - 2).getCreateTime();
            } else {
                last_id = (int) adapter.getItem().get(0).getCreateTime();
            }
        }
        NoteSyncApiManager.getNoteSync().getSyncNote(activity, new DailyDataCallback<JishiResultList>() {
            @Override
            public void onSuccess(JishiResultList jishiResultList) {
                // Load-more path: drops the trailing history entry, recognised by an empty CId. It
                // then removes the first incoming note if its createTime equals that of the
                // current last note, so the boundary note is not listed twice. Finally it appends
                // a fresh history entry and adds the page to the list.
                if (needCancelSubscribeList) {
                    List<JishiMap> modelList = adapter.getItem();
                    if (modelList.size() > 0 && TextUtils.isEmpty(modelList.get(modelList.size() - 1).getCId())) {
                        modelList.remove(modelList.size() - 1);
                    }
                    if (jishiResultList.getList().size() > 0) {
                        JishiMap jishiMap = jishiResultList.getList().get(0);
                        if (modelList.size() > 0) {
                            if (modelList.get(modelList.size() - 1).getCreateTime() == jishiMap.getCreateTime()) {
                                jishiResultList.getList().remove(jishiMap);
                            }
                        }
                    }
                    jishiResultList.getList().add(new JishiMap());
                    adapter.add(jishiResultList.getList());
                } else {
                    // Refresh path: the new page plus a history entry replaces the whole list.
                    jishiResultList.getList().add(new JishiMap());
                    adapter.refresh(jishiResultList.getList());
                }
                // Passes the server's hasMore flag to the load-more footer.
                loadMoreContainer.loadMoreFinish(jishiResultList.isHasMore());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing loading here is what lets later loadSyncNotes calls run. The refresh
                // spinner then stops and the empty view is re-evaluated.
                loading = false;
                refreshLayout.setRefreshing(false);
                refreshEmptyState();
            }
        }, url, CommonData.YueLiEnum.NoteType.RICHENG, last_id, getClass().getSimpleName());
    }

    @Override
    public void onRefresh() {
        loadSyncNotes(false, "/note/last/");
    }

    @Override
    public void onLoadMore(LoadMoreContainer event) {
        loadSyncNotes(true, "/note/prev/");
    }

    @Override
    public void onEventMainThread(ActionMessage am) {
        // Only messages whose type equals the RICHENG ordinal are handled; all others are ignored.
        if (am.type == CommonData.YueLiEnum.NoteType.RICHENG.ordinal()) {
            // 0: 新增，1: 删除，2: 更新，其它: 重新加载
            switch (am.action) {
                case 0:
                    // A new note is inserted at the top of the list, ahead of existing notes.
                    adapter.add(0, (JishiMap) am.jishiMap);
                    break;
                case 1:
                    // Notes are matched by CId. The loop breaks right after remove, so the changed
                    // list is not iterated further, and only the first match is removed.
                    for (JishiMap map : adapter.getItem()) {
                        if (map.getCId().equals(((JishiMap) am.jishiMap).getCId())) {
                            adapter.remove(map);
                            break;
                        }
                    }
                    break;
                case 2:
                    // Replaces the matching entry in place, then redraws the whole list.
                    for (int i = 0; i < adapter.getItem().size(); i++) {
                        if (adapter.getItem().get(i).getCId().equals(((JishiMap) am.jishiMap).getCId())) {
                            adapter.getItem().set(i, (JishiMap) am.jishiMap);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
                default:
                    loadSyncNotes(false, "/note/last/");
                    break;
            }
            // Runs after every handled action. In the reload case the request may still be pending
            // at this point.
            refreshEmptyState();
        }
    }

    private void refreshEmptyState() {
        if (adapter.getItemCount() != 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {
        return inflater.inflate(R.layout.alc_fragment_note_richeng, null);
    }

    @Override
    public boolean isDrawlastLine() {
        return true;
    }

    @Override
    public void delNote(int position) {
        // The note is deleted by CId through JishiDBUtils and as an object through JishiDao, then
        // removed from the list. The edit popup opened by a long press is closed afterwards.
        JishiMap item = adapter.get(position);
        JishiDBUtils.getInstance(getActivity()).deleteByCId(item.getCId());
        JishiDao.getInstance(getActivity()).delete(item);
        adapter.remove(position);
        refreshEmptyState();
        if (mEditWindow != null && mEditWindow.isShowing()) {
            mEditWindow.dismiss();
        }
    }

    @Override
    public void editNote(int position) {
        JishiMap map = adapter.get(position);
        // Birthday notes are detected by comparing the type with the BIRTH ordinal and open in the
        // same screen with that flag; true selects edit mode.
        boolean isBirth = map.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
        NoteRouter.launchRicheng(getActivity(), map, map.getStartTime(), true, isBirth);
        if (mEditWindow != null && mEditWindow.isShowing()) {
            mEditWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(View view, JishiMap item, int position) {
        // The last row is the history entry, so a tap there opens history instead of a note; other
        // rows open the note with editing off.
        if (position == adapter.getItemCount() - 1) {
            NoteRouter.launchHistroy(getActivity());
            return;
        }
        boolean isBirth = item.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
        NoteRouter.launchRicheng(getActivity(), item, item.getStartTime(), false, isBirth);
    }

    @Override
    public void onItemLongClick(View view, JishiMap item, int position) {
        // The history entry gets no edit popup.
        if (position == adapter.getItemCount() - 1) {
            return;
        }
        showEditWindow(view, position, true);
    }

    public StickTypeAdapter<JishiMap> getAdpter() {
        return adapter;
    }

    public class RiChengItemFactory extends ListItemAdapter<JishiMap, RiChengHolder> {

        public RiChengItemFactory() {
            super(R.layout.alc_item_note_richeng, RiChengFragment.this, RiChengFragment.this);
        }

        @Override
        public boolean shouldInitData(RiChengHolder holder, JishiMap model, int position) {
            // The history entry, an empty JishiMap, fails this check; every other row defers to
            // the base rule.
            return position != adapter.getItemCount() - 1 && super.shouldInitData(holder, model, position);
        }

        @Override
        public RiChengHolder getHolder(View view) {
            return new RiChengHolder(view);
        }

        // 最后一项为查看历史的入口
        @Override
        public void setView(RiChengHolder holder, JishiMap model, int position) {
            // Recycled views can move between the history slot and normal rows, so both branches
            // set all three sections explicitly.
            super.setView(holder, model, position);
            if (position == adapter.getItemCount() - 1) {
                holder.itemView.findViewById(R.id.alc_note_richeng_content_left).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.alc_note_richeng_content_right).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.alc_note_richeng_histroy).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.alc_note_richeng_content_left).setVisibility(View.VISIBLE);
                holder.itemView.findViewById(R.id.alc_note_richeng_content_right).setVisibility(View.VISIBLE);
                holder.itemView.findViewById(R.id.alc_note_richeng_histroy).setVisibility(View.GONE);
            }
        }
    }

    public class RiChengHolder extends MMCBaseHolder<JishiMap> {

        public TextView contentTv, todayTv, dateTv;
        public ImageView pointImg;

        public RiChengHolder(View view) {
            super(view);
            contentTv = (TextView) view.findViewById(R.id.alc_note_richeng_content_tv);
            dateTv = (TextView) view.findViewById(R.id.alc_note_richeng_date_tv);
            pointImg = (ImageView) view.findViewById(R.id.alc_note_richeng_repoint_img);
            todayTv = (TextView) view.findViewById(R.id.alc_note_richeng_today_tv);
        }

        @Override
        public void setData(JishiMap data) {
            Calendar calendar = Calendar.getInstance();
            // startTime is in seconds and drives the date text and the today check, while the
            // adapter groups rows by alertTime.
            calendar.setTimeInMillis(data.getStartTime() * 1000L);
            dateTv.setText(DateUtils.getRiChengDateString(getActivity(), calendar));
            contentTv.setText(data.getContent());
            // Today's note gets a red point and a visible label. Other notes use INVISIBLE rather
            // than GONE, so the label keeps its space.
            boolean isToday = DateUtils.isSameDay(RiChengFragment.this.calendar, calendar);
            if (isToday) {
                pointImg.setImageResource(R.drawable.alc_note_red_point);
                todayTv.setVisibility(View.VISIBLE);
            } else {
                todayTv.setVisibility(View.INVISIBLE);
                pointImg.setImageResource(R.drawable.alc_note_gray_point);
            }
        }
    }

    public class RiChengAdapter extends StickTypeAdapter<JishiMap> {

        public RiChengAdapter(@NonNull List<JishiMap> data) {
            super(data);
        }

        @Override
        public long getHeaderId(int position) {
            // The history entry returns -1 so it forms its own header group, and getHeaderText
            // gives it empty text.
            if (position == getItemCount() - 1) {
                return -1;
            }
            JishiMap map = get(position);
            long time = map.getAlertTime() * 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Day 0 rolls the lenient Calendar back to the last day of the previous month, so
            // every alert in one month gives the same midnight. Alerts on the 2nd and the 20th of
            // a month both map to 00:00:00 on the last day of the month before. Milliseconds are
            // left unchanged here, but the division by 1000 drops them.
            calendar.set(Calendar.DAY_OF_MONTH, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            return calendar.getTimeInMillis() / 1000;
        }

        @Override
        public CharSequence getHeaderText(JishiMap jishiMap, int position) {
            if (position == getItemCount() - 1) {
                return "";
            }
            long time = jishiMap.getAlertTime() * 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // The header text comes from alertTime, the same field used for the group id.
            return DateUtils.getYearMonth(getActivity(), calendar);
        }
    }

}
