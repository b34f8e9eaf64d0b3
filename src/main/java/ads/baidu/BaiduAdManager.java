/*
 * Wraps the Baidu ad SDK for splash, interstitial, rewarded video, full-screen video, native
 * express and banner ads, and tracks one request at a time per instance. Callers set bidding,
 * floor price, discount rate and source info through the chained setters, call a load method, then
 * the matching show or attach method once LoadListener.onLoad fires, and later
 * reportBiddingSuccess or reportBiddingFail. Each load method overwrites the shared request
 * fields, resets the adLoaded latch and posts a 2000 ms timeout. The first of the timeout, a
 * success callback or a failure callback settles the request, and the others return early.
 */
package ads.baidu;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import common.AdConfig;
import common.AdType;
import common.AdUtils;
import common.LoadListener;
import common.Logger;
import common.Reporter;
import listener.BannerListener;
import listener.FullScreenListener;
import listener.InterstitialListener;
import listener.NativeExpressListener;
import listener.RewardVideoListener;
import listener.SplashListener;

public class BaiduAdManager {

    /**
     * SDK ad objects from the latest load of each kind. The bidding report methods use only the
     * one that matches adType; the rest keep whatever earlier loads left in them.
     */
    private RewardVideoAd rewardVideoAd;
    private FullScreenVideoAd fullScreenVideoAd;
    private ExpressInterstitialAd interstitialAd;
    private SplashAd splashAd;
    /**
     * First response of the latest native or banner load, shared by both kinds for the bidding
     * reports.
     */
    private ExpressResponse expressResponse;
    private String placementId;
    private Context context;
    /**
     * Latch for the current request. It becomes false once a load passes its context check and
     * true when the first of timeout, success or failure arrives. It is a boxed Boolean, so it is
     * null until the first such load.
     */
    private Boolean adLoaded;
    /**
     * Set by every load method; selects which ad object reportBiddingSuccess and reportBiddingFail
     * notify.
     */
    private int adType;
    private String adTypeName;
    /**
     * Bid id of the latest load; the timeout handler reports with it because it has no access to
     * the load arguments.
     */
    private String requestId;

    private String sourceTag;
    private String sourceId;

    /**
     * When true, load callbacks check the SDK's eCPM level against floorPrice and the bidding
     * report methods act; when false both are skipped.
     */
    private boolean bidding;
    /**
     * Starts as the configured floor. A successful load overwrites it with the SDK price when
     * bidding and then with the discounted value, and later show and click reports read that
     * result.
     */
    private int floorPrice;
    /**
     * Subtracted from 10000 to scale the price, so 0 leaves the price unchanged and 10000 reduces
     * it to zero.
     */
    private int discountRate;
    /**
     * update() acts only when this equals "contend", which the default never does.
     */
    private String mode = "";
    /**
     * Sent under the "reason" key by reportBiddingFail. Each load resets it to "203", and the
     * timeout, splash and reward failures and the price rejections overwrite it.
     */
    private String failReason;
    /**
     * Read by RewardListener to choose when the reward is reported: on show through ReportTask, or
     * on reward verification.
     */
    private boolean reportEnabled;
    /**
     * Express view of the latest successful native or banner response, put on screen by
     * attachAdView.
     */
    private View adView;
    /**
     * Set by attachAdView; banner dislike clears all of its children.
     */
    private ViewGroup container;
    /**
     * Stored so the timeout handler can report failure for the latest load.
     */
    private LoadListener loadListener;

    /**
     * Runs SDK setup on a new thread so the caller is not blocked. Privacy and app-list settings
     * are applied before init so the SDK starts with them. The app sid goes into AdConfig before
     * init because every load attaches AdConfig.baiduAppSid to its ad object, and baiduInitState
     * becomes 1 only after init returns.
     */
    public void initInBackground(final Context context, final String appSid) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                applyPrivacyPermissions(AdConfig.restrictPermissions);
                applyAppListPermission(AdConfig.allowAppList);
                setLimitPersonalAds(AdConfig.limitPersonalAds);
                long startTime = System.currentTimeMillis();
                BDAdConfig bdAdConfig = buildBDConfig(context, appSid);
                AdConfig.baiduAppSid = appSid;
                bdAdConfig.init();
                AdConfig.baiduInitState = 1;
                long endTime = System.currentTimeMillis();
                // Logs the SDK version and the init duration in milliseconds.
                Logger.log("init-bd", "version-" + AdSettings.getSDKVersion() + ":" + (endTime - startTime));
            }
        }).start();
    }

    /**
     * Closes shake interaction whenever AdConfig.shakeEnabled is false. It adds the two extra
     * parameters only when the app list is not allowed, matching applyAppListPermission.
     */
    private BDAdConfig buildBDConfig(Context context, String appSid) {
        BDAdConfig.Builder builder = new BDAdConfig.Builder()
                .setAppsid(appSid)
                .setCloseShake(!AdConfig.shakeEnabled)
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build());
        if (!AdConfig.allowAppList) {
            builder.putExtraParam("pk_change_rc", "false")
                    .putExtraParam("mi_market_rc", "false");
        }
        return builder.build(context);
    }

    // Fires when no load callback arrived within the timeout and reports the request as failed.
    private Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread 2000 ms after a load posts it; msg.obj holds the placement id of
        // that load.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String s = (String) msg.obj;
            // If a load callback has already settled the request this is a no-op. Otherwise it
            // settles the request as failed, so late SDK callbacks are ignored.
            if (getAdLoaded())
                return;
            setAdLoaded(true);
            setFailReason("");
            Logger.log(adTypeName, s + "----timeOut");
            Reporter.reportError("", s, requestId, "timeOut");
            loadListener.onError("", s);
        }
    };

    /**
     * A true flag turns all five device permissions off; false turns them all on.
     */
    public void applyPrivacyPermissions(boolean coppa) {
        boolean safe = !coppa;
        MobadsPermissionSettings.setPermissionReadDeviceID(safe);
        MobadsPermissionSettings.setPermissionLocation(safe);
        MobadsPermissionSettings.setPermissionStorage(safe);
        MobadsPermissionSettings.setPermissionAppUpdate(safe);
        MobadsPermissionSettings.setPermissionRunningApp(safe);
    }

    public void setLimitPersonalAds(boolean limitPersonalAds) {
        MobadsPermissionSettings.setLimitPersonalAds(limitPersonalAds);
    }

    public void applyAppListPermission(boolean getInstalledApp) {
        MobadsPermissionSettings.setPermissionAppList(getInstalledApp);
    }

    /**
     * Chained setter; only update() reads the value.
     */
    public BaiduAdManager setMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Re-initialises the SDK with device-ID reading enabled, but only in "contend" mode; any other
     * mode, including null, does nothing. Unlike buildBDConfig it sets neither the shake option
     * nor the extra parameters.
     */
    public void update(Context context, String appSid) {
        String mode = this.mode;
        if (mode != null && mode.equals("contend")) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            new BDAdConfig.Builder()
                    .setAppsid(appSid)
                    .setDialogParams(new BDDialogParams.Builder()
                            .setDlDialogType(0)
                            .setDlDialogAnimStyle(0)
                            .build())
                    .build(context)
                    .init();
            Logger.log("update-bd", "version-" + AdSettings.getSDKVersion());
        }
    }

    /**
     * sourceTag goes into show, click and reward reports, and RewardListener sends no reward
     * report when it is null or empty.
     */
    public BaiduAdManager setSourceInfo(String sourceTag, String sourceId) {
        this.sourceTag = sourceTag;
        this.sourceId = sourceId;
        return this;
    }


    /**
     * Must be set before a load so the callbacks apply the eCPM check, and before the bidding
     * report methods, which do nothing without it.
     */
    public BaiduAdManager setBidding(boolean bidding) {
        this.bidding = bidding;
        return this;
    }

    /**
     * Minimum acceptable price for the next load; a successful load overwrites it.
     */
    public BaiduAdManager setFloorPrice(int floorPrice) {
        this.floorPrice = floorPrice;
        return this;
    }

    public BaiduAdManager setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
        return this;
    }

    public BaiduAdManager setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
        return this;
    }

    public View getAdView() {
        return this.adView;
    }

    /**
     * Width and height are in dp and converted to pixels for the request. The request is reported
     * and logged before the context check, so a null context still yields a request report and an
     * error report but no timeout and no latch reset.
     */
    public void loadSplash(Context context, String adm, String bid, String placementId, int width, int height, SplashListener listener, LoadListener loadLis) {
        this.loadListener = loadLis;
        this.requestId = bid;
        this.placementId = placementId;
        this.context = context;
        this.adType = AdType.SPLASH;
        this.adTypeName = "splash";
        String msg = adTypeName + "-load";
        if (bidding) {
            msg = msg + "-bidding";
        }
        Reporter.reportRequest("", placementId, bid);
        Logger.log(msg, placementId + "");
        if (this.context == null) {
            Reporter.reportError("", placementId, bid, "context=null");
            Logger.log(adTypeName, "" + placementId + "-context=null");
            if (loadLis != null)
                loadLis.onError("", placementId);
            return;
        }
        // The latch is reset before the timeout is posted and before the SDK object exists, so
        // neither the timeout nor the first callback sees the previous request's state.
        this.adLoaded = false;
        Message message = new Message();
        message.obj = placementId;
        timeoutHandler.sendMessageDelayed(message, 2000L);
        // Stays the bidding fail reason unless a timeout, failure or price rejection below
        // overwrites it.
        this.failReason = "203";
        this.splashAd = new SplashAd(context, placementId, new RequestParameters.Builder()
                .setHeight(AdUtils.dpToPx(context, height))
                .setWidth(AdUtils.dpToPx(context, width))
                .addExtra("fetchAd", "false")
                .addExtra("use_dialog_frame", "true")
                .build(),
                new SplashInteractionListener() {
                    @Override
                    public void onADLoaded() {
                        // Ignored once the timeout or onAdFailed has settled the request.
                        if (getAdLoaded())
                            return;
                        setAdLoaded(true);
                        // The null check reads the field through its getter, so it sees the
                        // field's value when the callback fires.
                        if (getSplashAd() == null) {
                            Reporter.reportError("", placementId, bid, "AD=null");
                            Logger.log(getAdTypeName(), placementId + "-AD=null");
                            if (loadLis != null)
                                loadLis.onError("", placementId);
                            return;
                        }
                        if (isBidding()) {
                            // A missing or empty eCPM level skips the price check and keeps the
                            // configured floor for the discount step.
                            if (getSplashAd().getECPMLevel() == null || getSplashAd().getECPMLevel().equals("")) {
                            } else {
                                // A price below the floor ends the request as an error; otherwise
                                // the SDK price replaces the floor. Example: with floor 300, "450"
                                // passes and floorPrice becomes 450, while "250" is rejected.
                                int baiduPrice = Integer.parseInt(getSplashAd().getECPMLevel());
                                if (baiduPrice < getFloorPrice()) {
                                    setFailReason("");
                                    Reporter.reportError("", placementId, bid, "");
                                    Logger.log(getAdTypeName(), placementId + "");
                                    if (loadLis != null)
                                        loadLis.onError("", placementId);
                                    return;
                                }
                                setFloorPriceValue(baiduPrice);
                            }
                        }

                        // discount rate is given in 1/10000
                        setFloorPriceValue((int) (getFloorPrice() * ((10000 - getDiscountRate()) / 10000.0)));
                        // floorPrice now holds the discounted value. Example: 450 with discount
                        // rate 2000 gives 450 × 0.8 = 360, which is reported and passed to onLoad;
                        // the cast truncates, so 333 with rate 1500 gives 283.
                        Reporter.reportLoad("", getFloorPrice(), getDiscountRate(), placementId, bid, "", "");
                        if (loadLis != null) {
                            loadLis.onLoad("", placementId, getFloorPrice());
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        if (listener != null) {
                            listener.onClose();
                        }
                    }

                    @Override
                    public void onAdFailed(String s) {
                        // Logged before the latch check so a failure after settlement still shows
                        // in the log.
                        Logger.log("splash", placementId + "-" + s);
                        if (getAdLoaded())
                            return;
                        setAdLoaded(true);
                        setFailReason("");
                        Reporter.reportError("", placementId, bid, s);
                        if (loadLis != null)
                            loadLis.onError("", placementId);
                    }

                    @Override
                    public void onAdPresent() {

                    }

                    @Override
                    public void onAdClick() {
                        if (listener != null) {
                            listener.onClick();
                        }
                        // Click and show reports use floorPrice as it stands after the load, i.e.
                        // the discounted price.
                        Reporter.reportClick(context, adm, "", placementId, getFloorPrice(), getDiscountRate(), getSourceTag(), bid);
                    }

                    @Override
                    public void onAdSkip() {

                    }

                    @Override
                    public void onAdExposed() {
                        if (listener != null) {
                            listener.onShow();
                        }
                        Reporter.reportShow(context, adm, "", placementId, getFloorPrice(), getDiscountRate(), getSourceTag(), bid, "", "", "");
                    }

                    @Override
                    public void onAdCacheSuccess() {

                    }

                    @Override
                    public void onAdCacheFailed() {

                    }

                    @Override
                    public void onLpClosed() {

                    }
                });
        // Uses the sid stored by initInBackground, so init has to have run first for a non-null
        // value.
        this.splashAd.setAppSid(AdConfig.baiduAppSid);
        this.splashAd.load();
    }

    /**
     * Shows whatever splash object the latest loadSplash created; it does not check adLoaded, so
     * callers wait for onLoad.
     */
    public void showSplash(ViewGroup viewGroup) {
        if (this.splashAd != null)
            this.splashAd.show(viewGroup);
        else
            Logger.log(this.adTypeName, "");
    }

    /**
     * Releases the SDK object but keeps the reference, so bidding reports can still reach it.
     */
    public void destroySplash() {
        if (splashAd != null)
            splashAd.destroy();
    }

    /**
     * Same flow as loadSplash, but the request is logged before it is reported, and callbacks are
     * attached with setLoadListener after the ad object is built.
     */
    public void loadInterstitial(Context context, String placementId, String bid, String adm, InterstitialListener interstitialListener, LoadListener loadLis) {
        this.loadListener = loadLis;
        this.requestId = bid;
        this.placementId = placementId;
        this.context = context;
        this.adType = AdType.INTERSTITIAL;
        this.adTypeName = "interstitial";
        String msg = adTypeName + "-load";
        if (bidding) {
            msg = msg + "-bidding";
        }
        Logger.log(msg, "" + placementId);
        Reporter.reportRequest("", placementId, bid);
        if (this.context == null) {
            Reporter.reportError("", placementId, bid, "context=null");
            Logger.log(adTypeName, "" + placementId + "-context=null");
            if (loadLis != null)
                loadLis.onError("", placementId);
            return;
        }
        this.adLoaded = false;
        Message message = new Message();
        message.obj = placementId;
        timeoutHandler.sendMessageDelayed(message, 2000L);
        this.failReason = "203";
        interstitialAd = new ExpressInterstitialAd(context, placementId);
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                if (getInterstitialAd() == null) {
                    Reporter.reportError("", placementId, bid, "AD=null");
                    Logger.log(getAdTypeName(), placementId + "-AD=null");
                    if (loadLis != null)
                        loadLis.onError("", placementId);
                    return;
                }
                // Same price rule as splash: an empty eCPM level keeps the floor, a lower price
                // fails, and a higher one replaces it.
                if (isBidding()) {
                    if (getInterstitialAd().getECPMLevel() == null || getInterstitialAd().getECPMLevel().equals("")) {
                    } else {
                        int baiduPrice = Integer.parseInt(getInterstitialAd().getECPMLevel());
                        if (baiduPrice < getFloorPrice()) {
                            setFailReason("");
                            Reporter.reportError("", placementId, bid, "");
                            Logger.log("interstitial", "" + placementId + "");
                            if (loadLis != null)
                                loadLis.onError("", placementId);
                            return;
                        }
                        setFloorPriceValue(baiduPrice);
                    }
                }

                // Example: floor 1000 with discount rate 500 gives 1000 × 0.95 = 950 for onLoad.
                setFloorPriceValue((int) (getFloorPrice() * ((10000 - getDiscountRate()) / 10000.0)));
                Reporter.reportLoad("", getFloorPrice(), getDiscountRate(), placementId, bid, "", "");
                if (loadLis != null) {
                    loadLis.onLoad("", placementId, getFloorPrice());
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                Reporter.reportError("", placementId, bid, i);
                if (loadLis != null)
                    loadLis.onError("", placementId);
                Logger.log("interstitial", placementId + "-" + i + "---" + s);
            }

            // Reported before the caller is notified, and with the discounted price.
            @Override
            public void onADExposed() {
                Reporter.reportShow(context, adm, "", placementId, getFloorPrice(), getDiscountRate(), getSourceTag(), bid, "", "", "");
                if (interstitialListener != null) {
                    interstitialListener.onShow();
                }
            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdClose() {
                if (interstitialListener != null) {
                    interstitialListener.onClose();
                }
            }

            @Override
            public void onAdClick() {
                Reporter.reportClick(context, adm, "", placementId, getFloorPrice(), getDiscountRate(), getSourceTag(), bid);
                if (interstitialListener != null) {
                    interstitialListener.onClick();
                }
            }

            @Override
            public void onAdFailed(int i, String s) {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                Reporter.reportError("", placementId, bid, i);
                if (loadLis != null)
                    loadLis.onError("", placementId);
                Logger.log("interstitial", "" + placementId + "-" + i + "---" + s);
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {
            }
        });
        interstitialAd.setAppSid(AdConfig.baiduAppSid);
        interstitialAd.load();
    }

    /**
     * Needs an Activity to show; does nothing if no interstitial was ever loaded.
     */
    public void showInterstitial(Activity activity) {
        if (interstitialAd != null)
            interstitialAd.show(activity);
    }

    public void destroyInterstitial() {
        if (interstitialAd != null)
            interstitialAd.destroy();
    }

    /**
     * Reports the request before storing the request fields, unlike the other loads. Callbacks go
     * to a RewardListener, which settles the latch and price through this manager's public
     * accessors.
     */
    public void loadReward(Context context, String placementId, String adm, String bid, RewardVideoListener rewardListener, LoadListener loadLis) {
        Reporter.reportRequest("", placementId, bid);
        this.loadListener = loadLis;
        this.requestId = bid;
        this.placementId = placementId;
        this.context = context;
        this.adType = AdType.REWARD;
        this.adTypeName = "reward";
        String msg = adTypeName + "-load";
        if (bidding) {
            msg = msg + "-bidding";
        }
        Logger.log(msg, "" + placementId);
        if (this.context == null) {
            Reporter.reportError("", placementId, bid, "context=null");
            Logger.log(adTypeName, "" + placementId + "-context=null");
            if (loadLis != null)
                loadLis.onError("", placementId);
            return;
        }
        this.adLoaded = false;
        Message message = new Message();
        message.obj = placementId;
        timeoutHandler.sendMessageDelayed(message, 2000L);
        this.failReason = "203";
        // adm is passed as the scene, which RewardListener reports and signs into reward reports.
        rewardVideoAd = new RewardVideoAd(context, placementId, new RewardListener(BaiduAdManager.this, context, adm, placementId, bid, rewardListener, loadLis));
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setAppSid(AdConfig.baiduAppSid);
        rewardVideoAd.load();
    }

    public void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null)
            rewardVideoAd.show(activity);
    }

    /**
     * Drops the reference without destroying the SDK object; afterwards showRewardVideo does
     * nothing and reward bidding reports are skipped.
     */
    public void clearRewardVideo() {
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    /**
     * Note that bid comes before placementId here, unlike in loadInterstitial; the flow otherwise
     * matches the other loads.
     */
    public void loadFullScreen(Context context, String bid, String placementId, String adm, FullScreenListener fullScreenListener, LoadListener loadLis) {

        this.loadListener = loadLis;
        this.requestId = bid;
        this.placementId = placementId;
        this.context = context;
        this.adType = AdType.FULL_SCREEN;
        this.adTypeName = "fullScreen";
        String msg = adTypeName + "-load";
        if (bidding) {
            msg = msg + "-bidding";
        }
        Logger.log(msg, "" + placementId);
        Reporter.reportRequest("", placementId, bid);
        if (this.context == null) {
            Reporter.reportError("", placementId, bid, "context=null");
            Logger.log(adTypeName, "" + placementId + "-context=null");
            if (loadLis != null)
                loadLis.onError("", placementId);
            return;
        }
        this.adLoaded = false;
        Message message = new Message();
        message.obj = placementId;
        timeoutHandler.sendMessageDelayed(message, 2000L);
        this.failReason = "203";
        fullScreenVideoAd = new FullScreenVideoAd(context, placementId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                // Show and click are reported with the discounted floor before the caller's
                // listener is notified.
                Reporter.reportShow(context, adm, "", placementId, getFloorPrice(), getDiscountRate(), getSourceTag(), bid, "", "", "");
                if (fullScreenListener != null)
                    fullScreenListener.onShow();
            }

            @Override
            public void onAdClick() {
                Reporter.reportClick(context, adm, "", placementId, getFloorPrice(), getDiscountRate(), getSourceTag(), bid);
                if (fullScreenListener != null)
                    fullScreenListener.onClick();
            }

            @Override
            public void onAdLoaded() {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                if (getFullScreenVideoAd() == null) {
                    Reporter.reportError("", placementId, bid, "AD=null");
                    Logger.log(getAdTypeName(), placementId + "-AD=null");
                    if (loadLis != null)
                        loadLis.onError("", placementId);
                    return;
                }
                // An empty eCPM level keeps the floor, a lower price fails, and a higher one
                // replaces it before the discount.
                if (isBidding()) {
                    if (getFullScreenVideoAd().getECPMLevel() == null || getFullScreenVideoAd().getECPMLevel().equals("")) {
                    } else {
                        int baiduPrice = Integer.parseInt(getFullScreenVideoAd().getECPMLevel());
                        if (baiduPrice < getFloorPrice()) {
                            setFailReason("");
                            Reporter.reportError("", placementId, bid, "");
                            Logger.log("fullScreen", "" + placementId + "");
                            if (loadLis != null)
                                loadLis.onError("", placementId);
                            return;
                        }
                        setFloorPriceValue(baiduPrice);
                    }
                }

                // Example: 800 with rate 2500 gives 800 × 0.75 = 600.
                setFloorPriceValue((int) (getFloorPrice() * ((10000 - getDiscountRate()) / 10000.0)));
                Reporter.reportLoad("", getFloorPrice(), getDiscountRate(), placementId, bid, "", "");
                if (loadLis != null) {
                    loadLis.onLoad("", placementId, getFloorPrice());
                }
            }

            @Override
            public void onAdSkip(float v) {

            }

            @Override
            public void onAdClose(float v) {
                if (fullScreenListener != null)
                    fullScreenListener.onClose();
            }

            // Mapped to the caller's onVideoEnd; skip and download callbacks are ignored.
            @Override
            public void playCompletion() {
                if (fullScreenListener != null)
                    fullScreenListener.onVideoEnd();
            }

            @Override
            public void onAdFailed(String s) {
                // Settles the request with the SDK message but leaves failReason at its reset
                // value.
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                Reporter.reportError("", placementId, bid, s);
                if (loadLis != null)
                    loadLis.onError("", placementId);
                Logger.log("full", "" + s);

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });
        fullScreenVideoAd.setAppSid(AdConfig.baiduAppSid);
        fullScreenVideoAd.load();
    }

    /**
     * Unlike the other show methods, this needs no Activity.
     */
    public void showFullScreenVideo() {
        if (fullScreenVideoAd != null)
            fullScreenVideoAd.show();
    }

    public void clearFullScreenVideo() {
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
    }

    /**
     * Native express and banner share one path. The SDK manager is local to this call, only the
     * first returned response is used, its view becomes adView, and attachAdView puts it on screen
     * after onLoad.
     */
    public void loadNativeExpress(final Context context, final String adm, final String bid, final String placementId, final NativeExpressListener nativeExpressListener, LoadListener loadLis) {
        this.loadListener = loadLis;
        this.requestId = bid;
        this.placementId = placementId;
        this.context = context;
        this.adType = AdType.NATIVE_EXPRESS;
        this.adTypeName = "nativeExpress";
        String msg = adTypeName + "-load";
        if (bidding) {
            msg = msg + "-bidding";
        }
        Logger.log(msg, "" + placementId);
        Reporter.reportRequest("", placementId, bid);
        if (this.context == null) {
            Reporter.reportError("", placementId, bid, "context=null");
            Logger.log(adTypeName, "" + placementId + "-context=null");
            if (loadLis != null)
                loadLis.onError("", placementId);
            return;
        }
        this.adLoaded = false;
        Message message = new Message();
        message.obj = placementId;
        timeoutHandler.sendMessageDelayed(message, 2000L);
        this.failReason = "203";
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, placementId);
        RequestParameters parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
        mBaiduNativeManager.setAppSid(AdConfig.baiduAppSid);
        mBaiduNativeManager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeFail(int i, String s, ExpressResponse expressResponse1) {
                if (getAdLoaded())
                    return;
                // Settles the request with the numeric code; failReason keeps its reset value.
                setAdLoaded(true);
                Reporter.reportError("", placementId, bid, i);
                Logger.log("NativeExpress", "" + i + "---" + s);
                loadLis.onError("", placementId);
            }

            @Override
            public void onNoAd(int i, String s, ExpressResponse expressResponse1) {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                Reporter.reportError("", placementId, bid, i);
                Logger.log("NativeExpress", "" + i + "---" + s);
                loadLis.onError("", placementId);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                // Only the first response in the list is kept; any others are ignored.
                setExpressResponse(list.get(0));
                // Same price rule as the other ad types, applied to the kept response.
                if (isBidding()) {
                    if (getExpressResponse().getECPMLevel() == null || getExpressResponse().getECPMLevel().equals("")) {
                    } else {
                        int baiduPrice = Integer.parseInt(getExpressResponse().getECPMLevel());
                        if (baiduPrice < getFloorPrice()) {
                            setFailReason("");
                            Reporter.reportError("", placementId, bid, "");
                            Logger.log(getAdTypeName(), "" + placementId + "");
                            if (loadLis != null)
                                loadLis.onError("", placementId);
                            return;
                        }
                        setFloorPriceValue(baiduPrice);
                    }
                }

                // Listeners are bound and rendering starts only after the price is accepted, so a
                // response rejected on price is never rendered and adView is not replaced.
                bindExpressListeners(context, adm, bid, nativeExpressListener, getExpressResponse());
                setAdView(getExpressResponse().getExpressAdView());
                // Example: 600 with rate 1000 gives 540.
                setFloorPriceValue((int) (getFloorPrice() * ((10000 - getDiscountRate()) / 10000.0)));
                Reporter.reportLoad("", getFloorPrice(), getDiscountRate(), placementId, bid, "", "");
                if (loadLis != null) {
                    loadLis.onLoad("", placementId, getFloorPrice());
                }
            }

            @Override
            public void onLpClosed() {
            }
        });
    }

    /**
     * Drops the response so later bidding reports for native and banner do nothing; adView keeps
     * the last view.
     */
    public void clearExpressResponse() {
        if (expressResponse != null) {
            expressResponse = null;
        }
    }

    /**
     * Routes exposure and click to both the reporter and the caller's listener, passing the
     * response's view, and treats a dislike choice as close. Render results are ignored, and
     * render() runs last so all listeners are set before rendering begins.
     */
    private void bindExpressListeners(final Context context, final String adm, final String bid, final NativeExpressListener nativeExpressListener, final ExpressResponse response) {
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                Reporter.reportClick(context, adm, "", getPlacementId(), getFloorPrice(), getDiscountRate(), getSourceTag(), bid);
                nativeExpressListener.onClick(response.getExpressAdView());
            }

            @Override
            public void onAdExposed() {
                Reporter.reportShow(context, adm, "", getPlacementId(), getFloorPrice(), getDiscountRate(), getSourceTag(), bid, "", "", "");
                nativeExpressListener.onShow(response.getExpressAdView());
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {

            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
            }

            @Override
            public void onAdUnionClick() {

            }
        });
        response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {

            }

            @Override
            public void onDislikeItemClick(String s) {
                nativeExpressListener.onClose(response.getExpressAdView());
            }

            @Override
            public void onDislikeWindowClose() {

            }
        });
        response.render();
    }

    /**
     * Same flow as loadNativeExpress, except that callbacks go to BannerListener through
     * bindBannerListeners.
     */
    public void loadBanner(final Context context, final String adm, final String bid, final String placementId, int width, int height, final BannerListener bannerListener, LoadListener loadLis) {
        this.loadListener = loadLis;
        this.requestId = bid;
        this.placementId = placementId;
        this.context = context;
        this.adType = AdType.BANNER;
        this.adTypeName = "banner";
        String msg = adTypeName + "-load";
        if (bidding) {
            msg = msg + "-bidding";
        }
        Logger.log(msg, "" + placementId);
        Reporter.reportRequest("", placementId, bid);
        if (this.context == null) {
            Reporter.reportError("", placementId, bid, "context=null");
            Logger.log(adTypeName, "" + placementId + "-context=null");
            if (loadLis != null)
                loadLis.onError("", placementId);
            return;
        }
        this.adLoaded = false;
        Message message = new Message();
        message.obj = placementId;
        timeoutHandler.sendMessageDelayed(message, 2000L);
        this.failReason = "203";
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, placementId);
        RequestParameters parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
        mBaiduNativeManager.setAppSid(AdConfig.baiduAppSid);
        mBaiduNativeManager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeFail(int i, String s, ExpressResponse expressResponse1) {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                Reporter.reportError("", placementId, bid, i);
                Logger.log(getAdTypeName(), "" + i + "---" + s);
                loadLis.onError("", placementId);
            }

            @Override
            public void onNoAd(int i, String s, ExpressResponse expressResponse1) {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                Reporter.reportError("", placementId, bid, i);
                Logger.log(getAdTypeName(), "" + i + "---" + s);
                loadLis.onError("", placementId);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                if (getAdLoaded())
                    return;
                setAdLoaded(true);
                // Stored in the same expressResponse field native express uses, so a banner load
                // replaces any native response.
                setExpressResponse(list.get(0));
                if (isBidding()) {
                    if (getExpressResponse().getECPMLevel() == null || getExpressResponse().getECPMLevel().equals("")) {
                    } else {
                        int baiduPrice = Integer.parseInt(getExpressResponse().getECPMLevel());
                        if (baiduPrice < getFloorPrice()) {
                            setFailReason("");
                            Reporter.reportError("", placementId, bid, "");
                            Logger.log(getAdTypeName(), "" + placementId + "");
                            if (loadLis != null)
                                loadLis.onError("", placementId);
                            return;
                        }
                        setFloorPriceValue(baiduPrice);
                    }
                }

                bindBannerListeners(context, adm, bid, bannerListener, getExpressResponse());
                setAdView(getExpressResponse().getExpressAdView());
                // Example: 1200 with rate 0 stays 1200.
                setFloorPriceValue((int) (getFloorPrice() * ((10000 - getDiscountRate()) / 10000.0)));
                Reporter.reportLoad("", getFloorPrice(), getDiscountRate(), placementId, bid, "", "");
                if (loadLis != null) {
                    loadLis.onLoad("", placementId, getFloorPrice());
                }
            }

            @Override
            public void onLpClosed() {
            }
        });
    }

    /**
     * Stores the container even when no view is loaded yet. The view is added only if a native or
     * banner load has succeeded; the container is not cleared first.
     */
    public void attachAdView(ViewGroup viewGroup) {
        this.container = viewGroup;
        if (this.adView != null)
            this.container.addView(this.adView);
    }

    /**
     * Unlike the native variant, a dislike removes every child of the attached container, not only
     * the ad view, before calling onClose.
     */
    private void bindBannerListeners(final Context context, final String adm, final String bid, final BannerListener bannerListener, final ExpressResponse response) {
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                Reporter.reportClick(context, adm, "", getPlacementId(), getFloorPrice(), getDiscountRate(), getSourceTag(), bid);
                bannerListener.onClick();
            }

            @Override
            public void onAdExposed() {
                Reporter.reportShow(context, adm, "", getPlacementId(), getFloorPrice(), getDiscountRate(), getSourceTag(), bid, "", "", "");
                bannerListener.onShow();
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {

            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {

            }

            @Override
            public void onAdUnionClick() {

            }
        });
        response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
            }

            @Override
            public void onDislikeItemClick(String s) {
                if (container != null)
                    container.removeAllViews();
                bannerListener.onClose();
            }

            @Override
            public void onDislikeWindowClose() {

            }
        });
        response.render();
    }

    public RewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    public FullScreenVideoAd getFullScreenVideoAd() {
        return fullScreenVideoAd;
    }

    public ExpressInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public ExpressResponse getExpressResponse() {
        return expressResponse;
    }

    public String getPlacementId() {
        return placementId;
    }

    public SplashAd getSplashAd() {
        return splashAd;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public boolean isBidding() {
        return bidding;
    }

    public int getFloorPrice() {
        return floorPrice;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public Boolean getAdLoaded() {
        return adLoaded;
    }

    /**
     * Used by callbacks and the timeout as the latch; returns the stored value.
     */
    public Boolean setAdLoaded(Boolean adLoaded) {
        this.adLoaded = adLoaded;
        return this.adLoaded;
    }

    /**
     * Callbacks use this to store the accepted SDK price and then the discounted price.
     */
    public int setFloorPriceValue(int floorPrice) {
        this.floorPrice = floorPrice;
        return this.floorPrice;
    }

    /**
     * Also called by RewardListener; the latest value is what reportBiddingFail sends.
     */
    public String setFailReason(String failReason) {
        this.failReason = failReason;
        return this.failReason;
    }

    private View setAdView(View adView) {
        this.adView = adView;
        return this.adView;
    }

    private ExpressResponse setExpressResponse(ExpressResponse expressResponse) {
        this.expressResponse = expressResponse;
        return this.expressResponse;
    }

    public LoadListener getLoadListener() {
        return loadListener;
    }

    /**
     * Tells the SDK this request won at adPrice. adType from the latest load picks the ad object.
     * Nothing happens when bidding is off or that object is null or cleared, and the result
     * listener ignores the SDK's reply.
     */
    public void reportBiddingSuccess(int adPrice) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("", adPrice);
        BiddingListener biddingListener = new BiddingListener() {
            @Override
            public void onBiddingResult(boolean b, String s, HashMap<String, Object> hashMap) {
            }
        };
        if (bidding) {
            if (adType == AdType.REWARD) {
                if (rewardVideoAd != null)
                    rewardVideoAd.biddingSuccess(map, biddingListener);
            } else if (adType == AdType.SPLASH) {
                if (splashAd != null)
                    splashAd.biddingSuccess(map, biddingListener);
            } else if (adType == AdType.INTERSTITIAL) {
                if (interstitialAd != null)
                    interstitialAd.biddingSuccess(map, biddingListener);
            } else if (adType == AdType.NATIVE_EXPRESS || adType == AdType.BANNER) {
                if (expressResponse != null)
                    expressResponse.biddingSuccess(map, biddingListener);
            } else if (adType == AdType.FULL_SCREEN) {
                if (fullScreenVideoAd != null)
                    fullScreenVideoAd.biddingSuccess(map, biddingListener);
            }
        }
    }

    /**
     * Routes like reportBiddingSuccess, but also sends failReason under "reason". That is "203"
     * after a load unless a timeout, failure or price rejection replaced it.
     */
    public void reportBiddingFail(int adPrice) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("", adPrice);
        map.put("reason", failReason);
        BiddingListener biddingListener = new BiddingListener() {
            @Override
            public void onBiddingResult(boolean b, String s, HashMap<String, Object> hashMap) {
            }
        };
        if (bidding) {
            if (adType == AdType.REWARD) {
                if (rewardVideoAd != null)
                    rewardVideoAd.biddingFail(map, biddingListener);
            } else if (adType == AdType.SPLASH) {
                if (splashAd != null)
                    splashAd.biddingFail(map, biddingListener);
            } else if (adType == AdType.INTERSTITIAL) {
                if (interstitialAd != null)
                    interstitialAd.biddingFail(map, biddingListener);
            } else if (adType == AdType.NATIVE_EXPRESS || adType == AdType.BANNER) {
                if (expressResponse != null)
                    expressResponse.biddingFail(map, biddingListener);
            } else if (adType == AdType.FULL_SCREEN) {
                if (fullScreenVideoAd != null)
                    fullScreenVideoAd.biddingFail(map, biddingListener);
            }
        }
    }
}
