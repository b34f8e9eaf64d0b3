/*
 * Builds and maintains the list behind a subscription column's detail screen: five fixed header
 * entries followed by a paged comment list. The constructor fills headerItems and appends the same
 * header objects to the caller's items list in key order, so each FIX_ITEM_KEY value starts out
 * equal to its list position. Network calls for column info, sign detail, daily and total rankings
 * and comment pages update those header objects in place and then notify the adapter at the
 * header's current position. Comment paging shares currentPage, totalPages and loading, and
 * loading keeps a second comment request from starting while one is in flight.
 */
package oms.mmc.app.almanac.ui.note.userhabit.subdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.util.SparseArray;

import com.velviria.util.ResourceUtils;
import com.velviria.almanac.db.dingyue.DingyueDbHelper;
import com.velviria.almanac.db.dingyue.entity.ZenteNorEntity;
import com.velviria.almanac.db.dingyue.dao.ZenteNorDao;
import com.velviria.util.JsonHelper;
import com.velviria.base.http.HttpCallback;
import com.velviria.core.callback.BaseHttpCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.util.KeyboardUtil;
import oms.mmc.app.almanac.ui.note.userhabit.comment.CommentModule;
import oms.mmc.app.almanac.ui.note.userhabit.common.callback.ListCallback;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.CommentApiHelper;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.LocalSubscribeStore;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.SubscribeApi;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentListBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.RankingBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeSingleBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.app.almanac.ui.note.userhabit.subdetail.item.ColumnHeaderState;
import oms.mmc.app.almanac.ui.note.userhabit.subdetail.item.ColumnSection;
import oms.mmc.app.almanac.ui.note.userhabit.subdetail.item.ReminderSettings;
import oms.mmc.settings.SettingsManager;
import oms.mmc.liba_login.model.LoginManager;

import org.json.JSONObject;

public class SubDetailReqHelper {
    /**
     * Fixed header objects keyed by FIX_ITEM_KEY; the capacity of 5 matches the five keys.
     */
    private SparseArray<Object> headerItems;
    private String columnId;
    /**
     * Comment paging is 1-based; with both at 1 the first load is allowed, and loadComments
     * refuses any page above totalPages.
     */
    private int currentPage = 1, totalPages = 1;
    /**
     * True while a comment request is in flight; set in loadComments and cleared in its onFinish.
     */
    private boolean loading = false;
    /**
     * List passed in by the caller; this class adds headers, comments and the empty placeholder to
     * it and reports each change to adapter by position.
     */
    private List<Object> items;
    private LoadMoreAdapter adapter;
    private LoadMoreRecyclerViewContainer loadMoreContainer;
    /**
     * Single placeholder for an empty first comment page; added by showEmptyState and removed by
     * removeEmptyItem.
     */
    private CommentModule.EmptyCommentItem emptyItem;
    private Context context;

    /**
     * Static, so the last column title set by any instance, from the bundle or from
     * fetchSubscribeColumn, is visible class-wide.
     */
    public static String columnTitle;

    /**
     * context is stored before initHeaders runs because createHeaderState may start
     * fetchSubscribeColumn with it, and headerItems must exist before the headers are put into it.
     */
    SubDetailReqHelper(Context context, Bundle args, List<Object> items, LoadMoreAdapter adapter, LoadMoreRecyclerViewContainer container) {
        headerItems = new SparseArray<>(5);
        this.loadMoreContainer = container;
        this.adapter = adapter;
        this.items = items;
        this.context = context;
        initHeaders(args);
    }

    private void initHeaders(Bundle args) {
        // Must run first: it sets columnId, which the total section below reads.
        ColumnHeaderState columnHeaderState = createHeaderState(args);
        headerItems.put(FIX_ITEM_KEY.COLUMN_HEADER, columnHeaderState);
        ColumnSection todaySection = new ColumnSection(columnHeaderState.getColumn().getColumnId());
        todaySection.setTitle(ResourceUtils.getString(R.string.alc_user_habit_detail_today));
        headerItems.put(FIX_ITEM_KEY.TODAY_HEADER, todaySection);
        ColumnSection totalSection = new ColumnSection(columnId);
        totalSection.setTotal(true);
        totalSection.setTitle(ResourceUtils.getString(R.string.alc_user_habit_detail_total));
        headerItems.put(FIX_ITEM_KEY.TOTAL_HEADER, totalSection);
        ReminderSettings reminderSettings = new ReminderSettings();
        reminderSettings.setIntroduce(columnHeaderState.getColumn().getIntroduce());
        reminderSettings.setDefaultTime(columnHeaderState.getColumn().getDefaultTime());
        reminderSettings.setEnableNotify(columnHeaderState.getColumn().isEnableNotify());
        headerItems.put(FIX_ITEM_KEY.SETTINGS_HEADER, reminderSettings);
        // Logged-out users get sign values from the local record read in createHeaderState;
        // logged-in users get them later from fetchSubscribeDetail.
        if (!LoginManager.getInstance(context).isLogin()) {
            todaySection.setSignValue(columnHeaderState.getLastSignTime());
            totalSection.setSignValue((long) columnHeaderState.getDays());
        }
        SettingsManager settingsManager = SettingsManager.getInstance();
        headerItems.put(FIX_ITEM_KEY.PROMPT_ITEM, settingsManager);

        emptyItem = new CommentModule.EmptyCommentItem();

        // Adds the headers in key order, so positions 0 to 4 in items match the FIX_ITEM_KEY
        // values until rows are removed.
        items.add(getColumnHeader());
        items.add(getTodayHeader());
        items.add(getTotalHeader());
        items.add(getSettingsHeader());
        items.add(SettingsManager.getInstance());
    }

    private ColumnHeaderState createHeaderState(Bundle args) {
        // ext_flag defaults to true, so a bundle without it is treated as carrying only a column
        // id string in ext_data; false means ext_data holds a serialized SubscribeColumnBean.
        boolean fromDj = args.getBoolean("ext_flag", true);
        ColumnHeaderState columnHeaderState = new ColumnHeaderState();
        SubscribeColumnBean col;
        if (fromDj) {
            columnId = args.getString("ext_data");
            // Only the id is known here; the full column replaces this bean in the header when
            // fetchSubscribeColumn succeeds.
            col = new SubscribeColumnBean();
            col.setColumnId(columnId);
            fetchSubscribeColumn(context);
        } else {
            col = (SubscribeColumnBean) args.getSerializable("ext_data");
            columnId = col.getColumnId();
            columnTitle = col.getTitle();
        }
        columnHeaderState.setDays(0);
        columnHeaderState.setColumn(col);

        if (!LoginManager.getInstance(context).isLogin()) {
            //已登录用户的打卡信息 由服务器提供
            LocalSignRecordBean signRecord = LocalSubscribeStore.getSignRecord(context, columnId);
            if (signRecord != null) {
                Calendar cal = Calendar.getInstance();
                // Stored times are in seconds, hence the multiplication by 1000 before treating
                // them as milliseconds.
                cal.setTimeInMillis(signRecord.getLastTime() * 1000);
                // Signed today: keep the streak and the sign time. Signed yesterday: keep the
                // streak but no sign time, since today is still open. Older: the record is deleted
                // and days stays 0.
                if (KeyboardUtil.isToday(cal)) {
                    columnHeaderState.setDays(signRecord.getDay());
                    columnHeaderState.setLastSignTime(signRecord.getLastTime());
                } else if (DateUtils.isYesterday(signRecord.getLastTime() * 1000)) {
                    columnHeaderState.setDays(signRecord.getDay());
                } else {
                    LocalSubscribeStore.deleteSignRecord(context, columnId);
                }
            }
        }
        return columnHeaderState;
    }

    /**
     * 5 after construction, one entry per fixed header key.
     */
    public int getHeaderCount() {
        return headerItems.size();
    }

    public ColumnHeaderState getColumnHeader() {
        return (ColumnHeaderState) headerItems.get(FIX_ITEM_KEY.COLUMN_HEADER);
    }

    public ColumnSection getTodayHeader() {
        return (ColumnSection) headerItems.get(FIX_ITEM_KEY.TODAY_HEADER);
    }

    public ColumnSection getTotalHeader() {
        return (ColumnSection) headerItems.get(FIX_ITEM_KEY.TOTAL_HEADER);
    }

    public ReminderSettings getSettingsHeader() {
        return (ReminderSettings) headerItems.get(FIX_ITEM_KEY.SETTINGS_HEADER);
    }

    /**
     * Position of a header object in items, or -1 if it is not there; looked up each time instead
     * of assuming the key is the position.
     */
    public int indexOfItem(@FIX_ITEM_KEY int key) {
        Object o = headerItems.get(key);
        return items.indexOf(o);
    }

    public boolean isLoading() {
        return loading;
    }

    void fetchSubscribeDetail(Context context) {
        // Only logged-in users have server-side sign data; logged-out users keep the local values
        // set during construction.
        if (!LoginManager.getInstance(context).isLogin()) {
            return;
        }
        SubscribeApi.getUserSignDetail(context, columnId, SubscriberDetailFragment.requestTag, new BaseHttpCallback(context) {
            @Override
            public void onSuccess(String result) {
                applyDetailJson(result);
                // With five headers this passes (0, 4), refreshing positions 0 to 3: the column,
                // today, total and settings headers, but not the prompt item.
                adapter.notifyItemRangeChanged(0, headerItems.size() - 1);
            }
        });
    }

    void fetchSubscribeColumn(Context context) {
        SubscribeApi.getColumnDetail(context, columnId, SubscriberDetailFragment.requestTag, new HttpCallback<SubscribeSingleBean>() {
            @Override
            public void onSuccess(SubscribeSingleBean response) {
                super.onSuccess(response);
                // Only status 1 with data is handled; anything else leaves the bundle-built column
                // in place.
                if (response != null && response.getStatus() == 1 && response.getData() != null) {
                    SubscribeColumnBean col = response.getData();
                    // Upserts the column into the local store: insert if unknown, update
                    // otherwise.
                    if (LocalSubscribeStore.getColumn(context, col.getColumnId()) == null) {
                        LocalSubscribeStore.insertColumn(context, col);
                    } else {
                        LocalSubscribeStore.updateColumn(context, col);
                    }
                    // The next line casts context to SubscriberDetailActivity, so this callback
                    // needs that activity as context; the title is kept statically and shown in
                    // its toolbar.
                    columnTitle = col.getTitle();
                    ((SubscriberDetailActivity) context).setToolbarTitle(col.getTitle());
                    getColumnHeader().setColumn(col);
                    adapter.notifyItemChanged(indexOfItem(FIX_ITEM_KEY.COLUMN_HEADER));
                }
            }
        });
    }

    void loadDailyRanking(Context context) {
        List<RankingBean.RankingData> rankingList = getTodayHeader().getRankingList();
        // Does nothing when today's header already holds five or more entries, e.g. after an
        // earlier load.
        if (rankingList == null || rankingList.size() < 5) {
            // Looks up the cached ranking rows for this column; only the first row is used below.
            List<ZenteNorEntity> cacheEntityList = DingyueDbHelper.getInstance(context).queryCache().a(ZenteNorDao.Properties.ColumnId.a(columnId)).a(1).b();
            if (cacheEntityList != null && cacheEntityList.size() > 0) {
                String json = cacheEntityList.get(0).getContent();
                boolean isSameDay = DateUtils.isToday(cacheEntityList.get(0).getUpdateTime());
                // The cache is reused only if written today and holding at least five entries;
                // otherwise the daily ranking is requested from the server.
                if (isSameDay && json != null) {
                    RankingBean rankingBean = JsonHelper.getInstance().fromJson(json, RankingBean.class);
                    if (rankingBean != null && rankingBean.getList().size() >= 5) {
                        applyDailyRanking(rankingBean);
                        return;
                    }
                }
            }
            SubscribeApi.getRanking(context, columnId, 1, SubscriberDetailFragment.requestTag, true, new HttpCallback<RankingBean>() {
                @Override
                public void onSuccess(RankingBean response) {
                    super.onSuccess(response);
                    if (response != null && response.getList() != null) {
                        // Overwrites the cache row found above if there was one, otherwise inserts
                        // a new one, stamping the current time in both cases so the same-day check
                        // passes for the rest of the day.
                        if (cacheEntityList != null && cacheEntityList.size() > 0) {
                            ZenteNorEntity dbEntity = cacheEntityList.get(0);
                            dbEntity.setUpdateTime(System.currentTimeMillis());
                            dbEntity.setContent(JsonHelper.getInstance().toJson(response));
                            DingyueDbHelper.getInstance(context).updateCache(dbEntity);
                        } else {
                            ZenteNorEntity dbEntity = new ZenteNorEntity();
                            dbEntity.setColumnId(columnId);
                            dbEntity.setUpdateTime(System.currentTimeMillis());
                            dbEntity.setContent(JsonHelper.getInstance().toJson(response));
                            DingyueDbHelper.getInstance(context).insertCache(dbEntity);
                        }
                        // Applied even with fewer than five entries; applyDailyRanking shows
                        // whatever there is.
                        applyDailyRanking(response);
                    }
                }
            });
        }
    }

    /**
     * Shows at most five entries: with 8 the list becomes a subList view of the first 5; with 3
     * all 3 are kept. The current list is cleared first, so getRankingList must not be null here;
     * each shown entry is marked daily before the today header is refreshed.
     */
    private void applyDailyRanking(RankingBean rankingBean) {
        getTodayHeader().getRankingList().clear();
        if (rankingBean.getList().size() >= 5) {
            getTodayHeader().setRankingList(rankingBean.getList().subList(0, 5));
        } else {
            getTodayHeader().setRankingList(rankingBean.getList());
        }
        for (RankingBean.RankingData datum : getTodayHeader().getRankingList()) {
            datum.setDaily(true);
        }
        adapter.notifyItemChanged(indexOfItem(FIX_ITEM_KEY.TODAY_HEADER));
    }

    void loadTotalRanking(Context context) {
        SubscribeApi.getRanking(context, columnId, 1, SubscriberDetailFragment.requestTag, false, new HttpCallback<RankingBean>() {
            @Override
            public void onSuccess(RankingBean response) {
                super.onSuccess(response);
                if (response != null && response.getList() != null) {
                    getTotalHeader().getRankingList().clear();
                    // Five or more entries show the first four plus an extra RankingData(false,
                    // true) as the fifth row; e.g. 7 entries give 4 real rows and that extra one.
                    // Fewer than five are shown as they are.
                    if (response.getList().size() >= 5) {
                        getTotalHeader().setRankingList(response.getList().subList(0, 4));
                        getTotalHeader().getRankingList().add(new RankingBean.RankingData(false, true));
                    } else {
                        getTotalHeader().setRankingList(response.getList());
                    }
                    adapter.notifyItemChanged(indexOfItem(FIX_ITEM_KEY.TOTAL_HEADER));
                }
            }
        });
    }

    /**
     * Parses the sign detail: days goes to the column header and the total section, create_at to
     * the sign time and today's section, and the today and total objects supply proportion and
     * top. Absent plain keys read as 0 through optInt and optLong.
     */
    private void applyDetailJson(String result) {
        if (result == null)
            return;
        ColumnSection todaySection = (ColumnSection) headerItems.get(FIX_ITEM_KEY.TODAY_HEADER);
        ColumnSection totalSection = (ColumnSection) headerItems.get(FIX_ITEM_KEY.TOTAL_HEADER);
        try {
            JSONObject jsonObject = new JSONObject(result);
            final int days = jsonObject.optInt("days");
            getColumnHeader().setDays(days);
            getColumnHeader().setLastSignTime(jsonObject.optLong("create_at"));
            totalSection.setSignValue((long) days);
            todaySection.setSignValue(jsonObject.optLong("create_at"));
            // optJSONObject returns null for a missing key; the next call on it then throws, the
            // catch logs it, and the values already set stay.
            JSONObject totalJson = jsonObject.optJSONObject("total");
            JSONObject todayJson = jsonObject.optJSONObject("today");
            todaySection.setProportion(todayJson.optInt("proportion"));
            todaySection.setTop(todayJson.optInt("top"));
            totalSection.setProportion(totalJson.optInt("proportion"));
            totalSection.setTop(totalJson.optInt("top"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page is advanced before the request. loadComments rolls it back if the page comes back
     * empty or the request fails.
     */
    public void loadNextPage() {
        currentPage++;
        loadComments(context.getApplicationContext(), true);
    }

    void loadComments(Context context, final boolean append) {
        // Returns without a request when one is already running or the page is past totalPages.
        if (loading) return;
        if (currentPage > totalPages) return;
        loading = true;
        CommentApiHelper.getCommentList(context, currentPage, getColumnHeader().getColumn().getColumnId(), SubscriberDetailFragment.requestTag, new ListCallback<CommentListBean>() {
            // Records whether onSuccess ran, so onFinish can tell a failed request from an empty
            // one.
            private boolean succeeded;

            @Override
            public void onSuccess(CommentListBean response) {
                succeeded = true;
                if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                    // Server page values replace the local ones only when positive.
                    if (response.getCurrentPageNum() > 0) {
                        currentPage = response.getCurrentPageNum();
                    }
                    if (response.getTotalPage() > 0) {
                        totalPages = response.getTotalPage();
                    }
                    appendComments(response.getData(), append);
                } else if (append) {
                    currentPage--;
                    loadMoreContainer.onLoadMoreEmpty();
                } else {
                    // An empty first load shows the placeholder with state 4 and the no-comment
                    // message.
                    showEmptyState(4, R.string.alc_no_comment);
                }
            }

            @Override
            public void onFinish() {
                // Clears the guard; if onSuccess never ran for an append, undoes the page
                // increment made by loadNextPage.
                loading = false;
                if (!succeeded && append) {
                    currentPage--;
                }
            }
        });
    }

    /**
     * A fresh load (append false) first drops every row after the headers, then the placeholder,
     * then appends the new comments at the adapter's data count.
     */
    private void appendComments(List<CommentBean> comments, boolean append) {
        AnalyticsUtils.trackCommentListLoaded(context);
        if (!append) {
            int headerCount = headerItems.size();
            int size = items.size();
            if (size > headerCount) {
                // Removes from the end so earlier indices stay valid; e.g. 5 headers and 12
                // comments give size 17, indices 16 down to 5 are removed and 12 removals are
                // reported from position 5.
                for (int i = size - 1; i >= headerCount; i--) {
                    items.remove(i);
                }
                adapter.notifyItemRangeRemoved(headerCount, size - headerCount);
            }
        }
        removeEmptyItem();

        int insertPosition = adapter.getDataCount();
        items.addAll(comments);
        adapter.notifyItemRangeInserted(insertPosition, comments.size());
        // More pages exist while totalPages exceeds currentPage; e.g. page 2 of 3 keeps load-more
        // on, page 3 of 3 turns it off.
        loadMoreContainer.setHasMore(totalPages > currentPage);
    }

    void removeEmptyItem() {
        int index = items.indexOf(emptyItem);
        if (index != -1) {
            items.remove(emptyItem);
            adapter.notifyItemRemoved(index);
            // Every remaining position is refreshed after the removal, not only those after it.
            adapter.notifyItemRangeChanged(0, items.size());
        }
    }

    private void showEmptyState(int state, int res) {
        loadMoreContainer.setHasMore(false);
        // Inserts only while items holds no more than the five headers, so a list that already has
        // comments or the placeholder gets no second one; load-more is turned off either way.
        if (items.size() <= FIX_ITEM_KEY.TOTAL) {
            emptyItem.setState(state);
            emptyItem.setMessage(ResourceUtils.getString(res));
            int insertPosition = adapter.getDataCount();
            items.add(emptyItem);
            adapter.notifyItemInserted(insertPosition);
        }
    }

    /**
     * The keys double as the headers' starting positions in items; TOTAL is the header count and
     * is left out of the allowed key set.
     */
    @IntDef({FIX_ITEM_KEY.COLUMN_HEADER, FIX_ITEM_KEY.TODAY_HEADER,
            FIX_ITEM_KEY.TOTAL_HEADER, FIX_ITEM_KEY.SETTINGS_HEADER,
            FIX_ITEM_KEY.PROMPT_ITEM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FIX_ITEM_KEY {
        int COLUMN_HEADER = 0,
                TODAY_HEADER = 1, TOTAL_HEADER = 2,
                SETTINGS_HEADER = 3, PROMPT_ITEM = 4,
                TOTAL = 5;
    }
}
