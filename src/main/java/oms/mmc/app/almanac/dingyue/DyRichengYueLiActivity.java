/*
 * Shows one shared calendar's schedule entries for a selected day in a RecyclerView, with an
 * author header row, a created-time row and a trailing loading/state row. onCreate reads the
 * calendar bean, registers the broadcast receiver and EventBus, builds the list and then calls
 * initData. initData shows the state row, resolves author status and checks the subscription. A
 * DateSelectEvent sets mCalendar and triggers loadCalendar, whose results are sorted and tagged in
 * RiChengLoadTask before the header rows are added and the list reaches the adapter. The subscribe
 * menu item toggles the subscription through changeSubscribe, and the receiver retries the
 * subscription check when a tap made while offline is followed by connectivity returning.
 */
package oms.mmc.app.almanac.dingyue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.base.http.error.HttpError;
import com.velviria.core.callback.HttpCallback;
import de.greenrobot.event.EventBus;
import com.velviria.framework.recyclerview.adapter.RecyclerItemProvider;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.dingyue.adapter.RiChengAdapter;
import oms.mmc.app.almanac.dingyue.api.DingYueApi;
import oms.mmc.app.almanac.dingyue.api.DingYueService;
import oms.mmc.app.almanac.dingyue.callback.DingYueCallback;
import oms.mmc.app.almanac.dingyue.callback.RiChengListCallback;
import oms.mmc.app.almanac.dingyue.event.DateSelectEvent;
import oms.mmc.app.almanac.dingyue.model.AuthorBean;
import oms.mmc.app.almanac.dingyue.model.DingYueBean;
import oms.mmc.app.almanac.dingyue.model.RiChengBean;
import oms.mmc.app.almanac.dingyue.store.DingyuePositionStore;
import oms.mmc.app.almanac.dingyue.ui.view.YueLiViewpager;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.util.DateUtils;
import com.velviria.almanac.util.alc.ShareUtils;
import oms.mmc.liba_login.LoginActivity;
import login.lib.core.session.LoginSession;
import oms.mmc.util.LogUtil;
import oms.mmc.util.AndroidVersionUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 日程或者共享日历列表页面。
 * <p>
 */
public class DyRichengYueLiActivity extends AlcBaseActivity implements View.OnClickListener,
        RecyclerItemProvider<RiChengBean> {

    /**
     * Log tag used by logMessage and the date-event log line.
     */
    private static final String TAG = "DyRichengYueLiActivity";

    private RecyclerView mRecyclerView;
    private RiChengAdapter mAdapter;
    private TextView mYueLiTitleView;
    private MenuItem mMenuItem;
    private Calendar mCalendar;
    /**
     * Working list for header and state rows; cleared in initData, then passed to the adapter by
     * addStateItem and loadAuthor. Loaded schedule entries do not go into it, because
     * RiChengLoadTask hands its own list to the adapter.
     */
    private List<RiChengBean> mDataList = new ArrayList<>();
    private DingYueBean mDingYueBean;
    /**
     * Set by loadCalendar and cleared by the load callbacks, so a burst of date changes adds the
     * loading row only once per pending load.
     */
    private boolean mIsLoading;
    private AuthorBean mAuthorBean;
    /**
     * Filled from the checkAuthor call. It decides whether the subscribe item is hidden, whether
     * the bottom add bar is shown, and whether the author header row is always added.
     */
    private boolean mIsAuthor;
    /**
     * One instance reused for the author header row, so onActivityResult can find it with
     * contains/remove and put it back at index 0.
     */
    private RiChengBean mTopBean;
    /**
     * Created lazily and reused, so addStateItem can remove it and append it again at the end of
     * the list.
     */
    private RiChengBean mLoadingBean;
    private boolean mIsSubscribed = false;
    /**
     * Set when the subscribe item is tapped offline; cleared in checkSubscribe's onFinish,
     * whatever the outcome.
     */
    private boolean mNeedNetworkRetry = false;

    /**
     * Set when a server call returns error code 30026 and cleared by a successful checkSubscribe;
     * while set, a subscribe tap only prompts for login.
     */
    private boolean mTokenInvalid = false;

    /**
     * One receiver serves two actions: the login-info update and connectivity changes.
     */
    private BroadcastReceiver mNetBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action) || isFinishing()) return;
            // After user info changes, such as a new login, the subscription state is fetched
            // again with the current token.
            if ("userinfo_update".equals(action)) {
                checkSubscribe();
            } else {
                // getNetworkInfo returns null for a network type the device lacks, so each state
                // is null-checked; the device counts as online when Wi-Fi or mobile is CONNECTED.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : null;
                NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
                boolean isConnectingNetwork = (wifi != null && NetworkInfo.State.CONNECTED == wifi)
                        || (mobile != null && NetworkInfo.State.CONNECTED == mobile);
                // Connectivity alone does nothing; a retry happens only after a subscribe tap
                // failed offline.
                if (isConnectingNetwork && mNeedNetworkRetry) {
                    checkSubscribe();
                    // Connectivity listening stops here; the shared receiver is registered again
                    // for "userinfo_update" only, so login updates are still received.
                    unregisterReceiver(mNetBroadcastReceiver);
                    registerReceiver(mNetBroadcastReceiver, new IntentFilter("userinfo_update"));
                }
            }
        }
    };

    /**
     * 获取当前日历
     */
    public DingYueBean getDingYueBean() {
        return mDingYueBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive DateSelectEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.alc_activity_dy_richeng_yueli);

        // The starting intent must carry an extras bundle holding the calendar under "ext_data".
        mDingYueBean = (DingYueBean) getIntent().getExtras().getSerializable("ext_data");
        mTopBean = new RiChengBean();
        // On recreation, the saved bean replaces the intent's, and mCalendar is rebuilt from the
        // millis stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            mDingYueBean = (DingYueBean) savedInstanceState.getSerializable("ext_data");
            final long time = savedInstanceState.getLong("ext_data_1");
            mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(time);
        }
        // initView must run before initData, because addStateItem inside initData uses
        // mRecyclerView and mAdapter.
        registerReceivers();
        initView();
        initData();
    }

    private void initData() {
        if (mDingYueBean != null) {
            AnalyticsUtils.onDingYueEvent(this, mDingYueBean.title + "_浏览");
        } else {
            AnalyticsUtils.onDingYueEvent(this, null + "_浏览");
        }
        // The adapter and working list start empty, then the state row with value 3 becomes the
        // only item until the header rows arrive.
        mDataList.clear();
        mAdapter.clear();
        addStateItem(3);
        // Leads to loadAuthor, whose onFinish adds the header rows to mDataList.
        loadSubscribeState();
        initActionBar();
        // If the options menu has not been created yet, mMenuItem is null and only the bottom bar
        // visibility changes here.
        refreshMenu();
        checkSubscribe();
    }

    /**
     * 注册网络及用户信息更新的广播
     */
    private void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("userinfo_update");
        // Unregistered in onDestroy, or earlier swapped for a login-only filter by the receiver
        // itself.
        registerReceiver(mNetBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The calendar time is written only when a date has been chosen; onCreate reads both keys
        // back.
        outState.putSerializable("ext_data", mDingYueBean);
        if (mCalendar != null) {
            outState.putLong("ext_data_1", mCalendar.getTimeInMillis());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared DingyuePositionStore when this screen goes away.
        DingyuePositionStore.clear();
        try {
            // If the receiver is not registered, unregisterReceiver throws
            // IllegalArgumentException, which this catch absorbs.
            unregisterReceiver(mNetBroadcastReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_dy_menu_richeng, menu);
        // Kept so refreshMenu and changeSubscribe can change its title and visibility; it stays
        // null until this method runs.
        mMenuItem = menu.findItem(R.id.alc_menu_dy_dingyue);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for every request code, including 1006.
        if (data == null)
            return;
        // Result 1005 returns an author. The header row is updated only when it is in the list,
        // and it is removed and reinserted at index 0 so it stays first.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            AuthorBean authorBean = (AuthorBean) data.getSerializableExtra("ext_data");
            if (authorBean != null && !authorBean.equals(mAuthorBean)) {
                mAuthorBean = authorBean;
                if (mDataList.contains(mTopBean)) {
                    mDataList.remove(mTopBean);
                    mTopBean.authorBean = mAuthorBean;
                    mDataList.add(0, mTopBean);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 1006 && resultCode == RESULT_OK) {
            // Result 1006 comes from the add-schedule screen opened in onClick; the selected day
            // is reloaded to show the new entry.
            loadCalendar();
        } else if (resultCode == RESULT_OK && requestCode == 1007) {
            // Result 1007 comes from the description screen. A returned calendar refreshes the
            // title; a missing one closes this screen.
            DingYueBean dingYue = (DingYueBean) data.getSerializableExtra("ext_data");
            if (dingYue != null) {
                mDingYueBean = dingYue;
                refreshTitle();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        String titleExt = null;
        switch (v.getId()) {
            case R.id.alc_dy_richeng_actionbar_title:
                // The description screen receives the author flag and the displayed range from
                // getStartMillis/getEndMillis, and it answers with request code 1007.
                DingYueDescActivity.start(this, mDingYueBean, isAuthor(), getStartMillis(),
                        getEndMillis(), 1007);
                AnalyticsUtils.onDingYueEvent(this, (mDingYueBean != null ? mDingYueBean.title : titleExt)
                        + "_共享日历简介");
                break;
            case R.id.alc_dy_richeng_bottom_ll:
                // The new entry is pre-filled with this calendar's sid and the selected day in
                // seconds, e.g. 1700000000123 ms becomes 1700000000. It needs mCalendar to be set
                // by a date selection first.
                RiChengBean bean = new RiChengBean();
                bean.sid = mDingYueBean.sid;
                bean.r_time = mCalendar.getTimeInMillis() / 1000;
                RiChengAddActivity.start(this, bean, 1006);
                AnalyticsUtils.onDingYueEvent(this, (mDingYueBean != null ? mDingYueBean.title : titleExt)
                        + "_添加日程");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String title = null;
        boolean result = true;
        if (item.getItemId() == R.id.alc_menu_dy_share) {
            share();
            AnalyticsUtils.onDingYueEvent(this, (mDingYueBean != null ? mDingYueBean.title : title) + "_分享");
        } else if (item.getItemId() == R.id.alc_menu_dy_dingyue) {
            // When offline, the tap is remembered so the receiver can re-check the subscription
            // once a connection appears.
            if (!AndroidVersionUtils.isNetworkConnected(this)) {
                mNeedNetworkRetry = true;
                LogUtil.showMessage(this, R.string.alc_dy_dingyue_main_net_error);
                return true;
            }
            // No login session, or a token the server rejected, sends the user to login instead of
            // toggling.
            if (!LoginSession.getInstance(getApplication()).isLogin()
                    || mTokenInvalid) {
                showLoginRequired(R.string.alc_dy_toast_login);
                return result;
            }
            // With a retry pending, the state is fetched again instead of toggled, and the tap
            // does not change the subscription.
            if (mNeedNetworkRetry) {
                checkSubscribe();
            } else {
                // Type 2 unsubscribes when already subscribed; type 1 subscribes otherwise.
                changeSubscribe(mIsSubscribed ? 2 : 1);
                if (mIsSubscribed) {
                    AnalyticsUtils.onDingYueEvent(this, (mDingYueBean != null ? mDingYueBean.title : title) + "_取消订阅");
                } else {
                    AnalyticsUtils.onDingYueEvent(this, (mDingYueBean != null ? mDingYueBean.title : title) + "_订阅");
                }
            }
        }
        // Non-short-circuit & always evaluates super; result is true on every path here, so the
        // return equals super's value.
        return result & super.onOptionsItemSelected(item);
    }

    private void initView() {
        findViewById(R.id.alc_dy_richeng_bottom_ll).setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.alc_dy_richeng_list_recyclerview);
        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets this activity as its RecyclerItemProvider, so getItemLayoutId and
        // getItemViewType below pick each row's layout.
        mAdapter = new RiChengAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 刷新Menu，及底部添加栏的显示
     */
    public void refreshMenu() {
        if (mMenuItem != null) {
            // Authors never see the subscribe item. Its title comes from index 2 of the string
            // array when subscribed and from index 1 otherwise.
            mMenuItem.setVisible(!mIsAuthor);
            mMenuItem.setTitle(ResourceUtils.getStringArray(R.array.alc_dy_richeng_sub_state)[mIsSubscribed ? 2 : 1]);
        }
        // The add-schedule bar at the bottom is shown only to the calendar's author.
        int i = mIsAuthor ? View.VISIBLE : View.GONE;
        findViewById(R.id.alc_dy_richeng_bottom_ll).setVisibility(i);
    }

    private void initActionBar() {
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP
                | ActionBar.DISPLAY_SHOW_CUSTOM);

        LayoutInflater inflater = LayoutInflater.from(this);
        // The view is inflated without a parent, so it has no layout params until they are set
        // below.
        View actionbarView = inflater.inflate(R.layout.alc_layout_dy_richeng_actionbar, null);
        // For authors, the custom view fills its parent and gets a zero left margin.
        if (isAuthor()) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = 0;
            actionbarView.setLayoutParams(layoutParams);
        }
        mYueLiTitleView = (TextView) actionbarView.findViewById(R.id.alc_dy_richeng_actionbar_title);
        // Tapping the title opens the calendar description through onClick.
        mYueLiTitleView.setOnClickListener(this);
        ab.setCustomView(actionbarView, new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        refreshTitle();
    }

    private void refreshTitle() {
        // With no calendar bean, the title text is left unchanged.
        if (mDingYueBean != null) {
            mYueLiTitleView.setText(mDingYueBean.title);
        }
    }

    /**
     * 获取当前用户是否为日历作者
     */
    private void loadSubscribeState() {
        LoginSession loginManager = LoginSession.getInstance(getApplication());
        String token = loginManager.getToken(); // Token
        // Without a token, the author check is skipped and mIsAuthor stays false, so the author
        // header appears only if loadAuthor returns an author with a sid.
        if (TextUtils.isEmpty(token)) {
            loadAuthor();
        } else {
            DingYueService.getInstance(this).checkAuthor(mDingYueBean.sid, token, new DingYueCallback() {

                @Override
                public void onSuccess(Object data) {
                    // The callback's data is unboxed as a Boolean; the menu and bottom bar are
                    // refreshed at once.
                    mIsAuthor = (Boolean) data;
                    refreshMenu();
                }

                @Override
                public void onFinish() {
                    // onFinish calls loadAuthor on success and on error alike, so the header rows
                    // are still built when the check fails.
                    loadAuthor();
                }

                @Override
                public void onError(HttpError error) {
                }
            });
        }
    }

    public boolean isAuthor() {
        return mIsAuthor;
    }

    private void showLoginRequired(int messageResId) {
        LogUtil.showMessage(this, messageResId);
        // The string passed to LoginActivity identifies this screen as the source of the login.
        LoginActivity.start(this, "来自个人日程日历页面");
    }

    /**
     * Delivered on the main thread by EventBus because of the onEventMainThread name.
     */
    public void onEventMainThread(DateSelectEvent event) {
        if (event == null)
            return;
        // Reselecting the day already shown does not reload.
        if (mCalendar != null && DateUtils.isSameDay(mCalendar, event.calendar)) {
            return;
        }
        // The first child of the list holds the month pager. The event is used only when that
        // pager is absent or its current page equals event.position.
        YueLiViewpager viewpager = (YueLiViewpager) mRecyclerView.getChildAt(0).findViewById(R.id.al_dy_yueli_viewpagper);
        if (viewpager == null || viewpager.getCurrentItem() == event.position) {
            LogUtil.log((Object) TAG, "onEventMainThread time:" + login.lib.core.util.DateUtils.longToString(event.calendar.getTimeInMillis()));
            mCalendar = event.calendar;
            loadCalendar();
        }
    }

    /**
     * 加载所选日期的日程
     */
    private void loadCalendar() {
        // The selected calendar is normalised by getStartCalendar, and entries from that day's
        // start to its end are requested.
        Calendar start = DateUtils.getStartCalendar(mCalendar);
        loadRiChengData(DateUtils.getStartTime(start), DateUtils.getEndTime(start));
        // The loading row is appended only when no load is already marked as running.
        if (!mIsLoading) {
            mIsLoading = true;
            addStateItem(0);
        }
    }

    /**
     * 检查是否已订阅
     */
    private void checkSubscribe() {
        LoginSession loginManager = LoginSession.getInstance(getApplication());
        String token = loginManager.getToken(); // Token
        // Without a token the check does nothing and mIsSubscribed keeps its value.
        if (TextUtils.isEmpty(token)) return;
        DingYueApi.checkSubscribe(this, mDingYueBean.sid, token, new HttpCallback(this) {

            @Override
            public void onSuccess(String json) {
                mTokenInvalid = false; // Token 有效。
                try {
                    JSONObject result = new JSONObject(json);
                    int state = result.optInt("status");
                    // A status of 1 means subscribed; any other value, or a missing field, which
                    // optInt reads as 0, means not subscribed.
                    mIsSubscribed = (state == 1);
                    refreshMenu();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(HttpError error) {
                int errorCode = error.getCode();
                // Only error code 30026 is handled; it marks the token invalid and prompts for
                // login. Other errors are ignored.
                if (errorCode == 30026) {
                    mTokenInvalid = true;
                    showLoginRequired(R.string.alc_dy_token_error_toast_login);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The retry flag is cleared after any response, so a new offline tap is needed to
                // arm another retry.
                mNeedNetworkRetry = false;
            }
        });
    }

    /**
     * 加载作者
     */
    private void loadAuthor() {
        DingYueService.getInstance(getActivity()).loadAuthor(mDingYueBean.sid, new DingYueCallback() {
            @Override
            public void onSuccess(Object data) {
                AuthorBean bean = (AuthorBean) data;
                // The author is replaced only when it differs from the one held, so an equal bean
                // keeps the existing instance.
                if (mAuthorBean == null || !mAuthorBean.equals(bean)) {
                    mAuthorBean = bean;
                }
            }

            @Override
            public void onError(HttpError error) {
            }

            @Override
            public void onFinish() {
                // Runs on success and on error, so the header rows are added to mDataList and
                // shown even when no author was loaded.
                addHeaderItems(mDataList);
                setDataToView(mDataList);
            }
        });
    }

    /**
     * 改变订阅状态
     *
     * @param type 类型，1 为订阅，2 为退订
     */
    private void changeSubscribe(final int type) {
        LoginSession loginManager = LoginSession.getInstance(getApplication());
        String token = loginManager.getToken(); // Token
        // The type is sent as its decimal string, "1" or "2".
        DingYueApi.changeSubscribe(this, mDingYueBean.sid, token, String.valueOf(type),
                new HttpCallback(this) {

                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject result = new JSONObject(json);
                            int status = result.optInt("status");
                            // Status 1 is success. The flag is updated from the requested type,
                            // the item title is refreshed, a toast is shown and the
                            // "oms.mmc.dingyue.update" broadcast is sent.
                            if (status == 1) {
                                mMenuItem.setVisible(true);
                                if (mMenuItem != null) {
                                    mIsSubscribed = type == 1;
                                    mMenuItem.setTitle(ResourceUtils.getStringArray(R.array.alc_dy_richeng_sub_state)[mIsSubscribed ? 2 : 1]);
                                }
                                int messageResId = mIsSubscribed ? R.string.alc_dy_richeng_subscribed
                                        : R.string.alc_dy_richeng_subscribe_cancel;
                                LogUtil.showMessage(DyRichengYueLiActivity.this.getActivity(), messageResId);
                                Intent intent = new Intent("oms.mmc.dingyue.update");
                                DyRichengYueLiActivity.this.getActivity().sendBroadcast(intent);
                            } else {
                                // Any other status leaves mIsSubscribed unchanged and only shows
                                // the failure toast.
                                LogUtil.showMessage(DyRichengYueLiActivity.this.getActivity(), R.string.alc_dy_richeng_subscribe_fail);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(HttpError error) {
                        super.onError(error);
                        int errorCode = error.getCode();
                        // As in checkSubscribe, code 30026 marks the token invalid; every other
                        // error shows the generic failure toast.
                        if (errorCode == 30026) {
                            mTokenInvalid = true;
                            showLoginRequired(R.string.alc_dy_token_error_toast_login);
                        } else {
                            LogUtil.showMessage(DyRichengYueLiActivity.this.getActivity(), R.string.alc_dy_richeng_subscribe_fail);
                        }
                    }
                });
        // Analytics are recorded when the request is sent, before its outcome is known.
        if (type == 1) {
            AnalyticsUtils.onSubscribeEvent(getActivity(), "订阅");
        } else if (type == 2) {
            AnalyticsUtils.onSubscribeEvent(getActivity(), "退订");
        }
    }

    /**
     * 如果没有订阅，则订阅
     */
    public void subscribeIfNeeded() {
        // Only subscribes: nothing happens when already subscribed, and it never unsubscribes.
        if (!mIsSubscribed) {
            changeSubscribe(1);
        }
    }

    /**
     * 加载日程数据
     */
    private void loadRiChengData(long start, long end) {
        // The start and end values are forwarded unchanged from DateUtils, along with this
        // calendar's sid.
        DingYueService.getInstance(getActivity()).loadRiCheng(mDingYueBean.sid, start,
                end, new RiChengListCallback() {
                    @Override
                    public void onSuccess(List<?> data) {
                        mIsLoading = false;
                        // A null or empty result replaces the loading row's state with -1;
                        // non-empty data is sorted and tagged off the main thread.
                        if (data == null || data.isEmpty()) {
                            addStateItem(-1);
                        } else {
                            logMessage("getRichengData.......");
                            // The callback's list is cast unchecked to RiChengBean elements.
                            new RiChengLoadTask((List<RiChengBean>) data).execute();
                        }
                    }

                    @Override
                    public void onError(HttpError error) {
                        // A failed load sets the state row to -1 and allows the next loadCalendar
                        // to add the loading row again.
                        addStateItem(-1);
                        mIsLoading = false;
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 添加Loading状态，以保证Loading总是在列表最底项
     */
    private void addStateItem(int state) {
        // viewType 3 makes getItemLayoutId pick the loading layout for this row.
        if (mLoadingBean == null) {
            mLoadingBean = new RiChengBean();
            mLoadingBean.viewType = 3;
        }
        mLoadingBean.state = state;
        // Removing before appending keeps a single state row at the end, e.g. [header, created,
        // state] stays in that order after addStateItem(0).
        if (mDataList.contains(mLoadingBean)) {
            mDataList.remove(mLoadingBean);
        }
        mDataList.add(mLoadingBean);
        // The whole working list is pushed again after each state change.
        setDataToView(mDataList);
    }

    /**
     * 添加日历的创建时间项
     *
     * @param position 位置
     */
    private void addCreatedItem(List<RiChengBean> list, int position) {
        // viewType 2 selects the created-time layout. If created_at is missing or not a number,
        // selectTime keeps its default value.
        RiChengBean bean = new RiChengBean();
        bean.viewType = 2;
        try {
            bean.selectTime = Long.parseLong(mDingYueBean.created_at);
        } catch (Exception e) {
        }
        list.add(position, bean);
    }

    /**
     * 添加日历的头部基本信息项
     */
    private void addAuthorItem(List<RiChengBean> list, AuthorBean authorBean) {
        // This changes the shared mTopBean rather than a copy, so the header row keeps the same
        // identity across rebuilds.
        mTopBean.viewType = 1;
        mTopBean.authorBean = authorBean;
        list.add(0, mTopBean);
    }

    /**
     * 添加头
     */
    private void addHeaderItems(List<RiChengBean> list) {
        // Authors always get the header, with a blank author created if needed and its sid set to
        // the calendar's. Non-authors get it only when a loaded author has a non-empty sid. The
        // created row goes to index 1 after a header, or to index 0 without one, e.g. [created,
        // entries...].
        if (mIsAuthor) {
            if (mAuthorBean == null) {
                mAuthorBean = new AuthorBean();
            }
            mAuthorBean.sid = mDingYueBean.sid;
            addAuthorItem(list, mAuthorBean);
            addCreatedItem(list, 1);
        } else {
            if (mAuthorBean == null || TextUtils.isEmpty(mAuthorBean.sid)) {
                addCreatedItem(list, 0);
            } else {
                addAuthorItem(list, mAuthorBean);
                addCreatedItem(list, 1);
            }
        }
    }

    /**
     * 设置数据到View
     *
     * @param list 列表
     */
    private void setDataToView(final List<RiChengBean> list) {
        // RecyclerView rejects data changes during a layout pass, so the update is retried once
        // after 200 ms in that case.
        if (!mRecyclerView.isComputingLayout()) {
            logMessage("setDataToView ComputingLayouted ..." + list.size());
            mAdapter.setData(list);
        } else {
            logMessage("setDataToView ComputingLayout...");
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed update is dropped if the activity has gone away or is finishing
                    // in the meantime.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        mAdapter.setData(list);
                    }
                }
            }, 200L);
        }
    }

    private void share() {
        AnalyticsUtils.onShareEvent(getActivity(), "分享");
        // The share URL is filled with the calendar sid and the displayed start and end times as
        // strings.
        String url = String.format(DingYueApi.SHARE_URL_FORMAT, mDingYueBean.sid,
                String.valueOf(getStartMillis()), String.valueOf(getEndMillis()));
        String content = ResourceUtils.getString(R.string.alc_dy_richeng_share_content,
                new Object[]{mDingYueBean.title});
        // The same text is passed as both the share title and the content.
        ShareUtils.shareUrl(content, content, url, null);
    }

    /**
     * 开始时间
     */
    public long getStartMillis() {
        // Start of the day held in mCalendar; it needs a date to have been selected.
        return DateUtils.getStartTime(mCalendar);
    }

    /**
     * 结束时间
     */
    public long getEndMillis() {
        // End of the shown range comes from getShowEndTime, not from getEndTime as in
        // loadCalendar.
        return DateUtils.getShowEndTime(mCalendar);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType 1 is the author header, 2 the created-time row, 3 the state row, and any other
        // value, as on loaded entries, a schedule row.
        return viewType == 2 ? R.layout.alc_layout_dy_richeng_yuli_item
                : (viewType == 3 ? R.layout.alc_layout_dy_richeng_loading
                : (viewType == 1 ? R.layout.alc_layout_dy_richeng_top_item
                : R.layout.alc_layout_dy_richeng_item));
    }

    @Override
    public int getItemViewType(int position, RiChengBean item) {
        // The row type is stored on each bean, so header, created and state rows share one list
        // with the entries.
        return item.viewType;
    }

    private void logMessage(String message) {
        LogUtil.debug(TAG, message);
    }

    /**
     * Sorts and tags one loaded batch. doInBackground runs on a worker thread, and onPostExecute
     * runs on the main thread, where the list is shown.
     */
    private class RiChengLoadTask extends AsyncTask<Void, Void, List<RiChengBean>> {
        private List<RiChengBean> dataList;

        public RiChengLoadTask(List<RiChengBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        protected List<RiChengBean> doInBackground(Void... params) {
            // Sorting and the local database query run here, off the main thread.
            return processData();
        }

        @Override
        protected void onPostExecute(List<RiChengBean> aListData) {
            onDataProcessed(aListData);
        }

        /**
         * 排序并标记每个日程的状态
         */
        protected List<RiChengBean> processData() {
            // An empty list is returned unchanged.
            if (dataList.size() == 0) return dataList;
            // 1.排序
            Collections.sort(dataList, dateComparator);
            // After sorting, index 0 is the earliest entry. Its r_time in seconds is turned into
            // millis, e.g. 1700000000 becomes 1700000000000, and only that day's local notes are
            // fetched.
            long selectTime = dataList.get(0).r_time;
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTimeInMillis(selectTime * 1000L);
            // 起始日期，用来取得本地的纪事
            long calStart = DateUtils.getStartTime(dateCal);
            // queryInOneDay receives the day start in seconds, because calStart is in millis.
            List<JishiMap> tempList = JishiDBUtils.getInstance(getApplicationContext()).queryInOneDay(calStart / 1000);
            // Notes are keyed by getCId so entries can be matched by aid; with duplicate ids the
            // later note wins.
            Map<Object, JishiMap> jishiMaps = new HashMap<>();
            JishiMap jishiMap = null;
            for (int i = 0; i < tempList.size(); i++) {
                jishiMap = tempList.get(i);
                jishiMaps.put(jishiMap.getCId(), jishiMap);
            }
            // Seconds, to compare directly with r_time.
            long now = System.currentTimeMillis() / 1000; // 得到当前秒数
            RiChengBean richeng;
            for (int i = 0; i < dataList.size(); i++) {
                richeng = dataList.get(i);
                // An entry already past gets -1; a future one with a matching note gets 1 and the
                // note attached; otherwise 0. E.g. with now=1000, r_time 900 gives -1, and r_time
                // 1200 with a known aid gives 1.
                if (now > richeng.r_time) {
                    richeng.state = -1;
                } else {
                    if (jishiMaps.containsKey(richeng.aid)) {
                        richeng.jishiMap = jishiMaps.get(richeng.aid);
                        richeng.state = 1;
                    } else {
                        richeng.state = 0;
                    }
                }
            }
            return dataList;
        }

        protected void onDataProcessed(List<RiChengBean> aListData) {
            // The header rows go into the processed list itself, which then becomes the adapter's
            // data; the state row held in mDataList is not part of it.
            super.onPostExecute(aListData);
            addHeaderItems(aListData);
            setDataToView(aListData);
        }
    }

    /**
     * Sorts entries by r_time, earliest first.
     */
    Comparator<RiChengBean> dateComparator = new Comparator<RiChengBean>() {

        @Override
        public int compare(RiChengBean object1,
                           RiChengBean object2) {
            return compareByTime(object1, object2);
        }

        public int compareByTime(RiChengBean object1,
                                 RiChengBean object2) {
            // The difference is negative when the first entry is earlier, e.g. 100 and 250 give
            // -150.
            return (int) (object1.r_time - object2.r_time);
        }
    };


}
