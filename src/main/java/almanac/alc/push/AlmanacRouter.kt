/*
 * Turns recommendation, push and in-app link payloads into screen launches. moduleStart compares a
 * module string against each Module entry's moduleName in a fixed order. On a match it can record
 * a click event, decodes the action JSON (usually into ActionContent, whose data field carries the
 * argument) and hands the result to a feature provider from ProviderRegistry or to a dedicated
 * router; a string that matches nothing goes to the caller's notMatchModule callback. The other
 * public methods are smaller entry points that moduleStart uses and callers can also use directly,
 * and they fill in the current time when no date is given. The picker helpers launch through an
 * IntentResultLauncher and decode a JSON string that comes back under the "Data" extra.
 */
package almanac.alc.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.ActionContent
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.ModuleAlmanacDetails
import com.velviria.almanac.base.bean.ModuleZeRi
import com.velviria.almanac.base.bean.PagerDialogData
import com.velviria.almanac.base.bean.black.belnetorExplainConfig
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.bean.black.vipQuickPayConfig
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.dialog.PagerDialog
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import org.json.JSONObject
import almanac.util2.getAlmanacType
import almanac.util2.getPictureType
import almanac.util2.getFestivalTypeForStatus
import app.almanac.util.DateUtils
import app.almanac.util2.JsonUtils
import activityresult.IntentResultLauncher
import app.navigation.AppLauncher
import app.provider.ProviderRegistry
import almanac2.AlmanacRouter as AlmanacNavigator
import app.note.nav.NoteRouter
import app.daily.DailyListRouter
import setting.router.SettingRouter
import app.weather.WeatherNavigator
import health.route.HealthNavigator
import account.AccountManager
import kotlin.math.max
import kotlin.math.min
import java.util.Calendar

/**
 * Holds no fields of its own. Every method reads ProviderRegistry, the pay and config managers,
 * ArchiveManager and the clock at the moment it is called, so results follow the current login,
 * VIP and online-config state rather than any cached value.
 */
object AlmanacRouter {

    /**
     * 打开明灯页面
     */
    fun goGalmeRio(context: Context, lampId: String) {
        // lampId is forwarded unchanged. This entry point takes a non-null id, while the GalmeRio
        // branch of moduleStart passes data that may be null.
        ProviderRegistry.getInstance().qifuProvider.openGalmeRioMainAct(context, lampId)
    }

    /**
     * 打开我的供奉页面
     * @param context 上下文
     * @param godId 神位id，默认-1
     */
    fun goQiFuTai(context: Context, godId: Int = -1) {

        // The "godid" key is always written, so the receiving page sees the key even when it holds
        // the default -1.
        val bundle = Bundle().apply {
            putInt("godid", godId)
        }
        // The integer mode depends only on whether a god id was given. goQiFuTai(ctx, 12) sends
        // mode 8 with godid=12, and goQiFuTai(ctx) sends mode 0 with godid=-1.
        if (godId != -1) {
            ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(context, 8, bundle)
        } else {
            ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(context, 0, bundle)
        }
    }

    /**
     * 内容推荐跳转
     */
    fun moduleStart(
        context: Context,
        module: String?,
        action: String?,
        autoTrack: Boolean,
        notMatchModule: () -> Unit
    ) {
        // Branches are tested top to bottom and only the first whose moduleName equals module
        // runs, so the order of entries matters if two ever share a name. action is the raw JSON
        // string that travels with the module, and autoTrack only decides whether a click event is
        // logged before navigating.
        when {
            //首页
            Module.MAIN_UI.moduleName == module -> {
                // The event is logged before the payload is parsed, so a malformed action is still
                // counted even though it only yields null arguments below.
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.MAIN_UI.pageName, action)
                }
                // This parse pattern repeats in most branches. A null or empty action skips Gson
                // entirely, and malformed JSON makes Gson throw, which is printed and turned into
                // null. Either way the target screen still opens, just with a null argument.
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Both the registry and homeProvider are reached through ?., so when either is
                // null no screen opens and no error is raised.
                ProviderRegistry.getInstance()?.homeProvider?.openMainActivity(
                    context,
                    actionContent?.data
                )
            }
            //电子罗盘
            Module.LuoPan.moduleName == module -> {
                if (autoTrack) {
                    // This branch logs a literal label instead of Module.LuoPan.pageName, so
                    // renaming the enum's pageName does not change this event.
                    LogPickUtil.pushClickEvent("电子罗盘", action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // The named argument compassName exists only on the Long overload of
                // openCompassUi, so this call resolves there. It opens the compass at the current
                // time with DirectionType.Cai.ordinal as the direction.
                openCompassUi(context, compassName = actionContent?.data)
            }
            //购买罗盘皮肤
            Module.LuoPanBuy.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.LuoPanBuy.pageName, action)
                }
                // The payload is ignored and the screen is reached by its route path string.
                AppLauncher.launchPath(context, "/almanac/activity/buyCompassSkin")
            }
            //灵签
            Module.GarraTix.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.GarraTix.pageName, action)
                }
                // featureProvider is accessed with ?., so a missing provider silently drops the
                // launch.
                ProviderRegistry.getInstance().featureProvider?.openGarraTixMain(context)
            }
            //解梦
            Module.Dream.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.Dream.pageName, action)
                }
                ProviderRegistry.getInstance().featureProvider?.openDreamMain(context)
            }
            //明灯
            Module.GalmeRio.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.GalmeRio.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // data here can be null when the payload is absent or malformed, and it is passed
                // as the lamp id as it stands.
                ProviderRegistry.getInstance().qifuProvider.openGalmeRioMainAct(context, actionContent?.data)
            }
            //藏宝阁
            Module.IxroDorGe.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.IxroDorGe.pageName, action)
                }
                // The target is the activity class that qifuProvider exposes, so the intent is
                // explicit.
                val intent = Intent(
                    context,
                    ProviderRegistry.getInstance().qifuProvider.cbgAct
                )
                // NEW_TASK lets startActivity succeed when context is not an Activity, such as the
                // application context used by push handlers.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The try only guards the building of the extra. startActivity below runs even
                // when the payload cannot be read.
                try {
                    var actionContent: ActionContent? = null
                    if (!action.isNullOrEmpty()) {
                        actionContent = try {
                            Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    // data must be an integer string: "7" puts 7, and a null payload or a null
                    // data field puts 0. A value like "abc" makes toInt throw
                    // NumberFormatException, which the outer catch absorbs, so the intent then
                    // carries no "ext_data_8" extra at all rather than 0.
                    val data = if (actionContent != null) {
                        actionContent?.data?.toInt() ?: 0
                    } else {
                        0
                    }
                    intent.putExtra("ext_data_8", data)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                context.startActivity(intent)
            }
            //黄历日程
            Module.Schedule.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent("日程", action)
                }
                // Schedule and notes open the same note screen, told apart by the integer
                // argument: 2 here, 1 in the BianQian branch below.
                NoteRouter.launchNoteMain(context, 2)
            }
            //黄历便签
            Module.BianQian.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent("便签", action)
                }
                NoteRouter.launchNoteMain(
                    context, 1
                )
            }
            //生日编辑
            Module.BirthdayEdit.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent("生日编辑", action)
                }
                // Opens the add screen straight away with the boolean flag set to true; the
                // payload is not read.
                NoteRouter.launchAddRicheng(
                    context, true
                )
            }
            //择日
            Module.ZeRi.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent("择日宜忌", action)
                }
                // This branch decodes ModuleZeRi instead of ActionContent, because its flag lives
                // in a different field.
                var moduleZeRi: ModuleZeRi? = null
                if (!action.isNullOrEmpty()) {
                    moduleZeRi = try {
                        Gson().fromJson(action, object : TypeToken<ModuleZeRi>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                //是否是vip择日
                val isVip = moduleZeRi?.vipZeRi == "true"
                // Only the exact string "true" selects the high version. A null model, a missing
                // field, "TRUE" or any other text all fall back to the ordinary launchZeri.
                if (isVip) {
                    AlmanacNavigator.launchHighZeri(context)
                } else {
                    AlmanacNavigator.launchZeri(context)
                }
            }
            //时辰吉凶
            Module.AuspiciousTime.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent("时辰吉凶", action)
                }
                openShiChenUi(context)
            }
            //玄空飞星
            Module.FeiXing.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent("玄空飞星", action)
                }
                // Passing a Calendar picks the Calendar overload, which converts it to millis and
                // forwards to the Long overload.
                openFeiXingUi(context, Calendar.getInstance())
            }
            //图库
            Module.Pictures.moduleName == module -> {
                // Here parsing comes before tracking because the event label is the text of the
                // resolved picture type, not a fixed page name.
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // A missing payload or data field becomes "0" before getPictureType is called, so
                // a picture type is always resolved and its text is always available for the
                // event.
                val pictureType =
                    (actionContent?.data ?: "0").getPictureType()
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(pictureType.text, action)
                }
                ProviderRegistry.getInstance().discoverProvider.openPicturesUI(
                    context,
                    pictureType
                )
            }
            //节日详情
            Module.Festival.moduleName == module -> {
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Same defaulting as the picture branch: with no data the status "0" is resolved,
                // so festivalData and its text are always present for tracking and launch.
                val festivalData = (actionContent?.data ?: "0").getFestivalTypeForStatus()
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(festivalData.text, action)
                }
                ProviderRegistry.getInstance().notesProvider.openFestivalUtils(
                    context, festivalData
                )
            }
            //星耀详情
            Module.XingYao.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent("星耀", action)
                }
                // Only the current time is passed; the payload does not select a date here.
                AlmanacNavigator.launchXinyaoDetail(context, Calendar.getInstance().timeInMillis)
            }
            //吉神凶煞
            Module.XiongSha.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent("吉神凶煞", action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Non-numeric or missing data gives 0.
                val index = actionContent?.data?.toIntOrNull() ?: 0
                // The tab index is clamped to the range 0 through 1, so data "5" opens tab 1, "-3"
                // opens tab 0, and "1" stays 1.
                AlmanacNavigator.launchTabCardDetail(
                    context,
                    false,
                    Calendar.getInstance().timeInMillis,
                    max(0, min(1, index))
                )
            }
            //每日一签
            Module.TodayDaily.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.TodayDaily.pageName, action)
                }
                // The payload is not read; the screen decides its own content.
                ProviderRegistry.getInstance().dailyProvider.openTodayDailyUI(context)
            }
            //客服
            Module.ServiceConsultation.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.ServiceConsultation.pageName, action)
                }
                // goCustomService takes no context and opens a web page through AppLauncher, so
                // the passed context is not used for this module.
                goCustomService()
            }
            //每日一看
            Module.DayLook.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.DayLook.pageName, action)
                }
                // The list always starts at the current moment; this branch reads no date from the
                // payload.
                val calendar = Calendar.getInstance()
                // VIP status is checked first. If either VIP or the qifu config is on, the new
                // list opens, otherwise the old one does, with the same flag and time in both
                // cases.
                if (ServicePayManager.isVip() || qiFuConfig().isQifuOpen()) {

                    DailyListRouter.launchDailyList(
                        context,
                        true,
                        calendar.timeInMillis
                    )
                } else {
                    DailyListRouter.launchOldDailyList(
                        context,
                        true,
                        calendar.timeInMillis
                    )
                }
            }
            //黄历壁纸
            Module.WALLPAPER.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.WALLPAPER.pageName, action)
                }
                // Wallpaper data is passed as given, null when the payload is absent or malformed.
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ProviderRegistry.getInstance().featureProvider?.openWallpaperUI(
                    context, actionContent?.data
                )
            }
            //黄历资源-书籍
            Module.BOOK.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.BOOK.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // isNullOrEmpty is true for null too, so a missing payload, a failed parse or an
                // empty data all open the shared book and course main screen, and only a non-empty
                // id opens a single book.
                if (actionContent?.data.isNullOrEmpty()) {
                    ProviderRegistry.getInstance().featureProvider?.openBookCourseMainUi(context)
                } else {
                    openBookUi(context, actionContent?.data)
                }
            }
            //黄历 课程
            Module.COURSE.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.COURSE.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Same rule as books: a non-empty data value opens that course, anything else
                // opens the shared main screen.
                if (actionContent?.data.isNullOrEmpty()) {
                    ProviderRegistry.getInstance().featureProvider?.openBookCourseMainUi(context)
                } else {
                    openCourseUi(context, actionContent?.data)
                }
            }
            //黄历详情
            Module.ALMANAC_DETAILS.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.ALMANAC_DETAILS.pageName, action)
                }
                // The calendar starts at now and is replaced only if the payload's timestamp
                // converts without error.
                val calendar = Calendar.getInstance()
                val type = if (!action.isNullOrEmpty()) {
                    try {
                        Gson().fromJson<ModuleAlmanacDetails>(
                            action, object : TypeToken<ModuleAlmanacDetails>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                // getAlmanacType is called on a possibly null value, so the type is resolved even
                // when the payload is missing or malformed.
                val almanacType = type?.data.getAlmanacType()
                try {
                    // The payload timestamp is in seconds and is scaled to milliseconds, so 90
                    // becomes 90000. A null model or a null timeInMillis makes !! throw
                    // NullPointerException, which is caught, leaving the calendar at now.
                    calendar.timeInMillis = type!!.timeInMillis!!.toLong() * 1000L
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                //是否为独立新页
                val isNewsPage = type?.newPage == "true"
                //黄历解释
                if (isNewsPage) {
                    // Only the exact string "true" in newPage opens the new explanation page;
                    // otherwise the old page opens with the same date and type.
                    openBelneTorExplainUI(context, calendar, almanacType)
                } else {
                    openOldBelneTorExplainUI(context, calendar, almanacType)
                }
            }
            //工具
            Module.TOOLS_MORE.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.TOOLS_MORE.pageName, action)
                }
                ProviderRegistry.getInstance().featureProvider?.openToolsListUi(context)
            }
            //测算
            Module.CALRAVIO_MORE.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.CALRAVIO_MORE.pageName, action)
                }
                ProviderRegistry.getInstance().featureProvider?.openCalravioListUi(context)
            }
            //运势
            Module.QUATATOR.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.QUATATOR.pageName, action)
                }
                // quataTorProvider is accessed with ?., so the launch is skipped when it is
                // absent.
                ProviderRegistry.getInstance().quataTorProvider?.openTodayQuataTor(context)
            }
            //国学
            Module.GUOXUE.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.GUOXUE.pageName, action)
                }
                ProviderRegistry.getInstance().playerProvider?.openYiXueFmListUI(context)
            }
            //天气
            Module.WEATHERS.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.WEATHERS.pageName, action)
                }
                // The payload is ignored; the weather detail decides its own location and date.
                WeatherNavigator.launchWethDetail(context)
            }
            //天气页签
            Module.TabWeathers.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.TabWeathers.pageName, action)
                }
                // Uses the same main-activity entry as the MAIN_UI branch, but with the fixed
                // argument "weather" instead of data from the payload.
                ProviderRegistry.getInstance()?.homeProvider?.openMainActivity(context, "weather")
            }
            //跳转微信小程序
            Module.WECHAT_MINI.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.WECHAT_MINI.pageName, action)
                }
                // Only a null action is skipped here. An empty string still reaches JSONObject,
                // which throws JSONException, and that is caught below.
                if (action != null) {
                    try {
                        // The data field is itself JSON text, so it is parsed a second time.
                        // optString gives "" when data is missing, and JSONObject("") then throws,
                        // so nothing opens.
                        val data = JSONObject(action).optString("data")
                        val json = JSONObject(data)
                        // optString returns "" for any missing key, so the three ids can reach
                        // openWeChatSimpleApp as empty strings if the inner object lacks them.
                        val wxAppId = json.optString("wxAppId")
                        val miniProgramId = json.optString("miniProgramId")
                        val miniProgramPath = json.optString("miniProgramPath")
                        // getCNAppProvider() is called without ?., and any exception from it is
                        // caught below along with the parse errors.
                        ProviderRegistry.getInstance().getCNAppProvider().openWeChatSimpleApp(
                            context,
                            wxAppId,
                            miniProgramId,
                            miniProgramPath
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            //打开弹窗
            Module.PAGER_DIALOG.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.PAGER_DIALOG.pageName, action)
                }
                // The action is decoded into PagerDialogData; a null result means nothing is shown
                // and no tracking beyond the event above takes place.
                val data = JsonUtils.getBean(action, PagerDialogData::class.java)
                if (data != null) {
                    // The caller's context is preferred when it is a FragmentActivity. Otherwise
                    // the top activity is used, since a dialog fragment needs a FragmentActivity's
                    // FragmentManager.
                    var activity = context as? FragmentActivity
                    if (activity == null) {
                        activity = Utils.getTopActivityOrApp() as? FragmentActivity
                    }
                    // This return leaves moduleStart itself, not just the branch. Nothing follows
                    // the when today, but any code added after it would also be skipped in this
                    // case.
                    activity ?: return
                    // showNow commits the fragment at once, so the host activity must not have
                    // saved its instance state yet, or the FragmentManager throws
                    // IllegalStateException.
                    PagerDialog().setData(data).showNow(activity.supportFragmentManager)
                }
            }
            //VIP介绍页
            Module.VIP_INTRO.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.VIP_INTRO.pageName, action)
                }
                // openVipIntroPage reads the quick-pay switch at the moment of the click.
                openVipIntroPage(context)
            }
            //小视频
            Module.LITTLE_VIDEO.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.LITTLE_VIDEO.pageName, action)
                }
                ProviderRegistry.getInstance().newsProvider?.openLittleVideoFullActivity(context)
            }
            //小说
            Module.NOVEL.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.NOVEL.pageName, action)
                }
                ProviderRegistry.getInstance().newsProvider?.openNovelActivity(context)
            }
            //星座
            Module.TabXingZuo.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.TabXingZuo.pageName, action)
                }
                openConstellationPage(context)
            }
            //黄历对比页
            Module.ALMANAC_COMPARE.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.ALMANAC_COMPARE.pageName, action)
                }
                ProviderRegistry.getInstance().almanacProvider?.openAlmanacCompareUI(context)
            }
            //节气详情页
            Module.SolarTermsDetails.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.SolarTermsDetails.pageName, action)
                }
                // Parsing and the launch share one try, so any parse failure, including a null
                // action, means no screen opens.
                try {
                    val actionSelf = JSONObject(action)
                    val data = actionSelf.optString("data")
                    // If the payload has no timeInMillis, the current time is used as a string and
                    // parsed back to a long just below.
                    val timeInMillis = actionSelf.optString(
                        "timeInMillis",
                        Calendar.getInstance().timeInMillis.toString()
                    )
                    // A present but non-numeric value such as "abc" makes parseLong throw
                    // NumberFormatException, so the details screen does not open.
                    val timeInMillisLo = java.lang.Long.parseLong(timeInMillis)
                    // optString returns "" when childPage is absent, so the callee always gets a
                    // non-null string from this branch.
                    val childPage = actionSelf.optString("childPage")
                    // An empty data id is blank, so openSolarTermsDetails swaps it for the id of
                    // the solar term that is current now.
                    openSolarTermsDetails(context, data, timeInMillisLo, childPage)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            //健康
            Module.HEALTH.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.HEALTH.pageName, action)
                }
                var actionContent: ActionContent? = null
                // The try is an expression: its value becomes the time, and any failure inside
                // yields the current time.
                val timeInMillisLo = try {
                    if (!action.isNullOrEmpty()) {
                        actionContent = try {
                            Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    val data = actionContent?.data
                    if (data == null) {
                        Calendar.getInstance().timeInMillis
                    } else {
                        // data is read as epoch milliseconds, so "86400000" is passed as that
                        // long. A non-numeric value throws, and the catch replaces it with now.
                        java.lang.Long.parseLong(data)
                    }
                } catch (e: Throwable) {
                    Calendar.getInstance().timeInMillis
                }
                // The application context from Utils.getApp() is used here instead of the caller's
                // context.
                HealthNavigator.launchHealth(Utils.getApp(), timeInMillisLo)
            }
            //八字排盘
            Module.BaZiPaiPan.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.BaZiPaiPan.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                openBaZiPaiPan(context, actionContent?.data)
            }
            //运势排盘
            Module.QuataTorPaiPan.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.QuataTorPaiPan.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                openQuataTorPaiPan(context, actionContent?.data)
            }
            //八字分析
            Module.BaZiAnalyse.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.BaZiAnalyse.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                openBzAnalyseMainActivity(context, actionContent?.data)
            }
            //跳转协议
            Module.Agreement.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.Agreement.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Only "privacy" and "user" open a page. Any other value, including null, does
                // nothing, and notMatchModule is not called because the module itself matched.
                if (actionContent?.data == "privacy") {
                    SettingRouter.launchPrivatePolicy()
                } else if (actionContent?.data == "user") {
                    SettingRouter.launchUserPolicy()
                }
            }
            //我的订单
            Module.MyOrder.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.MyOrder.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ProviderRegistry.getInstance().userProvider?.openOrderListUi(
                    context,
                    actionContent?.data
                )
            }
            //我的收藏
            Module.MyCollection.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.MyCollection.pageName, action)
                }
                // No context is passed; the navigator starts the collection screen by itself.
                AlmanacNavigator.launchZeriCollect()
            }
            //设置
            Module.AppSetting.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.AppSetting.pageName, action)
                }
                SettingRouter.launchSetting(context)
            }
            //我的优惠券
            Module.MyCoupons.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.MyCoupons.pageName, action)
                }
                // Both the registry and userProvider are reached through ?., so a missing provider
                // skips the launch.
                ProviderRegistry.getInstance()?.userProvider?.openCouponListUi(context)
            }
            //问答主页
            Module.AskMain.moduleName == module -> {
                //埋点沿用发帖页的名称
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.AskPost.pageName, action)
                }
                ProviderRegistry.getInstance()?.askImProvider?.openAskMainUi(context)
            }
            //用户发帖页面
            Module.AskPost.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.AskPost.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // The post screen receives the raw data string, null when the payload is absent or
                // malformed.
                ProviderRegistry.getInstance()?.askImProvider?.openAskPostUi(
                    context,
                    actionContent?.data
                )
            }
            //用户问题详情页
            Module.AskDetails.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.AskDetails.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ProviderRegistry.getInstance()?.askImProvider?.openAskDetailsUi(
                    context,
                    actionContent?.data
                )
            }
            //主播列表页
            Module.AskAnchorList.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.AskAnchorList.pageName, action)
                }
                ProviderRegistry.getInstance()?.askImProvider?.openAnchorListUi(context)
            }
            //罗盘Ai详情页
            Module.CompassAi.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.CompassAi.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // The compass AI screen gets data as given; a null almanacProvider skips the
                // launch.
                ProviderRegistry.getInstance()?.almanacProvider?.openCompassAiUI(
                    context,
                    actionContent?.data
                )
            }
            //罗盘皮肤详情页
            Module.CompassSkin.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.CompassSkin.pageName, action)
                }
                ProviderRegistry.getInstance()?.almanacProvider?.openCompassSkinUI(context)
            }
            //黄历设置
            Module.Setting.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.Setting.pageName, action)
                }
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // The mode setting screen gets data, possibly null, and decides on its own which
                // mode to show.
                ProviderRegistry.getInstance()?.settingProvider?.openModeSettingUI(
                    context,
                    actionContent?.data
                )
            }
            //手册
            Module.Handbook.moduleName == module -> {
                if (autoTrack) {
                    LogPickUtil.pushClickEvent(Module.Handbook.pageName, action)
                }
                ProviderRegistry.getInstance()?.featureProvider?.openHandbookUi(context)
            }
            //支付模块
            Module.PAY.moduleName == module -> {
                // A null action returns from moduleStart. An empty string continues, makes
                // JSONObject throw, and is caught below.
                if(action==null)return
                try {
                    val actionSelf = JSONObject(action)
                    // Missing keys become "" through optString, so goQuickPay can receive empty
                    // module and data strings.
                    val payModule = actionSelf.optString("payModule")
                    val data = actionSelf.optString("data")
                    ServicePayManager.goQuickPay(context, payModule, data)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // The JiaJu branches log no click event, whatever autoTrack is, and forward data,
            // possibly null, to featureProvider.
            Module.JiaJu.moduleName == module -> {
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ProviderRegistry.getInstance()?.featureProvider?.openJiaJvLorneto(
                    context,
                    actionContent?.data
                )
            }
            Module.JiaJuResult.moduleName == module -> {
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ProviderRegistry.getInstance()?.featureProvider?.openJiajvResult(
                    context,
                    actionContent?.data
                )
            }
            Module.JiaJuBrineRen.moduleName == module -> {
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ProviderRegistry.getInstance()?.featureProvider?.openJiajvbazhai(
                    context,
                    actionContent?.data
                )
            }
            Module.Shijing.moduleName == module -> {
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ProviderRegistry.getInstance()?.featureProvider?.openShijing(
                    context,
                    0f
                )
            }
            //小组件
            Module.Widget.moduleName == module -> {
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // A missing or non-numeric data gives widget type 0.
                val type = actionContent?.data?.toIntOrNull() ?: 0
                ProviderRegistry.getInstance().widgetProvider?.openWidgetMain(context, type)
            }
            //顺利宫
            Module.YingCaiShen.moduleName == module -> {
                // These branches read no payload and log no click event, and they reach
                // torraNixProvider without ?. .
                ProviderRegistry.getInstance().torraNixProvider.openYingCaiShen(context)
            }
            Module.ZhuangZhong.moduleName == module -> {
                ProviderRegistry.getInstance().torraNixProvider.openZhuangZhong(context)
            }
            Module.FangSheng.moduleName == module -> {
                ProviderRegistry.getInstance().torraNixProvider.openFangSheng(context)
            }
            Module.TorraNix.moduleName == module -> {
                ProviderRegistry.getInstance().torraNixProvider.openTorraNix(context)
            }
            Module.QiFuTai.moduleName == module -> {
                // The id starts at -1 so that a missing or unreadable data field leads goQiFuTai
                // to mode 0. {"data":"5"} gives 5 and mode 8.
                var id = -1
                if (action != null) {
                    // extractJsonField accepts a JSON string or a number, so {"data":5} and
                    // {"data":"5"} both yield 5 here.
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                goQiFuTai(context, id)
            }
            Module.SpecialDay.moduleName == module -> {
                // Unlike QiFuTai, these id branches default to 0 when data is missing or not an
                // integer.
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                ProviderRegistry.getInstance().almanacProvider.openSpecialDay(context, id)
            }
            Module.RemindSetting.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                ProviderRegistry.getInstance().homeProvider.openRemindSetting(context, id)
            }
            Module.DaDeDalroZa.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                ProviderRegistry.getInstance().qifuProvider.gotoDalroZa(context, id)
            }
            Module.PopularRecommend.moduleName == module -> {
                ProviderRegistry.getInstance().featureProvider.openPopularRecommend(context)
            }
            Module.Notification.moduleName == module -> {
                ProviderRegistry.getInstance().notificationProvider.openNotification(context)
            }
            Module.ShengXiao.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                // tab defaults to 0 while year and month default to -1, and each field is read
                // with its own parse of the action string.
                var tab = 0
                if (action != null) {
                    extractJsonField(action, "tab")?.toIntOrNull()?.let { tab = it }
                }
                var year = -1
                if (action != null) {
                    extractJsonField(action, "year")?.toIntOrNull()?.let { year = it }
                }
                var month = -1
                if (action != null) {
                    extractJsonField(action, "month")?.toIntOrNull()?.let { month = it }
                }
                ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoMainUI(
                    context,
                    id,
                    tab,
                    year,
                    month
                )
            }
            Module.ShengXiaoXingGe.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                ProviderRegistry.getInstance().shengxiaoProvider.openXingGeUI(
                    context,
                    id
                )
            }
            Module.ShengXiaoPeiDui.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                var itsAnimal = 0
                if (action != null) {
                    extractJsonField(action, "itsAnimal")?.toIntOrNull()?.let { itsAnimal = it }
                }
                ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoPeiDuiUI(
                    context,
                    id,
                    itsAnimal
                )
            }
            Module.ShengXiaoRank.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                ProviderRegistry.getInstance().shengxiaoProvider.openPaiHangUI(
                    context,
                    id
                )
            }
            Module.ShengXiaoBlood.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                var blood = 0
                if (action != null) {
                    extractJsonField(action, "blood")?.toIntOrNull()?.let { blood = it }
                }
                ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoXueXingUI(
                    context,
                    id,
                    blood
                )
            }
            Module.ShengXiaoStar.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                var star = 0
                if (action != null) {
                    extractJsonField(action, "star")?.toIntOrNull()?.let { star = it }
                }
                ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoXingZuoUI(
                    context,
                    id,
                    star
                )
            }
            Module.ShengXiaoActivity.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                // year is nullable here and stays null when absent, unlike the -1 default in the
                // ShengXiao branch.
                var year: Int? = null
                if (action != null) {
                    extractJsonField(action, "year")?.toIntOrNull()?.let { year = it }
                }
                ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoActivityUI(
                    context,
                    id,
                    year
                )
            }
            Module.ShengXiaoMonthActivity.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                var year: Int? = null
                if (action != null) {
                    extractJsonField(action, "year")?.toIntOrNull()?.let { year = it }
                }
                // month follows the same rule as year: null when missing or not an integer.
                var month: Int? = null
                if (action != null) {
                    extractJsonField(action, "month")?.toIntOrNull()?.let { month = it }
                }
                ProviderRegistry.getInstance().shengxiaoProvider.openShengXiaoMActivityUI(
                    context,
                    id,
                    year,
                    month
                )
            }
            Module.ElreVanVip.moduleName == module -> {
                var actionContent: ActionContent? = null
                if (!action.isNullOrEmpty()) {
                    actionContent = try {
                        Gson().fromJson(action, object : TypeToken<ActionContent>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // A missing data field becomes "" so the helper always gets a non-null string, and
                // the boolean flag is fixed at false.
                ProviderRegistry.getInstance().elreVanProvider.elrevanIntentHelper(
                    context,
                    actionContent?.data ?: "",
                    false
                )
            }
            Module.TOUZHUXIANG.moduleName == module -> {
                // Calls gotoQiFuTai directly with mode 3 and a null bundle, so no "godid" key is
                // sent, unlike goQiFuTai.
                ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(context, 3, null)
            }
            Module.JieFu.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                ProviderRegistry.getInstance().torraNixProvider.openJieFu(context, id)
            }
            Module.BaZiVip.moduleName == module -> {
                ProviderRegistry.getInstance().quataTorProvider.goToFateVip(context)
            }
            Module.DaPaiWei.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                ProviderRegistry.getInstance().torraNixProvider.openDaPai(context, id)
            }
            Module.FoDaoFestival.moduleName == module -> {
                var id = 0
                if (action != null) {
                    extractJsonField(action, "data")?.toIntOrNull()?.let { id = it }
                }
                ProviderRegistry.getInstance().almanacProvider.openFoDaoFestival(context, id)
            }
            Module.TongSheng.moduleName == module -> {
                ProviderRegistry.getInstance().almanacProvider.openTongSheng(context)
            }
            Module.WuXingDress.moduleName == module -> {
                ProviderRegistry.getInstance().almanacProvider.openWuXingDress(context)
            }
            else -> {
                // Reached when no branch matched, so the caller decides what an unknown module
                // means; no event is logged here.
                notMatchModule.invoke()
            }
        }


    }

    /**
     * Passes courseId through; a null featureProvider means nothing opens.
     */
    fun openCourseUi(context: Context, courseId: String?) {
        ProviderRegistry.getInstance().featureProvider?.openCourseUI(context, courseId)
    }

    fun openBookUi(context: Context, bookId: String?) {
        ProviderRegistry.getInstance().featureProvider?.openBookUI(context, bookId)
    }


    /**
     * 罗盘ui
     */
    fun openCompassUi(
        context: Context,
        date: Calendar? = null
    ) {
        // A null date means now; the Calendar is reduced to millis and handed to the Long overload
        // with default direction and compass name.
        val calendar = date ?: Calendar.getInstance()
        openCompassUi(context, calendar.timeInMillis)
    }

    /**
     *  飞星界面
     */
    fun openFeiXingUi(context: Context, date: Calendar? = null) {
        // A null date means now, forwarded as millis to the Long overload.
        val calendar = date ?: Calendar.getInstance()
        openFeiXingUi(context, calendar.timeInMillis)
    }



    /**
     * 打开客服
     */
    fun goCustomService() {
        // LinkedHashMap keeps insertion order, so the query string lists the parameters in the
        // order they are put here.
        val parameters = LinkedHashMap<String?, String?>()
        parameters["channel"] = "appzxcs_az_1002_hl_mrbc"
        // A missing user info gives an empty user id instead of leaving the parameter out.
        parameters["u_id"] = AccountManager.getMsgHandler().userInFo?.userId ?: ""              //用户id
        parameters["device_id"] = AppManager.deviceId                       //设备id
        parameters["origin"] =
            "Android_" + AppManager.appName + "_V" + AppManager.getVersionName(Utils.getApp()) //来源
        parameters["market_channel"] = AppManager.getChannel(Utils.getApp()) //包渠道
        parameters["app_version"] = AppManager.getVersionName(Utils.getApp()) ?: "" //应用版本
        parameters["device_info"] = AppManager.getPhoneModel()              //设备型号
        parameters["app_id"] = "APP_ID_PLACEHOLDER"                         //应用id
        parameters["scene"] = "10220000"                                    //场景
        // The query is built as "?" followed by "&key=value" for each entry, so the first
        // separator is one "&" too many at this point.
        val url = StringBuffer()
        url.append("?")
        val iterator: MutableIterator<MutableMap.MutableEntry<String?, String?>> =
            parameters.entries.iterator()
        while (iterator.hasNext()) {
            val entry: Map.Entry<String?, String?> = iterator.next()
            url.append("&").append(entry.key).append("=").append(entry.value)
        }
        var finalUrl = ""
        if (!parameters.isEmpty()) {
            // replaceFirst removes that first "&": "?&channel=a&u_id=b" becomes
            // "?channel=a&u_id=b".
            finalUrl = url.toString().replaceFirst("&", "")
        }
        // The base comes from online config with a built-in default, and the query is appended
        // directly, so the base is expected to end where a query string can start.
        val baseUrl = OnlineDataManager.getStringValue("v654_kefu_url", "https://kefu-entry.example")
        AppLauncher.launchWeb("$baseUrl$finalUrl")
    }

    /**
     * 提取json 直接字段
     */
    fun extractJsonField(jsonString: String, fieldName: String): String? {
        return runCatching {
            // Malformed JSON, a non-object root, a missing field (get returns null) and a
            // non-primitive value all throw here, and runCatching turns each into null.
            // {"data":12} gives "12", {"data":"12"} gives "12", {"data":[1]} gives null.
            val jsonObject = JsonParser.parseString(jsonString).asJsonObject
            jsonObject.get(fieldName).asString
        }.getOrNull()
    }

    /**
     * 当前所处节气的id
     */
    fun getCurrentSolarTermId(context: Context): String {
        // getFullData must return a value for today, or the !! throws and this method, along with
        // openSolarTermsDetails with a blank id, fails.
        val fullData = AlmanacDataProvider.getFullData(context, Calendar.getInstance())!!
        val solar = fullData.solar
        val jieInMonth = fullData.jieInMonth
        val qiInMonth = fullData.qiInMonth
        // Two terms fall in each month, so the index is twice the month plus an offset chosen by
        // the sign of getInterval against this month's jie and qi. For month 4 that gives 7 when
        // the interval to jieInMonth is negative, 8 when only the interval to qiInMonth is
        // negative, and 9 otherwise; for month 0 the first case gives -1, which wraps to 23.
        val index = if (DateUtils.getInterval(solar, jieInMonth) < 0L) {
            val i = solar.get(Calendar.MONTH) * 2 - 1
            if (i == -1) 23 else i
        } else if (DateUtils.getInterval(solar, qiInMonth) < 0L) {
            jieInMonth.get(Calendar.MONTH) * 2
        } else {
            solar.get(Calendar.MONTH) * 2 + 1
        }
        // With months 0 to 11 the index is 0 to 23, so a 24-entry id array is expected; a shorter
        // array falls back to its first id.
        val ids = ResourceUtils.getStringArray(R.array.alc_jieqi_id)
        if (index < ids.size) {
            return ids[index]
        }
        return ids[0]
    }

    /**
     * Forwards the optional action string to quataTorProvider unchanged; a null provider skips the
     * launch.
     */
    fun openBaZiPaiPan(context: Context, action: String? = null) {
        ProviderRegistry.getInstance().quataTorProvider?.openBZMPActivity(context, action)
    }

    fun openBzAnalyseMainActivity(context: Context, action: String? = null) {
        ProviderRegistry.getInstance().quataTorProvider?.openBzAnalyseMainActivity(context, action)
    }

    fun openQuataTorPaiPan(context: Context, action: String? = null) {
        ProviderRegistry.getInstance().quataTorProvider?.openQuataTorPaiPanActivity(context, action)
    }

    /**
     * Opens chat with the given user id, which may be null; askImProvider is reached through ?. .
     */
    fun openChatUI(context: Context, userId: String?) {
        ProviderRegistry.getInstance().askImProvider?.openChatUI(context, userId)
    }

    fun openConstellationPage(context: Context) {
        ProviderRegistry.getInstance().newsProvider?.openConstellationUI(context)
    }

    /**
     * type may be null, and the festival helper then chooses its own default.
     */
    fun openFestivalHelper(context: Context, type: FestivalType? = null) {
        ProviderRegistry.getInstance().notesProvider?.openFestivalUtils(context, type)
    }

    /**
     * 黄历解释
     */
    fun openBelneTorExplainUI(context: Context, calendar: Calendar? = null, type: AlmanacType? = null) {
        // With no type the action is null, and with no calendar the current time is used.
        ProviderRegistry.getInstance().almanacProvider?.openBelneTorDetailsMain(
            context,
            type?.action,
            (calendar ?: Calendar.getInstance()).timeInMillis
        )
    }

    /**
     * vip 或开启新版黄历解释时进入新页，否则进入旧页
     */
    fun openBelneTorModelUiClick(context: Context, calendar: Calendar? = null, type: AlmanacType? = null) {
        // VIP is checked before the config switch, and both lead to the new page, so VIP users see
        // it even when the switch is off.
        if (ServicePayManager.isVip()) {
            openBelneTorExplainUI(context, calendar, type)
            return
        }
        if (belnetorExplainConfig().isBelneTorExplainOpen()) {
            openBelneTorExplainUI(context, calendar, type)
            return
        }
        openOldBelneTorExplainUI(context, calendar, type)
    }

    /**
     * The old page receives the Calendar object itself, not millis, together with the type's
     * action or null.
     */
    fun openOldBelneTorExplainUI(context: Context, calendar: Calendar? = null, type: AlmanacType? = null) {
        ProviderRegistry.getInstance().featureProvider?.openAlmanacDetails(
            context,
            calendar ?: Calendar.getInstance(),
            type?.action
        )
    }

    fun openMarriagePickerUI(
        launcher: IntentResultLauncher,
        model: RecordModel? = null,
        pickerFlag: Boolean = false,
        onResult: (RecordModel) -> Unit
    ) {
        // When the provider or the intent is null, the method returns without launching, so
        // onResult is never called.
        val intent = ProviderRegistry.getInstance()?.featureProvider
            ?.getMarriageRecordPickerIntent(model, pickerFlag) ?: return
        // Only RESULT_OK is handled; a cancelled picker ends without any callback.
        launcher.launch(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns the chosen record as JSON under the "Data" extra.
                val json = result.data?.getStringExtra("Data")
                var record: RecordModel? = null
                if (!json.isNullOrEmpty()) {
                    record = try {
                        Gson().fromJson(json, object : TypeToken<RecordModel>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // onResult runs only for a record that decoded; empty or malformed JSON is dropped
                // without a callback.
                if (record != null) {
                    onResult(record)
                }
            }
        }
    }

    /**
     * The default maxCount of Int.MAX_VALUE leaves the count unbounded for callers that do not set
     * it.
     */
    fun openRecordManagerMultiple(
        launcher: IntentResultLauncher,
        selected: ArrayList<RecordModel>? = null,
        pickerFlag: Boolean = true,
        maxCount: Int = Int.MAX_VALUE,
        onResult: (ArrayList<RecordModel>?) -> Unit
    ) {
        val intent = ProviderRegistry.getInstance().featureProvider
            ?.getArchivesPickerMultipleIntent(selected, pickerFlag, maxCount) ?: return
        launcher.launch(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val json = result.data?.getStringExtra("Data")
                var records: ArrayList<RecordModel>? = null
                if (!json.isNullOrEmpty()) {
                    records = try {
                        Gson().fromJson(json, object : TypeToken<ArrayList<RecordModel>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Unlike the single pickers, onResult is called on every OK result, with null when
                // the JSON is empty or fails to parse, so callers must handle null.
                onResult(records)
            }
        }
    }

    /**
     * 未传回调时，选中的档案直接交给档案管理
     */
    fun openRecordManagerSingle(
        launcher: IntentResultLauncher,
        model: RecordModel? = ArchiveManager.currentArchives.value,
        pickerFlag: Boolean = true,
        onResult: ((RecordModel) -> Unit)? = null
    ) {
        // The default model is read from ArchiveManager.currentArchives each time the method is
        // called, so the picker opens on whichever archive is current then. A null intent returns
        // before anything is launched.
        val intent = ProviderRegistry.getInstance().featureProvider
            ?.getArchivesPickerSingleIntent(model, pickerFlag) ?: return
        launcher.launch(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val json = result.data?.getStringExtra("Data")
                var record: RecordModel? = null
                if (!json.isNullOrEmpty()) {
                    record = try {
                        Gson().fromJson(json, object : TypeToken<RecordModel>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // With neither a callback nor a decoded record nothing happens; a null record
                // never reaches ArchiveManager.
                if (onResult != null) {
                    if (record != null) {
                        onResult(record)
                    }
                } else if (record != null) {
                    ArchiveManager.onPickerRecord(record)
                }
            }
        }
    }

    fun openShiChenUi(context: Context, calendar: Calendar? = null) {
        // A null calendar means the current time.
        val date = calendar ?: Calendar.getInstance()
        ProviderRegistry.getInstance().almanacProvider.openShiChenDetailsUI(context, date.timeInMillis)
    }

    /**
     * 节气详情，未指定节气时取当前节气
     */
    fun openSolarTermsDetails(
        context: Context,
        mapId: String?,
        timeInMillis: Long? = null,
        childPage: String? = null
    ) {
        // isNullOrBlank also catches whitespace-only ids, so " " is replaced by the current solar
        // term id just like null.
        val id = if (mapId.isNullOrBlank()) getCurrentSolarTermId(context) else mapId
        ProviderRegistry.getInstance().almanacProvider?.openSolarTermsDetailUI(
            context,
            id,
            timeInMillis ?: Calendar.getInstance().timeInMillis,
            childPage
        )
    }

    fun openVipIntroPage(context: Context?) {
        // The quick-pay switch is read on each call, so a config change takes effect on the next
        // open.
        val openQuickPay = vipQuickPayConfig().isOpenQuickPay()
        ProviderRegistry.getInstance().featureProvider.openVipIntroUI(context, openQuickPay)
    }

    fun openZeRiUi(context: Context) {
        // Always opens the ordinary version; the VIP choice exists only in the ZeRi branch of
        // moduleStart.
        AlmanacNavigator.launchZeri(context)
    }

    /**
     * Default arguments are evaluated at each call, so the time is the moment of the call. The
     * direction is the ordinal of DirectionType.Cai, which changes if that enum is reordered.
     */
    fun openCompassUi(
        context: Context,
        timeInMillis: Long = Calendar.getInstance().timeInMillis,
        directionIndex: Int = DirectionType.Cai.ordinal,
        compassName: String? = null
    ) {
        // Both the registry and almanacProvider are reached with ?., so the compass does not open
        // if the provider is missing.
        ProviderRegistry.getInstance()?.almanacProvider?.openCompassUI(
            context,
            timeInMillis,
            directionIndex,
            compassName
        )
    }

    fun openFeiXingUi(context: Context, timeInMillis: Long = Calendar.getInstance().timeInMillis) {
        // The default time is taken at the call; a null almanacProvider skips the launch.
        ProviderRegistry.getInstance()?.almanacProvider?.openFeiXingUI(context, timeInMillis)
    }

}
