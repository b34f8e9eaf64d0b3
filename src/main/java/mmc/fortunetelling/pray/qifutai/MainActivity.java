/*
 * Runs a prayer-altar screen that pages through the signed-in user's gods in a ViewPager, one
 * MainQifuFragment per god plus one trailing page, with a row of guide dots and header views for
 * score and fude. Startup goes onCreate → initView → init, and checkBaseData is posted to run
 * after onCreate returns. That method starts DaxianLoader jobs whose callbacks send numbered
 * Messages to messageHandler. The handler gathers those results and then loads the user's gods,
 * rebuilding the tabs once. Shared state is myGods, mPosition and currentUserId, which the pager
 * callbacks, activity results and broadcast receivers all read and replace. A guide chain
 * (checkFirstGuide → checkLoginDialogs → checkGalmeRioGuide → showAnchorGuide) runs alongside.
 */
package mmc.fortunetelling.pray.qifutai;

import userinfo.JsonParser2;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.google.gson.Gson;
import com.talvavan.pay.DebugToast;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.base.bean.qifu.GongFengBean;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import commondialog.ContentDialog;

import guidelistener.HighlightDrewListener;

import httpcallback.RawResponse;
import httpcallback.RequestCallback;

import httperror.HttpError;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import account.AccountManager;

import mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import mmc.fortunetelling.pray.qifutai.activity.QifuMallActivity;
import mmc.fortunetelling.pray.qifutai.activity.UserScoreActivity;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.dao.GongFeng;
import mmc.fortunetelling.pray.qifutai.dao.GongPing;
import mmc.fortunetelling.pray.qifutai.dao.Treasure;
import mmc.fortunetelling.pray.qifutai.data.QiFuDataManager;
import mmc.fortunetelling.pray.qifutai.dialog.FirstGuideDialog;
import mmc.fortunetelling.pray.qifutai.dialog.GongFengRewardDialog;
import mmc.fortunetelling.pray.qifutai.dialog.LoginGuideDialog;
import mmc.fortunetelling.pray.qifutai.dialog.GodResultDialog;
import mmc.fortunetelling.pray.qifutai.dialog.CloseableDialog;
import mmc.fortunetelling.pray.qifutai.dialog.LoginDialog;
import mmc.fortunetelling.pray.qifutai.dialog.LoginDialog.LoginDialogListener;
import mmc.fortunetelling.pray.qifutai.dialog.ProgressDialog;
import mmc.fortunetelling.pray.qifutai.dialog.WishDialog;
import mmc.fortunetelling.pray.qifutai.fragment.MainQifuFragment;
import mmc.fortunetelling.pray.qifutai.http.HttpCallback;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;
import mmc.fortunetelling.pray.qifutai.http.WishHttpClient;
import mmc.fortunetelling.pray.qifutai.util.CaiGodActiveHelper;
import mmc.fortunetelling.pray.qifutai.util.CaiYunCallback;
import mmc.fortunetelling.pray.qifutai.util.DateUtils;
import mmc.fortunetelling.pray.qifutai.util.PreferenceUtil;
import mmc.fortunetelling.pray.qifutai.util.EventTracker;
import mmc.fortunetelling.pray.qifutai.util.DaxianLoader;
import mmc.fortunetelling.pray.qifutai.util.DaxianLoader.DataLoadCallback;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.GuidePrefs;
import mmc.fortunetelling.pray.qifutai.util.CaiYunLiBaoHelper;
import mmc.fortunetelling.pray.qifutai.util.LoadingDialog;
import mmc.fortunetelling.pray.qifutai.util.BuddhaHeartsUtils;
import mmc.fortunetelling.pray.qifutai.util.NetworkUtils;
import mmc.fortunetelling.pray.qifutai.util.QiFuTaiConstants;
import mmc.fortunetelling.pray.qifutai.util.QifuEvents;
import mmc.fortunetelling.pray.qifutai.util.QifuNavigator;
import mmc.fortunetelling.pray.qifutai.util.QifuPrefs;
import mmc.fortunetelling.pray.qifutai.widget.RoundImageView;
import mmc.gongdebang.adapter.shenfoheart.ShenFoHeartsActivity;

import app.unlock.ActivityUtils;
import oms.mmc.util.DebugLogger;
import app.util4.PrefsHelper;

import stat.StatEvents;

@Route(path = "/shenfodian/activity/main")
public class MainActivity extends BaseLingJiActivity implements OnClickListener, OnPageChangeListener {

    /**
     * Preference key that onCreate sets to true each time this screen is created.
     */
    public static final String    ENTER_QIEUTAI_ACTIVITY = "enter_qieutai_activity";

    private ImageView         backButton;
    private TextView          userScoreTv;
    /**
     * The user's gods as last read from GodDataStore; page i of the pager shows myGods.get(i) for
     * i below size(), and the page at index size() is the extra trailing page.
     */
    public List<UserGod>      myGods           = new ArrayList<UserGod>();
    private LinearLayout      guidePointGroup;
    public ViewPager          viewPager;
    /**
     * Id of the logged-in user, or empty when logged out; it is appended to preference keys and
     * passed to the loaders, so each user's stored data is kept apart.
     */
    public String             currentUserId    = "";
    private FragmentAdapter   pagerAdapter;
    /**
     * Index of the selected pager page, updated in onPageSelected and used to look up the current
     * god in myGods.
     */
    public int                mPosition        = 0;
    /**
     * Set once by handler message 2 after a successful user-gongping load. From then on onResume
     * runs checkUserGodChange and no longer calls loadUserGods.
     */
    private boolean           needReload;
    private TextView          addScoreTv;
    private ImageView         userScoreIv;
    /**
     * Running score shown in userScoreTv; setScoreTv adds to it and redraws.
     */
    private int               userScore;
    private PopupWindow       moreMenuWindow;
    private ImageView         moreButton;
    private LoginDialog       loginDialog;
    private LoginGuideDialog  loginGuideDialog;
    private FirstGuideDialog  firstGuideDialog;
    /**
     * When true, the next onResume skips loadUserGods once and then clears the flag.
     */
    private boolean           skipResumeLoad;
    private ContentDialog     scoreDialog;
    private TextView          addHeartTv;
    private ImageView         userHeartIv;
    private Dialog            scoreTipsDialog;
    private Button            voiceControlButton;
    private MediaPlayer       voicePlayer;
    private boolean           isVoiceOn        = false;
    private ProgressDialog    loadingDialog;

    private TextView          fudeTv;
    private LinearLayout      heartLayout;
    private QiFuDataManager   dataManager;
    /**
     * Set when a login broadcast arrives with user info; onResume then reloads gods, and handler
     * message 4 clears it and calls init.
     */
    public boolean            isGoLogin        = false;
    /**
     * Id of the user god whose fude is on screen, recorded by setCurrentHeart and used after
     * request 501 returns result 901.
     */
    public long               currentUserGodId;
    private AnimationDrawable beltAnimation;
    private ImageView         currentBeltView;
    /**
     * Guard for loadUserGodsOnce; nothing in this class clears it, so only the first call per
     * activity instance starts a load.
     */
    private boolean           isLoadingUserGods;
    private FrameLayout       menuLayout;

    private RoundImageView    galmeRioImage;

    /**
     * Read from the "isfirstqianxian" extra; when true and gods exist, dismissing the logged-out
     * guide dialog does not go on to the anchor-guide check.
     */
    private boolean           firstQianXian;
    /**
     * Read from the "isJiaChiSuccess" extra; checkGalmeRioGuide returns at once unless this is
     * true.
     */
    private boolean           isJiaChiSuccess;                          //是否加持成功

    private WishHttpClient    qifuApi;

    public CaiGodActiveHelper mCaiGodActiveHelp;

    /**
     * Set when handler message 2 rebuilds the tabs; onDestroy sends the jump-out event only while
     * this is still false.
     */
    private boolean hasCompletedPray = false;
    /**
     * Set when the logged-out guide sends the user to login, so loginReceiver claims the reward
     * when the login broadcast arrives.
     */
    private boolean canGetReward;

    /**
     * Set by any click routed to onClick; onDestroy sends the jump-complete event only while it is
     * false.
     */
    private boolean hasUserClicked = false;

    /**
     * Readiness flags for the gongping and god loaders started by checkBaseData; handler messages
     * 3 and 4 set them, and the user gods load only when both are true.
     */
    private boolean needGongPingLoad;
    private boolean needGodLoad;

    private LoadingDialog caiYunDialog;
    private GodResultDialog godResultDialog;

    /**
     * Blocks repeat share taps until the next onResume resets it.
     */
    private boolean isShareClicked;

    /**
     * God id to reselect after a full tab rebuild (updateAdpter type 2); -1 means none is pending.
     */
    private int lastGodId = -1;

    /**
     * Main-looper handler that receives loader results as Messages, so the results can touch views
     * on the main thread whatever thread the callbacks run on. msg.what names the loader and arg1
     * carries its result; every branch below treats 1 as success.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                // Codes 0 and 1 come from loadDaxianData and loadGongPingData, 2 from
                // loadUserGongPing2, 3 from loadGongPing2 and 4 from loadGods2. Any exception in a
                // branch is caught and printed.
                switch (msg.what) {
                case 0:
                case 1:
                    long time = (Long) PreferenceUtil.get(getActivity(), "QIFUTAI_GOD_DATA_VERSION", (long) 0);
                    long time2 = (Long) PreferenceUtil.get(getActivity(), "QIFUTAI_GONGPING_DATA_VERSION", (long) 0);
                    // The loading dialog closes only after both stored data versions exceed 1.
                    // checkBaseData resets a version to 0 when its table is empty, which holds the
                    // dialog open until that table has been reloaded.
                    if (time > 1 && time2 > 1) {
                        showLoading(false);
                    }
                    break;

                case 2:

                    // The first successful user-gongping load rebuilds every tab. The needReload
                    // check makes later successes skip the rebuild, though they still close the
                    // loading dialog.
                    if (msg.arg1 == 1 && !needReload) {

                        needReload = true;
                        updateAdpter(0, 2);
                        hasCompletedPray = true;

                    }
                    showLoading(false);
                    break;

                case 3:

                    // The gongping readiness flag is set only on success. A failed load leaves the
                    // pair incomplete, so loadUserGodsOnce is not reached from here.
                    if (msg.arg1 == 1) {
                        needGodLoad = true;
                    }
                    // Once both flags are true, the completion time is stored so that
                    // checkBaseData skips a full refresh for the next two hours. Then the user
                    // gods are loaded, at most once.
                    if (needGongPingLoad && needGodLoad) {
                        showLoading(false);
                        PreferenceUtil.put(MainActivity.this, "QIFUTAI_LAST_CHECK_BASE_DATA_1", System.currentTimeMillis());
                        loadUserGodsOnce();
                    }
                    break;

                case 4:
                    if (msg.arg1 == 1) {
                        needGongPingLoad = true;

                    }
                    if (needGongPingLoad && needGodLoad) {
                        showLoading(false);
                        PreferenceUtil.put(MainActivity.this, "QIFUTAI_LAST_CHECK_BASE_DATA_1", System.currentTimeMillis());
                        loadUserGodsOnce();
                    }
                    // After a login, the activity rebuilds the tabs and rechecks base data for the
                    // new user once the god table has been refreshed.
                    if(isGoLogin) {
                        isGoLogin = false;
                        init();
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Daily dialog chain. Logged-out users get the hongyun guide, logged-in users get the caiyun
     * gift. Each path ends in startGalmeRioCheck once its dialog is dismissed, or right away when
     * no dialog is due.
     */
    private void checkLoginDialogs() {
        // Uses the user info as the logged-in test; each branch shows its dialog only when the
        // matching daily preference allows it.
        if (AccountManager.getMsgHandler().getUserInFo() == null) {
            if (QifuPrefs.getEveryDayHongYun(getBaseContext())) {
                loginGuideDialog = new LoginGuideDialog(this, false);
                // The guide's button starts the login flow and arms canGetReward. The reward
                // itself is requested later, in loginReceiver, after the login broadcast arrives.
                loginGuideDialog.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AccountManager.getMsgHandler().getMsgClick().goOldLogin(MainActivity.this);
                        loginGuideDialog.dismiss();
                        // Reward request is deferred until loginReceiver sees the new user.
                        canGetReward = true;
                    }
                });
                loginGuideDialog.show();

                // The listener is attached after show(), but it still fires on the later
                // dismissal.
                loginGuideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        // The chain stops here on purpose when this visit is a first offering and
                        // gods already exist; otherwise it moves on to the anchor-guide check.
                        if (firstQianXian && myGods != null && myGods.size() > 0) {

                        } else {
                            startGalmeRioCheck();
                        }

                    }
                });
            } else {
                startGalmeRioCheck();
            }

        } else {
            // Logged-in users get the gift dialog instead. Claiming it shows a LoadingDialog, and
            // the success, already-had and failure outcomes all dismiss both dialogs, which fires
            // the dismiss listener below.
            if (QifuPrefs.getEveryDayCaiYun(getBaseContext())) {
                analytics.Analytics.onEvent(getBaseContext(), "V550_qifu_denglulibaotanchuang_click", "开启");

                loginGuideDialog = new LoginGuideDialog(this, true);
                loginGuideDialog.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        EventTracker.onEvent("祈福台领取贡品弹窗领取：v1024_qifutai_gongpin_get");
                        if (caiYunDialog == null) {
                            caiYunDialog = new LoadingDialog(getActivity());
                        }
                        caiYunDialog.show();
                        // The helper is obtained with the shared WishHttpClient, and the gift is
                        // requested for the current account's user id.
                        CaiYunLiBaoHelper.getInstance(qifuApi).getCaiYunLiBao(AccountManager.getMsgHandler().getUserId(), new CaiYunCallback() {
                            @Override
                            public void onGetSuccess() {
                                loginGuideDialog.dismiss();
                                caiYunDialog.dismiss();
                            }

                            @Override
                            public void onHaved() {
                                loginGuideDialog.dismiss();
                                caiYunDialog.dismiss();
                            }

                            @Override
                            public void onFailure() {
                                loginGuideDialog.dismiss();
                                caiYunDialog.dismiss();
                            }
                        });

                    }
                });
                // Whichever way the gift dialog closes, the chain continues to the anchor-guide
                // check.
                loginGuideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        startGalmeRioCheck();

                    }
                });
                loginGuideDialog.show();
            } else {
                startGalmeRioCheck();
            }
        }
    }

    /**
     * Shows the result of a package purchase for the user god whose godid matches, with the score
     * and prize score returned by request 300.
     */
    private void showTaocanResultDialog(int godId, int score, int prizeScore) {

        UserGod godLocal =  GodDataStore.queryUserGodByGodId(godId);
        godResultDialog = new GodResultDialog(MainActivity.this, R.style.qifu_xian_dialog, godLocal, score, prizeScore);
        godResultDialog.show();
    }

    /**
     * Handles the login broadcast registered in initView. It acts only when the
     * "talvavan_login_pkg" extra equals this app's package name; a missing or empty extra is
     * ignored.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String pkg = intent.getStringExtra("talvavan_login_pkg");
            // Broadcasts sent for other packages share the same action, so the package name is
            // compared to keep only this app's logins.
            if (!TextUtils.isEmpty(pkg)) {
                if (!pkg.equals(context.getPackageName())) {
                    return;
                }
            } else {
                return;
            }
            // Refreshes score and user id from the new account and sets isGoLogin, so the next
            // onResume reloads gods for this user.
            if (AccountManager.getMsgHandler().getUserInFo() != null) {
                userScore = AccountManager.getMsgHandler().getUserInFo().getScore();
                currentUserId = AccountManager.getMsgHandler().getUserId();
                isGoLogin = true;
            }
            setScoreTv(0);

            // Only claims the reward when the logged-out guide sent the user to login. The request
            // passes the new user id and type "1".
            if (canGetReward) {
                String userId = AccountManager.getMsgHandler().getUserId();
                qifuApi.RequestEverReward(userId, "1", new HttpCallback() {
                    @Override
                    public void onError(HttpError error) {
                        // Error code 20008 clears canGetReward, shows the qifu_get_reward_one
                        // message and marks the gift in preferences. Any other error keeps
                        // canGetReward set, so a later login broadcast tries again.
                        if (error.code == 20008) {
                            canGetReward = false;
                            toast(R.string.qifu_get_reward_one);
                            QifuPrefs.setHongYunLiBao(getBaseContext());
                        } else {
                            toast(R.string.qifu_gethongyun_fail);
                        }

                    }

                    @Override
                    public void onSuccess(String json) {
                        // canGetReward clears only when the parsed response reports success, but
                        // the gift is marked in preferences after any successful HTTP reply.
                        if (ResponseParser.convertCodeData(json).isSuccess()) {
                            toast(R.string.qifu_get_reward_success);
                            canGetReward = false;
                        }
                        QifuPrefs.setHongYunLiBao(getBaseContext());
                    }
                });
            }
        }
    };
    /**
     * On the "qifutai_daxian_update" broadcast, reloads the user's gods for currentUserId and then
     * rebuilds the pager on the UI thread, restoring the page at mPosition.
     */
    private BroadcastReceiver daxianReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            DaxianLoader loader = new DaxianLoader(new DataLoadCallback() {

                @Override
                public void onResult(int result) {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // A null adapter means the views are not set up, so the rebuild is
                            // skipped.
                            if (pagerAdapter == null) return;
                            pagerAdapter.clearTab();
                            pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), MainActivity.this);
                            viewPager.removeAllViews();
                            refreshTabs();
                            // With no gods, default god info is saved; saveDaxianInfo falls back
                            // to god 1 when the lookup for 0 gives a God with id 0.
                            if (myGods == null || myGods.size() == 0) {
                                saveDaxianInfo(0, 0, 0, 0);
                            }
                            viewPager.setAdapter(pagerAdapter);
                            // 添加完Adapter后重运行选中的position
                            viewPager.setCurrentItem(mPosition);

                        }
                    });
                }
            });


            // The empty-string prefix turns currentUserId into a String key for the loader.
            loader.loadUserGods("" + currentUserId);
        }
    };

    /**
     * End point of the daily dialog chain; it hands off to checkGalmeRioGuide.
     */
    private void startGalmeRioCheck() {
        checkGalmeRioGuide();
    }

    /**
     * Opened from the menu's operate button; the dialog is created on first use and then reused.
     */
    private void showFirstGuideDialog() {
        analytics.Analytics.onEvent(getActivity(), "V550_qifu_qifutai_shezhi_click", "操作说明");

        if (firstGuideDialog == null) {
            firstGuideDialog = new FirstGuideDialog(getActivity(), R.style.qifu_xian_dialog);
        }

        firstGuideDialog.show();
    }
    /**
     * Opened from the menu's state button; the dialog and its confirm listener are built once and
     * reused on later opens.
     */
    private void showScoreDescDialog() {

        EventTracker.onEvent("V550_qifu_qifutai_shezhi_click", "福币说明");

        if (scoreDialog == null) {
            scoreDialog = new ContentDialog(getActivity(), R.style.qifu_xian_dialog);
            scoreDialog.setContentView(R.layout.lingji_qifutai_score_dialog);
            Button button = (Button) scoreDialog.findViewById(R.id.qifu_dialog_confirm_button);
            button.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    scoreDialog.dismiss();

                    EventTracker.onEvent("祈福台_顶部_福币_解说确认：v1024_qifutai_fubi_jeishuo");
                }
            });
        }

        scoreDialog.show();
    }

    /**
     * Shows a one-page highlight guide around galmeRioImage. It waits 500 ms so the image is laid
     * out, and does nothing if the activity is finishing or the view is missing by then.
     */
    private void showAnchorGuide(){

        // new Handler() binds to the calling thread's looper; every call site of this method is
        // reached from main-thread callbacks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (JsonParser2.isFinishing(getActivity()))return;
                if (galmeRioImage == null) return;
                HighLight.Shape type = HighLight.Shape.CIRCLE;
                HighlightOptions options = new HighlightOptions.Builder()
                        .setOnHighlightDrewListener(new HighlightDrewListener() {
                            @Override
                            public void onHighlightDrew(Canvas canvas, RectF rectF) {
                                // Paints a ring 10 px outside the highlighted rect with a fully
                                // transparent ARGB colour, so the ring adds no visible stroke
                                // around the cut-out.
                                Paint paint = new Paint();
                                paint.setColor(0x00000000);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setStrokeWidth(10);
                                float cx = rectF.centerX();
                                float cy = rectF.centerY();
                                // Example: an image 80 px wide gives a radius of 40 + 10 = 50 px
                                // around its centre.
                                float radius = rectF.width() / 2f + 10;
                                canvas.drawCircle(cx, cy, radius, paint);
                            }
                        })
                        .build();
                // Builds a guide with label "anchor" and one page that circles galmeRioImage over
                // the qifu_yindao4 layout.
                guide.GuideLauncher.with(getActivity())
                        .setLabel("anchor")
                        .alwaysShow(true)
                        .addGuidePage(
                                GuidePage.newInstance().addHighLightWithOptions(galmeRioImage, type, options)
                                        .setLayoutRes(R.layout.qifu_yindao4)
                        ).show();

            }
        },500);

    }

    /**
     * Four-step first-run guide in one dialog. Each Next click swaps in the next layout, and
     * because setContentView replaces the views, the new vTvNext button must be looked up and
     * wired again.
     */
    private void showNewbieGuide() {


        final ProgressDialog guideDialog = new ProgressDialog(this,R.style.qifu_yindao);
        guideDialog.setContentView(R.layout.qifu_yindao0);
        guideDialog.show();
        // Each step sends an analytics event naming the step number before moving on.
        guideDialog.findViewById(R.id.vTvNext).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.Analytics.onEvent(AlmanacApplication.getApplication(), "V550_qifutai_NewbieGuide" , "第1步点击");
                guideDialog.setContentView(R.layout.qifu_yindao1);
                guideDialog.show();
                guideDialog.findViewById(R.id.vTvNext).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        analytics.Analytics.onEvent(AlmanacApplication.getApplication(), "V550_qifutai_NewbieGuide" , "第2步点击");
                        guideDialog.setContentView(R.layout.qifu_yindao2);
                        guideDialog.show();
                        guideDialog.findViewById(R.id.vTvNext).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                analytics.Analytics.onEvent(AlmanacApplication.getApplication(), "V550_qifutai_NewbieGuide" , "第3步点击");
                                guideDialog.setContentView(R.layout.qifu_yindao3);
                                guideDialog.show();
                                guideDialog.findViewById(R.id.vTvNext).setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        analytics.Analytics.onEvent(AlmanacApplication.getApplication(), "V550_qifutai_NewbieGuide" , "第4步点击");
                                        // The last step clears the first-guide preference, so
                                        // checkFirstGuide goes straight to checkLoginDialogs on
                                        // later visits; the login dialogs do not run after the
                                        // guide in this session.
                                        GuidePrefs.INSTANCE.saveData("kv_qifutai_first_guide", false);
                                        guideDialog.dismiss();

                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Builds the drop-down menu once and reuses it. Its three buttons send their clicks to this
     * activity's onClick, and voiceControlButton is kept so updateVoiceControl can relabel it.
     */
    private void showMoreMenu() {

        if (moreMenuWindow == null) {
            View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.lingji_qifutai_menu, null);
            Button stateButton = (Button) menuView.findViewById(R.id.qifutai_menu_state);
            stateButton.setOnClickListener(this);
            Button operateButton = (Button) menuView.findViewById(R.id.qifutai_menu_operate);
            operateButton.setOnClickListener(this);
            voiceControlButton = (Button) menuView.findViewById(R.id.qifutai_menu_voice_control);
            voiceControlButton.setOnClickListener(this);
            // A focusable popup with outside touch enabled; the empty ColorDrawable background
            // lets outside taps dismiss it.
            moreMenuWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            moreMenuWindow.setOutsideTouchable(true);
            moreMenuWindow.setBackgroundDrawable(new ColorDrawable());
        }

        if (moreMenuWindow != null) {
            // Anchored under moreButton and moved 100 px to the left.
            moreMenuWindow.showAsDropDown(moreButton, -100, 0);
        }
    }

    /**
     * Also called from handler message 4 after a login to rebuild for the new user.
     */
    private void init() {
        initData();
    }

    /**
     * Rebuilds tabs from local data at once, then posts checkBaseData 100 ms later on the main
     * looper. With the post in initView, onCreate schedules checkBaseData twice.
     */
    public void initData() {
        refreshTabs();
        messageHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                checkBaseData();
            }
        }, 100);
    }

    /**
     * Sets margins only when the view's layout params already support margins; otherwise nothing
     * changes. Callers apply it after addView, which is when a LinearLayout parent has turned
     * plain params into LinearLayout.LayoutParams.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Must run before init, since refreshTabs uses guidePointGroup, viewPager and pagerAdapter,
     * which are set here.
     */
    private void initView() {
        setContentView(R.layout.lingji_qifutai_main_layout);
        getTopBarView().setVisibility(View.GONE);
        guidePointGroup = (LinearLayout) findViewById(R.id.guide_piont_group);
        backButton = (ImageView) findViewById(R.id.lingji_qifu_back);
        moreButton = (ImageView) findViewById(R.id.lingji_qifu_more);
        userScoreTv = (TextView) findViewById(R.id.lingji_user_score_tv);
        userScoreIv = (ImageView) findViewById(R.id.lingji_user_score_iv);
        addScoreTv = (TextView) findViewById(R.id.lingji_add_score_tv);
        userHeartIv = (ImageView) findViewById(R.id.lingji_user_heart_iv);
        addHeartTv = (TextView) findViewById(R.id.lingji_add_heart_tv);
        fudeTv = (TextView) findViewById(R.id.qifu_fude_tv);
        heartLayout = (LinearLayout) findViewById(R.id.qifu_heart_layout);
        menuLayout = (FrameLayout) findViewById(R.id.vwg_menu);
        galmeRioImage = (RoundImageView) findViewById(R.id.vRvGalmeRio);
        viewPager = (ViewPager) findViewById(R.id.lingji_qifutai_viewpager);
        viewPager.addOnPageChangeListener(this);
        // The adapter starts empty; refreshTabs fills it in init.
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);

        backButton.setOnClickListener(this);

        moreButton.setOnClickListener(this);

        fudeTv.setOnClickListener(this);

        userScoreTv.setOnClickListener(this);

        // Seeds the user id and score from the current account so setScoreTv and the per-user
        // preference keys match it.
        if (AccountManager.getMsgHandler().getUserInFo() != null) {
            currentUserId = AccountManager.getMsgHandler().getUserId();
            userScore = AccountManager.getMsgHandler().getUserInFo().getScore();
        }

        // Both receivers registered here are unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter("mmc.talvavan.login.action");
        registerReceiver(loginReceiver, intentFilter);
        IntentFilter filter = new IntentFilter("qifutai_daxian_update");
        registerReceiver(daxianReceiver, filter);
        setScoreTv(0);

        // Posted 100 ms later so it runs after onCreate has read the intent extras that the guide
        // chain checks.
        messageHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                checkBaseData();
                checkFirstGuide();
            }
        }, 100);
    }

    /**
     * The first-run preference defaults to true, so a fresh install sees the newbie guide;
     * otherwise the daily login dialogs run.
     */
    private void checkFirstGuide() {

        boolean boo = GuidePrefs.INSTANCE.getBoolData("kv_qifutai_first_guide", true);

        if (boo){
            showNewbieGuide();
        }else{
            checkLoginDialogs();
        }


    }

    /**
     * Decides whether to show the anchor guide. It shows when the user is logged out, when the
     * logged-in user has no local gods, or when the server's offering list has entries but the
     * first parsed treasure has no lamp name.
     */
    private void checkGalmeRioGuide() {
        if (!isJiaChiSuccess){return;}
        // Needs both the login state and user info; if either is missing, the guide shows.
        if (AccountManager.getMsgHandler().isLogin() && AccountManager.getMsgHandler().getUserInFo() != null) {

            // With no local user gods, the guide shows without a network call.
            if (GodDataStore.queryAllUserGods().isEmpty()) {
                showAnchorGuide();
                return;
            }
            String userId = AccountManager.getMsgHandler().getUserId();

            // A failed request shows nothing.
            WishHttpClient.getInstance().getGongfengList(userId, new httpclient.ResponseCallback<GongFengBean>() {
                @Override
                public void onError(httpmodel.HttpResponse<GongFengBean> response) {

                }

                @Override
                public void onSuccess(httpmodel.HttpResponse<GongFengBean> response) {
                    if (ActivityUtils.isFinishing(getActivity())) return;

                    boolean isHaveGalmeRio = false;

                    // Only a status of 1 with non-empty content is examined; other replies show no
                    // guide.
                    if (response.body().getStatus() == 1 && response.body().getContent() != null
                            && response.body().getContent().size() > 0) {
                        for (GongFengBean.ContentBean content : response.body().getContent()) {
                            String treasure = content.getTreasure();

                            // Entries with an empty treasure string are skipped. The first
                            // non-empty one ends the loop, whether or not it parses.
                            if (TextUtils.isEmpty(treasure)) continue;

                            Treasure treas = GsonUtils.fromJson(treasure, Treasure.class);
                            if (treas != null) {

                                Treasure.TreasureBean lamp = treas.getLamp();
                                if (lamp != null && !TextUtils.isEmpty(lamp.getR_name())) {
                                    isHaveGalmeRio = true;
                                } else {
                                    isHaveGalmeRio = false;
                                }
                                // A lamp with a non-empty r_name counts as having it; a missing
                                // lamp or empty name does not.
                                break;
                            }
                            break;
                        }

                        new StringBuilder().append("isHaveGalmeRio ").append(isHaveGalmeRio);
                        // Here the flag is false when the first non-empty treasure failed to parse
                        // or had no named lamp.
                        if (!isHaveGalmeRio) {
                            showAnchorGuide();
                        }
                    }

                }
            });
        }else {
            // Logged-out users are shown the guide directly.
            showAnchorGuide();
        }
    }

    /**
     * Guide dot sized 15×15 pixels. The plain LayoutParams are replaced by the parent's own type
     * on addView, which is what lets setMargins work afterwards.
     */
    private ImageView createGuideDot() {
        ImageView imageView = new ImageView(this);
        android.view.ViewGroup.LayoutParams lp = new android.view.ViewGroup.LayoutParams(15, 15);
        imageView.setLayoutParams(lp);
        return imageView;
    }

    /**
     * Loads the god data and reports the result as handler message 0; the debug toast echoes the
     * result code.
     */
    private void loadDaxianData() {
        new DaxianLoader(new DataLoadCallback() {

            @Override
            public void onResult(int result) {
                DebugToast.show(getActivity(), "大仙onResult" + result);
                Message message = new Message();
                message.what = 0;
                message.arg1 = result;
                messageHandler.sendMessage(message);
            }
        }).setDaXianData();
    }

    /**
     * Fetches fresh user info and writes only the number into userScoreTv, without the label that
     * setScoreTv adds. It does nothing when logged out.
     */
    public void reFreshUserInfo() {
        if (AccountManager.getMsgHandler().getUserInFo() != null) {

            JsonParser2 jsonParser = new JsonParser2();
            jsonParser.getUserInFo(this, new JsonParser2.UserInfoCallback() {

                @Override
                public void onReceivedUserInFo(TalvavanUserInFo userInfo) {
                    userScoreTv.setText(String.valueOf(userInfo.getScore()));
                }

                @Override
                public void onModifyFail() {

                }
            });
        }

    }

    /**
     * Same fetch as reFreshUserInfo but with no login check, and the callback skips the update
     * once the activity is finishing.
     */
    private void refreshUserScore() {
        JsonParser2 jsonParser = new JsonParser2();
        jsonParser.getUserInFo(this, new JsonParser2.UserInfoCallback() {

            @Override
            public void onReceivedUserInFo(TalvavanUserInFo userInfo) {
                if (ActivityUtils.isFinishing(getActivity())) return;
                userScoreTv.setText("" + userInfo.getScore());
            }

            @Override
            public void onModifyFail() {

            }
        });
    }

    /**
     * Loads the gongping data and reports the result as handler message 1.
     */
    private void loadGongPingData() {
        new DaxianLoader(new DataLoadCallback() {

            @Override
            public void onResult(int result) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = result;
                messageHandler.sendMessage(message);
            }
        }).setGongPingData();
    }

    /**
     * God table refresh; the result arrives as handler message 4, which sets needGodLoad and may
     * continue a login reload.
     */
    private void loadGods2() {
        new DaxianLoader(new DataLoadCallback() {
            @Override
            public void onResult(int result) {
                Message message = new Message();
                message.what = 4;
                message.arg1 = result;
                messageHandler.sendMessage(message);
            }
        }).loadGods();
    }

    /**
     * Gongping table refresh; the result arrives as handler message 3.
     */
    private void loadGongPing2() {
        new DaxianLoader(new DataLoadCallback() {
            @Override
            public void onResult(int result) {
                Message message = new Message();
                message.what = 3;
                message.arg1 = result;
                messageHandler.sendMessage(message);
            }
        }).loadGongPing();
    }

    /**
     * Loads the current user's gongping; handler message 2 rebuilds the tabs on the first success.
     */
    private void loadUserGongPing2() {
        new DaxianLoader(new DataLoadCallback() {
            @Override
            public void onResult(int result) {

                Message message = new Message();
                message.what = 2;
                message.arg1 = result;
                messageHandler.sendMessage(message);
            }
        }).loadUserGongPing("" + currentUserId);
    }

    /**
     * Loads the user's gods for currentUserId, then re-reads them from GodDataStore and updates
     * the fude header for the page at mPosition.
     */
    public void loadUserGods() {
        new DaxianLoader(new DataLoadCallback() {

            @Override
            public void onResult(int result) {

                // Runs whatever the result, so the user-gongping load and the one-time tab rebuild
                // follow every user-god load.
                loadUserGongPing2();

                if (result == 1) {
                    myGods = GodDataStore.queryAllUserGods();
                    if (myGods != null) {
                        // An mPosition past the last god means the trailing page is selected, so
                        // the header is hidden. Example: 2 gods with mPosition 2 calls
                        // setCurrentHeart(0, 0, false).
                        if (mPosition >= myGods.size()) {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    setCurrentHeart(0, 0, false);
                                }
                            });
                        } else {
                            final UserGod currentGod = myGods.get(mPosition);
                            if (currentGod != null) {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        setCurrentHeart(currentGod.getId(), currentGod.getGod_fude(),
                                                true);
                                    }
                                });
                            }
                        }
                    }
                }

            }
        }).loadUserGods("" + currentUserId);
    }

    /**
     * synchronized on the activity makes the check-and-set atomic for callers on different
     * threads.
     */
    private void loadUserGodsOnce() {
        synchronized (this) {
            if (isLoadingUserGods) return;

            isLoadingUserGods = true;
            loadUserGods();
        }
    }

    /**
     * Refreshes base tables. Empty tables have their version reset and are reloaded. Then either a
     * full refresh runs, when more than two hours have passed since the last full success, or only
     * the missing table is loaded.
     */
    private void checkBaseData() {
        long lastTime = (Long) PreferenceUtil.get(this, "QIFUTAI_LAST_CHECK_BASE_DATA_1", (long) 0);
        long dValue = System.currentTimeMillis() - lastTime;
        List<God> gods = GodDataStore.queryAllGod();
        List<GongPing> gongPings = GodDataStore.queryAllGongPing();

        boolean isFanti = (Boolean) PreferenceUtil.get(this, "QIFUTAI_IS_FANTI", false);
        // Version 0 keeps handler messages 0 and 1 from closing the loading dialog until fresh
        // data raises it above 1.
        if (gods.size() == 0 || gongPings.size() == 0) {
            if (gods.size() == 0) {
                PreferenceUtil.put(this, "QIFUTAI_GOD_DATA_VERSION", (long) 0);
                loadDaxianData();
            }
            if (gongPings.size() == 0) {
                PreferenceUtil.put(this, "QIFUTAI_GONGPING_DATA_VERSION", (long) 0);
                loadGongPingData();
            }
        } else {
            // With both tables present, the data is reloaded unless the QIFUTAI_IS_FANTI
            // preference is true.
            if (!isFanti) {
                loadDaxianData();
                loadGongPingData();
            }
        }


        // 1000 × 60 × 60 × 2 = 7,200,000 ms. Math.abs also forces a refresh when the clock has
        // moved backward past that span. Both flags are cleared so user gods load only after both
        // loaders report success.
        if (Math.abs(dValue) > 1000 * 60 * 60 * 2) { //每隔两小时判断一下数据
            needGongPingLoad = false;
            needGodLoad = false;
            loadGods2();
            loadGongPing2();
        } else {
            // Inside the two hours, only missing tables are loaded, and the flag for a table
            // already present is set to true. Example: gods present, gongpings empty gives
            // needGodLoad = true and loadGongPing2; a successful message 3 then completes the
            // pair.
            if (gods.size() == 0 && gongPings.size() == 0) {
                needGongPingLoad = false;
                needGodLoad = false;
                loadGods2();
                loadGongPing2();
            } else if (gods.size() == 0 && gongPings.size() != 0) {
                needGongPingLoad = false;
                needGodLoad = true;
                loadGods2();
            } else if (gods.size() != 0 && gongPings.size() == 0) {
                needGongPingLoad = true;
                needGodLoad = false;
                loadGongPing2();
            } else {
                // Both tables present and recently checked: the user gods load directly, without
                // the once-only guard.
                loadUserGods();
            }
        }
    }

    /**
     * Rebuilds tabs and dots from stored user gods, always one more tab than gods. Example: 2 gods
     * give tabs 0, 1, 2, each fragment receiving its index as "position", with dot 0 highlighted.
     */
    private void refreshTabs() {
        myGods = GodDataStore.queryAllUserGods();
        // With a null list, a single trailing tab is built.
        int size = 1;
        if (myGods != null) {
            size = myGods.size() + 1;
            new StringBuilder().append("size ").append(size);
        }
        guidePointGroup.removeAllViews();
        pagerAdapter.clearTab();
        for (int index = 0; index < size; index++) {
            Bundle args = new Bundle();
            args.putInt("position", index);
            // The tag takes the form "android:switcher:<viewId>:<index>".
            pagerAdapter.addTab(makeFragmentTag(viewPager.getId(), index), MainQifuFragment.class, args);
            ImageView view = createGuideDot();
            if (index == 0) {
                view.setBackgroundResource(QiFuTaiConstants.guidepoints[0]);
            } else {
                view.setBackgroundResource(QiFuTaiConstants.guidepoints[1]);
            }
            guidePointGroup.addView(view);
            // The left margin of 6 px applies only because addView has already converted the dot's
            // layout params.
            setMargins(view, 6, 0, 0, 0);
        }
        // If this user has no stored god type yet and owns a god, the first god's ids and day
        // counts are stored as the default.
        String lastdaxianType = (String) PreferenceUtil.get(this, "qifutai_last_daxian_type" + currentUserId, "");
        if (myGods.size() > 0 && lastdaxianType.equals("")) {
            UserGod userGod = myGods.get(0);
            saveDaxianInfo(userGod.getGodid(), userGod.getContinue_days(), userGod.getTotal_days(), userGod.getUpdate_time());
        }
    }

    /**
     * Builds the tag from the pager view id and the page index.
     */
    private String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * The order matters: the helpers and the API client are created first, initView wires views
     * and receivers, and init builds tabs. The intent flags are read last; the posted guide chain
     * only runs after onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCaiGodActiveHelp = new CaiGodActiveHelper();
        dataManager = QiFuDataManager.getInstance();
        qifuApi = WishHttpClient.getInstance();

        EventTracker.onEvent("进入祈福台主界面：v1024_qifutai_enter");


        // Registers both receivers and schedules checkBaseData and checkFirstGuide.
        initView();

        PreferenceUtil.put(this, ENTER_QIEUTAI_ACTIVITY, true);
        analytics.Analytics.onEvent(this, QifuEvents.GROUP_QIFUTAI_SHANGGONG);
        init();
        // May open another screen straight away when launched with the "qifutai_newyear_jump"
        // extra.
        handleNewYearJump();

        // Both flags are read after the delayed guide chain was posted, which still sees them
        // because the post runs once onCreate returns.
        if (getIntent() != null && getIntent().getExtras() != null) {
            firstQianXian = getIntent().getExtras().getBoolean("isfirstqianxian");
        }
        if (getIntent() != null) {
            isJiaChiSuccess = getIntent().getBooleanExtra("isJiaChiSuccess", false);
            new StringBuilder().append("mIsJiaChiChengGong ").append(isJiaChiSuccess);
        }
        refreshUserScore();
    }

    /**
     * Opens the package screen for the given god id.
     */
    private void launchNewTaoCan(int godId) {
        QifuNavigator.launchNewTaoCanActivity(this, godId);
    }

    /**
     * Routes a deep-link launch. Type 100 opens the package screen with id -1, type 103 opens the
     * mall with the id, and any other type opens the god list with both id and type.
     */
    private void handleNewYearJump() {
        if (getIntent().getBooleanExtra("qifutai_newyear_jump", false)) {
            int taoCanId = getIntent().getIntExtra("qifu_newyear_id", -1);
            int type = getIntent().getIntExtra("qifu_newyear_type", -1);
            if (type == 100) { //如果是套餐,则跳转套餐Activity
                QifuNavigator.launchNewTaoCanActivity(this, -1);
            } else {
                if (type == 103) {
                    Intent intent = new Intent(this, QifuMallActivity.class);
                    intent.putExtra("qifu_newyear_id", taoCanId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, GodListActivity.class);
                    intent.putExtra("qifu_newyear_id", taoCanId);
                    intent.putExtra("qifu_newyear_type", type);
                    startActivity(intent);
                }

            }
        }
    }

    /**
     * Dispatches on request code. Most branches select or refresh a god page, and requests 300 and
     * 501/901 also forward the result to every attached fragment. Any exception, such as from a
     * null result intent, is caught and printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode -1 below is Activity.RESULT_OK.
        try {
            switch (requestCode) {
            case 200:
                if (resultCode == 100) {
                    updateAdpter(intent.getIntExtra("userGodId", 0), 0);
                }
                break;
            case 501:
                if (resultCode == 100) {
                    updateAdpter(intent.getIntExtra("userGodId", 0), 0);
                }
                break;
            case 500:
                // Request 500 comes from the god list. The returned god is selected and the
                // adapter notified (updateAdpter type 3).
                if (resultCode == 900 && intent != null) {
                    int usergodid = intent.getIntExtra("usergodid", 0);
                    updateAdpter(usergodid, 3);
                }
                break;
            case 1001:
                // An offering that returned RESULT_OK reloads the user's gongping.
                if (resultCode == -1) {
                    Toast.makeText(this, "供奉成功，福德值+1000", Toast.LENGTH_SHORT).show();
                    loadUserGongPing2();
                }
                break;
            case 150:
                if (resultCode == 100) {
                    Toast.makeText(getActivity(), R.string.qifu_wish_made, Toast.LENGTH_LONG).show();
                    long usergodId = intent.getLongExtra("usergodId", 0);
                    int newWishId = intent.getIntExtra("wishId", 0);
                    // The wish is recorded only when the returned usergodId equals the god on the
                    // current page, which also resets its completion flag.
                    if (myGods.size() > mPosition) {
                        UserGod userGod = myGods.get(mPosition);
                        if (usergodId == userGod.getId()) {
                            userGod.setWishid(newWishId);
                            userGod.setIs_complete(0);
                            GodDataStore.saveUserGod(userGod);
                        }
                    }
                }
                break;
            case 99:
                switch (resultCode) {
                case 100:
                    long usergodId = intent.getLongExtra("usergodId", 0);
                    int newWishId = intent.getIntExtra("wishId", 0);
                    if (myGods.size() > mPosition) {
                        UserGod userGod = myGods.get(mPosition);
                        if (usergodId == userGod.getId()) {
                            userGod.setWishid(newWishId);
                            // A written wish adds BuddhaHeartsUtils.getHearts(1) hearts to the
                            // current god. The wish dialog shows whenever the current page holds a
                            // god, even if the ids differ.
                            userGod.setHearts(userGod.getHearts() + BuddhaHeartsUtils.getHearts(1));
                            GodDataStore.saveUserGod(userGod);
                            viewPager.setCurrentItem(mPosition);
                        }
                        new WishDialog(this).show();
                    }

                }
                if (resultCode == 200) {
                    if (DebugLogger.Debug) Toast.makeText(this, "back form wirting wish fail " + resultCode, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Package result: the user gods are reloaded, fragments get the result, and the score
            // and result dialog are refreshed.
            if (resultCode == -1 && requestCode == 300) {//套餐回掉
                loadUserGods();
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                // getFragments lists every fragment in the support manager, so each
                // MainQifuFragment sees the result.
                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, intent);
                }
                int godId = intent.getIntExtra("qifutai_taocan_godid", 0);
                int score = intent.getIntExtra("qifutai_taocan_score", 0);
                int prizeScore =intent.getIntExtra("qifutai_taocan_prizescore", 0);
                reFreshUserInfo();
                showTaocanResultDialog(godId, score, prizeScore);
            }
            // Request 501 with result 901 forwards to fragments, re-reads the account score and
            // redraws fude for currentUserGodId.
            if (requestCode == 501 && resultCode == 901) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments != null && fragments.size() > 0) {
                    for (Fragment fragment : fragments) {
                        fragment.onActivityResult(requestCode, resultCode, intent);
                    }
                }
                TalvavanUserInFo userInFo = AccountManager.getMsgHandler().getUserInFo();
                if (userInFo != null) {
                    userScore = userInFo.getScore();
                    setScoreTv(0);
                }

                UserGod userGod10 = GodDataStore.queryUserGodById(currentUserGodId);
                if (userGod10 != null) {
                    setCurrentHeart(currentUserGodId, userGod10.getGod_fude(), true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Selects or rebuilds pages for a god id. Type 0 selects the first page whose godid matches,
     * type 2 rebuilds all tabs, and type 3 selects like type 0 and then notifies the adapter.
     * Other types do nothing.
     */
    public void updateAdpter(int userGodId, int type) {
        int index = -1;
        if (type == 0) {
            for (UserGod userGod : myGods) {
                index++;
                // God ids 7, 23 and 25 match one another, so asking for any of them selects the
                // first page holding any of the three.
                if (userGod.getGodid() == userGodId || ((userGodId == 7 || userGodId == 23 || userGodId == 25) &&
                        (userGod.getGodid() == 7 || userGod.getGodid() == 23 || userGod.getGodid() == 25))) {
                    break;
                }
            }
            // With no match, index ends at the last god; with no gods it stays -1. Example: 3 gods
            // and no match select page 2.
            viewPager.setCurrentItem(index);
        } else if (type == 2) {// tab重置,刷新祈福列表
            // The old adapter's tabs are cleared and a new adapter is built before refreshTabs
            // fills it, and the pager gets the new adapter afterwards.
            pagerAdapter.clearTab();
            pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), MainActivity.this);
            viewPager.removeAllViews();
            refreshTabs();
            if (myGods == null || myGods.size() == 0) {
                saveDaxianInfo(0, 0, 0, 0);
            }
            viewPager.setAdapter(pagerAdapter);
            // A god requested before the rebuild (via onResume actions) is reselected once and
            // then cleared.
            if (lastGodId != -1) {
                updateAdpter(lastGodId, 0);
                lastGodId = -1;
            }

        } else if (type == 3) {
            for (UserGod userGod : myGods) {
                index++;
                if (userGod.getGodid() == userGodId || ((userGodId == 7 || userGodId == 23 || userGodId == 25) &&
                        (userGod.getGodid() == 7 || userGod.getGodid() == 23 || userGod.getGodid() == 25))) {
                    break;
                }
            }
            viewPager.setCurrentItem(index);

            // Makes the adapter re-query its pages after the selection change.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Brings the screen up to date on return: user-god changes, login reload, the fude header,
     * network sync, and one-shot actions carried in the intent.
     */
    @Override
    public void onResume() {
        super.onResume();

        isShareClicked = false;

        // After the first tab rebuild, returning here only adds or rebuilds pages when the stored
        // god count has changed.
        if (needReload) {
            checkUserGodChange();
        }

        // After a login, the god table reloads; handler message 4 then calls init because
        // isGoLogin is set.
        if(isGoLogin && AccountManager.getMsgHandler().isLogin()){
            analytics.Analytics.onEvent(getActivity() , QifuEvents.GROUP_QIFUTAI_LOGIN, QifuEvents.GROUP_QIFUTAI_LOGIN_SUCCESS);
            loadGods2();
        }else {
            myGods = GodDataStore.queryAllUserGods();
            if (myGods != null) {
                if (mPosition >= myGods.size()) {
                    setCurrentHeart(0, 0, false);

                } else {
                    if (myGods.get(mPosition) != null) {

                        setCurrentHeart(myGods.get(mPosition).getId(), myGods.get(mPosition).getGod_fude(),
                                true);
                    }
                }
            }
        }

        // Without a network, neither the user-god load nor the offering sync runs.
        if (NetworkUtils.checkNetStatus(this)) {

            if (!needReload && !skipResumeLoad) {
                loadUserGods();
            } else if (skipResumeLoad) {
                // The skip applies once.
                skipResumeLoad = false;
            }
            syncGongFengRecords();
        }

        // The action extra is reset to 0 and the data bundle removed, so the action runs only once
        // for this intent.
        int actionType = getIntent().getIntExtra("ACTIONTYPE_KEY", 0);
        if (actionType != 0) {
            getIntent().putExtra("ACTIONTYPE_KEY", 0);
            Bundle bundle = getIntent().getBundleExtra("DATA_KEY");
            getIntent().putExtra("DATA_KEY", (Bundle) null);

            if (actionType == 8) {
                onGreatImmortalClickWithData(bundle);
            } else if (actionType == 9) {
                // Action 9, 11 or 10 selects the god id from the bundle and stores it in lastGodId
                // so a later full rebuild reselects it; action 10 also opens its package screen.
                lastGodId = bundle.getInt("godid");
                updateAdpter(lastGodId, 0);
            }else if (actionType == 11){
                lastGodId = bundle.getInt("godid");
                updateAdpter(lastGodId, 0);
            }else if (actionType == 10){
                lastGodId = bundle.getInt("godid");
                updateAdpter(lastGodId, 0);
                launchNewTaoCan(lastGodId);
            }
        }


        // Writes only the account's numeric score into the score view.
        if (AccountManager.getMsgHandler().isLogin() && AccountManager.getMsgHandler().getUserInFo() != null) {
            userScoreTv.setText("" + AccountManager.getMsgHandler().getUserInFo().getScore());
        }
    }

    /**
     * Creates a looping player for the raw track each time voice is turned on. The stop then
     * prepare sequence runs before start, and prepare errors are printed without stopping playback
     * setup.
     */
    public void playVoice() {
        voicePlayer = MediaPlayer.create(getActivity(), R.raw.qifu_taijiyun);
        voicePlayer.setLooping(true);
        // 在播放音频资源之前，必须调用Prepare方法完成些准备工作
        voicePlayer.stop();
        try {
            voicePlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 播放
        voicePlayer.start();
    }

    /**
     * The diashow menu item returns at once. Otherwise a tap is counted once until the next
     * onResume, with a toast when there are no gods.
     */
    public void onShareClick(View v) {
        if (v.getId() == R.id.qifutai_menu_diashow) {


            return;
        }

        // Second taps before onResume are ignored.
        if (isShareClicked) {
            return;
        }
        isShareClicked = true;

        if (myGods == null || myGods.size() <= 0) {
            Toast.makeText(this, R.string.qifu_qingxian_must, Toast.LENGTH_LONG).show();
        }
        EventTracker.onEvent("V550_qifu_qifutai_shezhi_click","分享");
    }

    public void setCurrentBelt(ImageView bekt) {
        currentBeltView = bekt;
    }

    /**
     * Marks the first belt-light preference false on leaving, then releases the audio after the
     * back handling.
     */
    @Override
    public void onBackPressed() {
        PreferenceUtil.put(MainActivity.this, "QIFUTAI_FIRST_BELT_LIGHT", false);
        super.onBackPressed();
        stopVoice();
    }

    /**
     * Stops and releases the player and clears it, so calling it again does nothing.
     */
    public void stopVoice() {
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    /**
     * Sends exit analytics, frees audio and animation, unregisters both receivers from initView,
     * and runs one more offering sync if the network is up.
     */
    @Override
    public void onDestroy() {

        // No tab rebuild during the visit counts as a jump-out.
        if (!hasCompletedPray) {
            analytics.Analytics.onEvent(this , QifuEvents.GROUP_QIFUTAI_JUMP_OUT);
        }
        if (!hasUserClicked) {
            analytics.Analytics.onEvent(this , QifuEvents.GROUP_QIFUTAI_JUMP_COMPLETE);
        }

        stopVoice();
        // Both receivers were registered in initView, so they are unregistered together here.
        unregisterReceiver(loginReceiver);
        unregisterReceiver(daxianReceiver);

        // The sync thread reads currentUserId and updates the store after this activity is gone.
        if (NetworkUtils.checkNetStatus(this)) {
            syncGongFengRecords();
        }
        if (beltAnimation != null) {
            beltAnimation.stop();
            beltAnimation = null;
        }

        if (loginDialog != null) {
            loginDialog.unregisterUserChanger();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
    }

    /**
     * Updates the header for the new page and moves the highlighted dot.
     */
    @Override
    public void onPageSelected(int position) {
        // The trailing page (index equal to the god count) hides the fude header. A god page shows
        // its fude and may show the daily offering reward.
        if (position >= myGods.size()) {
            setCurrentHeart(0, 0, false);

        } else {
            setCurrentHeart(myGods.get(position).getId(), myGods.get(position).getGod_fude(), true);
            showGongFengReward(myGods.get(position));
        }
        mPosition = position;
        new StringBuilder().append("选中：").append(position).append("长度：").append(pagerAdapter.getCount());
        updateGuideDots(position);
    }

    /**
     * Every click marks the visit as interacted before dispatching by view id.
     */
    @Override
    public void onClick(View v) {

        hasUserClicked = true;


        if (v.getId() == R.id.lingji_qifu_back) {
            finish();
        } else if (v.getId() == R.id.lingji_qifu_more) {
            EventTracker.onEvent("祈福台_顶部按钮_更多：V1024_qifutai_more_click");

            showMoreMenu();
        } else if (v.getId() == R.id.qifutai_menu_state) {
            showScoreDescDialog();
        } else if (v.getId() == R.id.qifutai_menu_operate) {
            showFirstGuideDialog();
        } else if (v.getId() == R.id.qifu_fude_tv) {
            EventTracker.onEvent("祈福台_顶部_福德值：V550_qifu_qifutai_fudezhi_click");
            if (AccountManager.getMsgHandler().getUserInFo() == null) {
                showLoginDialog(null);
                return;
            }
            if (myGods.size() > mPosition) {//判断当前神灵
                UserGod userGod = myGods.get(mPosition);
                if (userGod != null) {
                    ShenFoHeartsActivity.launchActivity(getActivity(), userGod.getGodid());
                }
            }
        } else if (v.getId() == R.id.lingji_user_score_tv) {
            EventTracker.onEvent("V550_qifu_qifutai_fubi_click");
            if (AccountManager.getMsgHandler().getUserInFo() == null) {
                showLoginDialog(null);
                return;
            }
            Intent intent = new Intent(MainActivity.this, UserScoreActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v.getId() == R.id.qifutai_menu_voice_control) {
            // Toggles playback and relabels the menu button to match.
            isVoiceOn = !isVoiceOn;
            updateVoiceControl();

            EventTracker.onEvent("V550_qifu_qifutai_shezhi_click", "声音控制");
        }
    }

    /**
     * voiceControlButton exists only after the menu has been built; the audio toggles either way.
     */
    private void updateVoiceControl() {
        if (voiceControlButton != null) {
            voiceControlButton.setText(getString(isVoiceOn ? R.string.qifu_home_voice_open : R.string.qifu_home_voice_close));
        }
        if (isVoiceOn) {
            playVoice();
        } else {
            stopVoice();
        }
    }

    /**
     * Builds the loading dialog once, with a spinning image and back-key dismissal, then shows it;
     * hiding only acts when the dialog is showing.
     */
    private void showLoading(boolean isShow) {
        if (isShow) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setContentView(R.layout.lingji_loading_layout);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setHandler(new ProgressDialog.BackListener() {

                    @Override
                    public void onBack() {
                        loadingDialog.dismiss();
                    }
                });
                ImageView iv = (ImageView) loadingDialog.findViewById(R.id.loading_circle_iv);
                Animation loadingAni = AnimationUtils.loadAnimation(getMMCApplication(), R.anim.default_loading);
                iv.startAnimation(loadingAni);
            }
            loadingDialog.show();
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

    }

    /**
     * Hides the heart and fude views without touching currentUserGodId, or shows them, records the
     * god and sets the fude label.
     */
    public void setCurrentHeart(long userGodId, long fude, boolean isShow) {
        if (isShow == false) {
            heartLayout.setVisibility(View.INVISIBLE);
            fudeTv.setVisibility(View.INVISIBLE);
        } else {
            this.currentUserGodId = userGodId;
            heartLayout.setVisibility(View.VISIBLE);
            fudeTv.setVisibility(View.VISIBLE);
            // Negative fude is shown as 0, so -5 shows as the tip text followed by " 0".
            if (fude < 0) fude = 0;
            String fudeStr = getString(R.string.qifu_fude_tip) + " " + fude;
            fudeTv.setText(fudeStr);
        }

    }

    /**
     * Opens the god list for request 500, handled in onActivityResult.
     */
    public void onGreatImmortalClick(View v) {
        EventTracker.onEvent("V550_qifu_qifutai_gongfengshenming_click");
        Intent intent = new Intent(MainActivity.this, GodListActivity.class);
        startActivityForResult(intent, 500);
    }

    /**
     * Opens the user-god list for request 501 only when gods exist; otherwise it shows a toast.
     */
    public void onPrayProgressClick(View v) {
        if (myGods != null && myGods.size() > 0) {
            QifuNavigator.launchUserGodListActivity(this, 501);
        } else {
            Toast.makeText(this, R.string.qifu_qingxian_must, Toast.LENGTH_LONG).show();
        }
        EventTracker.onEvent("祈福台_顶部按钮_我的祈福：V550_qifu_qifutai_wodeqifu_click");
    }

    /**
     * Handles a relaunch of this activity: selects the god id if one is given, swaps in the new
     * intent so onResume reads its action extras, re-reads the guide flags and restarts the daily
     * dialog chain.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        int userGodId = intent.getIntExtra("userGodId", 0);
        if (userGodId != 0) {
            updateAdpter(userGodId, 0);
        }
        // Set before onResume runs, so the action extras read there come from this intent.
        setIntent(intent);
        if (getIntent() != null && getIntent().getExtras() != null) {
            firstQianXian = getIntent().getExtras().getBoolean("isfirstqianxian");
        }
        if (getIntent() != null) {
            isJiaChiSuccess = getIntent().getBooleanExtra("isJiaChiSuccess", false);
            new StringBuilder().append("mIsJiaChiChengGong ").append(isJiaChiSuccess);
        }
        checkLoginDialogs();
    }

    /**
     * Compares the stored god count with myGods. Fewer stored gods rebuild every tab, more stored
     * gods append only the last one, and equal counts change nothing.
     */
    public void checkUserGodChange() {
        try {
            List<UserGod> ugs = GodDataStore.queryAllUserGods();
            if (ugs.size() < myGods.size()) {
                updateAdpter(0, 2);
            } else if (ugs.size() > myGods.size()) {
                addUserGod(ugs.get(ugs.size() - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one god page without a full rebuild and selects it. It shows the wish dialog if the
     * god already has a wish, and stores default info when this is the first god.
     */
    private void addUserGod(UserGod userGod) {
        if (userGod.getWishid() != 0) {
            new WishDialog(this).show();
        }
        myGods.add(userGod);
        int index = myGods.size() - 1;
        Bundle args = new Bundle();
        // The appended tab takes the next tab index. Example: with 2 gods (tabs 0..2), a third god
        // gives index 2 and a new tab with position 3, and page 2 is selected.
        args.putInt("position", index + 1);
        pagerAdapter.addTab(makeFragmentTag(viewPager.getId(), index + 1), MainQifuFragment.class, args);
        ImageView view = createGuideDot();
        view.setBackgroundResource(QiFuTaiConstants.guidepoints[0]);
        guidePointGroup.addView(view);
        setMargins(view, 6, 0, 0, 0);
        viewPager.setCurrentItem(index);
        updateGuideDots(index);
        // With exactly one god after the add, it becomes the stored default, with zero days.
        if (myGods.size() == 1) { //第一次更换
            saveDaxianInfo(userGod.getGodid(), 0, 0, 0);
        }
        PreferenceUtil.put(this, "qifutai_localpush" + userGod.getGodid(), 1);

    }

    /**
     * Stores the given god's url, name and type plus the given index, day counts and time under
     * keys suffixed with currentUserId.
     */
    private void saveDaxianInfo(int currentGod, int seriesDays, int totalDays, long restTime) {

        new StringBuilder().append("updateQifuCard id ").append(currentGod);
        God asyncGod = GodDataStore.queryGodById(currentGod);
        // A lookup that gives a God with id 0 falls back to god 1, so the keys still get a url,
        // name and type.
        if (asyncGod.getId() == 0) {
            asyncGod = GodDataStore.queryGodById(1);
        }
        // The per-user suffix keeps each account's values apart; refreshTabs tests the type key to
        // decide whether to seed a default.
        PreferenceUtil.put(this, "qifutai_last_daxian_url" + currentUserId, asyncGod.getUrl());
        PreferenceUtil.put(this, "qifutai_last_daxian_name2" + currentUserId, asyncGod.getName());
        PreferenceUtil.put(this, "qifutai_last_daxian_type" + currentUserId, asyncGod.getType());
        PreferenceUtil.put(this, "qifutai_last_daxian_index" + currentUserId, currentGod);
        PreferenceUtil.put(this, "qifutai_last_daxian_continue_day" + currentUserId, seriesDays);
        PreferenceUtil.put(this, "qifutai_last_daxian_total_day" + currentUserId, totalDays);
        PreferenceUtil.put(this, "qifutai_last_daxian_time" + currentUserId, restTime);
        if (DebugLogger.Debug) {
            String json = GsonUtils.toJson(asyncGod);
            new StringBuilder().append("God json").append(json);
        }
    }

    /**
     * Opens the wish screen for the god and page position with request 501.
     */
    public void gotoMakeWish(int godId, int position) {
        QifuNavigator.launchMarkActivity(this, godId, position, 501);
    }

    public void toMall(View v) {
        db.SfdNavigator.sfd_launchRanking(this);
        StatEvents.onEvent(getActivity(), "V1014_qifutai_fudebang_click");
    }

    /**
     * Highlights the dot at position and dims the others; non-ImageView children are skipped.
     */
    private void updateGuideDots(int position) {
        LinearLayout guidePointGroup = (LinearLayout) findViewById(R.id.guide_piont_group);

        for (int index = 0; index < guidePointGroup.getChildCount(); index++) {
            if (guidePointGroup.getChildAt(index) instanceof ImageView) {
                ImageView view = (ImageView) guidePointGroup.getChildAt(index);
                if (index == position) {
                    view.setBackgroundResource(QiFuTaiConstants.guidepoints[0]);
                } else {
                    view.setBackgroundResource(QiFuTaiConstants.guidepoints[1]);
                }
            }
        }
    }

    /**
     * Pulses the score icon and floats a "+score" label, which is hidden again when its animation
     * ends.
     */
    public void addScoreAnim(int score) {

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qifu_score_anim);
        userScoreIv.startAnimation(anim);

        Animation pointAnim = AnimationUtils.loadAnimation(this, R.anim.qifu_score_anim2);
        pointAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addScoreTv.setVisibility(View.GONE);

            }
        });
        String scoreStr = "+" + score;
        addScoreTv.setText(scoreStr);
        addScoreTv.setVisibility(View.VISIBLE);
        addScoreTv.startAnimation(pointAnim);

    }


    /**
     * Same as addScoreAnim for the heart icon, but skipped unless the heart layout is visible, so
     * the trailing page shows no heart animation.
     */
    public void addHeartAnim(int score) {
        if (heartLayout.getVisibility()!= View.VISIBLE) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qifu_score_anim);
        userHeartIv.startAnimation(anim);
        Animation pointAnim = AnimationUtils.loadAnimation(this, R.anim.qifu_score_anim2);
        pointAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addHeartTv.setVisibility(View.GONE);
            }
        });
        String scoreStr = "+" + score;
        addHeartTv.setText(scoreStr);
        addHeartTv.setVisibility(View.VISIBLE);
        addHeartTv.startAnimation(pointAnim);

    }

    /**
     * Adds add to userScore and shows it after the label; setScoreTv(0) only redraws. Example:
     * userScore 120 with add 30 shows the label followed by " 150".
     */
    public void setScoreTv(int add) {
        userScore += add;
        String result = getString(R.string.lingji_user_score) + " " + userScore;
        userScoreTv.setText(result);
        new StringBuilder().append("  add:   ").append(add).append("  userScore").append(userScore);
    }

    public void onGreatImmortalClickWithData(Bundle extra) {
        Intent intent = new Intent(MainActivity.this, GodListActivity.class);
        intent.putExtra("DATA_KEY", extra);
        startActivityForResult(intent, 500);
    }

    /**
     * The dialog is built and registered for user changes once; onDestroy unregisters it. The
     * listener is replaced on each call, so a click dismisses only the dialog passed this time.
     */
    public void showLoginDialog(final CloseableDialog closeDialog) {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(this);
            loginDialog.registerUserChanger();
        }
        // closeDialog may be null, and it is dismissed only on the login click, not on close.
        loginDialog.setOnLoginListener(new LoginDialogListener() {

            @Override
            public void onClose() {
                EventTracker.onEvent("祈福台领取贡品弹窗关闭：v1024_qifutai_gongpin_close");
            }

            @Override
            public void onClick() {
                EventTracker.onEvent("祈福台领取贡品弹窗领取：v1024_qifutai_gongpin_get");
                if (closeDialog != null) {
                    closeDialog.dismiss();
                }
            }
        });
        loginDialog.show();
    }

    /**
     * The dialog is created once, but its content and listeners are reset on each call, so the
     * confirm button dismisses the parentDialog from the latest call.
     */
    public void showScoreTipsDialog(final Dialog parentDialog) {
        if (scoreTipsDialog == null) {
            scoreTipsDialog = new Dialog(this, R.style.qifu_xian_dialog);
        }
        // A fresh setContentView replaces the old buttons, which drops the listeners bound for an
        // earlier parent dialog.
        scoreTipsDialog.setContentView(R.layout.qifu_get_score_tips_dialog);
        Button cancelButton = (Button) scoreTipsDialog.findViewById(R.id.qifutai_score_cancelBtn);
        Button confirmButton = (Button) scoreTipsDialog.findViewById(R.id.qifutai_score_confirmBtn);
        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                scoreTipsDialog.cancel();
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UserScoreActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                if (parentDialog != null) {
                    parentDialog.dismiss();
                }
                scoreTipsDialog.dismiss();
            }
        });
        scoreTipsDialog.show();
    }


    /**
     * On a background thread, sends every local offering record of currentUserId dated today to
     * the server; GongFengUpdateCallback updates the god and deletes each record the server
     * accepts.
     */
    private void syncGongFengRecords() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<GongFeng> gfs = GodDataStore.queryAllGongFengByUserId(currentUserId);
                for (GongFeng g : gfs) {
                    long time = g.getTime();
                    String timeStr = DateUtils.dateToStr(new Date(time));
                    // Only records whose formatted date equals today's short date are sent; older
                    // ones stay in the store.
                    if (timeStr.equals(DateUtils.getStringDateShort())) {//今天
                        updateGongFeng(g.getId(), g.getGodid(), g.getUsergodid());
                    }
                }
            }
        }).start();


    }

    /**
     * Sends the god id and user god id as strings. The callback keeps the local record id so the
     * record can be deleted after the server accepts it.
     */
    private void updateGongFeng(long gfId, int godid, long ugId) {
        WishHttpClient.getInstance().RequestUpdateGongFeng(currentUserId, godid+"", ugId+"", new GongFengUpdateCallback(gfId, ugId));
    }


    /**
     * Shows offering reward dialogs for a god at most once per user god per day. A dialog shows
     * for the lamp or treasure only when its created_at exists and its date part differs from
     * today.
     */
    private void showGongFengReward(UserGod userGod) {



        boolean gongfengShow = (boolean) PrefsHelper.get(getActivity(), "qifutai_gongfeng_show", true);

        // The "qifutai_gongfeng_show" preference switches the feature off for all gods when false.
        if (!gongfengShow){return;}

        if (userGod == null || TextUtils.isEmpty(userGod.getTreasure())) return;

        Gson gson = new Gson();
        Treasure treasure = gson.fromJson(userGod.getTreasure(), Treasure.class );

        if (treasure == null){return;}

        // Per-god key holding the last date shown, in yyyy-MM-dd form; today's date is saved
        // before any dialog so repeat page swipes today return early.
        String gongParams = (String) PrefsHelper.get(getActivity(), "qifutai_gongfeng_show" + userGod.getId(), "");
        String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        // The date is stored even if neither dialog ends up showing.
        if (!gongParams.equals(currentTime)){
            PrefsHelper.put(getActivity(),"qifutai_gongfeng_show" + userGod.getId(), currentTime);
        }else{
            return;
        }
        Treasure.TreasureBean lamp = treasure.getLamp();
        // created_at is compared on its first ten characters against today's yyyy-MM-dd string, so
        // it must be at least ten characters long. A match, or a missing lamp or date, shows
        // nothing.
        if (lamp == null || lamp.getCreated_at() ==null || currentTime.equals(lamp.getCreated_at().substring(0, 10))){

        }else{
            StatEvents.onEvent(getActivity(), "V1014_galmerio_gongfeng_jiangli");
            GongFengRewardDialog rewardDialog = new GongFengRewardDialog(getActivity(), lamp.getR_name() + "供奉成功", lamp.getR_image());
            rewardDialog.show();
        }

        Treasure.TreasureBean treasureBean = treasure.getTreasure();
        // Same rule for the treasure item; both dialogs can show for one god.
        if (treasureBean == null || treasureBean.getCreated_at() ==null || currentTime.equals(treasureBean.getCreated_at().substring(0, 10))){

        }else{
            StatEvents.onEvent(getActivity(), "V1014_shengp_gongfeng_jiangli");
            GongFengRewardDialog rewardDialog = new GongFengRewardDialog(getActivity(), treasureBean.getR_name() + "供奉成功", treasureBean.getR_image());
            rewardDialog.show();
        }
    }

    /**
     * Result handler for one offering sync request. It holds the local record id and the user god
     * id; only success changes state, and errors leave the record to be sent again on the next
     * sync.
     */
    public class GongFengUpdateCallback implements RequestCallback<String> {

        public long gongFengId;
        public long userGodId;

        public GongFengUpdateCallback(long gfId, long usergodid) {
            gongFengId = gfId;
            userGodId = usergodid;
        }

        @Override
        public void onError(HttpError error) {

        }

        @Override
        public void onResponse(RawResponse response) {

        }

        @Override
        public void onFinish() {

        }

        /**
         * A successful reply adds one continue day, stamps update_time in seconds, adds
         * BuddhaHeartsUtils.getHearts(2) hearts, saves, checks the prize milestones and deletes
         * the local record.
         */
        @Override
        public void onSuccess(String json) {
            new StringBuilder().append("供奉更新到服务器--").append(json);

            // A reply that parses as failed leaves the god and the record as they were.
            if (ResponseParser.convert2(json).isSuccess()) {

                UserGod userGod = GodDataStore.queryUserGodById(userGodId);
                // If the user god is gone locally, the record is deleted with no other change.
                if (userGod == null) {
                    GodDataStore.deleteGongFengById(gongFengId);
                    return;
                }

                // The day count grows by one per accepted record, with no check here of the gap
                // since the last update.
                int days =  userGod.getContinue_days() + 1;
                userGod.setContinue_days(days);

                long time = System.currentTimeMillis() / 1000;
                userGod.setUpdate_time(time);
                int oldHeart = userGod.getHearts();
                // The heart gain is added to the stored value before saving.
                userGod.setHearts(oldHeart + BuddhaHeartsUtils.getHearts(2));
                GodDataStore.saveUserGod(userGod);

                int totalContinueDays = userGod.getContinue_days();
                String myRecord_key = (String) PreferenceUtil.get(MainActivity.this, "QIFUTAI_PRIZE_RECORD" + currentUserId, "");
                String tempKey = "<" + userGod.getId() + "-" + totalContinueDays + ">";

                // Milestones fall on multiples of 14 up to 84. Example: a count of 28 gives 28 %
                // 14 == 0, so "<id-28>" is appended to the user's record string if absent and a
                // user is logged in; 85 or 15 adds nothing.
                if (totalContinueDays <= 84 && totalContinueDays % 14 ==0) { // 14 28 42 56 70 84
                    if (!myRecord_key.contains(tempKey) && AccountManager.getMsgHandler().getUserInFo() != null) {//尚未领取该奖品
                        myRecord_key = myRecord_key + tempKey;
                        PreferenceUtil.put(MainActivity.this, "QIFUTAI_PRIZE_RECORD" + currentUserId, myRecord_key);

                    }
                }

                // Deleting the record after success stops it from being sent again by a later
                // sync.
                GodDataStore.deleteGongFengById(gongFengId);

            }
        }



    }



}
