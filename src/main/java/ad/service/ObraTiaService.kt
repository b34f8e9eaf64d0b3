/*
 * Router-registered combine service that sets up the ad stack. init with an AdConfig sets
 * AdManager's logging and test-URL switches, initializes it with the app identity, then chains
 * each ad network's initializer with that network's app ID. Huawei is added only when its ID is
 * non-empty. The other members forward user-specific ad configuration to AdvertConfig or return
 * fixed values. The single-argument init and the privacy and segment updates do nothing.
 */
package ad.service

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import app.obratia.AdConfig
import app.obratia.CombineService
import app.ad5.AdLoaderProvider
import app.ad5.DeviceInfoListener
import oms.mmc.adlib.AdManager
import oms.mmc.adlib.config.AdvertConfig
import oms.mmc.cn_ad.AdLoaderFactoryImpl
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.config.PrivacyConfig
import ad.config.AdUserProfile

@Route(path = "/combine/service/main")
open class ObraTiaService : CombineService {

    override fun init(context: Context?) {

    }

    override fun init(context: Context, bean: AdConfig) {
        val mmcAppId = bean.mmcAppId_V1
        // A null or empty mmcAppId_V1 returns silently, and no network is initialized.
        if (mmcAppId.isNullOrEmpty()) {
            return
        }

        // The network initializers take the Application; the cast throws if the application
        // context is not one.
        val app = context.applicationContext as Application
        AdManager.getInstance().setLogOn(bean.loggerEnable).isTestUrl(bean.isDebug)
            .init(
                context,
                bean.mmcAppId_V1,
                bean.mmcChannel,
                bean.appVersion,
                bean.appName
            )
            .initJrtt(app, bean.mmcTouTiaoAppId, bean.privacyConfig)
            .initGdt(app, bean.mmcGdtAppId)
            .initBaiDu(app, bean.mmcBaiDuAppId)
            .initAdViews(app, bean.mmcAdViewsAppId)
            .initOppo(app, bean.mmcOppoAppId)
            .initVivo(app, bean.mmcVivoAppId)
            .initBeiZi(app, bean.mmcBeiZiAppId, bean.privacyConfig)
            .initKS(app, bean.mmcKsAppId)
            .initToBid(app, bean.mmcToBidAppId)
        // The Huawei ID is not passed on; it only decides whether initHuaWei runs.
        val huaWeiAppId = bean.mmcHuaWeiAppId
        if (!huaWeiAppId.isNullOrEmpty()) {
            AdManager.getInstance()
                .initHuaWei(app)
        }
    }

    override fun getSDKPlatform(): PlatformType {
        return PlatformType.Talvavan
    }

    /**
     * Always answers the listener at once with null device info.
     */
    override fun getDeviceInfo(context: Context, listener: DeviceInfoListener) {
        listener.deviceInfo(null)
    }

    /**
     * Returns a new factory on every call.
     */
    override fun getAdvertLoaderCreator(): AdLoaderProvider {
        return AdLoaderFactoryImpl()
    }

    override fun setDefaultAdConfig(config: String) {
        AdvertConfig.setDefaultAdConfig(config)
    }

    override fun changeUserAdvertConfig(userCenterId: String) {
        AdvertConfig.changeUserAdvertConfig(userCenterId)
    }

    override fun updatePrivacyConfig(config: PrivacyConfig) {

    }

    override fun updateSegmentConfig(profile: AdUserProfile?) {

    }

    /**
     * Reads the configuration currently held in AdvertConfig, which changeUserAdvertConfig and
     * setDefaultAdConfig feed.
     */
    override fun getUserAdvertConfig(): String {
        return AdvertConfig.useAdvertConfig
    }

    override fun getUserLabel(): String {
        return AdvertConfig.useAdvertLabel
    }
}
