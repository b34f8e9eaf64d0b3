/*
 * Builds and refreshes the header rows of the column detail list and pages comments in after them.
 * The constructor turns the arguments into a column, creates the header objects and appends them
 * to the shared dataList. The list must be empty when this object is constructed, or positions 0
 * to 4 will not hold. reqDetail, reqRanking and reqIntroduce each update one header and notify
 * only its row through getPosition. reqComments and loadMore manage everything from
 * FIRST_COMMENT_POS on. columnName is static, so it holds the title of whichever column was opened
 * or refreshed last in any instance.
 */
package com.velviria.almanac.habit.subdetail;

import android.content.Context;
import android.os.Bundle;

import com.velviria.almanac.habit.R;
import com.velviria.almanac.util.res.ResourceUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import almanac.comment.NoDataAdapter;
import app.almanac.util.DateUtils;
import app.comment.store.CommentApi;
import app.comment.store.CommentRepository;
import app.comment.store.HabitApi;
import app.mission.UserServiceBridge;
import app.net.gson.GsonResponseCallback;
import app.subscribe.bean.CategoryRanking;
import app.subscribe.bean.SubDetailInfo;
import app.subscribe.bean.SubDetailTop;
import net.garberix.ApiResult;
import net.melsatia.StringCallback;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentListBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.RankingBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeSingleBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreAdapter;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;

/**
 * 栏目详情的数据：列表前五项固定为 栏目卡片(0)、今日排名(1)、坚持排名(2)、课程简介(3)、评论标题(4)，
 * 评论从第 5 项起。
 */
public class SubDetailReqHelper {

    /**
     * Equals the number of items the constructor appends. reqComments trims the list back to this
     * size before a first page.
     */
    public static final int FIRST_COMMENT_POS = 5;

    /**
     * 当前栏目标题，评论条目的统计用
     */
    public static String columnName;

    private final Context context;
    private final List<Object> dataList;
    private final LoadMoreAdapter adapter;
    private final LoadMoreRecyclerViewContainer loadMoreContainer;
    private final SubDetailTop top = new SubDetailTop();
    private final CategoryRanking daily;
    private final CategoryRanking total;
    private final SubDetailInfo introduce = new SubDetailInfo();
    private final NoDataAdapter.NoDataItem noDataItem = new NoDataAdapter.NoDataItem();
    /**
     * Comment page last requested. loadMore raises it before asking, and reqComments lowers it
     * again when an appended page fails or comes back empty.
     */
    private int page = 1;

    /**
     * ext_flag 为 false 时 ext_data 是栏目本身，否则是栏目 id（先用本地存的栏目，再向服务器取）
     */
    public SubDetailReqHelper(Context context, Bundle args, List<Object> dataList, LoadMoreAdapter adapter,
                              LoadMoreRecyclerViewContainer loadMoreContainer) {
        this.context = context;
        this.dataList = dataList;
        this.adapter = adapter;
        this.loadMoreContainer = loadMoreContainer;
        SubscribeColumnBean column;
        // ext_flag defaults to true, so a missing flag means ext_data holds an id. With no local
        // row, a placeholder column with only that id stands in until reqDetail copies server data
        // into it.
        if (args.getBoolean("ext_flag", true)) {
            String columnId = args.getString("ext_data");
            column = CommentRepository.queryById(context, columnId);
            if (column == null) {
                column = new SubscribeColumnBean(columnId, null, "", "", null, 0, 0L, 0L, 0L, 0, 0, false, null, 0);
            }
        } else {
            column = (SubscribeColumnBean) args.getSerializable("ext_data");
        }
        columnName = column.getTitle();
        top.setBean(column);
        // Both ranking rows are keyed by the same column id. Only the second is flagged as the
        // total ranking.
        daily = new CategoryRanking(column.getColumnId());
        daily.setTitle(ResourceUtils.getString(R.string.alc_user_habit_detail_today));
        total = new CategoryRanking(column.getColumnId());
        total.setTotalRanking(true);
        total.setTitle(ResourceUtils.getString(R.string.alc_user_habit_detail_total));
        fillIntroduce();
        // Called before the rows are added, so the card and rankings already carry the local sign
        // data when first drawn. It does nothing for a logged-in user.
        refreshUserState(context);

        dataList.add(top);
        dataList.add(daily);
        dataList.add(total);
        dataList.add(introduce);
        // The comment title is stored as its layout id, an Integer, not as an object of its own.
        // getPosition(4) therefore reads whatever sits at index 4.
        dataList.add(R.layout.alc_subscribe_fragment_comment_top);
    }

    public SubDetailTop getTop() {
        return top;
    }

    public CategoryRanking getDaily() {
        return daily;
    }

    public CategoryRanking getTotal() {
        return total;
    }

    public SubDetailInfo getIntroduce() {
        return introduce;
    }

    /**
     * 固定项在列表中的位置（0-4），不在列表中时为 -1
     */
    public int getPosition(int key) {
        // Keys 0 to 3 are looked up by the header objects themselves. Key 4 uses the element at
        // index 4, so getPosition(2) gives 2 while the headers are in place. An out-of-range key
        // such as 7 gives -1, and a list shorter than five makes key 4 look up null.
        Object[] headers = {top, daily, total, introduce, dataList.size() > 4 ? dataList.get(4) : null};
        return key < 0 || key >= headers.length ? -1 : dataList.indexOf(headers[key]);
    }

    public int getFirstCommentPos() {
        return FIRST_COMMENT_POS;
    }

    /**
     * 未登录时签到数据来自本地记录：今天或昨天签过的保留连续天数，今天签过的才有签到时间
     */
    public void refreshUserState(Context context) {
        if (UserServiceBridge.isLogin(context)) {
            return;
        }
        // Logged-out sign records are kept locally per column.
        LocalSignRecordBean record = CommentRepository.querySignById(context, top.getBean().getColumnId());
        if (record == null) {
            top.setDay(0);
            top.setTime(0);
        } else {
            long last = record.getLastTime();
            // lastTime is in seconds, and multiplying by 1000L turns it into long milliseconds for
            // the date checks. Signed yesterday with day 6 keeps a streak of 6 but time 0. Signed
            // two days ago resets both to 0.
            boolean signedToday = DateUtils.isSameDay(last * 1000L);
            boolean signedYesterday = DateUtils.isYesterday(last * 1000L);
            top.setDay(signedToday || signedYesterday ? record.getDay() : 0);
            top.setTime(signedToday ? last : 0);
        }
        // The daily row shows the sign time and the total row the streak, both mirrored from the
        // card.
        daily.setTime(top.getTime());
        total.setTime(top.getDay());
    }

    private void fillIntroduce() {
        SubscribeColumnBean column = top.getBean();
        introduce.setInfo(column.getIntroduce());
        // defaultTime and isEnableNotify can be null. A null time becomes 0 and a null flag
        // becomes false.
        introduce.setRemindTime(column.getDefaultTime() == null ? 0 : column.getDefaultTime());
        introduce.setNotify(Boolean.TRUE.equals(column.isEnableNotify()));
    }

    /**
     * 栏目详情：服务器的栏目存到本地并刷新卡片；登录时再取签到详情（连续天数、今日/坚持排名和胜过的比例）
     */
    public void reqDetail(Context context) {
        // Sent whether or not the user is logged in. A status other than 1 or a null data field
        // leaves the card as it is.
        HabitApi.getColumn(context, top.getBean().getColumnId(), SubscriberDetailFragment.TAG, new GsonResponseCallback<SubscribeSingleBean>() {
            @Override
            public void onSuccess(ApiResult<SubscribeSingleBean> response) {
                SubscribeSingleBean single = response == null ? null : response.body();
                if (single == null || single.getStatus() != 1 || single.getData() == null) {
                    return;
                }
                SubscribeColumnBean column = top.getBean();
                // The server data is merged into the same bean that top holds, so the card sees it
                // without rebuilding the row.
                column.copy(single.getData());
                // Insert when the column has no local row yet, otherwise update the existing one.
                if (CommentRepository.queryById(context, column.getColumnId()) == null) {
                    CommentRepository.insert(context, column);
                } else {
                    CommentRepository.updateColumn(context, column);
                }
                columnName = column.getTitle();
                fillIntroduce();
                // Only the card and the introduction depend on column fields, so only their rows
                // are redrawn.
                adapter.notifyItemChanged(getPosition(0));
                adapter.notifyItemChanged(getPosition(3));
            }
        });
        // Logged-out users keep the local values that refreshUserState filled in.
        if (!UserServiceBridge.isLogin(context)) {
            return;
        }
        HabitApi.getUserSignDetail(context, top.getBean().getColumnId(), SubscriberDetailFragment.TAG, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response.body());
                    // optInt and optLong return 0 for a missing key, so an absent field resets the
                    // value instead of keeping the old one.
                    top.setDay(json.optInt("days"));
                    top.setTime(json.optLong("create_at"));
                    daily.setTime(top.getTime());
                    total.setTime(top.getDay());
                    JSONObject today = json.optJSONObject("today");
                    if (today != null) {
                        daily.setRanking(today.optInt("top"));
                        daily.setProportion(today.optInt("proportion"));
                    }
                    JSONObject all = json.optJSONObject("total");
                    if (all != null) {
                        total.setRanking(all.optInt("top"));
                        total.setProportion(all.optInt("proportion"));
                    }
                    // A count of FIRST_COMMENT_POS - 1 is 4 rows, positions 0 to 3: card, today,
                    // total and introduction. The comment title at position 4 is not redrawn.
                    adapter.notifyItemRangeChanged(0, FIRST_COMMENT_POS - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 今日排名取前五位；坚持排名取前四位，满五位时第五格为“查看全部”
     */
    public void reqRanking(Context context) {
        // The true flag asks for the daily ranking. Results are copied into a new list of at most
        // five, so 3 results give 3 and 8 give the first 5. The RankingData objects themselves are
        // shared with the response.
        HabitApi.getRanking(context, top.getBean().getColumnId(), 1, SubscriberDetailFragment.TAG, true, new GsonResponseCallback<RankingBean>() {
            @Override
            public void onSuccess(ApiResult<RankingBean> response) {
                RankingBean bean = response == null ? null : response.body();
                if (bean == null || bean.getList() == null) {
                    return;
                }
                // Math.min keeps subList in range when fewer than five entries come back.
                List<RankingBean.RankingData> list = new ArrayList<>(bean.getList().subList(0, Math.min(5, bean.getList().size())));
                for (RankingBean.RankingData data : list) {
                    data.setDaily(true);
                }
                daily.setCategoryRanking(list);
                adapter.notifyItemChanged(getPosition(1));
            }
        });
        HabitApi.getRanking(context, top.getBean().getColumnId(), 1, SubscriberDetailFragment.TAG, false, new GsonResponseCallback<RankingBean>() {
            @Override
            public void onSuccess(ApiResult<RankingBean> response) {
                RankingBean bean = response == null ? null : response.body();
                if (bean == null || bean.getList() == null) {
                    return;
                }
                List<RankingBean.RankingData> list;
                // Five or more entries give the first four plus a placeholder entry as the fifth
                // cell, so exactly five shows four people. Four or fewer are shown as they are.
                if (bean.getList().size() >= 5) {
                    list = new ArrayList<>(bean.getList().subList(0, 4));
                    list.add(new RankingBean.RankingData(false, true));
                } else {
                    list = new ArrayList<>(bean.getList());
                }
                total.setCategoryRanking(list);
                adapter.notifyItemChanged(getPosition(2));
            }
        });
    }

    /**
     * 课程简介和提醒设置来自栏目本身
     */
    public void reqIntroduce(Context context) {
        fillIntroduce();
        // Nothing is fetched; the introduction is rebuilt from the column already held and its row
        // redrawn.
        adapter.notifyItemChanged(getPosition(3));
    }

    /**
     * 评论第一页（append 为 false）替换已有评论；没有评论时显示“去评论”的空白项
     */
    public void reqComments(Context context, final boolean append) {
        if (!append) {
            // A first-page request always restarts at page 1, whatever loadMore reached before.
            page = 1;
        }
        // Captured so the callback compares totalPage with the page actually requested, even if
        // page changes before the response arrives.
        final int reqPage = page;
        CommentApi.reqColumnComments(context, reqPage, top.getBean().getColumnId(), SubscriberDetailFragment.TAG, new GsonResponseCallback<CommentListBean>() {
            @Override
            public void onSuccess(ApiResult<CommentListBean> response) {
                CommentListBean bean = response == null ? null : response.body();
                List<CommentBean> comments = bean == null || bean.getData() == null ? new ArrayList<CommentBean>() : bean.getData();
                if (!append) {
                    // Removes from the end, so the header positions never shift. The empty-state
                    // item goes in at FIRST_COMMENT_POS only when the first page has no comments.
                    while (dataList.size() > FIRST_COMMENT_POS) {
                        dataList.remove(dataList.size() - 1);
                    }
                    if (comments.isEmpty()) {
                        noDataItem.setStatus(NoDataAdapter.GOTO_COMMENT);
                        noDataItem.setDes(ResourceUtils.getString(R.string.alc_no_comment));
                        dataList.add(noDataItem);
                    }
                } else if (comments.isEmpty()) {
                    // An empty appended page undoes loadMore's increment, so the next loadMore
                    // asks for the same page again.
                    page--;
                }
                dataList.addAll(comments);
                adapter.notifyDataSetChanged();
                // More pages remain only when the server's totalPage exceeds the page requested.
                // For example, reqPage 2 with totalPage 3 gives true, and a null body gives false.
                loadMoreContainer.loadMoreFinish(bean != null && bean.getTotalPage() > reqPage);
            }

            @Override
            public void onError(ApiResult<CommentListBean> response) {
                super.onError(response);
                // A failed first page leaves the list and footer as they are. A failed appended
                // page undoes the increment and shows the footer's error state.
                if (append) {
                    page--;
                    loadMoreContainer.loadMoreError();
                }
            }
        });
    }

    public void loadMore() {
        // page is raised before the request, because reqComments reads it as the page to ask for.
        page++;
        reqComments(context.getApplicationContext(), true);
    }

    /**
     * 新评论插到第一条评论的位置之前，先去掉“暂无评论”的空白项
     */
    public void prepareCommentInsert() {
        // noDataItem is one shared instance, present only after an empty first page. Once it is
        // removed, FIRST_COMMENT_POS is free for a new comment row.
        int index = dataList.indexOf(noDataItem);
        if (index >= 0) {
            dataList.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }
}
