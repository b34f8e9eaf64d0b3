/*
 * Exposes this app module's services to other modules through one provider, found by its router
 * path rather than by class. Callers get ad views, the activity classes for the today, daily-list
 * and splash screens, unlock and payment checks, scheme routing, a WeChat mini-program launch and
 * the privacy page. Both ad view methods build a view, start loading at once and return it before
 * any ad arrives. The view's callbacks report loading, show and click events to EventTracker under
 * the caller's tags. Unlock state and payment are handed to the shared pay manager and pay
 * launcher; this class keeps no state of its own.
 */
package oms.mmc.app.almanac_inland;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.almanac.utils.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import almanac.appext.EventTracker;

import app.almanac.ad.AlmanacAdCodes;
import app.ad.source.AdvertTrackingCallback;
import app.ad.nativeview.NativeBinderAd;
import app.ad.nativeview.NativeRenderListener;
import ad.callback.AdCallback;
import almanac.pay.PayLauncher;
import app.scheme.SchemeRouter;
import app.navigation.AppLauncher;
import app.service.AppServiceProvider;

import oms.mmc.app.almanac_inland.version.ui.DailyListActivity;
import oms.mmc.app.almanac_inland.version.ui.TodayVoiceActivity;
import oms.mmc.pangle.widget.PangleBannerView;
import oms.mmc.pangle.widget.PangleFeedView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The router registers this class under the path, so a caller that asks the router for the
 * provider at this path receives an instance of it.
 */
@Route(path = "/cn/app/service/main")
public class AlmanacServiceImpl implements AppServiceProvider {

    /**
     * Nothing is set up here, so the other methods need no earlier call.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * The ad object must be a NativeBinderAd, or the cast throws ClassCastException. Each callback
     * calls super first, so the base tracking still runs, and then logs its tag only when the tag
     * is non-empty. A null or "" tag just skips that one event.
     */
    @Override
    public View getUmengFeedAdView(final Context context, Object bannerAdStatus, final String loadingTag, final String showTag, final String clickTag) {
        PangleFeedView waterAdView = new PangleFeedView(context);
        final NativeBinderAd binderAd = (NativeBinderAd) bannerAdStatus;
        // The null second argument means no extra render listener is chained behind the tracking
        // callback.
        waterAdView.loadAdWithLayout(binderAd, new AdvertTrackingCallback(binderAd, null) {
            @Override
            public void onLoading() {
                super.onLoading();
                if (!TextUtils.isEmpty(loadingTag)) {
                    EventTracker.onEvent(context, loadingTag);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                if (!TextUtils.isEmpty(showTag)) {
                    EventTracker.onEvent(context, showTag);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (!TextUtils.isEmpty(clickTag)) {
                    EventTracker.onEvent(context, clickTag);
                }
            }

        });
        return waterAdView;
    }

    @Override
    public Class<? extends Activity> getTodayClass() {

        return TodayVoiceActivity.class;
    }

    @Override
    public Class<?> getTodayInfoClass() {
        return DailyListActivity.class;
    }

    @Override
    public Class<?> getSplashClass() {
        return SplashCopyActivity.class;
    }

    /**
     * The banner slot code always comes from AlmanacAdCodes and not from the arguments. Tags are
     * logged only when non-empty, as in the feed view. Dismiss and load-failure are passed to
     * adCallback only when it is non-null.
     */
    @Override
    public View getBannerAdView(Context context, String loadingTag, String showTag, String clickTag, String platform, String route, final AdCallback adCallback) {
        // These final copies let the anonymous listener below capture the arguments.
        final Context mContext = context;
        final String mLoadingTag = loadingTag;
        final String mShowTag = showTag;
        final String mClickTag = clickTag;

        PangleBannerView pangleBannerView = new PangleBannerView(context);

        pangleBannerView.loadAd(AlmanacAdCodes.INSTANCE.getBannerCode(), new NativeRenderListener(null) {

            @Override
            public void onLoading() {
                if (!TextUtils.isEmpty(mLoadingTag)) {
                    EventTracker.onEvent(mContext, mLoadingTag);
                }
            }

            @Override
            public void onAdShow() {
                if (!TextUtils.isEmpty(mShowTag)) {
                    EventTracker.onEvent(mContext, mShowTag);
                }

            }

            @Override
            public void onAdDismiss() {
                if (adCallback != null) {
                    adCallback.onAdClose();
                }
            }

            @Override
            public void onAdClicked() {
                if (!TextUtils.isEmpty(mClickTag)) {
                    EventTracker.onEvent(mContext, mClickTag);
                }

            }

            // The error code and message are not forwarded, so the callback learns only that
            // loading failed.
            @Override
            public void onLoadError(String code, @NotNull String message) {
                if (adCallback != null) {
                    adCallback.onAdLoadFalse();

                }
            }
        });
        return pangleBannerView;
    }

    @Override
    public String getPayManagerGalmeRioPoint() {
        // Returns a fixed string of four comma-separated identifiers, which callers have to split
        // on commas.
        return "100490001,100490002,100490003,100490004";
    }

    /**
     * The context is ignored; the answer comes only from the ServicePayManager singleton.
     */
    @Override
    public boolean isUnlockAd(Context context) {
        return ServicePayManager.INSTANCE.isAdUnlock();
    }

    /**
     * The code is ignored, so every skin code gets the same answer.
     */
    @Override
    public boolean isUnlockCompassSkin(Context context, String code) {
        return ServicePayManager.INSTANCE.isLuoPanUnlock();
    }

    @Override
    public void openSchemeUI(Context context, Uri uri) {
        SchemeRouter.INSTANCE.parseUri(context,uri);
    }

    @Override
    public boolean isRunInBackground() {
        return SplashLifecycleCallbacks.Companion.isRunInBackground();
    }

    /**
     * Any params that is not a PayParams, null included, is ignored without error.
     */
    @Override
    public void goPay(Activity activity, Object params) {
        if (params instanceof PayParams) {
            PayLauncher.goToPay(activity, (PayParams) params);
        }
    }

    /**
     * Both objects are cast without checks, and a wrong type throws ClassCastException. Unlike
     * getUmengFeedAdView, the caller's listener is chained into the tracking callback, so it
     * receives the ad events.
     */
    @Override
    public View getPangleFeedViewAndWithLayout(Context context, Object ad, Object adListener) {
        final PangleFeedView waterAdView = new PangleFeedView(context);
        final NativeBinderAd binderAd1 = (NativeBinderAd) ad;
        final NativeRenderListener binderAd = (NativeRenderListener) adListener;
        waterAdView.loadAdWithLayout(binderAd1, new AdvertTrackingCallback(binderAd1, binderAd));
        return waterAdView;
    }

    /**
     * A new API instance is made from appId on each call. The path is set only when non-empty, so
     * otherwise the mini program opens at its default page. The request always targets the release
     * build.
     */
    @Override
    public void openWeChatSimpleApp(Context context, String appId, String userName, @Nullable String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);

    }

    @Override
    public void openWebPrivacy() {
        // On Xiaomi devices the company query value comes from a separate string resource, and on
        // others from the app's company name. The web page then opens titled "privacy policy".
        Context context = Utils.getApp();
        String url = String.format("https://protocol.example/app/agreementdetail.html?app_name=%s&company=%s",
                AlcCommonUtil.getAppName(context),
                BrandUtils.isXiaomi(context) ? context.getString(R.string.xiaomi_info) : context.getString(R.string.app_company_name)
        );
        AppLauncher.launchWeb(url, "隐私政策");
    }
}
