/*
 * Builds and keeps current the prayer tab: onViewCreated registers the marquee receiver, inflates
 * a header view and hands it to a CalraVioAdapter on the RecyclerView, fills the header from a
 * hard-coded JSON template, then starts the broadcast and people-count requests, in that order,
 * because the later steps use views that initView assigns. The fude value travels from
 * RankApi.requestGongDeData through gongDeCallback into FuDeStore, while the displayed number and
 * the daily-task badge are read back from the shared-preference keys "gongdezhi_number" and
 * "daytask_obtain_number", which the FuDeCallback methods here also write. Login state, checked in
 * onResume and on login broadcasts, switches the header between a login tip and the fude panel.
 * Header counts live in the static QiFuCounter fields and broadcast request times in the static
 * MarQueeView.TIME list, so both outlive any one fragment instance.
 */
package mmc.qifumainview;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;

import analytics.Analytics;

import httperror.ApiError;

import cache.CacheManager;

import calravio.talvavan.com.lib.adapter.CalraVioAdapter;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.fragment.BaseLoadFragment;
import com.velviria.almanac.qifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import http.BooleanCallback;
import http.HttpResponse;
import http.RequestManager2;

import image.ImageLoader2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.evlenix.dialog.RewardLoginDialog;

import me.trojx.dancingnumber.DancingNumberView;

import mmc.fortunetelling.pray.qifutai.util.BroadcastController;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import mmc.fortunetelling.pray.qifutai.util.PrefsUtil;
import mmc.gongdebang.rankintro.RankIntroActivity;
import mmc.qifumainview.bean.BroadcastData;
import mmc.qifumainview.bean.PrayData;
import mmc.qifumainview.bean.PrayWishData;

import app.route.ShenFoNavigator;

import app.unlock.ActivityUtils;
import oms.mmc.util.ReceiverUtils;
import oms.mmc.util.ViewClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

import qifuapi.RankApi;
import qifuapi.StringUtils;

import qifucount.QiFuCounter;
import app.evlenix.service.FuDeCallback;

import shield.CeSuanItemHandler;
import shield.QiFuShieldManager;
import shield.ShieldQiFuStatusListener;

import urlimage.UrlImageLoader;

import app.evlenix.service.FuDeStore;
import xiuxing.ResponseParser;

/**
 * Main tab fragment for the prayer section. It shows a header (my prayers, ranking, daily
 * practice, fude score, almanac strip and prayer counts) as the header view of a RecyclerView
 * list, plus a broadcast marquee. It also receives fude and task-count updates through the
 * ResponseParser and FuDeCallback callbacks.
 */
public class PrayWishFragment extends BaseLoadFragment implements View.OnClickListener, ResponseParser, FuDeCallback {
    /**
     * Parsed from the template in loadTemplateData; only its "header" and "banner_pray" entries
     * are kept, in headerData and bannerData, and the "icon" groups are parsed but not used here.
     */
    public List<PrayWishData> prayWishList;
    public Button prayButton, fuBangButton, xiuXingButton;
    public TextView almanacDateView, almanacContentView, almanacLunarDateView, almanacQiFuView, freshTextView, addHeartView;
    public ImageView qifuTaiImageView;
    public TextView qiFuTv;
    /**
     * Icon bounds for the header buttons, computed once from 45 through ActivityUtils.dipTopx;
     * used for the xiuXing drawable bounds and for the template images loaded into the pray and
     * fuBang buttons.
     */
    public int imageWidth = ActivityUtils.dipTopx(AlmanacApplication.getContext(), 45), imageHeight = ActivityUtils.dipTopx(AlmanacApplication.getContext(), 45);

    /**
     * Scrolling broadcast strip; filled in bulk by broadcastCallback and one message at a time by
     * loginReceiver and MarQueeReceiver, and stopped in onDestroy.
     */
    public MarQueeView marQueeView;
    public List<BroadcastData> broadcastList;
    public View fudeBgView;
    public DancingNumberView fudeNumberView;

    /**
     * Created lazily by showLoginDialog and reused afterwards; its registerUserChanger call is
     * paired with unregisterUserChanger in onDestroy.
     */
    public RewardLoginDialog loginDialog;
    /**
     * Set true by the dialog's login button and reset in onResume once the account reports a
     * login.
     */
    public boolean loginClick = false; // 登录按钮点击

    /**
     * Last "banner_pray" entry of the template; its first item supplies the image for
     * qifuTaiImageView.
     */
    public PrayWishData bannerData;

    public String userId; // 用户id

    /**
     * Loaded from the MEIRIXIUXING_CLICK preference in initView; while false, the xiuXing badge
     * starts as a dot and a tap on the button writes the preference.
     */
    public boolean xiuclick = true; // 修心是否点击过

    /**
     * Always created in initView because it also carries the daily-task count from checkRedDot and
     * addObtainNumer, whereas prayBadge and fuBangBadge stay null once their buttons were tapped
     * in an earlier session.
     */
    public QBadgeView xiuXingBadge;
    public QBadgeView prayBadge;
    public QBadgeView fuBangBadge;

    /**
     * Mirrors the last onFragmentVisible or onFragmentInvisible call; onVisible requires it to be
     * true as well as its own argument.
     */
    public boolean isVisibleToUser = false;

    /**
     * The refresh listener joins this to its prefix, giving the cache key
     * "CALRAVIO_CACHE_KEYqifu-tab".
     */
    public String cacheKey = "qifu-tab";
    /**
     * Last "header" entry of the template; its first two items feed prayButton and fuBangButton.
     */
    public PrayWishData headerData;
    public TextView barTextView;
    public View loginTipsView;
    /**
     * Set by showRefreshState after a failed fude request; while true, a tap on the fude
     * background retries, and fudeClickListener clears it before retrying so one tap sends one
     * request.
     */
    public boolean needRefreshFuDe = false;
    /**
     * Last fude value read from a successful gongDeCallback response, then passed to
     * FuDeStore.setFuDeZhi.
     */
    public int fuDeValue = 0;
    public Handler handler;
    /**
     * Raised by addFuDeZhi only for a positive increment and cleared in onVisible when the tab is
     * shown.
     */
    public boolean hasFuDeUpdate;
    public ImageView fuDeIconView;
    public Timer timer;
    /**
     * Kept so initFields can unregister the previous receiver before registering a new one when
     * the view is created again, and so onDestroy can unregister it.
     */
    public MarQueeReceiver marQueeReceiver;
    /**
     * qiFuQueContainer comes from the fragment layout and qiFuHeadParent from the header view;
     * both are hidden, and kefuImageView shown, while QiFuShieldManager reports the shield on.
     */
    public ViewGroup qiFuQueContainer;
    public ViewGroup qiFuHeadParent;
    public ImageView kefuImageView;

    /**
     * Backing list handed to calraVioAdapter in initView; the header view is attached to the same
     * adapter as its first row.
     */
    public List<CalraVioEntity> calraVioEntities = new ArrayList<>();
    public CalraVioAdapter calraVioAdapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;


    public PrayWishFragment() {

    }

    /**
     * Inflated with attachToRoot false because the fragment framework adds the returned view to
     * the container itself.
     */
    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_parywish_fragment, container, false);
    }

    @Override
    public void onContentViewCreated(View view) {
    }

    private void initPlaceholder() {
    }

    @Override
    public void loadData() {
    }


    /**
     * Runs first in onViewCreated: creates a Handler bound to the calling main thread's looper,
     * captures the current user id and registers a fresh MarQueeReceiver.
     */
    private void initFields() {
        handler = new Handler();
        userId = AccountManager.getMsgHandler().getUserId();
        initPlaceholder();

        // When the view is recreated the old receiver is still registered; unregistering it first
        // keeps one MarQueeReceiver active, so each broadcast message is inserted into the marquee
        // once.
        if (marQueeReceiver != null) {
            BroadcastController.unregisterMarQueeBroadCast(getContext(), marQueeReceiver);
        }
        marQueeReceiver = new MarQueeReceiver();
        BroadcastController.registerMarQueeBroadCast(getContext(), marQueeReceiver);
    }

    /**
     * Fills the header from a fixed JSON template rather than a response. Preconditions: initView
     * has already run, the template holds a "header" entry with at least two items and a
     * "banner_pray" entry with at least one, and every entry has a non-null type, since a Java
     * switch on a null String throws.
     */
    private void loadTemplateData() {
        String templateJson = "[\n" +
                "    {\n" +
                "        \"id\": 1,\n" +
                "        \"title\": \"头部模块\",\n" +
                "        \"type\": \"header\",\n" +
                "        \"data\": [\n" +
                "            {\n" +
                "                \"id\": 9,\n" +
                "                \"model_id\": 1,\n" +
                "                \"title\": \"我的祈福\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"测试\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171114/%E7%A5%88%E7%A6%8F.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 10,\n" +
                "                \"model_id\": 1,\n" +
                "                \"title\": \"我的功德榜\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"测试\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171114/%E5%8A%9F%E5%BE%B7%E6%A6%9C.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 2,\n" +
                "        \"title\": \" 祈福台广告位\",\n" +
                "        \"type\": \"banner_pray\",\n" +
                "        \"data\": [\n" +
                "            {\n" +
                "                \"id\": 12,\n" +
                "                \"model_id\": 2,\n" +
                "                \"title\": \"广告图\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.pray.qifutai\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171114/banner.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 3,\n" +
                "        \"title\": \"祈福转运\",\n" +
                "        \"type\": \"icon\",\n" +
                "        \"data\": [\n" +
                "            {\n" +
                "                \"id\": 1,\n" +
                "                \"model_id\": 3,\n" +
                "                \"title\": \"开运灵符\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.fate.fu\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171116/%E5%BC%80%E8%BF%90%E7%81%B5%E7%AC%A6.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 2,\n" +
                "                \"model_id\": 3,\n" +
                "                \"title\": \"祈福点灯\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.qifumingdeng\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171116/%E7%A5%88%E7%A6%8F%E7%82%B9%E7%81%AF.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 3,\n" +
                "                \"model_id\": 3,\n" +
                "                \"title\": \"许愿树\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.WishingTree.UI.Activity\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171116/%E8%AE%B8%E6%84%BF%E6%A0%91.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 4,\n" +
                "                \"model_id\": 3,\n" +
                "                \"title\": \"放生池\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.releasepool.activity\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171116/%E6%94%BE%E7%94%9F%E6%B1%A0.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 4,\n" +
                "        \"title\": \"求签问事\",\n" +
                "        \"type\": \"icon\",\n" +
                "        \"data\": [\n" +
                "            {\n" +
                "                \"id\": 5,\n" +
                "                \"model_id\": 4,\n" +
                "                \"title\": \"观音灵签\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.guanyinlingqian\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171116/%E8%A7%82%E9%9F%B3%E7%81%B5%E7%AD%BE.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 6,\n" +
                "                \"model_id\": 4,\n" +
                "                \"title\": \"黄大仙灵签\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.huangdaxianlingqian\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171116/%E9%BB%84%E5%A4%A7%E4%BB%99%E7%81%B5%E7%AD%BE.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 7,\n" +
                "                \"model_id\": 4,\n" +
                "                \"title\": \"周公解梦\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssing.zhougong\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171116/%E5%91%A8%E5%85%AC%E8%A7%A3%E6%A2%A6.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 8,\n" +
                "                \"model_id\": 4,\n" +
                "                \"title\": \"周易卜解\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.zhouyiyucedashi\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://resources.example/app/image/20171116/%E5%91%A8%E6%98%93%E5%8D%9C%E5%8D%A6.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "]";
        StringUtils.isEmpty(templateJson);
        String array = StringUtils.convertString(templateJson);

        // The anonymous TypeToken subclass keeps the PrayWishData element type at run time; a
        // plain List.class would give Gson no element type and yield untyped map elements.
        prayWishList = new Gson().fromJson(array, new TypeToken<List<PrayWishData>>() {
        }.getType());
        // Selects by the type field; if two entries share a type the later one wins, and "icon"
        // groups fall to default and are ignored here.
        for (PrayWishData prayWish : prayWishList) {
            String type = prayWish.getType();
            switch (type) {
                case "header":
                    headerData = prayWish;
                    break;
                case "banner_pray":
                    bannerData = prayWish;
                    break;
                default:
                    break;

            }
        }
        // Item 0 of the header group sets both the text and the icon of prayButton; item 1 only
        // sets fuBangButton's icon, so that button keeps the text from its layout.
        List<PrayData> headerList = headerData.getPrayDatas();
        PrayData prayDataMyBless = headerList.get(0);
        prayButton.setText(prayDataMyBless.getTitle());
        ImageLoader2.getInstance().displayForBtn(getActivity(), prayDataMyBless.getImage_url(),
                prayButton, imageWidth, imageHeight);

        PrayData prayDataFuBang = headerList.get(1);
        ImageLoader2.getInstance().displayForBtn(getActivity(), prayDataFuBang.getImage_url(),
                fuBangButton, imageWidth, imageHeight);

        //广告位
        PrayData prayDataQiFuTai = bannerData.getPrayDatas().get(0);
        // The first banner item's image goes into qifuTaiImageView, with qifu_wish_qifutai_icon
        // passed to the loader as the fallback drawable; the click only records an analytics
        // event.
        UrlImageLoader.getInstance().loadUrlImage(getActivity(), prayDataQiFuTai.getImage_url(), qifuTaiImageView, R.drawable.qifu_wish_qifutai_icon);
        qifuTaiImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTagUtil.onEvent("V550_qifu_qifutai_click");
            }
        });
        // Starts the people-count polling loop; peopleNumberCallback re-requests five minutes
        // after each successful response.
        RankApi.requestPeopleNumberData("pray", peopleNumberCallback);

        // Binds the fude background click for logged-out users; for a logged-in user the listener
        // is bound later in gongDeCallback.onFinish.
        bindFuDeClick();
    }

    /**
     * Wires every view and listener before any data arrives. The header view is inflated on its
     * own and attached to the adapter, so its children are found on headView, while the marquee,
     * queue container, service icon, list and refresh layout come from the fragment's own view.
     */
    private void initView(View view) {
        //添加头部
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.qifu_tab_headview, null, false);
        qiFuHeadParent = headView.findViewById(R.id.vLlQFHeadParent);
        fuDeScoreTitleView = headView.findViewById(R.id.fude_score_title);

        qiFuQueContainer = view.findViewById(R.id.vFlQfQue);
        kefuImageView = view.findViewById(R.id.vIvKF);

        marQueeView = view.findViewById(R.id.qifu_headnoti_mqv);
        marQueeView.setHostFragment(this);
        fudeNumberView = headView.findViewById(R.id.qifu_fude_yuanhome_tv);
        prayButton = headView.findViewById(R.id.qifu_pray_yuanhome_btn);
        fuBangButton = headView.findViewById(R.id.qifu_fubang_yuanhome_btn);
        xiuXingButton = headView.findViewById(R.id.qifu_xiuxing_yuanhome_btn);
        qifuTaiImageView = headView.findViewById(R.id.qifu_qifutai_yuanhome_iv);
        barTextView = headView.findViewById(R.id.qifu_bar_text);
        fudeBgView = headView.findViewById(R.id.gongdezhi_bg);
        loginTipsView = headView.findViewById(R.id.login_layout_tips);
        addHeartView = headView.findViewById(R.id.lingji_add_heart_tv);
        fuDeIconView = headView.findViewById(R.id.fude_icon);
        freshTextView = headView.findViewById(R.id.qifu_zhuye_btn_fude_fresh);
        qiFuTv = headView.findViewById(R.id.qifu_tv);

        // setCompoundDrawables uses the drawable's existing bounds, so they are set to imageWidth
        // by imageHeight first; without bounds the top icon would not be drawn.
        Drawable top = getResources().getDrawable(R.drawable.qifu_xiuxing_icon);
        top.setBounds(0, 0, imageWidth, imageHeight);
        xiuXingButton.setCompoundDrawables(null, top, null, null);
        // Created hidden; it later shows either a dot on first visit or the daily-task count from
        // checkRedDot and addObtainNumer.
        xiuXingBadge = new QBadgeView(AlmanacApplication.getContext());
        xiuXingBadge.bindTarget(xiuXingButton);
        xiuXingBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        xiuXingBadge.setGravityOffset(18, 3, true);
        xiuXingBadge.hide(false);

        almanacDateView = headView.findViewById(R.id.vTvAlmanacDate);
        almanacLunarDateView = headView.findViewById(R.id.vTvAlmanacDateLunar);
        almanacContentView = headView.findViewById(R.id.vTvAlmanacContent);
        almanacQiFuView = headView.findViewById(R.id.vTvAlmanacQiFu);

        // Opens the festival helper screen by class name through a ComponentName built from the
        // activity, so the target must be declared in this app's package; FLAG_ACTIVITY_SINGLE_TOP
        // avoids stacking a second copy when it is already on top.
        almanacQiFuView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Analytics.onEvent(AlmanacApplication.getApplication(), "v1023_qifu_foli", "all");
                Intent intent = new Intent();
                ComponentName componentName1 = new ComponentName(getActivity(), "oms.mmc.fortunetelling.corelibrary.activity.FestivalHelperActivity");
                intent.setComponent(componentName1);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        // The pray and fuBang badges are created only while their click preference is still false;
        // QBadgeView draws the negative badge number as a dot without a count.
        boolean qifuClick = (boolean) PrefsUtil.get(AlmanacApplication.getContext(), QifutaiConstants.QIFU_CLICK, false);
        if (!qifuClick) {
            prayBadge = new QBadgeView(AlmanacApplication.getContext());
            prayBadge.bindTarget(prayButton);
            prayBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            prayBadge.setBadgePadding(5, true);
            prayBadge.setGravityOffset(18, 3, true);
            prayBadge.setBadgeNumber(-1);
        }

        boolean fubangClick = (boolean) PrefsUtil.get(AlmanacApplication.getContext(), QifutaiConstants.FUDEBANG_CLICK, false);
        if (!fubangClick) {
            fuBangBadge = new QBadgeView(AlmanacApplication.getContext());
            fuBangBadge.bindTarget(fuBangButton);
            fuBangBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            fuBangBadge.setBadgePadding(5, true);
            fuBangBadge.setGravityOffset(18, 3, true);
            fuBangBadge.setBadgeNumber(-1);
        }

        xiuclick = (boolean) PrefsUtil.get(AlmanacApplication.getContext(), QifutaiConstants.MEIRIXIUXING_CLICK, false);
        if (!xiuclick) {
            xiuXingBadge.setBadgeNumber(-1);
        }
        prayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTagUtil.onEvent("V550_qifu_wodeqifu_click");
                // prayBadge is non-null only when the badge was created this session, so the
                // preference is written on the first tap and the badge is not created again in
                // later sessions.
                if (prayBadge != null) {
                    PrefsUtil.put(AlmanacApplication.getContext(), QifutaiConstants.QIFU_CLICK, true);
                    prayBadge.hide(false);
                }
                //进入我的祈福
                Intent intent = new Intent();
                // Opens the prayer progress screen by class name, the same way as the festival
                // helper above.
                ComponentName componentName = new ComponentName(getActivity(), "oms.mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity");
                intent.setComponent(componentName);
                startActivity(intent);
            }
        });

        fuBangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTagUtil.onEvent("V550_qifu_fudebang_click");
                if (fuBangBadge != null) {
                    PrefsUtil.put(AlmanacApplication.getContext(), QifutaiConstants.FUDEBANG_CLICK, true);
                    fuBangBadge.hide(false);
                }
                //进入福德榜
                ShenFoNavigator.sfd_launchRanking(AlmanacApplication.getContext());
            }
        });

        xiuXingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTagUtil.onEvent("V550_qifu_meirixiuxing_click");
                // Hides the first-visit dot and records the tap; checkRedDot or addObtainNumer can
                // still show the badge again with a task count.
                if (!xiuclick) {
                    xiuXingBadge.hide(false);
                    PrefsUtil.put(AlmanacApplication.getContext(), QifutaiConstants.MEIRIXIUXING_CLICK, true);
                }
                ShenFoNavigator.gotoMeiRiXiuXing(getActivity());
            }
        });

        kefuImageView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
            }
        });

        // The list uses a vertical LinearLayoutManager; CeSuanItemHandler is passed to the adapter
        // as its item handler.
        recyclerView = (RecyclerView) view.findViewById(R.id.qifuRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        calraVioAdapter = new CalraVioAdapter(getActivity(), calraVioEntities, new CeSuanItemHandler());
        calraVioAdapter.openLoadAnimation();
        // headView becomes the adapter's header, so the whole header scrolls as the first row of
        // the list.
        calraVioAdapter.setHeaderView(headView);
        recyclerView.setAdapter(calraVioAdapter);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh drops the cached entry under the prefixed key and re-requests the fude
        // value; the spinner is stopped by finishRefresh in gongDeCallback.onFinish.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                CacheManager.getInstance().remove("CALRAVIO_CACHE_KEY" + cacheKey);
                RankApi.requestGongDeData(AccountManager.getMsgHandler().getUserId(), gongDeCallback);
            }
        });

    }

    /**
     * Assigned from the header view in initView.
     */
    public TextView fuDeScoreTitleView;

    /**
     * Throttles broadcast requests through the static MarQueeView.TIME list. With fewer than two
     * stamps it records now and requests; otherwise it takes the oldest stamp, clears the list and
     * schedules itself once an hour has passed since that stamp. Example: requests at 0 and 10
     * minutes, third call at 20 minutes: delay = 3600000 − 1200000 = 2400000 ms, so the retry runs
     * at 60 minutes, finds the list empty and requests.
     */
    public void getBroadcastData() {
        if (MarQueeView.TIME.size() < 2) {
            MarQueeView.TIME.add(System.currentTimeMillis());
            RankApi.requestBroadcastData("votive", broadcastCallback);
        } else {
            long oldTime = MarQueeView.TIME.get(0);
            MarQueeView.TIME.clear();
            // 一小时内最多请求两次
            long delay = 3600000L - (System.currentTimeMillis() - oldTime);
            // Clamped to zero so a stamp older than an hour retries at once.
            if (delay < 0) {
                delay = 0;
            }
            // Posted on marQueeView so the retry runs on the main thread through the view's
            // message queue.
            marQueeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBroadcastData();
                }
            }, delay);
        }
    }

    /**
     * 登录广播接收者
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        // Reacts only when the "talvavan_login_pkg" extra names this app's own package, so
        // broadcasts carrying another package name are ignored; it then refreshes the login panel
        // and, for the wish broadcast action, inserts the message text into the marquee.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String pkg = intent.getStringExtra("talvavan_login_pkg");
            if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
                refreshLoginState();
                if ("lingji_xuwish_broadcast".equals(intent.getAction())) {
                    String makeStrcast = intent.getStringExtra("makestrcast");
                    marQueeView.insertData(makeStrcast);
                }
            }
        }
    };

    /**
     * setUserVisibleHint(true) marks the fragment visible from creation, and createState moves
     * from 0 to 1; the login receiver is registered here, before any view exists, which is why
     * refreshLoginState null-checks its views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);

        createState = 1;
        ReceiverUtils.registerReceiver(getActivity(), loginReceiver, new IntentFilter("mmc.talvavan.login.action"), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(updateRedRunnable);
        }
        if (timer != null) {
            timer.cancel();
        }

        // The login receiver was registered in onCreate with getActivity(), so it is unregistered
        // through the activity here.
        getActivity().unregisterReceiver(loginReceiver);
        if (marQueeReceiver != null) {
            BroadcastController.unregisterMarQueeBroadCast(getContext(), marQueeReceiver);
        }

        // Cancels any pending requests filed under these four tag names.
        RequestManager2.getInstance(getActivity()).cancelRequest("BroadcastData");
        RequestManager2.getInstance(getActivity()).cancelRequest("GongDeData");
        RequestManager2.getInstance(getActivity()).cancelRequest("PrayWishData");
        RequestManager2.getInstance(getActivity()).cancelRequest("PeopleNumberData");

        if (marQueeView != null) {
            marQueeView.stopMove();
        }
        if (loginDialog != null) {
            loginDialog.unregisterUserChanger();
        }
    }

    /**
     * The shield listener is keyed by the class name, the same key used when it was added in
     * onViewCreated, so removing it here stops it from touching views of a destroyed view
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        QiFuShieldManager.INSTANCE.removeShieldQiFuStatusListener(this.getClass().getName());
    }

    /**
     * On each resume, a logged-in user gets a fresh user id and a fude reload; a logged-out user
     * has the FuDeStore values zeroed, the fude click rebound and the login tip shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (AccountManager.getMsgHandler().isLogin()) {
            loginClick = false;
            userId = AccountManager.getMsgHandler().getUserId();
            loadUserFuDe();
        } else if (!AccountManager.getMsgHandler().isLogin()) {
            FuDeStore.setFuDeZhi(0);
            FuDeStore.setObtainNumber(0);
            bindFuDeClick();
            refreshLoginState();
        }
    }

    /**
     * Binds the fude background only when there is no user info, so a tap there opens the login
     * dialog through fudeClickListener.
     */
    public final void bindFuDeClick() {
        if (AccountManager.getMsgHandler().getUserInFo() == null) {
            if (fudeBgView != null) {
                fudeBgView.setOnClickListener(fudeClickListener);
            }
        }
    }

    /**
     * Starts at 0 and is set to 1 in onCreate.
     */
    public int createState = 0;

    /**
     * Setup order matters: initView assigns the buttons and marquee that loadTemplateData and
     * getBroadcastData use, so moving either step before initView would dereference null fields.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try{
            initFields();
            initView(view);//视图
            loadTemplateData(); //加载数据
            getBroadcastData(); //祈福台心语接口  播报

            // Hands this fragment, as a FuDeCallback, to FuDeStore.
            FuDeStore.registerCallMeiRiXiuXingMainView(this);

            // When shielded, the prayer header and queue container are hidden and only the service
            // icon shows; the listener below applies the same rule on later changes.
            QiFuShieldManager shieldManager = QiFuShieldManager.INSTANCE;
            if (shieldManager.isShieldQiFu()) {
                qiFuHeadParent.setVisibility(View.GONE);
                qiFuQueContainer.setVisibility(View.GONE);
                kefuImageView.setVisibility(View.VISIBLE);
            } else {
                qiFuHeadParent.setVisibility(View.VISIBLE);
                qiFuQueContainer.setVisibility(View.VISIBLE);
                kefuImageView.setVisibility(View.GONE);
            }

            // 监听屏蔽祈福状态的变化
            shieldManager.addShieldQiFuStatusListener(this.getClass().getName(), new ShieldQiFuStatusListener() {
                @Override
                public void shieldQiFuStatusChange(boolean isShield) {
                    // Reads the current state from QiFuShieldManager.INSTANCE rather than the
                    // isShield argument, so the views follow the manager's latest value.
                    if (QiFuShieldManager.INSTANCE.isShieldQiFu()) {
                        qiFuHeadParent.setVisibility(View.GONE);
                        qiFuQueContainer.setVisibility(View.GONE);
                        kefuImageView.setVisibility(View.VISIBLE);
                    } else {
                        qiFuHeadParent.setVisibility(View.VISIBLE);
                        qiFuQueContainer.setVisibility(View.VISIBLE);
                        kefuImageView.setVisibility(View.GONE);
                    }
                }
            });
        }catch (Exception e){
        }
    }


    /**
     * Receives the wish broadcast registered through BroadcastController in initFields and inserts
     * its "makestrcast" text into the marquee; unlike loginReceiver it does not check the package
     * extra.
     */
    public class MarQueeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            if ("lingji_xuwish_broadcast".equals(intent.getAction())) {
                String makeStrcast = intent.getStringExtra("makestrcast");
                marQueeView.insertData(makeStrcast);
            }
        }
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Both visibility hooks update isVisibleToUser before calling onVisible, because onVisible
     * checks the field as well as its argument.
     */
    @Override
    public void onFragmentInvisible() {
        isVisibleToUser = false;
        onVisible(false);
    }

    @Override
    public void onFragmentVisible() {
        isVisibleToUser = true;
        onVisible(true);
    }

    /**
     * Parses {status, content:{total:{praying, votive}}}; on status 1 it stores the two totals in
     * the static QiFuCounter fields, redraws the count text and schedules the next request 5 × 60
     * × 1000 = 300000 ms later. An error or another status schedules nothing, so polling stops
     * until loadTemplateData starts it again.
     */
    public BooleanCallback<String> peopleNumberCallback = new BooleanCallback<String>() {
        @Override
        public void onSuccess(String s) {
            // Skips the response when the activity is finishing, since the views and getString
            // below need a live host.
            if (ActivityUtils.isFinishing(getActivity())) return;
            try {
                JSONObject object = new JSONObject(s);
                if (object.optInt("status") == 1) {
                    JSONObject content = object.optJSONObject("content");
                    JSONObject data = content.optJSONObject("total");
                    QiFuCounter.QIFU_NUMBER = data.optInt("praying");
                    QiFuCounter.HAIYUAN_NUIMBER = data.optInt("votive");
                    setQiFuHaiYuanNumber();
                    // Posted on qiFuTv so the repeat runs on the main thread; the chain continues
                    // only while responses keep succeeding.
                    qiFuTv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RankApi.requestPeopleNumberData("pray", peopleNumberCallback);
                        }
                    }, 5 * 60 * 1000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResponse(HttpResponse response) {
        }

        @Override
        public void onError(ApiError error) {

        }

        @Override
        public void onFinish() {

        }
    };


    /**
     * Parses {status, content:{data}}, where data is a string passed through
     * StringUtils.convertString and read by Gson as a list of BroadcastData; the content of each
     * item becomes one marquee line, in list order.
     */
    public BooleanCallback<String> broadcastCallback = new BooleanCallback<String>() {
        @Override
        public void onSuccess(String s) {
            if (ActivityUtils.isFinishing(getActivity())) return;
            try {
                JSONObject object = new JSONObject(s);
                if (object.optInt("status") == 1) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<BroadcastData>>() {
                    }.getType();
                    JSONObject content = object.optJSONObject("content");
                    String data = StringUtils.convertString(content.optString("data"));
                    broadcastList = gson.fromJson(data, type);

                    // Pre-sized to the parsed count; an empty data array passes an empty list to
                    // addDatas.
                    List<String> cast = new ArrayList<String>(broadcastList.size());
                    for (BroadcastData data1 : broadcastList) {
                        cast.add(data1.getContent());
                    }

                    marQueeView.addDatas(cast);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResponse(HttpResponse response) {
        }

        @Override
        public void onError(ApiError error) {

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Run through updateRedRunnable; clears the guide bar and hides it with INVISIBLE, which keeps
     * its layout space, then recomputes the daily-task badge.
     */
    public void updataRedAndDialog() {
        barTextView.setText("");
        barTextView.setVisibility(View.INVISIBLE);
        checkRedDot(getActivity());
    }

    /**
     * Steps 1 to 4 pick a fixed guide string and step 5 a random line from monk_soup_for_soul; any
     * other step leaves the text unchanged but still hides the xiuXing badge.
     */
    public void updateDialogText(Context context, int step) {
        xiuXingBadge.hide(false);
        if (step == 1) {
            barTextView.setText(context.getString(R.string.guide_choice_page));
        } else if (step == 2) {
            barTextView.setText(context.getString(R.string.guide_login_main_page));
        } else if (step == 3) {
            barTextView.setText(context.getString(R.string.guide_qifutai_page));
        } else if (step == 4) {
            barTextView.setText(context.getString(R.string.guide_prize));
        } else if (step == 5) {
            String[] sjcy = context.getResources().getStringArray(R.array.monk_soup_for_soul);
            // Math.random() lies in [0, 1), so the index runs 0 to 5 and the array needs at least
            // six entries. Example: 0.83 × 6 = 4.98, truncated to 4.
            int index = (int) (Math.random() * 6);
            barTextView.setText(sjcy[index]);
        }

    }

    /**
     * A message with what == 1 becomes guideUser(5); guideUser has an empty body in this class.
     */
    public Handler guideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                guideUser(5);
            }
        }
    };

    @Override
    public void guideUser(int step) {
    }

    public Runnable updateRedRunnable = new Runnable() {
        @Override
        public void run() {
            updataRedAndDialog();
        }
    };

    /**
     * Posted to the badge view so it runs on the main thread after pending layout; a stored task
     * count above zero is shown as a number, while zero or less hides the badge.
     */
    public void checkRedDot(final Context context) {
        xiuXingBadge.post(new Runnable() {
            @Override
            public void run() {
                int dayTaskNumber = getDayTaskNumber(context);
                if (dayTaskNumber > 0) {
                    xiuXingBadge.setBadgeNumber(dayTaskNumber);
                } else {
                    xiuXingBadge.hide(false);
                }
            }
        });
    }

    /**
     * Ignored while logged out; otherwise stores the value under "gongdezhi_number", the key
     * getFuDeNumber and refreshFuDeNumber read, then binds the rank click.
     */
    @Override
    public void setFuDeZhi(int fuDeZhi) {
        if (!AccountManager.getMsgHandler().isLogin()) {
            return;
        }
        PrefsUtil.put(AlmanacApplication.getApplication(), "gongdezhi_number", fuDeZhi);
        bindRankClick();
    }

    /**
     * Adds to the stored value rather than to fuDeValue. Example: stored 120 with addZhi 5 stores
     * 125; a negative addZhi lowers the value but does not set hasFuDeUpdate.
     */
    @Override
    public void addFuDeZhi(int addZhi) {
        if (!AccountManager.getMsgHandler().isLogin()) {
            return;
        }
        int fuDeZhi = getFuDeNumber();
        PrefsUtil.put(AlmanacApplication.getApplication(), "gongdezhi_number", fuDeZhi + addZhi);
        bindRankClick();

        if (addZhi > 0) {
            hasFuDeUpdate = true;
        }
    }

    /**
     * getString needs an attached fragment, so the method returns early when it is not added.
     */
    public void setQiFuHaiYuanNumber() {
        if (!isAdded()) return;
        qiFuTv.setVisibility(View.VISIBLE);
        // qifu_main_entrance_text is formatted with the two counters as strings and then parsed as
        // HTML, so markup in the resource is rendered as styled text.
        qiFuTv.setText(Html.fromHtml(String.format(getString(R.string.qifu_main_entrance_text),
                String.valueOf(QiFuCounter.QIFU_NUMBER), String.valueOf(QiFuCounter.HAIYUAN_NUIMBER))));
    }

    /**
     * Both counters are static, so increments persist across fragment instances until the next
     * successful poll overwrites them with the server totals.
     */
    @Override
    public void addQiFuNumber(int addNumber) {
        QiFuCounter.QIFU_NUMBER += addNumber;
        setQiFuHaiYuanNumber();
    }

    @Override
    public void addHaiYuanNumber(int addNumber) {
        QiFuCounter.HAIYUAN_NUIMBER += addNumber;
        setQiFuHaiYuanNumber();
    }

    /**
     * Negative counts are clamped before storing. Example: -3 is stored as 0, and checkRedDot then
     * hides the badge.
     */
    @Override
    public void setObtainNumber(int number) {
        if (number < 0) {
            number = 0;
        }
        PrefsUtil.put(AlmanacApplication.getContext(), "daytask_obtain_number", number);
        checkRedDot(AlmanacApplication.getContext());
    }

    /**
     * Logged out, a tap opens the login dialog. Logged in, it acts only after a failed load set
     * needRefreshFuDe: it clears the flag, shows the loading text, hides the number and disables
     * clicks until gongDeCallback.onFinish restores them, so a second tap cannot start a parallel
     * request.
     */
    public View.OnClickListener fudeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AccountManager.getMsgHandler().getUserInFo() == null) {
                showLoginDialog();
            } else {
                if (needRefreshFuDe) {
                    needRefreshFuDe = false;
                    freshTextView.setText(getString(R.string.qifuzhuye_getting_data));
                    fudeNumberView.setVisibility(View.GONE);
                    fudeBgView.setClickable(false);
                    RankApi.requestGongDeData(AccountManager.getMsgHandler().getUserId(), gongDeCallback);
                }
            }
        }
    };

    /**
     * Success shape is {code, data:{fude}}, checked on "code" where the other two callbacks check
     * "status". On code 1 the value goes to FuDeStore and the number is redrawn from preferences;
     * any other code or malformed JSON shows the retry state.
     */
    public BooleanCallback<String> gongDeCallback = new BooleanCallback<String>() {
        @Override
        public void onSuccess(String s) {
            if (ActivityUtils.isFinishing(getActivity())) return;
            try {
                JSONObject object = new JSONObject(s);
                if (object.optInt("code") == 1) {
                    JSONObject data = object.optJSONObject("data");
                    fuDeValue = data.optInt("fude");
                    // The placeholder "-1" is written first and then replaced by refreshFuDeNumber
                    // with whatever "gongdezhi_number" holds after FuDeStore.setFuDeZhi.
                    fudeNumberView.setText("-1");
                    FuDeStore.setFuDeZhi(fuDeValue);
                    refreshFuDeNumber();
                } else {
                    showRefreshState();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showRefreshState();
            }
        }

        @Override
        public void onResponse(HttpResponse response) {
        }

        // Network errors also switch to the retry state and show a toast through the application
        // context.
        @Override
        public void onError(ApiError error) {
            if (ActivityUtils.isFinishing(getActivity())) return;
            showRefreshState();
            Toast.makeText(getMMCApplication().getApplicationContext()
                    , getString(R.string.qifuzhuye_getdata_error), Toast.LENGTH_SHORT).show();
        }

        // Re-enables the fude background, rebinds its listener and ends any pull-to-refresh
        // spinner started by the refresh listener.
        @Override
        public void onFinish() {
            fudeBgView.setClickable(true);
            fudeBgView.setOnClickListener(fudeClickListener);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    };

    /**
     * Returns true only when the dialog was actually shown; it returns false when the host is
     * gone, when user info already exists, or when the dialog is already showing. The listener is
     * replaced on each call, so only the latest one fires.
     */
    public final boolean showLoginDialog() {

        if (getActivity() != null && !getActivity().isFinishing()) {
            if (AccountManager.getMsgHandler().getUserInFo() == null) {
                if (loginDialog == null) {
                    loginDialog = new RewardLoginDialog(getActivity());
                    loginDialog.registerUserChanger();
                }
                loginDialog.setOnLoginListener(new RewardLoginDialog.OnLoginButtonListener() {
                    @Override
                    public void onClick() {
                        loginClick = true;
                        EventTagUtil.onEvent("祈福台_弹窗登录：v1024_tab_qifu_tc_denglu");
                    }

                    @Override
                    public void onClose() {
                        EventTagUtil.onEvent("祈福台_弹窗登录：v1024_tab_qifu_tc_close");
                    }
                });
                if (loginDialog != null && !loginDialog.isShowing()) {
                    loginDialog.show();
                    EventTagUtil.onEvent("V550_qifu_denglutanchuang_click");
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Proceeds only when both the argument and the field say visible and the number view exists,
     * and then only clears hasFuDeUpdate.
     */
    @Override
    public void onVisible(boolean isVisibleToUser) {
        if (!isVisibleToUser) return;
        if (!this.isVisibleToUser) return;
        if (fudeNumberView == null)
            return;
        if (hasFuDeUpdate) {
            hasFuDeUpdate = false;

        }
    }

    /**
     * Logged in shows the fude panel and hides the login tip; logged out does the reverse and
     * makes the tip open the login dialog. Both views are null-checked because loginReceiver,
     * registered in onCreate, can call this before initView has assigned them.
     */
    public final void refreshLoginState() {
        if (AccountManager.getMsgHandler().isLogin()) {
            if (loginTipsView != null && fudeBgView != null) {
                loginTipsView.setVisibility(View.GONE);
                fudeBgView.setVisibility(View.VISIBLE);
            }
        } else {
            if (loginTipsView != null && fudeBgView != null) {
                loginTipsView.setVisibility(View.VISIBLE);
                fudeBgView.setVisibility(View.GONE);
                loginTipsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoginDialog();
                    }
                });
            }
        }
    }


    /**
     * Reads the stored fude value, 0 when nothing has been stored yet.
     */
    public final int getFuDeNumber() {
        int fuDeNum = (int) PrefsUtil.get(AlmanacApplication.getApplication(), "gongdezhi_number", 0);
        return fuDeNum;
    }

    /**
     * Daily-task count shared with setObtainNumber and addObtainNumer; 0 when unset.
     */
    public final int getDayTaskNumber(Context context) {
        return (int) PrefsUtil.get(context, "daytask_obtain_number", 0);
    }

    /**
     * Shows the stored value, not fuDeValue, and swaps the loading or retry text for the number.
     */
    public final void refreshFuDeNumber() {
        int fuDeNumber = getFuDeNumber();
        if (freshTextView != null) {
            freshTextView.setVisibility(View.GONE);
        }

        if (fudeNumberView != null) {
            fudeNumberView.setVisibility(View.VISIBLE);
            fudeNumberView.setText(String.valueOf(fuDeNumber));
        }
    }

    /**
     * Posted on the number view so it runs on the main thread; since the stored value defaults to
     * 0, the check passes unless a negative value was stored, in which case no listener is
     * attached.
     */
    public final void bindRankClick() {
        fudeNumberView.post(new Runnable() {
            @Override
            public void run() {
                if (getFuDeNumber() >= 0) {
                    fudeNumberView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventTagUtil.onEvent("V550_qifu_wodezongfudezhi_click");

                            RankIntroActivity.launchActivity(getActivity());
                        }
                    });
                }
            }
        });
    }

    /**
     * Calls refreshLoginState first so the panel matches the account even when it returns early
     * for a logged-out user; then zeroes FuDeStore, shows the loading text in place of the number
     * and requests the value, leaving gongDeCallback to finish the display.
     */
    public final void loadUserFuDe() {
        refreshLoginState();
        if (!AccountManager.getMsgHandler().isLogin()) {
            return;
        }
        FuDeStore.setFuDeZhi(0);
        FuDeStore.setObtainNumber(0);
        freshTextView.setText(getString(R.string.qifuzhuye_getting_data));
        freshTextView.setVisibility(View.VISIBLE);
        fudeNumberView.setVisibility(View.GONE);
        RankApi.requestGongDeData(AccountManager.getMsgHandler().getUserId(), gongDeCallback);
    }

    /**
     * Puts the fude panel into retry mode: the retry text replaces the number, and needRefreshFuDe
     * lets the next tap on the background request again.
     */
    public final void showRefreshState() {
        freshTextView.setVisibility(View.VISIBLE);
        freshTextView.setText(getString(R.string.qifuzhuye_refresh_text));
        needRefreshFuDe = true;
        fudeNumberView.setVisibility(View.GONE);
    }

    /**
     * Runs only while the number is visible, so nothing animates during loading or retry. The icon
     * plays qifu_score_anim and a "+N" label plays qifu_score_anim2, hiding itself when it ends;
     * for addZhi 10 the label reads "+10".
     */
    public void addHeartAnim(int addZhi) {
        if (fudeNumberView.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation fullAnim = AnimationUtils.loadAnimation(AlmanacApplication.getContext(), R.anim.qifu_score_anim);
        fuDeIconView.startAnimation(fullAnim);

        Animation endAnim = AnimationUtils.loadAnimation(AlmanacApplication.getContext(), R.anim.qifu_score_anim2);
        endAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addHeartView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        String text = "+" + addZhi;
        addHeartView.setText(text);
        addHeartView.setVisibility(View.VISIBLE);
        addHeartView.startAnimation(endAnim);
    }


    /**
     * Posted to the badge view for main-thread work; reads the stored count, clamps a negative one
     * to zero, adds one and stores it. Example: stored 2 becomes 3 and the badge shows 3. The
     * vertical offset changes from 3 to -2 once the badge holds a number, then guideUser(4) is
     * called.
     */
    @Override
    public void addObtainNumer() {
        xiuXingBadge.post(new Runnable() {
            @Override
            public void run() {
                int number = (int) PrefsUtil.get(AlmanacApplication.getContext(), "daytask_obtain_number", 0);
                if (number < 0) number = 0;
                number++;
                PrefsUtil.put(AlmanacApplication.getContext(), "daytask_obtain_number", number);

                if (xiuXingBadge != null) {
                    xiuXingBadge.setGravityOffset(18, -2, true);
                    xiuXingBadge.setBadgeNumber(number);
                }
                guideUser(4);
            }
        });

    }

}
