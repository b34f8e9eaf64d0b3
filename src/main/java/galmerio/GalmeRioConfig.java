/*
 * Holds the settings and host callbacks for the module in one lazily created shared instance: app
 * ids, channel code, feature switches and the listener interfaces the host app provides. Module
 * screens read these values through getInstance(), so the host must set the handler and ids before
 * opening a screen; GongYiWishActivity, for example, calls getMdClickHandler().openUrl with no
 * null check. Entry points either start MDMainActivity in a new task or build an MDMainFragment
 * that carries the same "data" value as an argument. Some setters return the instance so calls can
 * be chained, while the others return void and end a chain.
 */
package galmerio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.config4.ApiConfig;
import app.lamp2.LampApi;

import com.talvavan.pay.model.PayParams;

import galmerio.fragment.MDMainFragment;
import galmerio.model.ConsecrateData;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

public class GalmeRioConfig {
    /**
     * Public and also replaceable through setInstance, so getInstance only creates an object when
     * this is null.
     */
    public static GalmeRioConfig instance;
    public String appid;
    public String appidV3;
    public String payid;
    public MdClickHandler mdClickHandler;
    public OnBackListener onBackHandler;
    public OnPaySuccessListener onPaySuccess;
    public String channelCode;
    /**
     * Kept as a string, not a boolean, and starts as "0".
     */
    public String nofilter = "0";
    public boolean showOnlineLamp = true;
    public boolean showQiFuTai = false;
    public boolean huawei = false;
    public boolean openVipFunc = true;
    public boolean visiblePrice = true;
    public boolean needShowCouponView = true;
    public String couponAppId = "4";

    public interface MdClickHandler {
        void pay(Activity activity, PayParams payParams, OnGmOrderCreateListener listener);

        void paySuccess(Context context);

        void openModule(Context context, String moduleName, String data);

        void openUrl(Context context, String url);

        void clickNewGongFeng(Context context, ConsecrateData consecrateData);

        void goToVip(Context context, String str);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. setInstance is not
     * synchronized and simply overwrites the field.
     */
    public static synchronized GalmeRioConfig getInstance() {
        if (instance == null) {
            instance = new GalmeRioConfig();
        }
        return instance;
    }

    /**
     * Passing null makes the next getInstance call build a fresh default instance, which drops
     * every earlier setting.
     */
    public static void setInstance(GalmeRioConfig galmeRioConfig) {
        instance = galmeRioConfig;
    }

    /**
     * Returns null until setMdClickHandler has been called. Callers in this module dereference the
     * result directly.
     */
    public MdClickHandler getMdClickHandler() {
        return this.mdClickHandler;
    }

    public GalmeRioConfig setOnPaySuccess(OnPaySuccessListener onPaySuccessListener) {
        this.onPaySuccess = onPaySuccessListener;
        return this;
    }

    public OnPaySuccessListener getOnPaySuccess() {
        return this.onPaySuccess;
    }

    public GalmeRioConfig setOnBackHandler(OnBackListener onBackListener) {
        this.onBackHandler = onBackListener;
        return this;
    }

    public OnBackListener getOnBackHandler() {
        return this.onBackHandler;
    }

    /**
     * Only true has an effect: it switches ApiConfig to its test URL. Passing false leaves the
     * current URL unchanged, so this method cannot switch back.
     */
    public GalmeRioConfig setIsTest(boolean isTest) {
        if (isTest) {
            ApiConfig.setTestUrl();
        }
        return this;
    }

    public GalmeRioConfig setNofilter(String nofilter) {
        this.nofilter = nofilter;
        return this;
    }

    public String getNofilter() {
        return this.nofilter;
    }

    public GalmeRioConfig setShowOnlineLamp(boolean showOnlineLamp) {
        this.showOnlineLamp = showOnlineLamp;
        return this;
    }

    public boolean isShowOnlineLamp() {
        return this.showOnlineLamp;
    }

    public GalmeRioConfig setShowQiFuTai(boolean showQiFuTai) {
        this.showQiFuTai = showQiFuTai;
        return this;
    }

    public boolean isShowQiFuTai() {
        return this.showQiFuTai;
    }

    public GalmeRioConfig setHuawei(boolean huawei) {
        this.huawei = huawei;
        return this;
    }

    public boolean isHuawei() {
        return this.huawei;
    }

    public GalmeRioConfig setOpenVipFunc(boolean z) {
        this.openVipFunc = z;
        return this;
    }

    public boolean isOpenVipFunc() {
        return this.openVipFunc;
    }

    public boolean isVisiblePrice() {
        return this.visiblePrice;
    }

    public void setVisiblePrice(boolean z) {
        this.visiblePrice = z;
    }

    public void goToGalmeRio(Context context, String str) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as the application start this
        // screen.
        Intent intent = new Intent(context, MDMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", str);
        context.startActivity(intent);
    }

    /**
     * Works like the two-argument form and also adds the tab index under the "tabPosition" extra.
     */
    public void goToGalmeRio(Context context, String str, int i) {
        Intent intent = new Intent(context, MDMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", str);
        intent.putExtra("tabPosition", i);
        context.startActivity(intent);
    }

    /**
     * Returns the embeddable form of the main screen. data goes under the same "data" key the
     * activity extra uses, and hideBackBtn is stored under "isHideBackBtn".
     */
    public Fragment getMdMainFragment(String data, boolean hideBackBtn) {
        MDMainFragment mDMainFragment = new MDMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putBoolean("isHideBackBtn", hideBackBtn);
        mDMainFragment.setArguments(bundle);
        return mDMainFragment;
    }

    public void setMdClickHandler(MdClickHandler mdClickHandler) {
        this.mdClickHandler = mdClickHandler;
    }

    public String getAppid() {
        return this.appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAppidV3() {
        return this.appidV3;
    }

    public void setAppidV3(String appidV3) {
        this.appidV3 = appidV3;
    }

    public String getPayid() {
        return this.payid;
    }

    public void setPayid(String str) {
        this.payid = str;
    }

    /**
     * The request is sent with a callback whose success handler is empty, so the result is never
     * read and callers cannot observe it.
     */
    public void syncOrder(Context context) {
        LampApi.syncOrder(context, new SyncOrderCallback());
    }

    public boolean isNeedShowCouponView() {
        return this.needShowCouponView;
    }

    public void setNeedShowCouponView(boolean z) {
        this.needShowCouponView = z;
    }

    public String getCouponAppId() {
        return this.couponAppId;
    }

    public void setCouponAppId(String str) {
        this.couponAppId = str;
    }

    public interface OnPaySuccessListener {
        void onSuccess(Activity activity);
    }

    public interface OnBackListener {
        void onBack(Activity activity);
    }

    // The sync result is not used.
    static class SyncOrderCallback extends StringCallback {
        SyncOrderCallback() {
        }

        @Override
        public void onSuccess(ApiResult<String> apiResult) {
        }
    }

    public interface OnGmOrderCreateListener {
        void onGmOrderCreate(String str);
    }
}
