/*
 * Sets up the BeiZi ad SDK. initializeADN first checks the context and media ID, and reports a
 * failure through InitCallback with code -2. It then hands the SDK a controller whose permission
 * checks read flags from a PrivacyConfig, or from a default one when none is given. onSuccess is
 * reported as soon as BeiZis.init returns.
 */
package ad.beizi

import android.content.Context
import com.beizi.fusion.BeiZiCustomController
import com.beizi.fusion.BeiZis
import oms.mmc.pangle.config.PrivacyConfig

object BeiZiAdManager {
    /**
     * SDK的版本号
     */
    val SDK_VERSION = BeiZis.getSdkVersion()

    const val NETWORK_NAME = "BeiZi"

    interface InitCallback {
        fun onSuccess()
        fun onError(code: Int, msg: String?)
    }

    /**
     * @param mmcBeiZiAppId 倍孜竞价平台申请的媒体ID
     */
    fun initializeADN(
        context: Context?,
        mmcBeiZiAppId: String?,
        privacyConfig: PrivacyConfig?,
        initCallback: InitCallback? = null
    ) {
        if (context == null) {
            initCallback?.onError(-2, "context不能为null")
            return
        }

        // isNullOrEmpty rejects both null and the empty string, so neither reaches BeiZis.init.
        if (mmcBeiZiAppId.isNullOrEmpty()) {
            initCallback?.onError(-2, "APP_ID错误")
            return
        }

        // The controller below keeps this reference and reads its flags each time the SDK asks,
        // not once at init.
        val privacyConfig1 = privacyConfig ?: PrivacyConfig()
        BeiZis.init(
            context, mmcBeiZiAppId, object : BeiZiCustomController() {

                override fun isCanUsePhoneState(): Boolean {
                    return privacyConfig1.isCanUsePhoneState
                }

                override fun isCanUseWifiState(): Boolean {
                    return privacyConfig1.isCanUseWifiState
                }

                override fun isCanUseOaid(): Boolean {
                    return privacyConfig1.isCanUseOaid
                }

                override fun isCanUseLocation(): Boolean {
                    return privacyConfig1.isCanUseLocation
                }

                override fun isCanUseGaid(): Boolean {
                    return privacyConfig1.isCanUseOaid
                }

            })
        // Not called when either check above returns early, so a callback gets exactly one of
        // onError or onSuccess.
        initCallback?.onSuccess()
    }


}
