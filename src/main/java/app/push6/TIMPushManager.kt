/*
 * Starts vendor offline push for the device brand, obtains the vendor token and keeps the IM
 * offline-push service told whether the app is in the foreground. initOfflinePush initialises the
 * brand's SDK and calls loginIMOpenPush. That call either requests a token asynchronously, which
 * then reaches PushTokenHolder through OppoPushCallback, VivoRegIdCallback or HuaweiTokenThread,
 * or resends a token already held. For recognised brands it also registers OfflinePushLifecycle,
 * which counts started activities and reports foreground or background with the unread message
 * count.
 */
package app.push6

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.velviria.almanac.util.alc.BrandUtils
import com.heytap.msp.push.HeytapPushManager
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hmf.tasks.Task
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging
import com.velviria.almanac.im.TIMManager
import com.velviria.almanac.im.bean.IMConstants
import com.velviria.almanac.utils.Utils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import com.xiaomi.mipush.sdk.MiPushClient
import oms.mmc.util.LogUtil

object TIMPushManager {

    /**
     * Also used by PushTokenHolder's error log.
     */
    const val LOG_TAG = "TIMPushManage"

    /**
     * 初始化离线推送
     */
    @Suppress("DEPRECATION")
    @Throws(VivoPushException::class)
    fun initOfflinePush(application: Application) {
        // The first matching brand wins; an unmatched brand returns before the lifecycle callbacks
        // are registered, so no foreground or background reports are made.
        when {
            BrandUtils.isBrandXiaoMi() -> {
                loginIMOpenPush()
            }
            BrandUtils.isBrandOppo() -> {
                // OPPO PUSH
                HeytapPushManager.init(application, false)
                loginIMOpenPush()
            }
            BrandUtils.isBrandVivo() -> {
                // vivo push
                val pushConfig = PushConfig.Builder().agreePrivacyStatement(true).build()
                PushClient.getInstance(application).initialize(pushConfig)
                loginIMOpenPush()
            }
            BrandUtils.isBrandHuawei() -> {
                // turnOnPush completes asynchronously and its result is only logged on failure;
                // fetching the token does not wait for it.
                HmsMessaging.getInstance(application).turnOnPush().addOnCompleteListener {
                    handleHuaweiTurnOnResult(it)
                }
                // The application is passed through so HuaweiTokenThread uses it rather than
                // Utils.getApp().
                loginIMOpenPush(application)
            }
            BrandUtils.isBrandMeizu() -> {
                // loginIMOpenPush has no Meizu branch, so here nothing is requested and only a
                // token already held is resent.
                loginIMOpenPush()
            }
            else -> {
                return
            }
        }

        application.registerActivityLifecycleCallbacks(OfflinePushLifecycle())
    }

    /**
     * With no token held, this starts the brand's asynchronous token request; otherwise it sends
     * the held token to TIM at once. A null context falls back to Utils.getApp().
     */
    fun loginIMOpenPush(application: Context? = null) {
        if (PushTokenHolder.pushToken.isNullOrEmpty()) {
            val context = application ?: Utils.getApp()
            when {
                BrandUtils.isBrandXiaoMi() -> {
                    // Registration here always uses Utils.getApp(), not the passed context.
                    MiPushClient.registerPush(Utils.getApp(), IMConstants.AppKeys.XM_PUSH_APPID, IMConstants.AppKeys.XM_PUSH_APPKEY)
                }
                BrandUtils.isBrandOppo() -> {

                    // Registration is skipped on devices where Heytap push is not supported, so no
                    // token arrives for them.
                    if (HeytapPushManager.isSupportPush(context)) {
                        val pushCallback = OppoPushCallback()
                        pushCallback.createNotificationChannel(context)
                        //注册接口
                        HeytapPushManager.register(context, IMConstants.AppKeys.OPPO_PUSH_APPKEY, IMConstants.AppKeys.OPPO_PUSH_APPSECRET, pushCallback)
                        HeytapPushManager.requestNotificationPermission()
                    }
                }
                BrandUtils.isBrandVivo() -> {
                    // handleVivoTurnOnResult treats state 0 as success and only then queries the
                    // regId.
                    PushClient.getInstance(context).turnOnPush { state -> handleVivoTurnOnResult(context, state) }
                }
                BrandUtils.isBrandHuawei() -> {
                    HuaweiTokenThread(context).start()
                }
            }
        } else {
            PushTokenHolder.setPushTokenToTIM()
        }
    }

    /**
     * One instance is registered per initOfflinePush call on a recognised brand; activityCount
     * tracks started minus stopped activities across the whole app.
     */
    class OfflinePushLifecycle : Application.ActivityLifecycleCallbacks {

        /**
         * Set only inside the SDK callbacks, so a second start before the first doForeground
         * succeeds sends doForeground again.
         */
        private var foreground = false
        private var activityCount = 0

        override fun onActivityPaused(activity: Activity) {
        }

        /**
         * Example: starting A makes the count 1 and calls doForeground; after success, starting B
         * makes it 2 and sends nothing.
         */
        override fun onActivityStarted(activity: Activity) {
            activityCount++
            if (!foreground) {
                V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
                    override fun onSuccess() {
                        foreground = true
                    }

                    override fun onError(code: Int, desc: String) {
                        LogUtil.e(LOG_TAG, "push---doForeground---onError:$desc")
                    }
                })
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        /**
         * Example: with two started activities, stopping one leaves 1 and nothing is sent;
         * stopping the last leaves 0 and doBackground is reported.
         */
        override fun onActivityStopped(activity: Activity) {
            activityCount--
            if (activityCount <= 0) {
                // A null unread count is sent as 0; toInt keeps only the low 32 bits of the Long.
                val value = TIMManager.liveTotalUnReadMsgCount.value ?: 0L
                V2TIMManager.getOfflinePushManager().doBackground(value.toInt(), object : V2TIMCallback {
                    override fun onSuccess() {
                        foreground = false
                    }

                    override fun onError(code: Int, desc: String) {
                        LogUtil.e(LOG_TAG, "push---doBackground---onError:$desc")
                    }
                })
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityResumed(activity: Activity) {
        }
    }

    private class VivoRegIdCallback : IPushQueryActionListener {
        /**
         * 成功获取到regid,调用onSuccess通知业务进行相应处理
         */
        override fun onSuccess(regId: String?) {
            PushTokenHolder.pushToken = regId
            PushTokenHolder.setPushTokenToTIM()
        }

        /**
         * 获取失败
         *
         * @param errState 失败错误码
         */
        override fun onFail(errState: Int?) {}
    }

    /**
     * HmsInstanceId.getToken blocks, so it runs on its own thread rather than the caller's.
     */
    private class HuaweiTokenThread(
            private val context: Context
    ) : Thread() {

        override fun run() {
            val tag = "HCM"
            var token: String? = null
            try {
                // The app ID is read from the AGConnect services config under the key
                // client/app_id.
                val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                token = HmsInstanceId.getInstance(context).getToken(appId, tag)
                // An empty token is neither stored nor sent.
                if (!TextUtils.isEmpty(token)) {
                    PushTokenHolder.pushToken = token
                    PushTokenHolder.setPushTokenToTIM()
                }
            } catch (e: ApiException) {
                // Only ApiException is caught; any other exception ends this thread uncaught.
                e.printStackTrace()
                LogUtil.e(LOG_TAG, "HUAWEI_PUSH：$e")
            }
        }

    }


    private fun handleVivoTurnOnResult(context: Context, state: Int) {
        // State 0 means push was turned on; any other value is only logged and no regId is
        // queried.
        if (state == 0) {
            PushClient.getInstance(context).getRegId(VivoRegIdCallback())
        } else {
            LogUtil.e(LOG_TAG, "vivo push open fail state = $state")
        }
    }

    /**
     * 处理华为打开结果
     */
    private fun handleHuaweiTurnOnResult(task: Task<Void>) {
        // A successful task needs no action, since the token request in loginIMOpenPush runs
        // independently.
        if (!task.isSuccessful) {
            LogUtil.e(LOG_TAG, "HUAWEI_PUSH: turnOnPush failed: ret=" + task.exception.message)
        }
    }
}
