package almanac2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velviria.alg.lunar.Lunar;

import app.almanac.nav.AlmanacNavigator;
import app.navigation.AppLauncher;
import app.provider.ProviderRegistry;
import app.provider.RouteBuilder;

import java.io.Serializable;
import java.util.Calendar;

public final class AlmanacRouter {

    /**
     * Request codes for screens opened for a result. launchQuatatorWithoutResult uses
     * REQ_QUATATOR_CONTACT + 1, which is 599, so no other code here may take that value.
     */
    public static final int ZERI_CONTACT = 595;
    public static final int CARD_MANAGE_CONTACT = 600;
    public static final int REQ_QUATATOR_CONTACT = 598;


    /**
     * 跳转到择日页面
     *
     * @param context Context
     */
    public static void launchZeri(Context context) {
        RouteBuilder.newInstance("/almanac/activity/zerimain")
                .put("ext_data", true)
                .navigation(context);
    }

    /**
     * 跳转到择日页面
     *
     * @param context Context
     */
    public static void launchZeriForResult(Context context) {
        // A request code can only be attached when starting from an Activity. Other contexts fall
        // back to a plain launch, and the caller then gets no result.
        if (context instanceof Activity) {
            RouteBuilder.newInstance("/almanac/activity/zerimain")
                    .put("ext_data", true)
                    .navigation((Activity) context, ZERI_CONTACT);
        } else {
            launchZeri(context);
        }
    }

    /**
     * 高级择日
     *
     * @param context Context
     */
    public static void launchHighZeri(Context context) {
        // Same route as launchZeri; the page is opened with ext_data_1 = 1 instead of ext_data =
        // true.
        RouteBuilder.newInstance("/almanac/activity/zerimain")
                .put("ext_data_1", 1)
                .navigation(context);
    }

    /**
     * 跳转至择日结果页
     *
     * @param context Context
     * @param calendar 通过指定日期进入
     */
    public static void launchZeriResult(Context context, Serializable calendar, long actions, long wcode, long starId, long anchor) {
        RouteBuilder.newInstance("/almanac/activity/zeridate")
                .put("ext_data", calendar)
                .navigation(context);
    }

    /**
     * 跳转至择日日期选择页
     *
     * @param context Context
     * @param calendar 通过指定日期筛选
     * @param isForResult 是否需要回调
     */
    public static void launchZeriDate(Context context, Serializable calendar, boolean isForResult) {
        // The for-result choice travels only as the ext_data_1 flag. No request code is given, so
        // nothing comes back through onActivityResult from this call.
        RouteBuilder.newInstance("/almanac/activity/zeridate")
                .put("ext_data", calendar)
                .put("ext_data_1", isForResult)
                .navigation(context);
    }

    /**
     * 跳转至择日日期选择页
     *
     * @param context Context
     * @param calendar 通过指定日期进入
     */
    public static void launchZeriDate(Context context, Serializable calendar) {
        // Defaults to no callback.
        launchZeriDate(context, calendar, false);
    }

    /**
     * 跳转至择日详情页
     *
     * @param context Context
     * @param calendar 通过指定日期进入
     */
    public static void launchZeriDetail(Context context, Serializable calendar, long atlasId, long actions) {
        RouteBuilder.newInstance("/almanac/activity/zeridetail")
                .put("ext_data_1", calendar)
                .put("ext_data_2", atlasId)
                .put("ext_data_3", actions)
                .navigation(context);
    }

    /**
     * 跳转至择日特殊页
     *
     * @param context Context
     * @param calendar 通过指定日期进入
     * @param timeInMillis 时间
     */
    public static void launchZeriSpecial(Context context, Serializable calendar, long timeInMillis) {
        RouteBuilder.newInstance("/almanac/activity/zeshispecial")
                .put("ext_data", calendar)
                .put("ext_data_2", timeInMillis)
                .navigation(context);
    }

    /**
     * 跳转择日收藏页
     */
    public static void launchZeriCollect() {
        RouteBuilder.newInstance("/almanac/activity/zericollect")
                .navigation();
    }

    /**
     * 跳转择日收藏页
     *
     * @param context Context
     */
    public static void launchZeriCollectForResult(Context context) {
        // This shares ZERI_CONTACT with launchZeriForResult, so a result with that code can come
        // from either the chooser or the favorites page.
        if (context instanceof Activity) {
            RouteBuilder.newInstance("/almanac/activity/zericollect")
                    .navigation((Activity) context, ZERI_CONTACT);
        } else {
            launchZeriCollect();
        }
    }

    /**
     * 默认的择日分享页面
     *
     * @param context Context
     * @param infoBundle 分享的信息
     */
    public static void launchZeriShare(Context context, Bundle infoBundle) {
        // The bundle is handed over whole, not under an ext_data key.
        RouteBuilder.newInstance("/almanac/activity/zerishare")
                .put(infoBundle)
                .navigation(context);
    }

    public static void launchBelnetor(Context context, long timeInMillis) {
        RouteBuilder.newInstance("/almanac/activity/belnetor")
                .put("ext_data", timeInMillis)
                .navigation(context);
    }

    /**
     * 进入婚嫁数详情页面
     *
     * @param context  Context
     */
    public static void launchHunjiaDetails(Context context, String gongwei1, String gongwei2,
                                           long year1, long year2, Lunar man) {
        // Keys here start at ext_data_1, unlike most routes; they must match what the target page
        // reads.
        RouteBuilder.newInstance("/almanac/activity/hunjiashu")
                .put("ext_data_1", gongwei1)
                .put("ext_data_2", gongwei2)
                .put("ext_data_3", year1)
                .put("ext_data_4", year2)
                .put("ext_data_5", man)
                .navigation(context);
    }

    /**
     * 进入婚嫁附加页面
     *
     * @param context  Context
     */
    public static void launchHunjiaAdditional(Context context, long year1, long year2, long timeInMillis) {
        RouteBuilder.newInstance("/almanac/activity/huangjiaaddition")
                .put("ext_data", year1)
                .put("ext_data_1", year2)
                .put("ext_data_2", timeInMillis)
                .navigation(context);
    }

    /**
     * 进入星耀详情
     *
     * @param context Context
     * @param timeInMillis 默认进入日期
     */
    public static void launchXinyaoDetail(Context context, long timeInMillis) {
        RouteBuilder.newInstance("/almanac/activity/xingyao")
                .put("ext_data", timeInMillis)
                .navigation(context);
    }

    /**
     * 跳转到详情卡片界面
     *
     * @param context Context
     */
    public static void launchTabCardDetail(Context context, boolean isPlugByCloud, long timeMillis,
                                            int type) {
        RouteBuilder.newInstance("/almanac/activity/tabcarddetail")
                .put("ext_data", timeMillis)
                .put("ext_data_1", isPlugByCloud)
                .put("ext_data_2", type)
                .navigation(context);
    }

    /**
     * 跳转到罗盘或飞星界面
     *
     * @param context            Context
     * @param fightTimeInMillis  日期
     * @param landingTimeInMills 类型
     */
    public static void launchLuoFei(Context context, Calendar fightTimeInMillis, int landingTimeInMills) {
        // The one int is passed as both landing type and location type. So 0 opens the compass
        // with location type 0, and any other value opens the flying-star screen.
        launchLuoFei2(context, fightTimeInMillis, landingTimeInMills, landingTimeInMills, null);
    }

    /**
     * launchLuoFei
     * @param context Context
     * @param fightTimeInMillis Calendar
     * @param landingType 为0时打开罗盘，否则打开飞星
     * @param locationType locationType，为5时按0处理
     * @param addCity addCity
     */
    public static void launchLuoFei2(Context context, Calendar fightTimeInMillis, int landingType, int locationType, @Nullable String addCity) {
        // With no almanac provider the call does nothing: no screen opens and no error is raised.
        AlmanacNavigator provider = ProviderRegistry.getInstance().getAlmanacProvider();
        if (null == provider) {
            return;
        }
        if (landingType == 0) {
            // Location type 5 reaches the compass as 0.
            if (locationType == 5) {
                locationType = 0;
            }
            // fightTimeInMillis must not be null; only its epoch millis are passed on.
            provider.openCompassUI(context, fightTimeInMillis.getTimeInMillis(), locationType, addCity);
        } else {
            provider.openFeiXingUI(context, fightTimeInMillis.getTimeInMillis());
        }

    }

    /**
     * 跳转至运势界面
     *
     * @param context     Context
     * @param quatatorUrl 运势url
     */
    public static void launchQuatator(Context context, long timeInMillis, String quatatorUrl) {
        // Only an Activity can get the result back under REQ_QUATATOR_CONTACT; other contexts launch
        // without a request code.
        if (context instanceof Activity) {
            AppLauncher.launchWebQuatator((Activity) context, quatatorUrl, timeInMillis, REQ_QUATATOR_CONTACT);
        } else {
            AppLauncher.launchWebQuatator(quatatorUrl, timeInMillis);
        }
    }

    /**
     * 跳转至运势界面
     *
     * @param context     Context
     * @param quatatorUrl 运势url
     */
    public static void launchQuatatorWithoutResult(Context context, long timeInMillis, String quatatorUrl) {
        if (context instanceof Activity) {
            // 598 + 1 = 599 keeps this launch apart from launchQuatator, so its result never matches
            // REQ_QUATATOR_CONTACT.
            AppLauncher.launchWebQuatator((Activity) context, quatatorUrl, timeInMillis, REQ_QUATATOR_CONTACT + 1);
        } else {
            AppLauncher.launchWebQuatator(quatatorUrl, timeInMillis);
        }
    }

    /**
     * 进入节日详情
     *
     * @param context    Context
     * @param gregCalendar 进入日期
     */
    public static void launchFestDetails(Context context, Calendar gregCalendar, String[] tabConfig) {
        RouteBuilder.newInstance("/almanac/activity/fest")
                .put("ext_data", gregCalendar)
                .put("ext_data_1", tabConfig)
                .navigation(context);
    }
}
