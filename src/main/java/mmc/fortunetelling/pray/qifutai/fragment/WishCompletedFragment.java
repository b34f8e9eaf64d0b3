/*
 * Shows the completed wishes for one user god, whose id comes from the "userGodId" argument, as a
 * paged list that starts from the local cache and is then refreshed from the server.
 * onActivityCreated runs initView first, which binds the views and the header image and wires the
 * make-wish button and the long-press delete. It then runs initData, which sets up the adapter,
 * paging and pull-to-refresh. Pull-to-refresh, the automatic first refresh and a successful delete
 * all restart at page 1 through requestWishPage, while load-more asks for the next page.
 * PageCallback merges each response into completedWishes, updates the paging counters and rewrites
 * the cached list.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import account.AccountManager;

import app.evlenix.adapter.CompleteWishAdapter;

import qifu.QiFuRequest;

import java.util.ArrayList;
import java.util.List;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;

import mmc.fortunetelling.pray.qifutai.activity.MyWishActivity;
import mmc.fortunetelling.pray.qifutai.dao.CompleteWish;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import mmc.fortunetelling.pray.qifutai.widget.loadmore.LoadMoreListViewContainer;

import org.json.JSONException;
import org.json.JSONObject;

import image.ImageLoader2;

import callback.DailyDataCallback;

import httperror.ApiError;

import qifu.QifuCallback;

import app.model.BaseData;

import qifu.ResponseParser;

public class WishCompletedFragment extends BaseLingjiFragment {

    public ListView listView;

    public ImageView headImage;

    public SmartRefreshLayout refreshLayout;

    public LoadMoreListViewContainer loadMoreContainer;

    public CompleteWishAdapter adapter;

    /**
     * Holds the rows shown in the adapter. loadCachedWishes and a first-page response replace the
     * reference rather than refill it, so any other holder of an older reference stops seeing
     * updates.
     */
    public List<CompleteWish> completedWishes = new ArrayList<>();

    public Context context;

    public QiFuRequest wishRequest;

    public MyWishActivity wishActivity;


    public String userId;

    /**
     * currentPage is overwritten from the "pages" field of each response, and totalPages from
     * "total_pages". totalPages stays 0 until the first success, so load-more asks for nothing
     * before then. pageSize is sent as the page size of every request.
     */
    public int currentPage = 1;
    public int totalPages = 0;
    public int pageSize = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.qifu_activity_pray_progress, null);
        return mView;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        // The fragment must be created with an arguments bundle. Without a "userGodId" entry the
        // id stays -1 and is used as is for the cache lookup and for requests.
        userGodId = getArguments().getLong("userGodId", -1);
        // The make-wish button and result handling reach the host only through wishActivity, so
        // they do nothing when the host is some other activity.
        if (context instanceof MyWishActivity) {
            wishActivity = (MyWishActivity) context;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because initData uses the loadMoreContainer, listView
        // and refreshLayout that initView looks up.
        this.initView();
        this.initData();
    }

    /**
     * Id of the user god whose wishes are shown. It keys the header image lookup, the cached wish
     * list and each page request.
     */
    public long userGodId = -1;

    private void initData() {
        // With no logged-in user, userId stays null and is sent that way in page requests.
        if (AccountManager.getMsgHandler().getUserInFo() != null) {
            userId = AccountManager.getMsgHandler().getUserId();
        }

        wishRequest = QiFuRequest.getInstance();

        loadMoreContainer.useDefaultFooter();
        // hasMore starts true so the footer can trigger load-more; the handler still checks
        // currentPage < totalPages before asking for a page.
        loadMoreContainer.setHasMore(true);
        loadMoreContainer.setShowLoadingForFirstPage(true);

        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                if (currentPage < totalPages) {
                    // The pre-increment keeps the request and the field on the same new page.
                    // PageCallback.onError steps it back if this page fails.
                    requestWishPage(++currentPage);
                }
            }
        });

        adapter = new CompleteWishAdapter(context, R.layout.qifu_wishcompleted_item);
        // Cached rows are shown as soon as the adapter exists, before any network response. This
        // call must come after the adapter is created, because loadCachedWishes calls
        // adapter.setData.
        loadCachedWishes();
        listView.setAdapter(adapter);

        // Paging is handled by loadMoreContainer, so the refresh layout only does pull-down
        // refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
                currentPage = 1;
                loadMoreContainer.setHasMore(true);
                requestWishPage(currentPage);
            }
        });

        // Starts a refresh after a 300 ms delay. This runs the listener above and fetches page 1
        // without the user pulling.
        refreshLayout.autoRefresh(300);

    }

    private void initView() {
        final UserGod userGod = GodDataStore.queryUserGodById(userGodId);

        headImage = (ImageView) findViewById(R.id.qifu_gowish_headiv);
        if (userGod != null) {
            God god = GodDataStore.queryGodById(userGod.getGodid());
            if (god != null) {
                ImageLoader2.getInstance().displayImage(getActivity(),god.getUrl(), headImage, R.drawable.qifu_qingxian);
            }
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.lingji_rotate_header);
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        listView = (ListView) findViewById(R.id.qifu_progress_list);

        findViewById(R.id.qifu_gowish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userGod is captured from initView's lookup, so the button does nothing if the
                // user god was not found locally.
                if (wishActivity == null || userGod == null) return;
                MobclickAgent.onEvent(getContext(), "V550_qifu_wodeyuanwang", "去许愿");
                wishActivity.gotoMakeWish(userGod.getGodid(), userGod.getId());
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Deleting needs a login. Without one the user is sent to login and shown a toast,
                // and the long press is still consumed.
                if (AccountManager.getMsgHandler().getUserInFo() == null) {
                    AccountManager.getMsgHandler().getMsgClick().goOldLogin(WishCompletedFragment.this.getActivity());
                    Toast.makeText(wishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
                } else {
                    if (completedWishes != null && completedWishes.size() > 0) {
                        new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialog).setTitle(R.string.qifu_backwish_tip_title).setMessage(R.string.qifu_backwish_tip_del).setNegativeButton("否", null).setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i1) {
                                // Uses the long-pressed position i from the outer listener, so it
                                // reads whatever completedWishes holds at that index at the moment
                                // the user confirms.
                                requestDeleteWish(AccountManager.getMsgHandler().getUserId(),completedWishes.get(i).getId(),"" + completedWishes.get(i).getUsergodid());

                            }
                        }).show();
                    }
                }
                return true;

            }
        });
    }

    /**
     * usergotwish is the wish id, and godId is the user god id as a string, as passed from the
     * long-press dialog.
     */
    private void requestDeleteWish( String userId,long usergotwish,String godId){
        QiFuRequest.getInstance().RequestDelWish(usergotwish, userId, godId, new DailyDataCallback<String>() {

            @Override
            public void onError(ApiError apiError) {
                super.onError(apiError);
                Toast.makeText(getActivity(), apiError.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String userGodList) {
                super.onSuccess(userGodList);
                // After a delete the list is reloaded from page 1, so paging restarts and the
                // removed wish drops out.
                currentPage = 1;
                loadMoreContainer.setHasMore(true);
                requestWishPage(currentPage);


                Toast.makeText(getActivity(),R.string.qifu_backwish_tip_del_sueecess,Toast.LENGTH_LONG).show();
            }
        });

    }

    private void requestWishPage(int currentPage) {
        wishRequest.RequestWishPage(userId, userGodId, currentPage, pageSize, new PageCallback());
    }

    /**
     * Shared result handler for every page request. It reads and writes the fragment's
     * currentPage, totalPages and completedWishes directly.
     */
    public class PageCallback extends QifuCallback {
        @Override
        public void onError(ApiError apiError) {
            // A failed later page is asked for again on the next load-more.
            if (currentPage > 1) {
                currentPage--;
            }
            // Both the pull-down header and the load-more footer are closed, whichever of them
            // started the request.
            refreshLayout.finishRefresh();
            loadMoreContainer.loadMoreFinish(false, true);
        }

        @Override
        public void onSuccess(String s) {
            BaseData data = ResponseParser.convert2(s);
            if (data.isSuccess()) {
                try {
                    JSONObject obj = new JSONObject(data.getContent());
                    String list = obj.optString("data");

                    // A first-page response replaces the list: the old list is emptied and handed
                    // to the adapter, then completedWishes points at the newly parsed list. Later
                    // pages are appended instead.
                    if (currentPage == 1) {
                        completedWishes.clear();
                        adapter.setData(completedWishes);
                        completedWishes = JsonUtil.getInstance().jsonToList(CompleteWish.class, list);
                        int size = completedWishes.size();
                    } else {
                        completedWishes.addAll(JsonUtil.getInstance().jsonToList(CompleteWish.class, list));
                    }


                    totalPages = obj.optInt("total_pages");
                    // Example: with total_pages 3 and pages 1, the next branch reports more pages
                    // and load-more later asks for page 2. With pages 3 it reports none left.
                    currentPage = obj.optInt("pages");

                    refreshLayout.finishRefresh();

                    if (currentPage < totalPages) {
                        // The first argument is true when the "data" string is empty. The second
                        // is true only while currentPage < totalPages.
                        loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(list), true);
                    } else {
                        loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(list), false);
                    }

                    // The cache is rewritten only for a non-empty list, and then as a whole with
                    // every row loaded so far. An empty response leaves the stored wishes as they
                    // were.
                    if (completedWishes != null && completedWishes.size() > 0) {
                        GodDataStore.deleteCompleteWishByGodId((int) userGodId);
                        GodDataStore.saveCompleteWishList(completedWishes);
                        adapter.setData(completedWishes);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures and unsuccessful responses both go through onError(null). It
                    // steps back the page and closes both indicators without reading the error.
                    onError(null);
                }
            } else {
                onError(null);
            }
        }
    }

    public final void loadCachedWishes() {
        // Reads the stored wishes for userGodId. A null or empty result leaves the adapter
        // untouched.
        completedWishes = GodDataStore.queryCompleteWishByGodId(userGodId);
        if (completedWishes != null && completedWishes.size() > 0) {
            adapter.setData(completedWishes);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 503 and result code 901 asks the host activity to
        // refresh its UI; all other results are ignored.
        if (requestCode == 503 && resultCode == 901) {
            if (wishActivity != null) {
                wishActivity.setRefreshUi();
            }
        }

    }

}
