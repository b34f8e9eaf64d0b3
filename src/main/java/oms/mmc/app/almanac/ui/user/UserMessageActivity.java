/*
 * Shows the signed-in user's messages in a paged list, filled first from a database cache and then
 * from the server. onCreate, or onRestart after the login screen, shows cached rows through
 * setupTouchListener and requests the current page with loadData. appendMessages replaces cached
 * rows with server data, advances currentPage and updates the load-more state, and cacheMessages
 * keeps the database row in step. The menu action asks for confirmation and then marks every
 * message as read on the server and in the list. Every request uses the class's simple name as its
 * tag, so onDestroy can cancel them.
 */
package oms.mmc.app.almanac.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.velviria.almanac.db.dingyue.DingyueDBHelper;
import com.velviria.almanac.db.dingyue.bean.ZenteNor;
import com.velviria.almanac.db.dingyue.dao.ZenteNorDao;
import com.velviria.base.http.HttpCallback;
import com.velviria.base.http.error.HttpError;
import com.velviria.common.GsonUtil;
import com.velviria.common.ResourceUtils;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.List;

import oms.mmc.adapter.TypedRecyclerAdapter;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.base.BaseRecyclerActivity;
import oms.mmc.app.almanac.config.AlmanacPreferences;
import oms.mmc.app.almanac.ui.dialog.ConfirmDialog;
import oms.mmc.app.almanac.ui.note.userhabit.common.api.CommentApiHelper;
import oms.mmc.app.almanac.ui.user.adapter.UserMessageProvider;
import oms.mmc.app.almanac.ui.user.bean.UserMessageList;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.decoration.DividerDecoration;
import oms.mmc.listener.OnItemActionListener;
import oms.mmc.liba_login.model.LoginAction;
import oms.mmc.liba_login.model.LoginManager;
import oms.mmc.liba_login.util.JsonUtil;
import oms.mmc.liba_login.util.LogUtil;
import oms.mmc.liba_login.util.TextUtil;

/**
 * Lists the user's messages page by page and caches them as JSON in a ZenteNor row keyed
 * "message_<user id>".
 */
public class UserMessageActivity extends BaseRecyclerActivity implements OnItemActionListener {

    /**
     * Limits the cache-and-load start-up in onCreate or onRestart to one run.
     */
    private boolean hasLoaded = false;
    private DividerDecoration itemDecoration;
    private ConfirmDialog confirmDialog;
    /**
     * True while the list shows rows read from the cache; appendMessages clears them before adding
     * server data.
     */
    private boolean hasCachedMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoginManager loginManager = LoginManager.getInstance(this);
        // Without a login nothing loads here; onRestart loads after the login screen returns, or
        // finishes if the user is still not logged in.
        if (!loginManager.isLogin()) {
            LogUtil.show(getActivity(), R.string.alc_comment_no_login);
            LoginAction.startLogin(7, this);
        } else {
            loadMoreContainer.setBackgroundColor(ResourceUtils.getColor(R.color.oms_mmc_white));
            hasLoaded = true;
            // Cached rows are shown before the loading dialog and the first request, so the list
            // has content while waiting.
            setupTouchListener(); // 先加载数据库的数据
            showLoadingDialog();
            loadData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_message_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean result;
        if (itemId == R.id.alc_menu_read_message) {
            AnalyticsUtils.trackUserMessage(this, "弹出对话框");
            setupRecyclerView();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void setupRecyclerView() {
        // While statusItem is in the list only a tip is shown; otherwise a confirm dialog, built
        // once and reused, asks before marking everything as read.
        if (dataList.contains(statusItem)) {
            LogUtil.show(this, R.string.alc_no_user_message_tips);
        } else {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(this)
                        .setTips(ResourceUtils.getString(R.string.alc_one_step_confirm_message_tips))
                        .setMessage(ResourceUtils.getString(R.string.alc_one_step_confirm_message))
                        .setListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(boolean isConfirm) {
                                if (isConfirm) {
                                    AnalyticsUtils.trackUserMessage(getActivity(), "点击确认已读");
                                    showLoadingDialog();
                                    findViews();
                                } else {
                                    AnalyticsUtils.trackUserMessage(getActivity(), "取消对话框");
                                }
                            }
                        });
            }
            confirmDialog.show();
        }
    }

    private void findViews() {
        // On confirmation, marks all messages as read on the server under this class's request
        // tag.
        CommentApiHelper.confirmAllMessages(getApplication(), getClass().getSimpleName(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String ret) {
                super.onSuccess(ret);
                LogUtil.show(getActivity(), getString(R.string.alc_one_step_confirm_message_success));
                // 消息中心归零
                AlmanacPreferences.setMessageCount(getApplication(), 0);
                // 将adapter的信息遍历一下，然后刷最新界面
                String result = JsonUtil.getString(ret, "status");
                // The message count is reset on any success, but rows change only when status is
                // "1"; each MessageBean then gets confirm 0 and all rows are rebound.
                if ("1".equals(result)) {
                    for (Object dataList : dataList) {
                        if (dataList instanceof UserMessageList.MessageBean) {
                            ((UserMessageList.MessageBean) dataList).setIsConfirm(0);  // 将未读消息全部置为已读
                        }
                    }
                    adapter.notifyItemRangeChanged(0, dataList.size());  // 刷新界面
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LoginManager loginManager = LoginManager.getInstance(this);
        if (!loginManager.isLogin()) {
            finish();
        } else {
            // hasLoaded skips this when onCreate already loaded, so returning from other screens
            // does not reload.
            if (!hasLoaded) {
                loadMoreContainer.setBackgroundColor(ResourceUtils.getColor(R.color.oms_mmc_white));
                hasLoaded = true;
                setupTouchListener(); // 先加载数据库的数据
                showLoadingDialog();
                loadData();
            }
        }
    }

    private boolean setupTouchListener() {
        // The cache key is per user; for example, user id 42 gives message_42.
        String idKey = "message_" + LoginManager.getInstance(this).getUserInfo().getId();
        final QueryBuilder<ZenteNor> queryBuilder = DingyueDBHelper.getInstance(this).getZenteNorQueryBuilder()
                .where(ZenteNorDao.Properties.Key.a(idKey), new WhereCondition[0]).a(1);
        final List<ZenteNor> zenteNorList = queryBuilder.b();
        // Only the first result is read; a null or empty parsed list leaves the current rows
        // untouched.
        if (zenteNorList != null && zenteNorList.size() > 0) {
            String zenteNor = zenteNorList.get(0).getContent();
            final UserMessageList dbMessageList = GsonUtil.getInstance().fromJson(zenteNor, UserMessageList.class);
            if (dbMessageList != null && dbMessageList.getList() != null && dbMessageList.getList().size() > 0) {
                hasCachedMessages = true;
                dataList.clear();
                dataList.addAll(dbMessageList.getList());
                adapter.notifyDataSetChanged();
            }
        }
        // Returns the field, so it stays true if cached rows were shown earlier and not yet
        // replaced.
        return hasCachedMessages;
    }

    private void cacheMessages(UserMessageList serverMessageList) {
        String idKey = "message_" + LoginManager.getInstance(this).getUserInfo().getId();
        final QueryBuilder<ZenteNor> queryBuilder = DingyueDBHelper.getInstance(this).getZenteNorQueryBuilder()
                .where(ZenteNorDao.Properties.Key.a(idKey), new WhereCondition[0]).a(1);
        final List<ZenteNor> zenteNorList = queryBuilder.b();
        if (zenteNorList != null && zenteNorList.size() > 0) {
            final ZenteNor cacheBean = zenteNorList.get(0);
            String zenteNor = cacheBean.getContent();
            final UserMessageList dbMessageList = GsonUtil.getInstance().fromJson(zenteNor, UserMessageList.class);
            // A null server list empties the cached list; otherwise the page is appended, so the
            // row accumulates pages in load order.
            if (serverMessageList == null) {
                dbMessageList.getList().clear();
            } else {
                dbMessageList.getList().addAll(serverMessageList.getList());
            }
            cacheBean.setContent(GsonUtil.getInstance().toJson(dbMessageList));
            DingyueDBHelper.getInstance(this).updateZenteNor(cacheBean);
        } else if (serverMessageList != null) {
            final ZenteNor cacheBean = new ZenteNor();
            cacheBean.setContent(GsonUtil.getInstance().toJson(serverMessageList));
            cacheBean.setKey(idKey);
            cacheBean.setUpdateTime(System.currentTimeMillis());
            DingyueDBHelper.getInstance(this).insertZenteNor(cacheBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still running under this class's tag.
        CommentApiHelper.cancel(getActivity(), getClass().getSimpleName());
    }

    @Override
    protected void loadData() {
        // No request is made while hasMoreData() reports true.
        if (hasMoreData()) {
            return;
        }

        // blockTouch stays set until onFinish, which runs after both success and error.
        blockTouch = true;
        CommentApiHelper.getUserMessages(getApplication(), currentPage, getClass().getSimpleName(), new HttpCallback<UserMessageList>() {
            @Override
            public void onSuccess(UserMessageList data) {
                super.onSuccess(data);
                if (data != null && data.getList() != null && data.getList().size() != 0) {
                    // appendMessages runs first because it may empty the cached row; caching
                    // afterwards appends this page to that emptied list, whereas the reverse order
                    // would wipe the page just written.
                    appendMessages(data);
                    cacheMessages(data); // 缓存到数据库
                } else {
                    if (data != null && !TextUtil.isEmpty(data.getMsg())) {
                        LogUtil.show(getActivity(), data.getMsg());
                    }
                    // On page 1 an empty reply means no messages: the empty status shows, the
                    // cache is cleared and the divider is removed. On later pages a non-null reply
                    // still goes through appendMessages to advance the page and update load-more,
                    // and a null one stops loading.
                    if (currentPage == 1) {
                        showStatusMessage(3, "还没收到新消息");
                        cacheMessages(null); // 服务器数据为空，说明缓存要清空数据
                        recyclerView.removeItemDecoration(createItemDecoration());
                    } else if (data != null) {
                        appendMessages(data);
                    } else {
                        stopLoadMore();
                    }
                }
            }

            @Override
            public void onError(HttpError error) {
                super.onError(error);
                LogUtil.show(getActivity(), error.getErrorMessage());
                if (currentPage == 1) {
                    // A failed first page falls back to cached rows and shows the reload status
                    // only when there are none.
                    if (!setupTouchListener()) {
                        showStatusRes(1, R.string.alc_hl_home_reload);
                        recyclerView.removeItemDecoration(createItemDecoration());
                    }
                } else {
                    stopLoadMore();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
                blockTouch = false;
            }
        });
    }

    protected void appendMessages(UserMessageList list) {
        if (hasCachedMessages) { // 如果有缓存数据，则要删除
            // Cached rows are removed from the adapter and the database before server data is
            // added, so the two never mix.
            int removedCount = adapter.getDataCount();
            dataList.clear();
            adapter.notifyItemRangeRemoved(0, removedCount);
            hasCachedMessages = false;
            cacheMessages(null);
        }

        // currentPage becomes the next page to request and getTotal is compared with it. A total
        // of 3 after page 3 gives currentPage 4 and no more pages; after page 1 it gives 2 and
        // more pages.
        currentPage++;
        lastLoadedPage = list.getTotal();
        loadMoreContainer.setHasMore(lastLoadedPage >= currentPage);
        // For the insert range below: 20 rows already shown plus a 10-row page gives an insert at
        // position 20 for 10 items.
        if (list.getList() != null && list.getList().size() > 0) {
            dataList.addAll(list.getList());
            // Adding real rows drops the status item if it was present.
            if (dataList.remove(statusItem)) {
                adapter.notifyItemRemoved(1);
            }
            // 设置局部刷新范围
            adapter.notifyItemRangeInserted(dataList.size() - list.getList().size(), list.getList().size());
        }
    }

    @NonNull
    @Override
    protected void setupAdapter(TypedRecyclerAdapter<Object> adapter) {
        // MessageBean rows are bound by UserMessageProvider.
        adapter.register(
                UserMessageList.MessageBean.class,
                new UserMessageProvider(this, this));
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Built once and reused, so the object passed to removeItemDecoration in loadData is the
        // same instance this method returned before.
        if (itemDecoration == null) {
            itemDecoration = new DividerDecoration(this, LinearLayoutManager.VERTICAL,
                    ResourceUtils.getDrawable(R.drawable.alc_message_item_divider));
            itemDecoration.setDrawLastDivider(false);
        }
        return itemDecoration;
    }

    @Override
    public void onItemAction(int type, final View view, Object params) {
        // Action 10 carries the row position in params; that row is rebound 300 ms later.
        if (type == 10) {
            final int confirmPosition = (int) params;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(confirmPosition);
                }
            }, 300); // 延迟刷新
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 256 returns a comment id, which is then confirmed on the server.
        if (requestCode == 256 && data != null) {
            String commentId = data.getStringExtra("COMMENT_ID");
            if (!TextUtil.isEmpty(commentId)) {
                CommentApiHelper.confirmComment(getApplication(), commentId);
            }
        }
    }
}
