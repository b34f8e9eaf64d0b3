/*
 * Sends analytics events through MobclickAgent using one lazily created shared instance. The
 * Activity overload builds a property map of user, time, app, network and device fields plus one
 * optional caller pair. The other two overloads pass the event straight through.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import account.AccountManager
import oms.mmc.util.AppVersionUtil as AppUtils
import com.umeng.analytics.MobclickAgent

class UmengHelper private constructor() {

    companion object {

        private var instance: UmengHelper? = null

        fun getInstance(): UmengHelper {
            if (instance == null)
                instance = UmengHelper()
            return instance!!
        }

    }


    /**
     * One map is reused across calls: it is created on first use and cleared at the start of each
     * call.
     */
    private lateinit var umengMessage: HashMap<String, Any?>

    fun umengAgent(context: Activity, eventKey: String, valueKey: String, value: String) {
        if (!this::umengMessage.isInitialized) {
            umengMessage = HashMap()
        }
        umengMessage.clear()
        val userInFo = AccountManager.getMsgHandler().userInFo
        // With no user info, userId is sent as an empty string.
        val userId = userInFo?.userId ?: ""
        umengMessage["_userId"] = userId
        umengMessage["_time"] = DateUtils.getFormatDateString(System.currentTimeMillis())
        umengMessage["_appVersion"] = AppUtils.getVersionName(context)
        umengMessage["_ip"] = DuiBaUrlUtil.getIPAddress(context) ?: ""
        umengMessage["_country"] = DuiBaUrlUtil.getLocalCountry(context)
        umengMessage["_os"] = "Android"
        umengMessage["_vOs"] = DuiBaUrlUtil.getSystemVersion()
        umengMessage["_devId"] = DeviceUtils.getDeviceId(context) ?: ""
        umengMessage["_facturer"] = DuiBaUrlUtil.getDeviceBrand()
        umengMessage["_net"] = DuiBaUrlUtil.getNetworkState(context) ?: ""
        // An empty valueKey adds nothing. A key equal to a built-in one, such as "_os", replaces
        // that value.
        if (!TextUtils.isEmpty(valueKey)) {
            umengMessage[valueKey] = value
        }
        MobclickAgent.onEventObject(context, eventKey, umengMessage)
    }


    fun umengAgent(context: Context, eventKey: String) {
        MobclickAgent.onEvent(context, eventKey)
    }

    fun umengAgent(context: Context?, eventKey: String, value: String?) {
        MobclickAgent.onEvent(context, eventKey, value)

    }


}
