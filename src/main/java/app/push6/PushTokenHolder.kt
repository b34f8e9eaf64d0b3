/*
 * Holds the vendor push token and passes it to the Tencent IM SDK as its offline-push config.
 * Vendor callbacks and TIMPushManager write pushToken and then call setPushTokenToTIM. That call
 * does nothing until the token is non-empty and the IM user is logged in, so it has to run again
 * later; loginIMOpenPush does this when a token is already held.
 */
package app.push6

import android.text.TextUtils
import com.velviria.almanac.util.alc.BrandUtils
import com.velviria.almanac.im.TIMManager
import com.velviria.almanac.im.bean.IMConstants
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import oms.mmc.util.LogUtil

object PushTokenHolder {

    /**
     * Written from SDK callbacks and from HuaweiTokenThread's background thread.
     */
    var pushToken: String? = null

    /**
     * 设置到TIM
     */
    fun setPushTokenToTIM() {
        if (TextUtils.isEmpty(pushToken)) {
            return
        }

        if (!TIMManager.isLogined()) {
            return
        }

        // Only Xiaomi, OPPO and vivo map to a business ID here; on Huawei, Meizu or any other
        // brand, config stays null and nothing is sent.
        var config: V2TIMOfflinePushConfig? = null
        if (BrandUtils.isBrandXiaoMi()) {
            config = V2TIMOfflinePushConfig(IMConstants.AppKeys.XM_PUSH_BUZID, pushToken)
        } else if (BrandUtils.isBrandOppo()) {
            config = V2TIMOfflinePushConfig(IMConstants.AppKeys.OPPO_PUSH_BUZID, pushToken)
        } else if (BrandUtils.isBrandVivo()) {
            config = V2TIMOfflinePushConfig(IMConstants.AppKeys.VIVO_PUSH_BUZID, pushToken)
        }
        if (config != null) {
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, OfflinePushConfigCallback())
        }
    }

    private class OfflinePushConfigCallback : V2TIMCallback {
        override fun onSuccess() {
        }

        override fun onError(code: Int, desc: String) {
            // The token is logged with the error so a failed config can be matched to the token
            // that was sent.
            LogUtil.e(TIMPushManager.LOG_TAG, "setOfflinePushConfig: onError() -> token: $pushToken" + ", code: " + code + ", error:" + desc)
        }
    }
}
