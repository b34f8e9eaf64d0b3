/*
 * Static helpers that open screens and other apps: web pages, store listings, the launcher home
 * screen, and in-app modules reached by route path through RouteBuilder or ARouter. autoLaunch
 * maps an integer mark to one of these targets. openGooglePlayUrl decides whether a store link
 * opens a store listing, a web page or a market intent. Web pages all go to one route, and the
 * overloads differ in which extras they attach: the url under "ext_data", the title under
 * "ext_data_2", and other values under further "ext_data_" keys or "ext_flag".
 */
package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;

import java.io.Serializable;

import app.launch.HomeLauncher;
import app.mission.UserPageLauncher;
import app.mission.UserServiceBridge;
import app.provider.ProviderRegistry;
import app.provider.RouteBuilder;
import app.weather.WeatherFacade;
import app.weather.WeatherNavigator;
import almanac2.AlmanacRouter;
import health.route.HealthNavigator;
import app.unlock.ActivityUtils;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.AppVersionUtil;
import oms.mmc.util.LogUtil;
import oms.mmc.web.WebIntentParams;

public final class AppLauncher {

    /**
     * Tries the store app first by pinning the intent to its package; a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity. Returns true once a startActivity call returns
     * without throwing.
     */
    public static boolean openMarketDetail(Context context, String appId) {
        Uri uri = Uri.parse("market://details?id=" + appId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            // Any failure of the first attempt leads to a retry with the intent from
            // ActivityUtils.getGooglePlayIntent, carrying the same uri. The result is false if
            // that helper gives null or the retry finds no activity.
            LogUtil.w(ignored.getMessage(), ignored);
            intent = ActivityUtils.getGooglePlayIntent(context);
            if (intent == null) {
                return false;
            }
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException exception) {
                LogUtil.w(exception.getMessage(), exception);
                return false;
            }
        }
    }

    /**
     * 自动打开界面，参数说明如下：1.Url，url作为参数传递 2.日历时间 3.悦历 4.择日 5.我的生活记
     * 6.签到 8.天气
     *
     * @param mark  打开界面标志
     * @param title 标题
     * @param url   url地址
     */
    public static void autoLaunch(Context context, int mark, String title, String url) {
        // Mark 1 with a null url does nothing. A url containing the store apps prefix goes through
        // openGooglePlayUrl, and any other url opens as a web page with the title. Marks 2 and 5
        // open home on different fragment keys stamped with the current time. Mark 11 goes to the
        // user centre only when logged in, otherwise to login. Mark 12 passes url on, and unlisted
        // marks such as 9 or 10 do nothing.
        switch (mark) {
            case 1:
                if (url != null) {
                    if (url.contains("https://play.google.com/store/apps")) {
                        openGooglePlayUrl(context, url);
                    } else {
                        launchWeb(url, title);
                    }
                }
                break;
            case 2:
                HomeLauncher.launchHomeWithTimes(context, "key_almanac_fragment", System.currentTimeMillis());
                break;
            case 3:
                HomeLauncher.launchYueli(context, 0L);
                break;
            case 4:
                AlmanacRouter.launchZeri(context);
                break;
            case 5:
                HomeLauncher.launchHomeWithTimes(context, "key_note_fragment", System.currentTimeMillis());
                break;
            case 6:
                qianDao(context);
                break;
            case 8:
                WeatherNavigator.launchWethDetail(context, WeatherFacade.getCalendarName());
                break;
            case 11:
                if (UserServiceBridge.isLogin(context)) {
                    UserPageLauncher.launchUserCenter();
                } else {
                    UserServiceBridge.openLoginModelOnly(context);
                }
                break;
            case 12:
                // mark == 12 开启明灯
                ProviderRegistry.getInstance().getQifuProvider().openGalmeRioMainAct(context, url);
                break;
            case 7:
                HealthNavigator.launchHealth(context, 0L);
                break;

            default:
                break;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * CLEAR_TOP plus the HOME category sends the user to the launcher; any exception becomes
     * false.
     */
    public static boolean goDesktop(Activity act) {
        try {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            act.startActivity(home);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike openMarketDetail this sets no package, so any app that handles market links may
     * answer; failures are only printed.
     */
    public static void goMark(Context context, String appId) {
        Uri uri = Uri.parse("market://details?id=" + appId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isGM(Context context) {
        return context.getPackageName().contains("oms.mmc.fortunetelling.braratra.almanac2")
                || context.getPackageName().contains("com.tunshing.farmer")
                || context.getPackageName().contains("oms.mmc.fortunetelling.braratra.almanac_vip");
    }

    /**
     * Yields a package id only for a store details link in a build that isGM recognises, otherwise
     * null. The id is the text after the first "id=", up to the next "id=" if one occurs, so
     * trailing query parameters stay in it. A link with nothing after the split throws inside the
     * try and gives null.
     */
    public static String isGmUrl(Context context, String url) {
        String id = null;
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("https://play.google.com/store/apps/details?id")) {// 谷歌商店链接
            if (AppLauncher.isGM(context)) {// 是谷歌版本
                try {
                    String[] sp = url.split("id=");
                    id = sp[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return id;
    }

    public static void launchDuiBa(Activity act, String url) {
        RouteBuilder.newInstance("/base/act/duiba").put("url", url).navigation(act);
    }

    public static void launchPath(Context context, String path) {
        RouteBuilder.newInstance(path).navigation(context);
    }

    public static void launchService(Context context) {
        RouteBuilder.newInstance("/setting/act/userPolicy").navigation(context);
    }

    /**
     * This overload builds through ARouter directly and navigates without a context.
     */
    public static void launchWeb(String url) {
        ARouter.getInstance().build("/base/activity/web")
                .withString("ext_data", url)
                .navigation();
    }

    /**
     * Here url goes under "ext_data_2", the key other overloads use for the title, and birthday
     * under "ext_data_3".
     */
    public static void launchWebQuatator(String url, long birthday) {
        RouteBuilder.newInstance("/base/activity/web")
                .put("ext_data_2", url)
                .put("ext_data_3", birthday)
                .navigation();
    }

    public static void launchYGGY(Context context, String url) {
        RouteBuilder.newInstance("/base/activity/web")
                .put("ext_data", url)
                .put("ext_data_4", true)
                .navigation(context);
    }

    /**
     * 打开谷歌市场
     */
    public static void openGooglePlayUrl(Context context, String url) {
        // Order matters: the own-package check runs first and treats url as a bare package id.
        // Next, a store link in a recognised build opens its listing, and then any http link opens
        // in the in-app web page. Whatever is left is taken as a package id for goMark.
        if (url == null) {
            return;
        }
        if (getPackageName(context).equals(url)) {// 本应用
            openMarketDetail(context, url);
            return;
        }
        String i = AppLauncher.isGmUrl(context, url);
        if (i != null) {// 不同app谷歌版本ｕｒｌ
            openMarketDetail(context, i);
        } else if (url.startsWith("http")) {// http链接
            launchWeb(url);
        } else {
            goMark(context, url);// 不同app普通版本ｕｒｌ
        }
    }

    public static void launchWeb(Context context, String url) {
        RouteBuilder.newInstance("/base/activity/web")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .put("ext_data", url)
                .navigation(context);
    }

    /**
     * Same extras as the two-argument launchWebQuatator, but it navigates from act with
     * requestCode so the result returns to that activity.
     */
    public static void launchWebQuatator(Activity act, String url, long birthday, int requestCode) {
        RouteBuilder.newInstance("/base/activity/web")
                .put("ext_data_2", url)
                .put("ext_data_3", birthday)
                .navigation(act, requestCode);
    }

    public static void launchWeb(String url, String title) {
        launchWeb(null, url, title);
    }

    public static void launchWeb(Context context, String url, String title) {
        RouteBuilder.newInstance("/base/activity/web")
                .put("ext_data", url)
                .put("ext_data_2", title)
                .navigation(context);
    }

    /**
     * Navigation here is done without the given context; the page receives the params object and
     * "ext_flag" set to true.
     */
    public static void launchWeb(Context context, WebIntentParams params) {
        RouteBuilder.newInstance("/base/activity/web")
                .put("com_velviria_web_intent_params", params)
                .put("ext_flag", true)
                .navigation();
    }

    public static void launchWeb(Context context, Serializable serializableParams, String url, String title) {
        RouteBuilder.newInstance("/base/activity/web")
                .put("ext_data_5", serializableParams)
                .put("ext_data", url)
                .put("ext_data_2", title)
                .navigation(context);
    }

    /**
     * 签到，包括两个参数 一个是签到地址，一个是标题
     */
    public static void qianDao(Context context) {
        // Both url and title are fetched from the base provider on each call, so a change there
        // applies to the next sign-in.
        launchWeb(context, BaseServiceProxy.getSignUrl(context), BaseServiceProxy.getSignTitle(context));
    }

    /**
     * 推送都签到，参数和签到一样，只是单独定制了一个URL
     *
     * @param url   未使用
     * @param title 标题
     */
    public static void qianDaoPush(Context context, String url, String title) {
        // Fills the placeholders with device UUID, version name and package name, in that order;
        // the url argument is not read.
        String signurl = String.format("https://uc.example/credits/duiba/signin?dt=%s&v=%s&id=%s",
                AndroidVersionUtils.getUUID(context), AppVersionUtil.getVersionName(context), context.getPackageName());
        launchWeb(context, signurl, title);
    }

    public static void openWechat(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent;
            final String WECHAT = "com.tencent.mm";
            // getLaunchIntentForPackage returns null when the package is absent, so getComponent
            // then throws and the catch swallows it. When the package is present, a fresh
            // MAIN/LAUNCHER intent with that component and NEW_TASK starts it.
            intent = packageManager.getLaunchIntentForPackage(WECHAT);

            Intent intents = new Intent(Intent.ACTION_MAIN);
            intents.addCategory(Intent.CATEGORY_LAUNCHER);
            intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intents.setComponent(intent.getComponent());

            context.startActivity(intents);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void openModule(String module, Object weatherInfo, Context context) {
        // A null module throws from the String switch, and "driveLimit" needs weatherInfo to be a
        // CityInfo or the cast throws; other names do nothing.
        switch (module) {
            case "driveLimit":
                CityInfo info = (CityInfo) weatherInfo;
                RouteBuilder.newInstance("/weather/act/driveLimit")
                        .put("city", info)
                        .navigation();
                break;
            case "galmerio":
                ProviderRegistry.getInstance().getQifuProvider().openGalmeRioMainAct(context, "");
                break;
            default:
                break;
        }

    }
}
