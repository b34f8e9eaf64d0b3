/*
 * Process-wide holder of app details and ad-platform ids. Startup code calls init and then the
 * initXxx and switch setters in a chain on the one instance, and other ad classes read the stored
 * values back through the getters. An initXxx call with an empty id, or for a platform whose SDK
 * check fails, changes nothing, and several initXxx methods do nothing at all.
 */
package oms.mmc.adlib;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import ad.beizi.BeiZiAdManager;
import oms.mmc.adlib.util.TTAdUtil;
import oms.mmc.pangle.config.PrivacyConfig;

/**
 * 广告SDK的管理类：保存应用信息与各平台的APPID，并初始化已导入的平台SDK。
 * 各 initXxx 只在平台SDK存在且APPID不为空时生效，返回自身以便链式调用。
 */
public class AdManager {

    /**
     * volatile lets the unlocked first check in getInstance see only a fully built instance made
     * by another thread.
     */
    private static volatile AdManager sInstance;

    private Context context;
    private String appId;
    private String channel;
    private String appVersion;
    private String appName;

    private boolean isLogOn;
    private boolean testUrl;

    private String ttAppId;
    private String gdtAppId;
    private String adPlatformAppKey;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (sInstance == null) {
            synchronized (AdManager.class) {
                // Checked again under the lock, so two threads racing past the first check still
                // build just one instance.
                if (sInstance == null) {
                    sInstance = new AdManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存应用信息，context 取 Application 的
     */
    public AdManager init(Context context, String appId, String channel, String appVersion, String appName) {
        // Only the application context is kept, so an activity passed in is not held by this
        // long-lived singleton.
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.channel = channel;
        this.appVersion = appVersion;
        this.appName = appName;
        return this;
    }

    /**
     * 头条（穿山甲）：TTAdUtil 读取这里保存的 APPID、应用名与日志开关
     */
    public AdManager initJrtt(Application app, String ttAppId, PrivacyConfig privacyConfig) {
        // An empty id returns early, leaving the stored id and the SDK as they were.
        if (TextUtils.isEmpty(ttAppId)) {
            return this;
        }
        this.ttAppId = ttAppId;
        TTAdUtil.INSTANCE.initSdk(app);
        return this;
    }

    /**
     * 广点通：各广告请求时带上这里保存的 APPID
     */
    public AdManager initGdt(Application app, String gdtAppId) {
        // Stored only when the id is non-empty and SdkCheck finds the SDK; otherwise an earlier
        // value stays.
        if (!TextUtils.isEmpty(gdtAppId) && SdkCheck.INSTANCE.hasGdtSdk()) {
            this.gdtAppId = gdtAppId;
        }
        return this;
    }

    public AdManager initBaiDu(Application app, String baiDuAppId) {
        // 平台SDK未导入（只有占位）时无需初始化
        return this;
    }

    /**
     * AdViews：它的 APPID 即开屏、信息流、视频广告请求用的 appKey
     */
    public AdManager initAdViews(Application app, String adViewsAppId) {
        // The same checks as initGdt; the id becomes the appKey returned by getAdPlatformAppKey.
        if (!TextUtils.isEmpty(adViewsAppId) && SdkCheck.INSTANCE.hasAdViewsSdk()) {
            this.adPlatformAppKey = adViewsAppId;
        }
        return this;
    }

    public AdManager initOppo(Application app, String oppoAppId) {
        // 平台SDK未导入（只有占位）时无需初始化
        return this;
    }

    public AdManager initVivo(Application app, String vivoAppId) {
        // 平台SDK未导入（只有占位）时无需初始化
        return this;
    }

    public AdManager initBeiZi(Application app, String beiZiAppId, PrivacyConfig privacyConfig) {
        // The SDK is started only when the id is non-empty and its SDK is present; nothing is
        // stored on this object.
        if (!TextUtils.isEmpty(beiZiAppId) && SdkCheck.INSTANCE.hasBeiZisSdk()) {
            BeiZiAdManager.INSTANCE.initializeADN(app, beiZiAppId, privacyConfig, null);
        }
        return this;
    }

    public AdManager initKS(Application app, String ksAppId) {
        // 平台SDK未导入（只有占位）时无需初始化
        return this;
    }

    public AdManager initToBid(Application app, String toBidAppId) {
        // 平台SDK未导入（只有占位）时无需初始化
        return this;
    }

    public AdManager initHuaWei(Application app) {
        // 平台SDK未导入（只有占位）时无需初始化
        return this;
    }

    /**
     * 日志开关，开着时各平台SDK也打开调试日志
     */
    public AdManager setLogOn(boolean logOn) {
        // Read by AdSdkLog on every call and, together with the test switch, by
        // OnLineParamsUtils.isUseLocalJson.
        this.isLogOn = logOn;
        return this;
    }

    /**
     * 是否请求测试环境的接口
     */
    public AdManager isTestUrl(boolean testUrl) {
        // Chooses the host in HttpApiClient and feeds isUseLocalJson.
        this.testUrl = testUrl;
        return this;
    }

    public boolean isTestUrl() {
        return testUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public boolean getIsLogOn() {
        return isLogOn;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getAdPlatformAppKey() {
        return adPlatformAppKey;
    }
}
