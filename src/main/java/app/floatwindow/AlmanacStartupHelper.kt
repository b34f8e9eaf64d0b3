/*
 * Runs the app's startup work: Application-time setup of the cache, the Dade and GalmeRio plugins
 * and the LTV and visitor IDs, then per-activity work such as the update check, base-data upload,
 * holiday fetch, system-time check and push tagging. The ID setup is a callback chain: initLtv
 * requests an ltvid, onLtvIdReceived adds it to the common HTTP params and then either saves the
 * logged-in user's IDs or requests a visitor ID. Reward claiming links the rate dialog,
 * claimReward and the success or retry dialogs, with MmkvSettings keeping the pending-reward and
 * commented state. The nested handler classes receive plugin callbacks and route them back into
 * these helpers.
 */
package app.floatwindow

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.PayParams
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.algorithmic.HolidayApiManager
import com.velviria.almanac.base.alcdata.AlcBaseDataSender
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.base.util.ThreadPoolManager
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.manager.TaskStateCache
import com.velviria.almanac.qifu.activity.FuWidgetConfigActivity
import com.velviria.almanac.util.MissionManager
import com.velviria.almanac.util.alc.BrandUtils
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ShowStateUtils
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.umeng.message.PushAgent
import com.umeng.message.common.inter.ITagManager
import com.umeng.message.tag.TagManager
import app.almanac.cache.AlmanacCacheManager
import app.almanac.util2.MmkvSettings
import app.common.AlmanacPayHandler
import app.dialog.RateErrorDialog
import app.dialog.RateSuccessDialog
import app.fu.constant.DadePluginConfig
import app.fu.constant.DadePluginManager
import app.mission.UserServiceBridge
import app.navigation.AppLauncher
import app.points.PointIds
import app.provider.ProviderRegistry
import app.report.PushIdReporter
import app.storage.DeviceInfoPrefs
import almanac.appext.AnalyticsEvents
import config.DefaultConfigAccess
import activation.ActivationUploader
import account.AccountManager
import http.HttpClient
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import galmerio.GalmeRioConfig
import galmerio.model.ConsecrateData
import mmc.fortunetelling.pray.qifutai.activity.GongFengListActivity
import mmc.fortunetelling.pray.qifutai.dao.GongFengData
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.util.DateUtils
import oms.mmc.util.LogUtil
import oms.mmc.util.VisitorIdManager
import dade.DadePayClickListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import verify.AsyncVerifier
import cache.CacheRequestEvent
import toast.ToastUtils as TipToast
import kotlin.math.abs

/**
 * 万年历启动初始化逻辑的统一管理类
 */
object AlmanacStartupHelper {

    // -------------------- 启动阶段：Application 初始化 --------------------

    /**
     * 初始化 Cache
     */
    fun initCache() {
        // Gets the cache manager singleton first, then posts a CacheRequestEvent carrying the
        // application and the current time to the default event bus.
        AlmanacCacheManager.getInstance()
        val mainShellTime = Calendar.getInstance()
        val ersha = CacheRequestEvent(
            3,
            AlmanacApplication.getApplication(),
            mainShellTime
        )
        DefaultConfigAccess.getDefault().post(ersha)
    }

    /**
     * Builds the plugin config with app IDs, the three pay point IDs and a DadeEventHandler, and
     * hands it to DadePluginManager before initApplication runs; the pay-click handler is set
     * last.
     */
    fun initDade(context: Application) {

        val config = DadePluginConfig()
        config.setAppIdV1("YOUR_APP_ID")
        config.setAppIdV3("YOUR_APP_ID_V3")
        config.setTestUrl(false)
        config.setDadePayPointId(PointIds.DADEFUYUN_TIANSHIFU_V3_POINT)
        config.setSuiXiPayPointId(PointIds.DADEFUYUN_SUIXI_V3_POINT)
        config.setHuShenFuPayPointId(PointIds.DADEFUYUN_HUSHENFU_V3_POINT)
        config.setDaDeEventHandle(DadeEventHandler(context))
        DadePluginManager.getInstance().setAppConfig(config)
        DadePluginManager.getInstance().initApplication(context)
        DadePluginManager.getInstance().setDadePayClick(AlmanacPayHandler())
    }

    /**
     * 初始化resume相关任务
     */
    fun initResumeData(activity: Activity) {
        val isFirstEnterMain =
            ShowStateUtils.getIsFirstEnterMain(AlmanacApplication.getApplication())
        // On the very first entry into the main screen no update check runs and only the flag is
        // cleared, so the delayed check starts from the second entry onward.
        if (!isFirstEnterMain) {
            checkAutoUpdate(activity)
        } else {
            ShowStateUtils.setNotFirstEnterMain(AlmanacApplication.getApplication())
        }
        // Base data is sent on the shared cached pool rather than the calling thread; sendBaseData
        // lowers that worker's priority itself.
        ThreadPoolManager.getInstance().cachedThreadPool.execute { sendBaseData() }
    }

    /**
     * 收到ltvid后设置公共参数并保存用户ID
     */
    private fun onLtvIdReceived(ltvId: String) {
        // 设置公共请求参数
        val httpParams = HttpParams()
        httpParams.put("ltvid", ltvId)
        // From here on, requests made through HttpClient carry the ltvid as a common parameter.
        HttpClient.getInstance().addCommonParams(httpParams)
        LogUtil.e("日志", "ltvid为：$ltvId")
        // 保存ltvid
        DeviceInfoPrefs.getManager().saveLtvId(ltvId)

        val msgHandler = AccountManager.getMsgHandler()
        // A logged-in user's own IDs are saved; if the user info is null, nothing is saved and no
        // activation upload happens on this path. Guests instead request a visitor ID, which
        // continues in onVisitorIdReceived.
        if (msgHandler.isLogin) {
            val userinfo = AccountManager.getMsgHandler().userInFo
            if (userinfo != null) {
                val cpuserCenterId = userinfo.userCenterId
                saveUserIds(userinfo.userId, cpuserCenterId)
            }
        } else {
            VisitorManager.getInstance()
                .requestVisitor(AlmanacApplication.getApplication(), ::onVisitorIdReceived)
        }
    }

    /**
     * 游客ID
     */
    private fun onVisitorIdReceived(ltvId: String) {
        val userInFo = AccountManager.getMsgHandler().userInFo
        // The visitor ID becomes the userid common parameter only when cached user info with a
        // user-center ID exists; in every case it is then stored.
        if (userInFo != null && userInFo.userCenterId != null) {
            val httpParams = HttpParams()
            httpParams.put("userid", ltvId)
            // 设置用户ID
            HttpClient.getInstance().addCommonParams(httpParams)
        }
        // Stores the visitor ID as the user-center ID with an empty app user ID, which also
        // triggers activation upload.
        saveUserIds(null, ltvId)

        val application = Utils.getApp()
        //上报推送id
        PushIdReporter.report(application)
    }

    /**
     * 初始化 Ltv
     */
    fun initLtv() {
        // Starts the ID chain; onLtvIdReceived runs with the returned ltvid.
        VisitorManager.getInstance()
            .requestLtvid(AlmanacApplication.getApplication(), ::onLtvIdReceived)
    }

    /**
     * 点灯初始化
     */
    fun initGalmeRio() {
        // An exception from any setter is caught, which skips the remaining setters in the block
        // but lets startup continue.
        try {
            GalmeRioConfig.getInstance().setIsTest(false)
            GalmeRioConfig.getInstance().setAppid("YOUR_APP_ID")
            // VIP status is read once here, so a later change does not reach the plugin until
            // initGalmeRio runs again.
            GalmeRioConfig.getInstance().setShowQiFuTai(ServicePayManager.isVip())
            GalmeRioConfig.getInstance().setOpenVipFunc(false)
            GalmeRioConfig.getInstance().setNeedShowCouponView(false)
            GalmeRioConfig.getInstance().setAppidV3("YOUR_APP_ID_V3")
            GalmeRioConfig.getInstance().setShowOnlineLamp(false)
            // Back from the GalmeRio module just finishes the activity.
            GalmeRioConfig.getInstance()
                .setOnBackHandler { activity ->
                    activity.finish()
                }
            GalmeRioConfig.getInstance().setMdClickHandler(GalmeRioClickHandler())
        } catch (e: Exception) {
            val message = e.localizedMessage
            if (message != null) {
                e.localizedMessage
            }
        }

    }

    // -------------------- 业务阶段：onResume --------------------

    /**
     * 开启自动更新时延迟检测版本更新
     */
    fun checkAutoUpdate(activity: Activity) {
        val mmkv = com.velviria.almanac.util.res.AlmanacPreferences.getAutoUpdate(
            AlmanacApplication.getApplication()
        )

        // When auto-update is off, no check is scheduled.
        if (mmkv) {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread; the check fires 5000 ms later.
            Handler().postDelayed({
                checkAppUpdate(activity)
            }, 5000L)
        }
    }

    /**
     * 检测版本更新
     */
    private fun checkAppUpdate(activity: Activity) {
        // The activity may have closed during the 5-second delay; a finishing activity gets no
        // update check.
        if (!activity.isFinishing) {
            AlmanacApplication.getApplication().checkUpdate(activity)
        }
    }


    /**
     * 发送基础数据
     */
    private fun sendBaseData() {
        // Lowers the priority of the pool worker that runs this task before the upload starts.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        AlcBaseDataSender.sendAlcBaseData(
            AlmanacApplication.getApplication()
        )
    }

    // -------------------- 业务阶段：initWork --------------------

    fun initWork(activity: Activity): MutableList<Boolean> {
        // Two flags are returned: index 0 is false on every path through this method, and index 1
        // is the login state read below.
        val isPopSucceed = mutableListOf<Boolean>()
        isPopSucceed.add(false)
        isPopSucceed.add(false)

        val intent = activity.intent

        // The launching intent may have no extras. A launch from a notification has ext_data_1
        // equal to tag_from_notify.
        intent.extras?.let { bundle ->
            val string = bundle.getString("ext_data_1")
            if (!TextUtils.isEmpty(string)) {
                if ("tag_from_notify" == string) {
                    AnalyticsEvents.onNotifiClick(activity)
                }
            }
        }

        val providerInstance = ProviderRegistry.getInstance()
        // When no widget provider is registered, no widget refresh happens.
        providerInstance.getWidgetProvider()?.updateAllWidget(activity)

        AsyncVerifier.asyncVerify(activity)
        // 获取最新的节假日数据
        HolidayApiManager.requestHolidayData(activity, null)

        if (BrandUtils.isHuawei(activity)) {
            isPopSucceed[0] = false
        }

        // 校验系统时间
        DateUtils.getInternetTime(activity) { currentNetTime ->
            checkSystemTime(activity, currentNetTime)
        }

        //已登录则上传用户信息
        val isLogin = AccountManager.getMsgHandler().isLogin
        isPopSucceed[1] = isLogin
        if (isLogin) {
            UserServiceBridge.uploadUserInfo(activity, BrandUtils.getChannel(activity))
        }

        return isPopSucceed
    }

    private fun checkSystemTime(activity: Activity, currentNetTime: Long) {
        val currentPhoneTime = System.currentTimeMillis()
        val backTime = abs(currentPhoneTime - currentNetTime)
        // The threshold is 1000 × 60 × 60 = 3,600,000 ms, one hour. A phone showing 10:00 against
        // a network time of 11:30 differs by 90 minutes and gets the toast, while a 59-minute
        // drift does not; abs covers a phone that is either ahead or behind.
        if (backTime > 1000 * 60 * 60) {
            ToastUtils.makeText(activity, "请将系统时间调整至正确时间")
        }
    }

    /**
     *  领取奖励
     */
    fun claimReward(context: Context) {
        // Without a login, reward 230 is stored as unreceived before the redirect to login; both
        // success paths below clear it by storing null.
        if (!AccountManager.getMsgHandler().isLogin) {
            ToastUtils.makeText(context, "请先登录后领取奖励")
            LoginManager.goLogin()
            MmkvSettings.setUnReceiveReward("230")
            return
        }
        SuperNetManager.getTaskReward("230", object : JsonCallback<BaseRespBean<String>>() {
            override fun onError(response: ApiResult<BaseRespBean<String>?>?) {
                super.onError(response)
                // The raw error body is parsed as a BaseRespBean; when this yields null or any
                // other code, the retry dialog is shown.
                val body = response?.rawResponse?.body()
                val result = body?.string()
                val ret = GsonUtils.fromJson(result, BaseRespBean::class.java)
                // Error code 460001 is handled exactly like a successful claim.
                if (ret != null && ret.code == 460001) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardSuccessDialog(context)
                    return
                }
                // The retry button calls claimReward again through ReGetClickListener, so each
                // failed retry opens a new retry dialog.
                showRetryDialog(context)
            }

            override fun onSuccess(response: ApiResult<BaseRespBean<String>?>?) {
                response?.let {
                    // Only a successful response clears the pending reward; a completed but
                    // unsuccessful response shows no dialog.
                    if (it.isSuccessful) {
                        MmkvSettings.setUnReceiveReward(null)
                        showRewardSuccessDialog(context)
                    }
                }
            }
        })
    }

    /**
     * 重新获取奖励的提示
     */
    fun showRetryDialog(context: Context) {
        val dialog = RateErrorDialog(context, 3)
        dialog.setOnReGetListener(ReGetClickListener(context))
        dialog.show()
    }

    class ReGetClickListener(private val context: Context) :
        RateErrorDialog.OnReGetListener {
        override fun onGetClick() {
            claimReward(context)
        }
    }

    /**
     * 领取奖励成功
     */
    fun showRewardSuccessDialog(context: Context) {
        // Resets the next-comment value to 0, then shows the success dialog.
        MmkvSettings.setNextTimeComment(0)
        RateSuccessDialog(context, 3).show()
    }

    /**
     * 显示评论框
     */
    fun showRateDialog(context: Context) {
        // A user who has already commented never sees the rate dialog.
        if (MmkvSettings.isCommented()) {
            return;
        }
        val rateDialog = RateDialog.newInstance(3, "大德灵符，护佑于人")
        rateDialog.setOnCommentListener(CommentSuccessListener(rateDialog, context))
        // context must be a FragmentActivity, otherwise the cast throws ClassCastException;
        // showNow commits the dialog synchronously.
        rateDialog.showNow((context as FragmentActivity).supportFragmentManager)
    }

    class CommentSuccessListener(private val rateDialog: RateDialog, private val context: Context) :
        RateDialog.CommentListener {
        /**
         * The commented flag is set first, so showRateDialog skips from now on; the dialog is then
         * closed and the reward claim starts.
         */
        override fun onCommentSuccess() {
            MmkvSettings.setIsCommented(true)
            rateDialog.dismissAllowingStateLoss()
            claimReward(context)
        }
    }


    // -------------------- 业务阶段：initPush --------------------

    /**
     * 如果用户没有被标记，则进行标记
     */
    fun pushTag() {
        // The stored flag limits tagging to one success. It is set only in onPushTagResult when
        // tagging succeeds, so a failed attempt is tried again on the next call.
        if (!com.velviria.almanac.util.res.AlmanacPreferences.getBoolean(
                AlmanacApplication.getApplication(),
                "lingji_push_user_tag",
                false
            )
        ) {
            val mPushAgent = PushAgent.getInstance(AlmanacApplication.getApplication())
            val tagManager = mPushAgent.tagManager
            // The tag is the current day as yyyy-MM-dd, formatted in the default locale and time
            // zone.
            tagManager.addTags(
                TagManager.TCallBack { isSuccess, result -> onPushTagResult(isSuccess, result) },
                SimpleDateFormat("yyyy-MM-dd").format(Date())
            )
        }

    }

    /**
     * 标记之后的处理
     *
     * @param isSuccess 是否标记成功
     * @param result
     */
    private fun onPushTagResult(isSuccess: Boolean, result: ITagManager.Result?) {
        // A failed tag leaves the flag false.
        if (isSuccess) {
            com.velviria.almanac.util.res.AlmanacPreferences.setBoolean(
                AlmanacApplication.getApplication(),
                "lingji_push_user_tag",
                true
            )
        }
    }

    /**
     * 保存UserId
     */
    fun saveUserIds(userId: String?, cpuserCenterId: String?) {
        // Null IDs are stored as empty strings, which overwrite any earlier value.
        DeviceInfoPrefs.getManager().saveAppUserId(userId ?: "")
        DeviceInfoPrefs.getManager().saveUserCenterId(cpuserCenterId ?: "")

        //触发激活统计
        ActivationUploader.getInstance().activeApp(Utils.getApp())
    }

    /**
     * Handles Dade plugin callbacks with only the Application as context, so any activity it
     * starts needs FLAG_ACTIVITY_NEW_TASK.
     */
    class DadeEventHandler(private val application: Application) :
        DadePayClickListener() {

        override fun clickMyLfTopMenu(view: View) {
            val intent = Intent(application, FuWidgetConfigActivity::class.java)
            intent.putExtra("from", 0)
            intent.putExtra("TYPE", "qfky_ddfy_mv")
            // Android requires this flag when an activity is started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(intent)
        }

        override fun showSuccessDialog(activity: FragmentActivity) {
            // A user who has not commented gets the rate dialog, which leads into the reward
            // claim; anyone else gets the dialog configured as dade_success_dialog.
            if (!MmkvSettings.isCommented()) {
                showRateDialog(activity)
            } else {
                BCDialogManager.showDialog(
                    activity,
                    getDefaultDialogConfig(activity, "dade_success_dialog")
                )
            }
            // The completion toast appears only when setFinishMission returns false for the gqlf
            // mission.
            if (!MissionManager.setFinishMission(MissionManager.getMission("gqlf"))) {
                showToastExt("恭请灵符 已完成")
            }
        }

    }

    /**
     * 点灯 处理方法
     */
    class GalmeRioClickHandler : GalmeRioConfig.MdClickHandler {
        override fun openModule(context: Context?, modulename: String?, data: String?) {
        }

        override fun paySuccess(context: Context?) {
            // Marks today's GalmeRio task done before the payment upload and the mission check.
            TaskStateCache.setTodayGalmeRioTaskState(true)

            //支付成功上报
            ActivationUploader.getInstance().paySuccessUpload(context)

            // As in DadeEventHandler, the toast appears only when setFinishMission returns false,
            // here for the dlmd mission.
            if (!MissionManager.setFinishMission(MissionManager.getMission("dlmd"))) {
                TipToast.showToast("点亮明灯 已完成")
            }
        }

        override fun pay(
            activity: Activity,
            payParams: PayParams,
            listener: GalmeRioConfig.OnGmOrderCreateListener?
        ) {
            // Payment is handed to ServicePayManager with the plugin's PayParams.
            ServicePayManager.goToGalmeRioPay(activity, payParams)
        }

        override fun openUrl(context: Context, url: String) {
            AppLauncher.launchWeb(
                context,
                url
            )
        }

        override fun clickNewGongFeng(
            context: Context?,
            consecrateData: ConsecrateData?
        ) {
            // Guests are sent to the old login flow and nothing is opened.
            if (!AccountManager.getMsgHandler().isLogin) {
                AccountManager.getMsgHandler().msgClick.goOldLogin(context)
                return
            }
            // A null ConsecrateData opens nothing.
            if (consecrateData != null) {
                val gongFengData = GongFengData()
                if (consecrateData.listId != null) {
                    gongFengData.list_id = consecrateData.listId
                }
                // end_time must be a decimal number string; a null or unparsable value is caught
                // and leaves end_time unset by this method.
                try {
                    val end_time = consecrateData.end_time
                    gongFengData.end_time = java.lang.Long.parseLong(end_time!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                gongFengData.r_id = consecrateData.lampId
                gongFengData.r_name = consecrateData.lampName
                gongFengData.r_image = consecrateData.lampImage
                // Every item built here is typed as a lamp, and the lamp fields are copied into
                // the r_ fields.
                gongFengData.r_type ="lamp"
                gongFengData.is_limit_offering = consecrateData.is_limit_offering()
                val offeringList = ArrayList<GongFengData.OfferingDataBean>()
                // Only lamp_id, god_image and godid are copied for each offering; a null source
                // list gives an empty list, not null.
                if (consecrateData.limit_offering_data != null) {
                    val limit_offering_data = consecrateData.limit_offering_data!!
                    for (offeringDataBean in limit_offering_data) {
                        val offeringData = GongFengData.OfferingDataBean()
                        offeringData.lamp_id = offeringDataBean.lamp_id
                        offeringData.god_image = offeringDataBean.god_image
                        offeringData.godid = offeringDataBean.godid
                        offeringList.add(offeringData)
                    }
                }
                gongFengData.limit_offering_data = offeringList
                gongFengData.fudeNum = consecrateData.fudeNum
                val intent = Intent(context, GongFengListActivity::class.java)
                intent.putExtra("data", gongFengData)
                // NEW_TASK is added for any non-Activity context, null included; with a null
                // context nothing is started.
                if (context !is Activity)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
        }

        override fun goToVip(context: Context, data: String) {
            //不需要触发
        }
    }

}
