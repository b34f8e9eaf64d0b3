package oms.mmc.app.almanac_inland

import android.app.Application
import android.content.Context
import app.common.AlmanacPayHandler
import app.fu.constant.DadePluginConfig
import app.fu.constant.DadePluginManager
import app.points.PointIds
import app.push.PushManager2
import app.push6.TIMPushManager
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.utils.Utils
import galmerio.GalmeRioConfig
import userinfo.UserInfoManager

/**
 * 应用初始化: what the application starts depends on the privacy policy. Before it is agreed only
 * [preInit] runs, which starts nothing that reaches the device's or the user's data; once it is
 * agreed [init] registers the push channels, the IM offline push and the voice call's listeners. The full init runs
 * once per process.
 */
object ApplicationInitUtils {

    private var isInit = false

    /**
     * 同意隐私政策之前: the push channels stay unregistered until [init].
     */
    @JvmStatic
    fun preInit(application: Application) {
        isInit = false
        initIxroDorGe(application)
        initDade(application)
        initGalmeRio()
    }

    /**
     * 同意隐私政策之后: from the application at start, or from the splash once the user agrees.
     */
    @JvmStatic
    fun init(application: Application, fromApplication: Boolean) {
        if (isInit) {
            return
        }
        isInit = true
        initIxroDorGe(application)
        initDade(application)
        initGalmeRio()
        PushManager2.getInstance().enableGetui(true)
        PushManager2.getInstance().register(application, "")
        TIMPushManager.initOfflinePush(application)
        CallManager.init(application)
    }

    /**
     * 登录之后: the push channels are registered again, so the push token is bound to the user.
     */
    @JvmStatic
    fun onLoginIxroDorGeInit() {
        initIxroDorGe(Utils.getApp())
        if (!isInit) {
            return
        }
        PushManager2.getInstance().register(Utils.getApp(), "")
    }

    /**
     * 藏宝阁: its VIP, login, token and pay-result clicks go to the app.
     */
    private fun initIxroDorGe(context: Context) {
        UserInfoManager.getInstance(context).ixroDorGeClick = IxroDorGeClickHandler()
    }

    /**
     * 打德灵符: the plugin's pay points, the Application its order store reads through and the host pay
     * entry (as the start helper sets them); no event handler is registered here.
     */
    private fun initDade(application: Application) {
        val config = DadePluginConfig()
        config.setDadePayPointId(PointIds.DADEFUYUN_TIANSHIFU_V3_POINT)
        config.setSuiXiPayPointId(PointIds.DADEFUYUN_SUIXI_V3_POINT)
        config.setHuShenFuPayPointId(PointIds.DADEFUYUN_HUSHENFU_V3_POINT)
        DadePluginManager.getInstance().setAppConfig(config)
        DadePluginManager.getInstance().initApplication(application)
        DadePluginManager.getInstance().setDadePayClick(AlmanacPayHandler())
    }

    /**
     * 点灯: the lamp module's settings and host clicks, as the start helper sets them; the 供奉到祈福台
     * button follows the VIP state at this call.
     */
    private fun initGalmeRio() {
        val config = GalmeRioConfig.getInstance()
        config.setShowQiFuTai(ServicePayManager.isVip())
        config.setOpenVipFunc(false)
        config.setNeedShowCouponView(false)
        config.setShowOnlineLamp(false)
        config.setOnBackHandler { activity -> activity.finish() }
        config.setMdClickHandler(GalmeRioClickHandler())
    }
}
