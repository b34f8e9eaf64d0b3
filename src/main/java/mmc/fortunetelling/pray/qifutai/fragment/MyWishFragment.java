/*
 * Lists the wishes made to one user god, whose id comes from the arguments. Wishes are shown first
 * from the local database and then replaced page by page from the server. The fields page,
 * totalPages and wishes are shared by the refresh and load-more handlers, the page callback and
 * the delete callback. A pull-to-refresh restarts at page 1, and load-more moves one page forward
 * while pages remain. A tap opens the return-wish dialog, which needs a logged-in user, and a long
 * press asks before deleting a wish and then reloads page 1.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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

import image.ImageLoader2;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import account.AccountManager;

import login.LoginUIHelper;

import app.evlenix.adapter.BackWishAdapter;

import refreshlayout.RefreshLayout2;

import app.evlenix.dialog.BackWishDialog;
import app.evlenix.dialog.WishFinishDialog;

import refreshlistener.OnRefreshListener2;

import qifu.QiFuRequest;
import qifu.QifuCallback;
import request.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;

import app.model.BaseData;

import callback.DailyDataCallback;

import httperror.ApiError;

import app.evlenix.service.FuDeStore;

import mmc.fortunetelling.pray.qifutai.activity.MyWishActivity;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.dao.Wish;
import mmc.fortunetelling.pray.qifutai.util.BroadcastController;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import mmc.fortunetelling.pray.qifutai.util.QiFuHelper;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.fortunetelling.pray.qifutai.widget.loadmore.LoadMoreListViewContainer;

import oms.mmc.util.LogUtil;
import oms.mmc.util.ReceiverUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的祈福-许愿列表
 */

public class MyWishFragment extends BaseLingjiFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{

    /**
     * Stays -1 when the arguments carry no userGodId.
     */
    public long userGodId = -1;
    public QiFuRequest wishManager;
    public String userId;

    /**
     * Page to request, counted from 1; after each successful response it is overwritten by the
     * server's "pages" value, and totalPages by "total_pages".
     */
    public int page = 1;
    public int totalPages = 0;
    /**
     * Sent unchanged with every page request; this class never changes it from 0.
     */
    public int wishType = 0;

    /**
     * One list backs the adapter; database loads and server pages both rewrite it in place.
     */
    public List<Wish> wishes;
    public ListView wishListView;
    public BackWishAdapter wishAdapter;
    public BackWishDialog wishDialog;
    public MyWishActivity wishActivity;
    public int selectedPosition;

    public LoadMoreListViewContainer loadMoreContainer;
    public ImageView headImage;
    public God god;

    public SmartRefreshLayout refreshLayout;

    public boolean loginRequested = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wishActivity = (MyWishActivity) getActivity();

        // initView must come first, because initData calls wishAdapter.setData and uses headImage.
        initView(view);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qifu_mywish_fragment, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws if the fragment has no arguments.
        this.userGodId = getArguments().getLong("userGodId", -1);
        wishManager = QiFuRequest.getInstance();

        // userId stays null when nobody is logged in, and the page request receives it as is.
        TalvavanUserInFo uif = AccountManager.getMsgHandler().getUserInFo();
        if (uif != null) {
            userId = uif.getUserId();
        }

        // The list is created once per fragment instance and keeps its contents if the view is
        // rebuilt.
        if (wishes == null) {
            wishes = new ArrayList<Wish>();
        }

        IntentFilter intentFilter = new IntentFilter("mmc.talvavan.login.action");
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        ReceiverUtils.registerReceiver(getActivity(), loginReceiver, intentFilter, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(loginReceiver);

    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.lingji_rotate_header);
        headImage = view.findViewById(R.id.qifu_gowish_headiv);
        loadMoreContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        wishListView = (ListView) findViewById(R.id.qifu_mywish_list);

        // The adapter survives a rebuilt view and is attached to the new ListView.
        if (wishAdapter == null) {
            wishAdapter = new BackWishAdapter(getActivity(), R.layout.qifu_item_mywish);
        }
        wishListView.setAdapter(wishAdapter);
        wishListView.setOnItemClickListener(this);
        wishListView.setOnItemLongClickListener(this);

        // Load-more in SmartRefreshLayout is switched off; paging goes through loadMoreContainer
        // instead.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener2() {
            @Override
            public void onRefresh(@NonNull RefreshLayout2 refreshLayout2) {
                loadData();
            }
        });

        // 使用默认的加载更多的View
        loadMoreContainer.useDefaultFooter();
        //是否还有更多数据 false-没有
        loadMoreContainer.setHasMore(true);
        loadMoreContainer.setShowLoadingForFirstPage(true);

        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                loadMoreContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with page 2 of 3, page becomes 3 and is requested; on the next
                        // trigger, 3 < 3 is false and nothing is sent.
                        if(page < totalPages){
                            page++;
                            requestWishPage();
                        }
                    }
                }, 1000);
            }
        });

    }


    private void initData() {

        // Cached wishes appear at once, before the network answers.
        loadWishesFromDb();

        final UserGod userGod = GodDataStore.queryUserGodById(userGodId);
        if (userGod != null) {
            god = GodDataStore.queryGodById(userGod.getGodid());
            // If the user god exists but its god record does not, the method returns here, so
            // neither the button listener nor the server load is set up.
            if(god == null){
                return ;
            }

            ImageLoader2.getInstance().displayImage(getActivity(), god.getUrl(), headImage, R.drawable.qifu_qingxian);
        }
        findViewById(R.id.qifu_gowish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTagUtil.onEvent("我的祈福_去许愿：v1024_myqifu_yuanwang_qiu_xuyuan");
                // With no user god, the button only logs the event.
                if(userGod != null){
                    wishActivity.gotoMakeWish(userGod.getGodid(), userGod.getId());

                    MobclickAgent.onEvent(getContext(),"V550_qifu_wodeyuanwang", "去许愿");
                }
            }
        });

        loadData();
    }

    /**
     * Resets paging to the first page; used by the first load and by pull-to-refresh.
     */
    private void loadData() {
        loadMoreContainer.setHasMore(true);
        page = 1;
        totalPages = 0;

        requestWishPage();
    }


    public final void requestWishPage() {
        // WishPageCallback uses the current page to decide between replacing and appending, so
        // page must be set before this call.
        wishManager.RequestWishPage(userId, userGodId, page, wishType, new WishPageCallback());
    }

    public final void loadWishesFromDb() {
        // Replaces the list contents with this user god's rows in the database and passes the same
        // list to the adapter.
        List<Wish> wishesFromDb = GodDataStore.queryAllWishBykey(userGodId);
        if (wishes != null && wishes.size() > 0) {
            wishes.clear();
        }
        wishes.addAll(wishesFromDb);
        wishAdapter.setData(wishes);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        EventTagUtil.onEvent("我的祈福_我要还愿：v1024_myqifu_haiyuan");
        // A user who is not logged in is sent to the login screen with a toast, and no dialog
        // opens.
        if (AccountManager.getMsgHandler().getUserInFo() == null) {
            AccountManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
            Toast.makeText(wishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
            loginRequested = true;
            return;
        }

        // The click position i is used directly as an index into wishes.
        if (wishes != null && wishes.size() > 0 && god != null) {
            selectedPosition = i;

            // The dialog is created once and reused, and its listener is attached only at
            // creation; later shows only update the god name, wish id and user god id.
            if (wishDialog == null) {
                wishDialog = new BackWishDialog(getActivity(), wishManager);
                setupBackWishListener();
            }

            wishDialog.setmGodName(god.getName());
            wishDialog.setmWishId(wishes.get(i).getId());
            wishDialog.setUserGodId(userGodId);

            wishDialog.show();
        }
    }

    public final void setupBackWishListener() {
        wishDialog.setOnBackWishListener(new BackWishDialog.OnBackWishListener() {
            // Runs after a wish is returned. It stores any nonzero fude amount, rebuilds the list
            // from the database, sends a marquee broadcast if the user is logged in, refreshes the
            // activity, shows the finish dialog and counts one returned wish.
            @Override
            public void onBackWish(final long fudeNumber) {
                if (AccountManager.getMsgHandler().getUserInFo() != null) {
                    // Refreshes the logged-in user's info.
                    new LoginUIHelper().getUserInFo(getActivity(), null);
                }

                if (fudeNumber != 0) {
                    QiFuHelper.setFuDeValues(fudeNumber, userGodId);
                }

                // The list is rebuilt from the database here, not from the server.
                loadWishesFromDb();

                if (AccountManager.getMsgHandler().getUserInFo() != null) {
                    if (god != null) {
                        BroadcastController.sendMarQueeBroadCast(AlmanacApplication.getApplication().getString(R.string.qifu_main_marquee_text, AccountManager.getMsgHandler().getUserInFo().getNickName(), god.getName()), AlmanacApplication.getApplication());
                    }
                }

                wishActivity.setRefreshUi();

                //弹出愿望已经完成的提示UI
                final WishFinishDialog wishFinishDialog = new WishFinishDialog(getActivity(), god.getId().intValue(), true, fudeNumber);
                wishFinishDialog.show();
                //设置按钮监听
                wishFinishDialog.setByeBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wishActivity.gotoMakeWish(god.getId(), userGodId);
                        wishFinishDialog.dismiss();
                        EventTagUtil.onEvent("我的祈福_还愿_重新许愿：v1024_myqifu_xuyuan_restart");
                    }
                });
                wishFinishDialog.setContinueBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wishFinishDialog.dismiss();
                        EventTagUtil.onEvent("我的祈福_还愿_继续供奉：v1024_myqifu_xuyuan_continue");
                    }
                });
                // Adds one for each return that completes.
                FuDeStore.addHaiYuanNumber(1);
            }
        });
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {

        // Returning true at the end consumes the long press in every case, so it does not also
        // count as a tap.
        if (AccountManager.getMsgHandler().getUserInFo() == null) {
            AccountManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
            Toast.makeText(wishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
        } else {
            if (wishes != null && wishes.size() > 0) {
                new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialog).setTitle(R.string.qifu_backwish_tip_title).setMessage(R.string.qifu_backwish_tip_del)
                        .setNegativeButton("否", null).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the user id at confirm time rather than using the userId field set
                        // in onCreate.
                        String userId = AccountManager.getMsgHandler().getUserId();
                        requestDeleteWish(userId, wishes.get(position).getId(), wishes.get(position).getUsergodid()+"");
                    }
                }).show();
            }
        }

        return true;
    }

    public final void requestDeleteWish(String userId, long wishId, String userGodId) {
        QiFuRequest.getInstance().RequestDelWish(wishId, userId, userGodId, new DailyDataCallback<String>() {

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                Toast.makeText(MyWishFragment.this.getActivity(), error.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Restarts at page 1 like loadData does, but leaves the load-more container's
                // has-more flag unchanged.
                page = 1;
                totalPages = 0;
                requestWishPage();
                Toast.makeText(MyWishFragment.this.getActivity(), R.string.qifu_backwish_tip_del_sueecess, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Handles each page response and ends the refresh indicator on every path.
     */
    public class WishPageCallback extends QifuCallback{
        @Override
        public void onError(ApiError error) {
            super.onError(error);
            if(wishActivity != null){
                Toast.makeText(wishActivity, wishActivity.getString(R.string.lingji_netword_unusual), Toast.LENGTH_SHORT).show();
            }

            refreshLayout.finishRefresh();
            // On a failed request the load-more footer ends with both flags true.
            loadMoreContainer.loadMoreFinish(true, true);
        }

        @Override
        public void onSuccess(String data) {
            BaseData baseData = ResponseParser.convert2(data);

            refreshLayout.finishRefresh();

            // Only a successful body is parsed; any other body ends loading at 541.
            if (baseData.isSuccess()) {
                try {
                    JSONObject jsonObject = new JSONObject(baseData.getContent());

                    String dataJson = jsonObject.optString("data");
                    List<Wish> wishLst = JsonUtil.getInstance().jsonToList(Wish.class, dataJson);
                    // Captured before page is overwritten by the server's "pages" value below.
                    boolean firstPage = page == 1;

                    if (wishLst != null && wishLst.size() > 0) {
                        // Page 1 replaces the shown wishes; later pages are appended to them.
                        if (page == 1){
                            wishes.clear();
                            wishes.addAll(wishLst);
                            wishAdapter.setData(wishes);
                        }else{
                            wishes.addAll(wishLst);
                            wishAdapter.setData(wishes);
                        }

                    } else if (firstPage) {
                        // An empty first page drops this user god's cached wishes and shows what
                        // remains in the database.
                        GodDataStore.deleteWish(userGodId);
                        loadWishesFromDb();
                    }

                    // optInt gives 0 for a missing key, so totalPages becomes 0 and load-more
                    // stops requesting.
                    totalPages = jsonObject.optInt("total_pages");
                    page = jsonObject.optInt("pages");

                    // The second argument is true only while pages remain: pages 2 and total_pages
                    // 5 pass true, and the next load-more asks for page 3.
                    if (page < totalPages) {
                        // The first argument is true when the "data" field is missing or empty.
                        loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(dataJson), true);
                    } else {
                        loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(dataJson), false);
                    }

                    // The database is synced after the screen is updated, and only when the page
                    // held wishes.
                    if (wishLst != null && wishLst.size() > 0) {
                        // The first page replaces this user god's cached wishes; later pages are
                        // added to them.
                        if (firstPage) {
                            GodDataStore.deleteWish(userGodId);
                        }
                        GodDataStore.saveWishList(wishLst);
                        if (LogUtil.Debug) {
                            List<Wish> newWishes = GodDataStore.queryAllWishBykey(userGodId);
                            String log = "wish      " + newWishes.toString();
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // A JSON parse failure ends loading the same way as a request error.
                    loadMoreContainer.loadMoreFinish(true, true);
                }
            } else {
                loadMoreContainer.loadMoreFinish(true, true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 503 with result 901 reloads only from the database; nothing is sent to the
            // server.
            case 503:
                if (resultCode == 901) {
                    loadWishesFromDb();
                }
                break;
            default:
                break;
        }
    }

    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that are null, carry no package name or name another package return
            // early.
            if (intent == null) {
                return;
            }
            final String pkgName = intent.getStringExtra("talvavan_login_pkg");
            if (TextUtils.isEmpty(pkgName)) {
                return;
            }
            if(!pkgName.equals(context.getPackageName())){
                return;
            }
        }
    };
}
