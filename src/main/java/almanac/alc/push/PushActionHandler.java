/*
 * Handles taps on push notifications by overriding the base handler's open* callbacks. Most
 * callbacks record the click through EventTracker and HabitCollectManager, then either delegate to
 * the superclass or open the target through AppLauncher, PushActionRouter or AlbumUtils. The
 * gmFlag set at construction is used only for module routing; openBaoku and openMarket pick their
 * branch from AppLauncher.isGM instead.
 */
package almanac.alc.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velviria.almanac.base.collect.HabitCollectManager;
import com.velviria.almanac.util.LogPickUtil;

import almanac.appext.EventTracker;
import almanac.appext.UrlUtils;
import app.navigation.AppLauncher;

import action.handler.DefaultActionHandler;

import oms.mmc.util.AlbumUtils;

/**
 * 老黄历推送
 */
public class PushActionHandler extends DefaultActionHandler {

    /**
     * Stays false when the no-argument constructor is used.
     */
    public boolean gmFlag;

    public PushActionHandler() {
    }

    /**
     * The Boolean is unboxed, so a null argument throws NullPointerException.
     */
    public PushActionHandler(Boolean gmFlag) {
        this.gmFlag = gmFlag;
    }


    /**
     * If AppLauncher.isGmUrl returns a package name, the URL goes to Google Play and the web path
     * is skipped. Otherwise, a URL accepted by UrlUtils.isDuiBaUrl is rewritten by getDuiBaUrl
     * before launchWeb opens it.
     */
    public final void openLinkOrMarket(final Context context, String url) {
        String packageName = AppLauncher.isGmUrl(context, url);
        if (packageName != null) {
            AppLauncher.openGooglePlayUrl(context, url);
            return;
        }

        if (UrlUtils.isDuiBaUrl(url)) {
            url = UrlUtils.getDuiBaUrl(context, url);
        }

        AppLauncher.launchWeb(url);
    }

    /**
     * Dispatches on the type string. "model" routes the event as a module name, "internal-url"
     * opens it as a web URL and "app" passes it to openMarket as a package; "coupon" and any other
     * type do nothing.
     */
    public void handleEvent(Context context, String type, String event) {
        if ("model".equals(type)) {
            PushActionRouter.dealWithModule(context, event, gmFlag);
        } else if ("internal-url".equals(type)) {
            AppLauncher.launchWeb(event);
        } else if ("app".equals(type)) {
            openMarket(context, event);
        } else if ("coupon".equals(type)) {
        } else {
        }
    }

    /**
     * 启动自己的APP
     **/
    @Override
    public void launchApp(Context context) {
        // The push is recorded before the superclass launches the app, and the click counters are
        // updated after it.
        EventTracker.pushTrack(context, "激活App");
        super.launchApp(context);
        EventTracker.v528AppPushClick(context);
        HabitCollectManager.get().addOperate(context, "pu");
    }

    @Override
    public void openBaoku(Context mContext, String url) {
        super.openBaoku(mContext, url);
        EventTracker.v528AppPushClick(mContext);
        HabitCollectManager.get().addOperate(mContext, "pu");

        Intent intent;
        try {
            EventTracker.pushTrack(mContext, "宝库");
            intent = new Intent();
            if (AppLauncher.isGM(mContext)) {
                intent.setClassName(mContext, "oms.mmc.fortunetelling.gm.treasury.BaoKuBarActivity");
            } else {
                intent.setClassName(mContext, "oms.mmc.fortunetelling.cn.treasury.BaoKuBarActivity");
            }

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android refuses the start.
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Any failure here, such as the named activity not being found, is caught and dropped
            // after the superclass call and the tracking have already run.
            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 自定义类型，额外添加
     */
    @Override
    public void openCustomerEvent(Context context, String customerEvent) {
        EventTracker.pushTrack(context, customerEvent);
        super.openCustomerEvent(context, customerEvent);
        EventTracker.v528AppPushClick(context);
        HabitCollectManager.get().addOperate(context, "pu");
    }

    @Override
    public void openDownLoadApp(Context context, String url, boolean isSmall) {
        EventTracker.v528AppPushClick(context);
        HabitCollectManager.get().addOperate(context, "pu");
        super.openDownLoadApp(context, url, isSmall);
    }

    /**
     * 打开应用内部模块
     */
    @Override
    public void openInnerMoudle(Context context, String moudle) {
        EventTracker.pushTrack(context, moudle);
        EventTracker.v528AppPushClick(context);
        HabitCollectManager.get().addOperate(context, "pu");
        // Does not call the superclass; the module is routed only through PushActionRouter with
        // this handler's gmFlag.
        PushActionRouter.dealWithModule(context, moudle, gmFlag);
    }

    /**
     * 应用内置浏览器
     */
    @Override
    public void openInnerUrl(Context context, String url) {
        // A null URL returns before any tracking is recorded.
        if (url == null) {
            return;
        }
        EventTracker.pushTrack(context, url);
        EventTracker.v528AppPushClick(context);
        HabitCollectManager.get().addOperate(context, "pu");
        openLinkOrMarket(context, url);
        LogPickUtil.pushClickEvent("老黄历App内置浏览器", url);
    }

    /**
     * 打开指定应用的市场页面
     */
    @Override
    public void openMarket(Context context, String pkg) {
        EventTracker.pushTrack(context, pkg);
        EventTracker.v528AppPushClick(context);
        HabitCollectManager.get().addOperate(context, "pu");

        // A null pkg falls back to this app's own package. On the GM branch that fallback is
        // turned into a Play details URL, while a non-null pkg is passed to openGooglePlayUrl
        // unchanged.
        if (AppLauncher.isGM(context)) {
            if (pkg == null) {
                AppLauncher.openGooglePlayUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            } else {
                AppLauncher.openGooglePlayUrl(context, pkg);
            }
        } else {
            if (pkg == null) {
                AppLauncher.goMark(context, context.getPackageName());
            } else {
                AppLauncher.goMark(context, pkg);
            }
        }
    }


    /**
     * 外弹文本弹窗
     */
    @Override
    public void openTipDialog(Context context, String tips) {
        EventTracker.v528AppPushClick(context);
        HabitCollectManager.get().addOperate(context, "pu");
        super.openTipDialog(context, tips);
    }

    /**
     * 打开系统浏览器
     */
    @Override
    public void openUrl(Context context, String url) {
        if (url == null) {
            return;
        }
        EventTracker.pushTrack(context, url);
        EventTracker.v528AppPushClick(context);
        HabitCollectManager.get().addOperate(context, "pu");
        // Unlike openInnerUrl, the URL goes straight to the system browser with no Google Play or
        // DuiBa handling.
        AlbumUtils.goSystemBrowser(context, url);
        LogPickUtil.pushClickEvent("打开系统浏览器", url);
    }
}
