/*
 * Dispatches push-notification payloads to app screens. Action-style messages carrying action and
 * actioncontent go to one lazily built, shared ActionHandler. Module-style JSON goes through
 * dealWithModule, which hands the modulename to almanac.alc.push.AlmanacRouter.moduleStart along
 * with a fallback lambda that, if invoked, runs dealWithEvent on the same JSON. dealWithEvent maps
 * a numeric module id to one launcher call, optionally logging a click event first. The methods
 * that parse JSON print and swallow the failures they catch, so a malformed payload opens nothing.
 */
package almanac.alc.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.enum_.Module;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import com.velviria.almanac.util.JumpProtocol;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.ZeriExtraModel;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.Calendar;

import action.handler.ActionHandler;
import almanac.util2.FestivalTypes;
import almanac.util2.PictureTypeKt;
import almanac2.AlmanacRouter;
import almanac.appext.EventTracker;
import app.camera.CameraLauncher;
import app.comment.CommentLauncher;
import app.daily.DailyListRouter;
import app.device.DeviceIdHelper;
import app.launch.HomeLauncher;
import app.navigation.AppLauncher;
import app.note.nav.NoteRouter;
import app.online.OnlineRouter;
import app.provider.ProviderRegistry;
import app.ui.common.YqwTokenManager;
import app.weather.WeatherFacade;
import app.weather.WeatherNavigator;
import almanac.notify.NotifyHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * * push通知栏点击 通知栏 分发
 * *****************************************************************************
 * * 老黄历  针对后台配置的 PUSH消息的处理分发
 * *****************************************************************************
 */
public class PushActionRouter {

    /**
     * Built on the first getValue() and then shared by dealWithAction and dealWithActionContent;
     * Kotlin's default lazy mode synchronizes that first creation, so concurrent first calls still
     * get a single handler.
     */
    public static final Lazy<ActionHandler> handlerLazy = LazyKt.lazy(PushActionRouter::createMessageHandler);


    /**
     * 处理push
     *
     * @param context context
     * @param msg     msg
     */
    public static void dealWithAction(Context context, String msg) {
        // The payload must hold both action and actioncontent strings; getString throws if either
        // is missing, and the Throwable catch prints it and drops the message. For example,
        // {"action":"x","actioncontent":"y"} reaches dealAction with x and y.
        try {
            JSONObject object = new JSONObject(msg);
            String action = object.getString("action");
            String actionContent = object.getString("actioncontent");
            handlerLazy.getValue().dealAction(context, action, actionContent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 已知 action 和 actionContent 的处理
     *
     * @param context       context
     * @param action        action
     * @param actionContent actionContent
     */
    public static void dealWithActionContent(Context context, String action, String actionContent) {
        // No parsing happens here, and there is no catch, so any exception from the handler
        // propagates to the caller.
        handlerLazy.getValue().dealAction(context, action, actionContent);
    }

    /**
     * Turns notification display off and delegates business handling to a PushActionHandler, also
     * built with false; handlerLazy calls this once.
     */
    public static ActionHandler createMessageHandler() {
        ActionHandler handler = new ActionHandler();
        handler.setNotification(false);
        // 针对不同业务做不同处理
        handler.setiMessageHandlerBiz(new PushActionHandler(false));
        return handler;
    }

    public static void dealWithModule(Context context, Module module) {
        // Starts the module by name with no JSON and click logging off; nullCallback is a no-op
        // fallback, so dealWithEvent is never reached from here.
        almanac.alc.push.AlmanacRouter.INSTANCE.moduleStart(context, module.getModuleName(), null, false, PushActionRouter::nullCallback);
    }

    public static void openWeatherOrCityChoice(Context context) {
        // 如果关注城市列表未空 就跳转到城市选择页面
        if (WeatherFacade.getAllCity(context).isEmpty()) {
            WeatherNavigator.launchCityChoice(context);
        } else {
            WeatherNavigator.launchWethDetail(context, true, "来自push");
        }
    }

    /**
     * 打开 运势卡片-H5卡片
     *
     * @param context context
     */
    public static void openQuatatorCard(Context context) {
        // The current time is the card's date and a string resource is its title.
        AlmanacRouter.launchQuatator(context, System.currentTimeMillis(), context.getString(R.string.alc_card_title_quatator));

    }

    /**
     * 处理push 消息 指定模块
     * {"modulename":"0"}
     *
     * @param context  context
     * @param moduleid moduleid
     */
    @Deprecated
    public static void dealWithEvent(Context context, String moduleid, boolean clickEvent) {
        // A null or empty payload opens nothing.
        if (TextUtils.isEmpty(moduleid)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(moduleid);
            int id = 0;
            String extra, variant = "";
            // Two shapes are accepted. {"modulename":"2","data":"3"} gives id 2 and extra "3";
            // without modulename, {"id":2,"extra":"3"} gives the same. A non-numeric modulename
            // makes parseInt throw, which the outer catch swallows. A missing id gives 0 from
            // optInt.
            if (!TextUtils.isEmpty(object.optString("modulename"))) {
                id = Integer.parseInt(object.optString("modulename"));
                extra = object.optString("data");
            } else {
                id = object.optInt("id");
                extra = object.optString("extra");
            }
            // Branches are checked in order and each returns, so an id matched here never reaches
            // a later check; a Module id equal to an earlier literal would be taken by the earlier
            // branch. Click events are logged only when clickEvent is true, and some branches
            // never log.
            if (id == 0) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("首页-黄历Tab", moduleid);
                }
                // An extra of exactly 1 opens the almanac tab through the timed launch with count
                // 1. Any other value, including empty, uses the plain launch.
                if ("1".equals(extra)) {
                    HomeLauncher.launchHomeWithTimes(context, System.currentTimeMillis(), "key_almanac_fragment",1);
                } else {
                    HomeLauncher.launchHome(context, "key_almanac_fragment");
                }
                return;
            }
            if (id == 1) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("首页-万年历Tab", moduleid);
                }
                HomeLauncher.launchHome(context, "key_calendar_fragment");
                return;
            }
            if (id == 2) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("记事提醒", moduleid);
                }
                // extra selects the note tab, so extra 2 opens tab 2. An empty or non-numeric
                // extra makes valueOf throw and leaves the default of 1.
                int index = 1;
                try {
                    index = Integer.valueOf(extra);
                } catch (Exception ex) {
                    // 解析失败时使用默认 tab
                }
                NoteRouter.launchNoteMain(context, index);
                return;
            }
            if (id == 3) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("首页-发现Tab", moduleid);
                }
                HomeLauncher.launchHome(context, "key_discover_fragment");
                return;
            }
            if (id == Module.ZeRi.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("择日宜忌", moduleid);
                }
                AlmanacRouter.launchZeri(context);
                return;
            }
            if (id ==Module.LuoPan.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("电子罗盘", moduleid);
                }
                AlmanacRouter.launchLuoFei(context, Calendar.getInstance(), 0);
                return;
            }
            if (id == 6) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("每日一览", moduleid);
                }
                openTodayVoice(context);
                return;
            }
            if (id == 7) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("吉神凶煞", moduleid);
                }
                // Ids 7 and 8 open the same card detail screen and differ only in the final index,
                // 0 or 1.
                AlmanacRouter.launchTabCardDetail(context, true, System.currentTimeMillis(), 0);
                return;
            }
            if (id == 8) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("吉神凶煞", moduleid);
                }
                AlmanacRouter.launchTabCardDetail(context, true, System.currentTimeMillis(), 1);
                return;
            }
            if (id == 9) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("今日运势-H5", moduleid);
                }
                openQuatatorCard(context);
                return;
            }
            if (id ==Module.FeiXing.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("玄空飞星", moduleid);
                }
                almanac.alc.push.AlmanacRouter.INSTANCE.openFeiXingUi(context, Calendar.getInstance());
                return;
            }
            if (id == 11) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("老黄历内置浏览器", moduleid);
                }
                // 签到


                EventTracker.eventSignin(context);
                // The sign-in event is tracked before the launch, which receives the device's
                // utdid and a title string.
                AppLauncher.qianDaoPush(context, DeviceIdHelper.getUtdid(context), context.getString(R.string.alc_home_qiandao));
                return;
            }
            if (id == 12) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("天气详情", moduleid);
                }
                openWeatherOrCityChoice(context);
                return;
            }
            if (id == 13) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("习惯养成栏目详情", moduleid);
                }

                CommentLauncher.launchSubDetail(context, extra, "来自push通知打开的详情");
                return;
            }
            if (id == 14) {
                // 暂不处理
                return;
            }
            if (id == 15) {
                // No screen opens. Only when the weather-notification preference is on does it
                // show the sticky weather notification and enable and reset weather updates;
                // otherwise it does nothing.
                boolean stickly = AlmanacPreferences.getNotifyWeather(context);
                if(stickly){
                    NotifyHelper.showWethStickly(context,true);
                    WeatherFacade.setUpdateStatus(context, true);
                    WeatherFacade.wethDefaultUpdateSetting(context);
                }
                return;
            }
            if(id == 16){
                //在线测算详情
                OnlineRouter.launchOnLineCalravioDetail(context,extra);
                return;
            }
            if(id == 17){
                //在线合婚
                OnlineRouter.launchOnLineHehun(context);
                return;
            }
            if(id == 18){
                //在线用户管理
                OnlineRouter.launchOnLineUserManager(context);
                return;
            }
            if(id == 19){
                //首页新闻资讯tab
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("首页-新闻资讯", moduleid);
                }
                HomeLauncher.launchHome(context, "key_yidian_news_fragment");
                return;
            }
            if (id == 20) {
                // 首页-黄历Tab
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("首页-黄历Tab", moduleid);
                }
                // 启动老黄历主页
                HomeLauncher.launchHomeWithTimes(context, System.currentTimeMillis(), "key_almanac_fragment",1);
                return;
            }
            // Both extra and extraHK must be non-empty, or nothing opens. When the locale resource
            // config code is non-zero, extraHK replaces extra. The chosen value becomes both the
            // target and the title of a jump with action type 3 for id 21 or 4 for id 22.
            if (id == 21 || id == 22) {
                String mDaysStr = object.optString("extraHK");
                if (TextUtils.isEmpty(extra) || TextUtils.isEmpty(mDaysStr)) {
                    return;
                }
                if (LocaleManager.getResConfigCode(context) != 0) {
                    extra = mDaysStr;
                }
                JumpProtocol.GotoParams gotobj = new JumpProtocol.GotoParams();
                gotobj.setActionType(id == 21 ? 3 : 4);
                gotobj.setActionContent("");
                ZeriExtraModel model = new ZeriExtraModel();
                model.setTarget(extra);
                model.setTitle(extra);
                gotobj.setZeriItemExtra(model);
                JumpProtocol.handle(context, gotobj);
                return;
            }
            if (id == 23) {
                // 扫一扫
                CameraLauncher.launchCameraMain(context);
                return;
            }
            if (id == 24) {
                // When the static isYggy flag is set, a non-empty extra is sent as ext_data in a
                // local broadcast and no screen is launched. Otherwise the top-level url field is
                // opened if it is non-empty.
                if (AlcWebBrowserActivity.isYggy) {
                    if (!TextUtils.isEmpty(extra)) {
                        Intent intent = new Intent("oms.mmc.web.yggy.action");
                        Bundle bundle = new Bundle();
                        bundle.putString("ext_data", extra);
                        intent.putExtras(bundle);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                } else {
                    String url = object.optString("url", "");
                    if (!TextUtils.isEmpty(url)) {
                        AppLauncher.launchYGGY(context, url);
                    }
                }

                return;
            }
            if (id == 25) {
                // 启动明灯
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("明灯", moduleid);
                }
                // Ids 25 and 31 make this same call with the same log label.
                ProviderRegistry.getInstance().getQifuProvider(). openGalmeRioMainAct(context, extra);


                return;

            }
            if(id == 26){
                // 暂不处理
                return;
            }

            if(id == 28){
                // 启动小程序
                if (!TextUtils.isEmpty(extra)) {
                    // Here extra must itself be JSON; a malformed value throws JSONException, the
                    // outer catch swallows it, and nothing opens. A missing wxAppId or
                    // miniProgramId is passed on as an empty string.
                    JSONObject extrajson = new JSONObject(extra);
                    String wxAppId = extrajson.optString("wxAppId");
                    String MiniProgramId = extrajson.optString("miniProgramId");
                    ProviderRegistry.getInstance().getCNAppProvider().openWeChatSimpleApp(context, wxAppId, MiniProgramId, null);
                }
                return;
            }
            if(id == 30){
                // 电子罗盘
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("电子罗盘", moduleid);
                }

                // This is the same launch as the Module.LuoPan branch, with the current calendar
                // and index 0.
                AlmanacRouter.launchLuoFei(context, Calendar.getInstance(), 0);
                return;
            }
            if(id == 31){
                // 明灯
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("明灯", moduleid);
                }
                ProviderRegistry.getInstance().getQifuProvider(). openGalmeRioMainAct(context, extra);
                return;
            }
            if(id == 32){

                    //专辑详情
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("专辑详情", moduleid);
                }
                // album_id is read from the top-level payload, not from extra; a missing one is
                // passed on as an empty string.
                String album_id = object.optString("album_id");
                ProviderRegistry.getInstance().getPlayerProvider().openAlbumDetailsUI(context,album_id);

                return;
            }
            if(id == 33){
                //易起问私聊

                if (clickEvent) {
                    LogPickUtil.pushClickEvent("易起问-私聊", moduleid);
                }

                EventTracker.onEvent(context, "FM_consult_push_teacher", "Push跳转老师私聊页");
                // room_id and form_id come from the top-level payload and default to empty
                // strings. The event is tracked before the chat URL is built and opened.
                String room_id = object.optString("room_id");
                String form_id = object.optString("form_id");
                String yqwChatUrl = ApiClient.INSTANCE.getYqwChatUrl(room_id,form_id);
                YqwTokenManager.INSTANCE.launchWeb(yqwChatUrl);


                return;
            }
            if(id == 34){
                //易起问-询问

                if (clickEvent) {
                    LogPickUtil.pushClickEvent("易起问-咨询", moduleid);
                }

                EventTracker.onEvent(context, "FM_consult_push_order", "Push跳转咨询问题页");

                // Works like id 33, but builds the ask URL from ask_id alone.
                String ask_id = object.optString("ask_id");
                String yqwChatUrl = ApiClient.INSTANCE.getYqwAskUrl(ask_id);
                YqwTokenManager.INSTANCE.launchWeb(yqwChatUrl);


                return;
            }
            // The remaining Module ids form an else-if chain with no returns; an id that matches
            // none of them falls through, and nothing happens.
            if (id == Module.Festival.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("节日助手", moduleid);
                }
                // tabIndex picks the festival tab through FestivalTypes; a missing value reaches
                // it as an empty string.
                variant = object.optString("tabIndex");
                ProviderRegistry.getInstance().getNotesProvider().openFestivalUtils(context, FestivalTypes.getFestivalTypeForStatus(variant));
            } else if (id == Module.Pictures.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("方位图", moduleid);
                }
                variant = object.optString("tabIndex");
                ProviderRegistry.getInstance().getDiscoverProvider().openPicturesUI(context, PictureTypeKt.getPictureType(variant));
            } else if (id == Module.AuspiciousTime.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("时辰吉凶", moduleid);
                }
                // The current time selects the day shown in the hour details.
                ProviderRegistry.getInstance().getAlmanacProvider().openShiChenDetailsUI(context, Calendar.getInstance().getTimeInMillis());
            } else if (id == Module.XingYao.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("星耀", moduleid);
                }
                AlmanacRouter.launchXinyaoDetail(context, Calendar.getInstance().getTimeInMillis());
            } else if (id == Module.XiongSha.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("凶煞", moduleid);
                }
                AlmanacRouter.launchTabCardDetail(context, false, Calendar.getInstance().getTimeInMillis(), 0);
            } else if (id == Module.Schedule.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("日程", moduleid);
                }
                // Schedule opens note tab 2 and BianQian opens note tab 1, the same index space as
                // id 2's extra.
                NoteRouter.launchNoteMain(context, 2);
            } else if (id == Module.BianQian.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("便签", moduleid);
                }
                NoteRouter.launchNoteMain(context, 1);
            } else if (id == Module.BirthdayEdit.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("生日编辑", moduleid);
                }
                NoteRouter.launchAddRicheng(context, true);
            } else if (id == Module.TodayDaily.getId()) {
                if (clickEvent) {
                    LogPickUtil.pushClickEvent("今日一言", moduleid);
                }
                ProviderRegistry.getInstance().getDailyProvider().openTodayDailyUI(context);
            }
        } catch (Exception e) {
            // Any exception from parsing or from a launcher is printed and swallowed, so the
            // method returns normally and opens nothing further.
            e.printStackTrace();
        }
    }

    /**
     * 跳转 每日一览
     */
    public static void openTodayVoice(Context context) {
        DailyListRouter.launchTodayVoice(context, false);
    }



    public static void dealWithModule(Context context, String json) {
        // Click logging defaults to off.
        dealWithModule(context, json, false);
    }

    public static void dealWithModule(Context context, String json, Boolean clickEvent) {
        try {
            JSONObject object = new JSONObject(json);
            // modulename becomes the router event. Without it, optString yields an empty string,
            // as for payloads built by DeepLinkHandler. The whole JSON is still passed on so the
            // fallback can read id. Malformed JSON is printed and nothing starts.
            String eventIdStr = object.optString("modulename");
            dealWithModule(context, eventIdStr,json, clickEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void dealWithModule(Context context, String event, String json) {
        // If AlmanacRouter invokes the lambda, it runs dealWithEvent on the same json with click
        // logging off.
        almanac.alc.push.AlmanacRouter.INSTANCE.moduleStart(context, event, json, false, () -> dealWithEventCallback(context, json, false));
    }

    public static void dealWithModule(Context context, String event, String json, boolean clickEvent) {
        // The same clickEvent goes to both the router and the fallback lambda.
        almanac.alc.push.AlmanacRouter.INSTANCE.moduleStart(context, event, json, clickEvent, () -> dealWithEventCallback(context, json, clickEvent));
    }

    /**
     * Returns null in place of Kotlin's Unit so it can serve as the body of the Unit-returning
     * lambdas passed to moduleStart; the return value carries no data.
     */
    public static Unit dealWithEventCallback(Context context, String json, boolean clickEvent) {
        dealWithEvent(context, json, clickEvent);
        return null;
    }

    /**
     * A no-op fallback for module starts that have no JSON for dealWithEvent.
     */
    public static Unit nullCallback() {
        return null;
    }
}
