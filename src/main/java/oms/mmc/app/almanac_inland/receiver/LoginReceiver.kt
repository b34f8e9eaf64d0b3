/*
 * Reacts to a login-state broadcast whose int extra "talvavan_login_type" selects the path: 1 and
 * 3 run the login path, 2 runs the logout path, and any other value only publishes the status.
 * Both paths call handleLogout, which first refreshes UserInfoManager through updateLoginState. It
 * then resets cached home, archive and VIP data and, while logged in, claims a pending reward
 * whose marker is kept in MmkvSettings. The nested callbacks clear that marker once a claim
 * succeeds or the server reports one of the codes they check. The login path also binds and
 * reissues orders, converts V3 DaDe records into local DaDeOrderData rows, syncs contacts and
 * refreshes the user files.
 */
package oms.mmc.app.almanac_inland.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.velviria.almanac.util.res.GsonUtils
import com.talvavan.pay.http.HttpHeaderFactory
import com.velviria.almanac.base.bean.BaseBean as BaseRespBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.event.UpdateArchivesEvent
import app.push6.TIMPushManager
import com.velviria.almanac.im.TIMManager
import com.velviria.almanac.manager.AccountManager as AlmanacManager
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.user.bean.AddUserFileResult
import com.velviria.almanac.util.DeviceIdConfig
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.GsonUtils as AlmanacGsonUtils
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.almanac.util.MissionManager
import com.talvavan.elrevan.lib.system.repository.network.ContactsRepository
import account.AccountManager
import activation.ActivationUploader
import app.fu.constant.DadePluginManager
import app.util3.DaDeServiceMapper
import app.almanac.util2.MmkvSettings
import app.ui.common.YqwTokenManager
import app.provider.ProviderRegistry
import userinfo.UserInfoManager
import data.store.ShengPinDatabase
import de.greenrobot.event.EventBus
import almanac.appext.AnalyticsEvents
import galmerio.GalmeRioConfig
import net.melsatia.JsonCallback
import net.melsatia.StringCallback
import net.garberix.ApiResult
import oms.mmc.app.almanac_inland.ApplicationInitUtils
import oms.mmc.fu.order.DaDeOrderData
import oms.mmc.fu.order.OrderDbHelper
import oms.mmc.util.AndroidVersionUtils
import oms.mmc.util.LogUtil
import oms.mmc.util.VisitorIdManager as VisitorIdHelper
import java.util.ArrayList

class LoginReceiver : BroadcastReceiver() {

    /**
     * Holds the Context only to show toasts. The pending marker is cleared on body code 200 or on
     * error code 400001, so that claim is not retried on the next handleLogout. Any other outcome
     * keeps the marker for a later retry.
     */
    class FuBiExchangeCallback(private val context: Context) :
        JsonCallback<BaseRespBean<String>>() {
        override fun onSuccess(response: ApiResult<*>?) {
            // A null response or body leaves bean null, which falls through to the failure toast.
            val bean = response?.body() as BaseRespBean<*>?
            if (bean?.code == 200) {
                MmkvSettings.setUnReceiveReward(null)
                ToastUtils.makeText(context, "领取成功")
            } else {
                ToastUtils.makeText(context, "领取失败")
            }
        }

        override fun onError(response: ApiResult<BaseRespBean<String>>?) {
            super.onError(response)
            // On error the body is read from the raw response text and parsed as BaseRespBean. Any
            // code other than 400001 shows the failure toast.
            val s = response?.rawResponse?.body()?.string()
            val bean = AlmanacGsonUtils.fromJson(s, BaseRespBean::class.java)
            if (bean?.code == 400001) {
                MmkvSettings.setUnReceiveReward(null)
                ToastUtils.makeText(context, "您已领取过了")
            } else {
                ToastUtils.makeText(context, "领取失败")
            }
        }
    }

    /**
     * Shows no toast. It clears the pending marker when the HTTP result is successful or when the
     * error body carries code 460001, and keeps it otherwise.
     */
    class TaskRewardCallback : JsonCallback<BaseRespBean<String>>() {
        override fun onSuccess(response: ApiResult<*>?) {
            if (response?.isSuccessful == true) {
                MmkvSettings.setUnReceiveReward(null)
            }
        }

        override fun onError(response: ApiResult<BaseRespBean<String>>?) {
            super.onError(response)
            val s = response?.rawResponse?.body()?.string()
            val bean = AlmanacGsonUtils.fromJson(s, BaseRespBean::class.java)
            if (bean?.code == 460001) {
                MmkvSettings.setUnReceiveReward(null)
            }
        }
    }

    class UserFileUpdateCallback : JsonCallback<AddUserFileResult?>() {
        override fun onSuccess(response: ApiResult<*>?) {
            // Posts UpdateArchivesEvent so EventBus subscribers can reload archives after the user
            // file list is updated.
            EventBus.getDefault().post(UpdateArchivesEvent())
        }

        override fun onError(response: ApiResult<AddUserFileResult?>?) {
            super.onError(response)
        }
    }

    class SyncContactsCallback : StringCallback() {
        /**
         * Both outcomes are left to base handling, so a contacts sync result changes no local
         * state here.
         */
        override fun onSuccess(response: ApiResult<String?>) {}
        override fun onError(response: ApiResult<String?>) {
            super.onError(response)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives 0, which reaches the empty else branch after the status has still
        // been published.
        val type = intent.getIntExtra("talvavan_login_type", 0)
        //1登录 2退出
        StringBuilder().append("用户信息状态变化：").append(type)
        // Type 3 registers the app first and then follows the same branch as type 1.
        if (type == 3) {
            ActivationUploader.getInstance().registerApp(context)
        }
        // Publishes the current user and the raw type before branching, so LoginManager holders
        // see every type, including unknown ones.
        LoginManager.loginUserData.value = AccountManager.getMsgHandler().getUserInFo()
        LoginManager.loginStatusData.value = type
        // The visitor id and the user info are read once and shared by both branches. userInfo may
        // be null, which the bind step checks.
        val visitorId = VisitorIdHelper.getInstance().getVisitorId(context)
        val userInfo = AccountManager.getMsgHandler().getUserInFo()
        when (type) {
            2 -> {
                // Logout order: the session is switched to no user, orders are synced, the token
                // is cleared, local state is reset, and IM logout comes last.
                LoginManager.onLoginSessionChange(context.applicationContext, null, visitorId)
                ServicePayManager.asyncOrder(context)
                YqwTokenManager.cleanYqwToken()
                handleLogout(context)
                TIMManager.logout()
            }

            3, 1 -> {
                LoginManager.onLoginSessionChange(
                    context.applicationContext,
                    userInfo,
                    visitorId
                )
                // When isReplaceDeviceId is set, every order and data sync is skipped. The token
                // request, state refresh, IM login and analytics still run.
                if (!DeviceIdConfig.isReplaceDeviceId){
                    GalmeRioConfig.getInstance().syncOrder(context)
                    //登录之后绑定订单数据，并补发订单
                    if (userInfo != null) {
                        // The bind result is handed to asyncOrder inside the callback, so order
                        // reissue runs only after the bind request answers.
                        HttpHeaderFactory.reqBindAccount(context, "bindOrder", userInfo.userCenterId) { aBoolean ->
                            ServicePayManager.asyncOrder(context, aBoolean!!)
                        }
                    }
                    //登录之后同步打德订单数据
                    getV3DaDe(context)
                    //登录之后同步约会档案数据
                    syncContacts(context)
                    updateUserFileList(context)
                }

                YqwTokenManager.requestYqwToken(null, null)
                // Runs on login as well: despite its name it refreshes local state for both
                // directions and triggers the reward claim.
                handleLogout(context)
                //im登录
                val userId = AccountManager.getMsgHandler()?.getUserInFo()?.userCenterId

                // The user id is re-read with safe calls. Push is enabled in the IM login success
                // callback.
                TIMManager.login(userId, { TIMPushManager.loginIMOpenPush() }, null)
                //自定义事件统计
                if (AppManager.isInstallOfDay(1)) {
                    AnalyticsEvents.onEvent(context, "V660_new_user_login")
                } else {
                    AnalyticsEvents.onEvent(context, "V660_user_login")
                }
            }

            else -> {}
        }
    }

    /**
     * 登录或注销后，更新用户状态
     */
    fun updateLoginState(context: Context) {
        // Drives UserInfoManager from AccountManager's login flag. isQiFuTai and hideVip are set
        // in both branches before it splits.
        val logStatus = AccountManager.getMsgHandler().isLogin()
        UserInfoManager.getInstance(context).setIsQiFuTai(false)
        UserInfoManager.getInstance(context).hideVip = true
        // Logged out: the token and both ids are blanked with empty strings and the ShengPin pay
        // cache is cleared. VIP is still recomputed from ServicePayManager.
        if (!logStatus) {
            UserInfoManager.getInstance(context).isLogin = false
            UserInfoManager.getInstance(context).accessToken = ""
            UserInfoManager.getInstance(context).userId = ""
            UserInfoManager.getInstance(context).lingjiUserId = ""
            UserInfoManager.getInstance(context).isVip = ServicePayManager.isVip()
            ShengPinDatabase.getInstance(context).cleanShengPinPayCache()
        } else {
            val userInfo = AccountManager.getMsgHandler().getUserInFo()
            // Logged in: the login status and userId are set together first. Then the token,
            // userId and userCenterId (stored as lingjiUserId) are copied from the account.
            UserInfoManager.getInstance(context).setLoginStatusAndUserId(
                context,
                true,
                userInfo.userId
            )
            UserInfoManager.getInstance(context).accessToken =
                AccountManager.getMsgHandler().getToken()
            UserInfoManager.getInstance(context).userId = userInfo.userId
            UserInfoManager.getInstance(context).lingjiUserId = userInfo.userCenterId
            UserInfoManager.getInstance(context).isLogin = true
            UserInfoManager.getInstance(context).isVip = ServicePayManager.isVip()
        }
    }

    /**
     * 登录状态变化后刷新本地数据
     */
    fun handleLogout(context: Context) {
        // Must run first so the cache resets and the reward check below see the updated login
        // state.
        updateLoginState(context)

        //清理首页数据
        AlmanacManager.getInstance().reset()
        ApplicationInitUtils.onLoginIxroDorGeInit()
        ArchiveManager.clearCache()
        // After the archive cache is cleared, the example archive is picked again with false.
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)

        // 这将清除VIP状态
        AlmanacPreferences.setVip(context, false)
        ProviderRegistry.getInstance().widgetProvider.updateAllWidget(context)

        //如果还有奖励没有领取

        if (AccountManager.getMsgHandler().isLogin) {
            val unReceiveReward = MmkvSettings.getUnReceiveReward()
            if (!TextUtils.isEmpty(unReceiveReward)) {
                // Worked cases: "231" with a VIP user does nothing; "231" without VIP calls
                // requestTaskReward("231"); "fubi" exchanges the reward; any other non-empty value
                // calls requestTaskReward with that value.
                if (unReceiveReward != "231" || !ServicePayManager.isVip()) {  // 这里先不要领 231
                    if (unReceiveReward == "fubi") {
                        ToastUtils.makeText(context, "有待领取的奖励，正在为您领取")
                        exchangeFuBiReward(context)
                    } else {
                        ToastUtils.makeText(context, "有待领取的奖励，正在为您领取")
                        requestTaskReward(unReceiveReward)
                    }
                }
            }
            // 使用通用的“有效登录”任务标记
            val mission = MissionManager.getMission("login")
            // Marks the login mission finished on every logged-in pass, whether or not a reward
            // was pending.
            MissionManager.setFinishMission(mission)
        }
    }

    /**
     * 兑换福币
     */
    fun exchangeFuBiReward(context: Context) {
        // FuBiExchangeCallback decides whether the pending marker is cleared.
        SuperNetManager.exchangeFuBi(FuBiExchangeCallback(context))
    }

    /**
     * 领取任务奖励
     */
    fun requestTaskReward(activity: String?) {
        // The marker value itself is sent as the activity. TaskRewardCallback clears it on
        // success.
        SuperNetManager.getTaskReward(activity, TaskRewardCallback())
    }

    //同步约会档案
    fun syncContacts(context: Context) {
        // Builds the contacts sync request with the receiver as its argument and runs it with a
        // callback that changes nothing locally.
        val syncContactsResponse = ContactsRepository.getInstance()
            .getSyncContactsResponse<String>(this)
        syncContactsResponse.execute(SyncContactsCallback())
    }

    //获取打德订单
    fun getV3DaDe(context: Context?) {
        //获取V3的打德订单
        val userId = AccountManager.getMsgHandler().getUserId()
        // Requests only page 1, up to 1000 "dade" records, for the current user and device id. The
        // lambda converts them into local orders.
        HttpHeaderFactory.reqRecords(
            context,
            "records",
            AndroidVersionUtils.getUUID(context),
            userId,
            "dade",
            "user",
            1,
            1000
        ) { model ->
            //从订单记录中存储打德v3订单到本地
            if (null == model) {
                return@reqRecords
            }
            val recordModelList = model.list
            if (recordModelList == null || recordModelList.size <= 0) {
                return@reqRecords
            }
            // Collects the converted orders so they are written in one batch after all records are
            // scanned.
            val huaFuList: MutableList<DaDeOrderData> = ArrayList()
            for (recordModel in recordModelList) {
                // Keeps only records from the V3 DaDe app id in the plugin config.
                if (!DadePluginManager.getInstance().appConfig.appIdV3.equals(recordModel.appId)) {
                    continue
                }

                val serviceModels = recordModel.services.list //可能多个订单信息  orderId
                if (serviceModels.isNullOrEmpty()) {
                    continue
                }
                for (serviceModel in serviceModels) {
                    val orderId = serviceModel.orderId
                    val paramsJsonObject = serviceModel.params
                    if (paramsJsonObject == null) {
                        continue
                    }
                    val params = GsonUtils.toJson(paramsJsonObject)
                    // Orders with "huafu_time" are skipped. Only orders without it, with a
                    // non-empty pay_point_id that maps to a V1 service id, are converted; unmapped
                    // ids are skipped by the elvis continue.
                    if (paramsJsonObject.has("huafu_time")) {
                        //有化符时间的
                        StringBuilder().append("该订单有化符时间 ").append(orderId)
                        continue
                    }
                    if (!paramsJsonObject.has("pay_point_id")) continue
                    val payPointId = paramsJsonObject["pay_point_id"].asString
                    if (TextUtils.isEmpty(payPointId)) {
                        continue
                    }
                    val dadeServiceIdV1 = DaDeServiceMapper.getV1DaDeServiceIdForV3(payPointId)
                        ?: continue
                    val fingerprint = DaDeServiceMapper.getDaDeFuYunFingerPrint(dadeServiceIdV1)
                    val appIdV3 = DadePluginManager.getInstance().appConfig.appIdV3
                    // The same timestamp is used for both time fields of the new row.
                    val crateTime = System.currentTimeMillis()
                    // The row uses the V1 service id and the serialized params. The constants 2,
                    // "dadefuyun" and 1 are passed as they stand.
                    val orderData = DaDeOrderData(
                        orderId, //订单id
                        AccountManager.getMsgHandler().userId,  //用户id
                        AndroidVersionUtils.getUUID(context),  //设备id
                        appIdV3,  //appId
                        dadeServiceIdV1,  //产品id
                        params,  //params
                        2,
                        "dadefuyun",  //pluginName
                        1, fingerprint,
                        crateTime,
                        crateTime
                    )

                    huaFuList.add(orderData)
                    // Serializing the growing list happens only when LogUtil.Debug is set.
                    if (LogUtil.Debug) {
                        val s = GsonUtils.toJson(huaFuList)
                        StringBuilder().append("打德转换后保存到数据库的订单 ").append(s)
                    }
                }
            }
            // The database is not touched when no record was converted.
            if (huaFuList.size > 0) {
                OrderDbHelper.addOrderList(context, huaFuList)
            }
        }
    }

    /**
     * 更新 档案
     *
     * @param context
     */
    fun updateUserFileList(context: Context) {
        // On success the callback posts UpdateArchivesEvent.
        SuperNetManager.requestUpdateUserFileList(context, UserFileUpdateCallback())
    }
}
