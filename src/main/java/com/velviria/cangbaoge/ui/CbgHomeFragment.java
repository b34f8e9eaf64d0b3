/*
 * Home screen fragment of the treasure shop, wired through the fragment lifecycle. onAttach
 * captures context and activity, and onCreate logs an event and calls requestHomeData, which asks
 * AlbumUtils for goods types and base goods and registers the login receiver. onViewCreated builds
 * the views, coupon and VIP ad, then checks whether login data needs syncing. When AlbumUtils
 * reports completion, refreshGoodsTypes fills the category grid from ShengPinDatabase and
 * loadGoodsByType animates the goods list out, pads it to rows of three and animates it back in.
 * onDestroy cancels OkGo requests tagged with this fragment, unregisters the receiver and releases
 * the database.
 */
package com.velviria.cangbaoge.ui;

import com.velviria.cangbaoge.util.AddressNavigator;
import com.velviria.cangbaoge.util.CbgAnalytics;
import com.velviria.cangbaoge.util.AlbumUtils;
import com.velviria.cangbaoge.util.BroadcastRegistrar;
import com.velviria.cangbaoge.util.ChannelUtils;
import analytics.Analytics;
import com.velviria.cangbaoge.util.ListUtils;
import com.velviria.cangbaoge.util.ShopApi;
import userinfo.UserInfoManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimationListenerAdapter;

import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.http.CouponCallback;
import com.talvavan.pay.http.HttpHeaderFactory;
import com.talvavan.pay.model.CouponModel;
import com.lzy.okgo.OkGo;
import net.melsatia.StringCallback;
import net.garberix.ApiResult;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.adapter.GoodsTypeRvAdapter;
import com.velviria.cangbaoge.adapter.ShengPinBuyRVAdapter;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;
import com.velviria.cangbaoge.view.CouponItemView;
import com.velviria.cangbaoge.view.SpacesItemDecoration;

import pay.BraraTraLauncher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.permission.ActivityHelper;

import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.util.ViewFinder;
import oms.mmc.widget.CommonDialog;

import org.json.JSONException;
import org.json.JSONObject;

import treasure.data.BaseData;
import treasure.data.BaseDataConverter;

import com.velviria.cangbaoge.listener.ShengPinDataListener;

import data.store.ShengPinDatabase;



/**
 * 主页
 */
public class CbgHomeFragment extends BaseMMCFragment implements View.OnClickListener, ShengPinDataListener, AlbumUtils.OnDataLoadFinishListener {


    /**
     * Argument key; when the arguments bundle holds true under it, initView hides the back button.
     */
    public static final String IS_HIDE_BACK_BTN = "isHideBackBtn";

    /**
     * Static, so shared by every instance: loadCoupon fills it with the coupon name, plus the
     * after-price text when present, and every path that hides the coupon view resets it to "".
     */
    public static String prizeTitle;
    /**
     * Set by loadCoupon to 0, 1 or 2 depending on which of three exact module codes the shown
     * coupon has; any other matching code leaves the previous value.
     */
    public static int index;
    /**
     * Coupon currently shown in the coupon view, set back to null whenever that view is hidden.
     */
    public static CouponModel couponModel;
    public TextView topRightText;
    public TextView topTitleText;
    public IntroductionsDialog introDialog;
    public RecyclerView goodsRv;
    public LinearLayoutManager linearLayoutManager;
    public RecyclerView goodsTypeRv;
    public GoodsTypeRvAdapter goodsTypeAdapter;
    public ShengPinBuyRVAdapter goodsBuyAdapter;
    /**
     * activity and context are set in onAttach and filled again in onViewCreated if still null;
     * most callbacks below use these fields rather than getActivity().
     */
    public Activity activity;
    public Context context;
    /**
     * Created in requestHomeData; onDestroy unregisters it only when it is non-null.
     */
    public LoginBroadCast loginReceiver;
    public View rootView;

    public ActivityHelper permissionHelper = new ActivityHelper();

    /*
     * 动画
     */
    public AnimationSet bottomOutAnim = null;
    /**
     * Both sets are loaded in initView; loadGoodsByType plays the out animation and then the in
     * animation, so it relies on initView having run first.
     */
    public AnimationSet bottomInAnim = null;

    /*
     * 基本商品的类型
     */
    public int baseGoodsType = 0;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.cbg_fragment_home,parent,false);
    }

    /**
     * 初始化view
     */
    public void initView(View view) {

        ImageView back_btn = (ImageView) ViewFinder.findView(view, R.id.cbg_back_btn);
        back_btn.setOnClickListener(this);
        // 默认情况下是显示返回按钮的，但某些跳转的时候是不需要显示返回按钮的
        Bundle bundle = getArguments();
        // Without arguments the back button keeps the visibility given by the layout.
        if (bundle != null) {
            boolean isHideBackBtn = bundle.getBoolean(IS_HIDE_BACK_BTN);
            if (isHideBackBtn) {
                back_btn.setVisibility(View.GONE);
            } else {
                back_btn.setVisibility(View.VISIBLE);
            }
        }

        goodsTypeRv = (RecyclerView) ViewFinder.findView(view, R.id.cbg_goods_type_rv);
        goodsRv = (RecyclerView) ViewFinder.findView(view, R.id.cbg_goods_base_rv);

        // The adapter is created here but attached to goodsRv only once loadGoodsByType has goods
        // to show.
        goodsBuyAdapter = new ShengPinBuyRVAdapter(activity);
        goodsRv.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        goodsRv.setLayoutManager(linearLayoutManager);

        topRightText = (TextView) ViewFinder.findView(view, R.id.cbg_top_right);
        topTitleText = (TextView) ViewFinder.findView(view, R.id.cbg_top_title);
        topTitleText.setText(R.string.cbg_main_top_title_new);
        topRightText.setOnClickListener(this);
        topRightText.setText(R.string.cbg_main_my_treasure);

        //设置分类商品网格布局，每行3个
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        goodsTypeRv.setLayoutManager(gridLayoutManager);


        //分类商品，间距设置
        int spacingPixels = getResources().getDimensionPixelSize(R.dimen.cbg_main_rv_itemspace);
        goodsTypeRv.addItemDecoration(new SpacesItemDecoration(spacingPixels));
        goodsTypeRv.setItemAnimator(new DefaultItemAnimator());

        bottomInAnim = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.cbg_bottom_in);
        bottomOutAnim = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.cbg_bottom_out);


        rootView = view;

        // Called after rootView is assigned, because the coupon callback looks up the coupon view
        // through rootView.
        loadCoupon();
        final RelativeLayout vipAd = view.findViewById(R.id.vip_ad);
        // VIP users, or users for whom hiding is set, never see the ad; otherwise both click
        // handlers open the VIP page, differing only in the second argument, "" versus "1".
        if(UserInfoManager.getInstance(getActivity()).isVip() || UserInfoManager.getInstance(getActivity()).isHideVip()){
            vipAd.setVisibility(View.GONE);
        }else {
            Analytics.onEvent(getActivity(),"V10.0.0_vip_bottom","显示：祈福开运全场7折");
            vipAd.setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_ask).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.onEvent(getActivity(),"V10.0.0_vip_bottom","点击问号：祈福开运全场7折");
                    UserInfoManager.getInstance(getActivity()).getIxroDorGeClick().gotoVip(getActivity(), "");
                }
            });
            view.findViewById(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.onEvent(getContext(),"藏宝阁_底部VIP：v1024_cbg_vip");
                    Analytics.onEvent(getActivity(),"V10.0.0_vip_bottom","点击加入会员：祈福开运全场7折");
                    UserInfoManager.getInstance(getActivity()).getIxroDorGeClick().gotoVip(getActivity(), "1");
                }
            });

            // For a GM user setHide clears the coupon state and hides both the coupon view and the
            // VIP ad just made visible.
            if(UserInfoManager.getInstance(getActivity().getApplicationContext()).isGm()){
                setHide();
            }
        }
    }

    /**
     * 同步用户生的藏宝阁宝物
     */
    public void syncUserData() {
        String token = ChannelUtils.getAccessToken(context);

        // An empty access token means no logged-in account, so there is nothing to sync.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        ShopApi.getInstance(context).asyncData(new StringCallback() {
            @Override
            public void onError(ApiResult<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(ApiResult<String> response) {

                // Skips the result when the activity is finishing, so no toast appears after the
                // screen closes.
                if (oms.mmc.util.AlbumUtils.isFinishing(activity)) {
                    return;
                }
                BaseData data = BaseDataConverter.convert(response.body());

                if (data.isSuccess()) {
                    try {
                        JSONObject object = new JSONObject(data.getContent());
                        // optInt returns 0 for a missing key, so a response without
                        // sync_items_num, or with 0, stays silent.
                        if (object.optInt("sync_items_num") > 0) {
                            Toast.makeText(getMMCApplication(), R.string.cbg_asyc_success, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 检测是否是刚刚登陆，如果是，我们就同步手机端&线上数据
     */
    public final void checkSyncStatus() {
        // Only runs while UserInfoManager reports that a login check is needed.
        if (!UserInfoManager.getInstance(getMMCApplication()).getIsNeedLoginCheck()) {
            return;
        }

        ShopApi.getInstance(getMMCApplication()).checkDataIsAsync(new StringCallback() {
            @Override
            public void onError(ApiResult<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(ApiResult<String> response) {
                if (oms.mmc.util.AlbumUtils.isFinishing(activity)) {
                    return;
                }
                BaseData data = BaseDataConverter.convert(response.body());

                // Branch by token: an empty token with result "yes" shows a dialog offering login;
                // a non-empty token with "yes" syncs directly; any other result does nothing, and
                // optString gives "" for a missing key, which never equals "yes".
                if (data.isSuccess()) {
                    String token = ChannelUtils.getAccessToken(context);
                    try {
                        String result = null;
                        JSONObject jsonObject = new JSONObject(data.getContent());
                        result = jsonObject.optString("result");

                        // 未登录时提示用户登录以同步云端数据
                        if (token.equals("")) {
                            if (result.equals("yes")) {

                                // Outside touches cannot close this dialog; only its two buttons
                                // dismiss it, and the login button also opens the login flow.
                                final CommonDialog dialog = new CommonDialog(activity);
                                dialog.setContentView(R.layout.cbg_syncs_userdata_dialog);
                                dialog.setCanceledOnTouchOutside(false);

                                Button login = (Button) dialog.findViewById(R.id.cbg_login_ok);
                                login.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        UserInfoManager.getInstance(context).getIxroDorGeClick().gotoLogin(activity);

                                    }
                                });
                                Button cancel = (Button) dialog.findViewById(R.id.cbg_login_cancel);
                                cancel.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            if (result.equals("yes")) {
                                syncUserData();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Finishes the host activity whenever it receives a broadcast.
     */
    public class TurnToQiFuTaiBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            activity.finish();
        }
    }

    /**
     * Registered in requestHomeData; on a login broadcast it refreshes purchased goods for
     * baseGoodsType, logs the login and syncs user data.
     */
    public class LoginBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            AlbumUtils.getInstance().getUserHasBuyGoods(activity, baseGoodsType, false);

            CbgAnalytics.onLoginEvent(CbgHomeFragment.this.context,"登录成功");
            syncUserData();

        }
    }

    /**
     * The listener is set before the requests so that their completion reaches onDataLoadFinish
     * and rebuilds the type grid.
     */
    public void requestHomeData() {
        AlbumUtils postFactory = AlbumUtils.getInstance();
        postFactory.setOnDataLoadFinshListener(this);
        postFactory.requestGoodsType(activity);

        Bundle bundle = getArguments();
        if (bundle != null) {
            baseGoodsType = bundle.getInt("ext_data_8", 0);
        }
        postFactory.requestBaseGoodsByType(activity, baseGoodsType);
        loginReceiver = new LoginBroadCast();
        // Registered with the attached context; onDestroy unregisters it through the same context.
        BroadcastRegistrar.registIxroDorGeChange(context, loginReceiver);
    }

    /**
     * Builds the dialog once and caches it, so later calls only show it again if it is hidden and
     * their pager value is ignored.
     */
    public void showIntroDialog(Activity activity, int pager) {
        if (introDialog == null) {
            introDialog = new IntroductionsDialog(activity, pager, true);
            // 获取Dialog显示布局的WindowManager
            Display mDisplay = activity.getWindowManager().getDefaultDisplay();
            Window dialogWindow = introDialog.getWindow();
            // Returning here leaves introDialog set, so a later call skips the setup and shows it
            // directly.
            if (dialogWindow == null) {
                return;
            }
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = mDisplay.getWidth(); // 宽度设置为屏幕宽度
            introDialog.getWindow().setAttributes(lp);
            introDialog.setCancelable(false);
            introDialog.setCanceledOnTouchOutside(false);
        }

        if (introDialog != null && !introDialog.isShowing()) {
            introDialog.show();
        }

    }


    /**
     * A result carrying ext_flag true clears the static coupon state, hides the coupon view and
     * rebuilds the type grid and goods list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            boolean flag = data.getBooleanExtra("ext_flag", false);

            if (flag == true) {
                couponModel = null;
                prizeTitle = "";
                rootView.findViewById(R.id.couponView).setVisibility(View.GONE);
                reloadGoodsList();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // activity stays null when the context is not an Activity; onViewCreated then falls back
        // to getActivity().
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

    }

    /**
     * Not a lifecycle override and not called in this class; it shows the intro dialog on page 0
     * only on first install.
     */
    public void onAttachedToWindow() {


        if (ChannelUtils.isFirstInstall(context)) {
            showIntroDialog(activity, 0);
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.cbg_back_btn) {
            activity.onBackPressed();
        } else if (id == R.id.cbg_top_right) {
            Analytics.onEvent(getContext(),"藏宝阁_我的：v1024_cbg_my");
            AddressNavigator.goToMyGoods(context);
            CbgAnalytics.onMyGoodsEvent(context);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        // context comes from onAttach, which runs before onCreate.
        CbgAnalytics.onMainActivtyEvent(context);
        requestHomeData();
    }

    @Override
    public void onDataLoadFinish() {

        // 重新装载分类信息
        refreshGoodsTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //取消当前的网络请求，防止Activity已经finish了，仍然回调更新UI导致出错。
        OkGo.getInstance().cancelTag(this);

        // loginReceiver is only created in requestHomeData, so this null check covers the case
        // where that never ran.
        if (loginReceiver != null)
            context.unregisterReceiver(loginReceiver);

        // 释放数据库资源
        ShengPinDatabase.getInstance(getActivity()).release();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so ActivityHelper can match them to its own requests.
        permissionHelper.dealResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onShengPinDataChanged() {
        reloadGoodsList();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fallbacks for when onAttach did not set the fields; initView and later callbacks need
        // both.
        if (activity == null) {
            activity = getActivity();
        }
        if (context==null){
            context = getContext();
        }
        // initView runs first because it assigns rootView and the views the sync dialog and coupon
        // callbacks rely on.
        initView(view);
        checkSyncStatus();
    }

    /**
     * Copies each stored type with its id set to its index and only the first selected, then sets
     * a new adapter, so every refresh resets the selection and loads the first type's goods; for
     * example, stored types [A, B, C] get ids 0, 1, 2 and the list shows A's goods.
     */
    public void refreshGoodsTypes() {
        final List<ShengPinType> types = new ArrayList<>();

        List<ShengPinType> ssss = ShengPinDatabase.getInstance(context).findAllGoodTypenfo();
        for (int i = 0; i < ssss.size(); i++) {

            ShengPinType ss = new ShengPinType();
            ss.setGoodsType(ssss.get(i).getGoodsType());
            ss.setGoodsTypeName(ssss.get(i).getGoodsTypeName());
            ss.setId(i);
            if (i == 0) {
                ss.setSelected(true);
            } else {
                ss.setSelected(false);
            }
            types.add(ss);
        }

        goodsTypeAdapter = new GoodsTypeRvAdapter(getActivity(), types);

        goodsTypeRv.setAdapter(goodsTypeAdapter);

        //定义分类商品的监听器
        goodsTypeAdapter.setOnItemClickListener(new GoodsTypeRvAdapter.TypeClickListener<ShengPinType>() {
            @Override
            public void onItemClick(View v, int position, ShengPinType data) {
                Analytics.onEvent(getContext(),"藏宝阁分类选择：v1024_cbg_tab",data.getGoodsTypeName());
                // Compares id with the clicked position, which works because ids were set to list
                // indices above.
                for (ShengPinType dd : types) {
                    if (dd.id != position) {
                        dd.isSelected = false;
                    } else {
                        dd.isSelected = true;
                    }
                }
                loadGoodsByType(data.getGoodsType());
                CbgAnalytics.onClickTopType(context, data.getGoodsTypeName());
            }
        });

        // When the database has no types, no goods are loaded and the list keeps its previous
        // content.
        if (types.size() > 0) {
            loadGoodsByType(types.get(0).getGoodsType());
        }

        // Set again on every refresh; only a card click opens the detail page, while image and
        // bottom-text clicks only log events.
        goodsBuyAdapter.setItemClickListener(new ShengPinBuyRVAdapter.ItemClickListener() {

            @Override
            public void onBottomTvClick(ShengPinBaseInfo data) {
                Analytics.onEvent(getContext(),"藏宝阁_底部恭请_点击：cbg_bottom_tv_click",data.getGoods_name());
            }

            @Override
            public void onImgClick(ShengPinBaseInfo data) {
                Analytics.onEvent(getContext(),"藏宝阁_图_点击：cbg_img_click",data.getGoods_name());
            }

            @Override
            public void onItemClick(ShengPinBaseInfo data) {
                Analytics.onEvent(getContext(), "藏宝阁_卡_点击：v1024_cbg_card_click",data.getGoods_name());
                AddressNavigator.goToShengPinDetail(activity, data);
            }
        });
    }

    /**
     * Goods are read from the database immediately; the list is replaced only when the out
     * animation ends, and the in animation then plays.
     */
    public void loadGoodsByType(final String type) {
        final List<ShengPinBaseInfo> goods = ShengPinDatabase.getInstance(context).findShengPinByType(type);
        bottomInAnim.setAnimationListener(new AnimationListenerAdapter() {

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
            }
        });
        bottomOutAnim.setAnimationListener(new AnimationListenerAdapter() {

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);

                // With no goods the callback returns before swapping the adapter or starting the
                // in animation.
                if (null == goods || goods.size() == 0) {
                    return;
                }

                // 补齐为3的整数倍，每行显示3个
                if (goods.size() % 3 == 1) {
                    ShengPinBaseInfo sp = new ShengPinBaseInfo();
                    goods.add(sp);
                    goods.add(sp);
                } else if (goods.size() % 3 == 2) {
                    ShengPinBaseInfo sp = new ShengPinBaseInfo();
                    goods.add(sp);
                }


                if (!goods.isEmpty()) {

                    // The list cannot be empty here; the nested result becomes the adapter data
                    // and the adapter is attached to goodsRv again.
                    List<List<ShengPinBaseInfo>> g = ListUtils.changeListThreeItemPerItemList(goods);

                    goodsBuyAdapter.setShengPinListData(g);
                    goodsRv.setAdapter(goodsBuyAdapter);
                }
                goodsRv.startAnimation(bottomInAnim);
            }
        });
        goodsRv.startAnimation(bottomOutAnim);
    }

    /**
     * Reloading only rebuilds the types, which reselects the first type and reloads its goods.
     */
    public void reloadGoodsList() {
        // 重新装载分类信息
        refreshGoodsTypes();
    }

    /**
     * Uses rootView, so it must not run before initView.
     */
    public void setHide() {
        couponModel = null;
        prizeTitle = "";
        rootView.findViewById(R.id.couponView).setVisibility(View.GONE);
        rootView.findViewById(R.id.vip_ad).setVisibility(View.GONE);
    }


    /**
     * 加载优惠券
     */
    public final void loadCoupon() {
        // Without a user id no request is made and the coupon view keeps its layout visibility.
        String talvavanUserId = UserInfoManager.getInstance(getActivity()).getLingjiUserId();
        if (TextUtils.isEmpty(talvavanUserId)) {
            return;
        }

        Type type = new TypeToken<List<CouponModel>>() {
        }.getType();
        HttpHeaderFactory.<List<CouponModel>>getCouponReq(getActivity(), "", talvavanUserId, "4", "", "", "").execute(new CouponCallback<List<CouponModel>>(type) {
            @Override
            public void onError(ApiResult<List<CouponModel>> response) {

            }

            @Override
            public void onSuccess(ApiResult<List<CouponModel>> response) {
                // Ignores the response once the activity is finishing.
                if (BraraTraLauncher.isFinishing(getActivity())) {
                    return;
                }
                CouponItemView couponItemView = rootView.findViewById(R.id.couponView);
                // An empty coupon list hides the view and clears the static state.
                if (response.body().size() == 0) {
                    couponModel = null;
                    prizeTitle = "";
                    couponItemView.setVisibility(View.GONE);
                }
                // Walks the coupons in order: the first whose first module code contains "0714" is
                // shown and the method returns; each earlier non-match hides the view and clears
                // the state, so with no match the view ends hidden.
                for (int i = 0; i < response.body().size(); i++) {
                    try {
                        // A coupon with no module scopes or a null field throws here; the catch
                        // hides the view and moves on to the next coupon.
                        if (response.body().get(i).getModuleScopes().get(0).getModuleCode().contains("0714")) {

                            couponModel = response.body().get(i);
                            couponItemView.setVisibility(View.VISIBLE);
                            couponItemView.setData(getActivity(), response.body().get(i), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clicking the coupon asks AlbumUtils for base goods of type
                                    // 23.
                                    AlbumUtils.getInstance().requestBaseGoodsByType(activity, 23);
                                    Analytics.onEvent(getActivity(),"V999_kaiyungedingbu_click", "V999_开运阁外部顶部优惠券_点击");
                                }
                            });

                            if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714001")) {
                                index = 0;
                            } else if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714002")) {
                                index = 1;
                            } else if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714003")) {
                                index = 2;
                            }

                            // Example: name "X" with after price "9.9" gives "X，券后9.9元"; an empty
                            // after price leaves just the name.
                            if (TextUtils.isEmpty(response.body().get(i).getExtend().getAfterPrice())) {
                                prizeTitle = response.body().get(i).getName();
                            } else {
                                prizeTitle = response.body().get(i).getName() + "，券后" + response.body().get(i).getExtend().getAfterPrice() + "元";
                            }


                            return;
                        } else {
                            couponModel = null;
                            prizeTitle = "";
                            couponItemView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        couponModel = null;
                        prizeTitle = "";
                        couponItemView.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Returns null when initView has not run yet for that fragment.
     */
    public static View getRootView(CbgHomeFragment fragment) {
        return fragment.rootView;
    }
}
