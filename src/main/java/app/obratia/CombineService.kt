package app.obratia

import android.content.Context
import app.ad5.AdLoaderProvider
import app.ad5.DeviceInfoListener
import ad.config.AdUserProfile
import com.alibaba.android.arouter.facade.template.IProvider
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.config.PrivacyConfig

/** 聚合SDK的服务类：管理所有的SDK的显示和加载*/
interface CombineService : IProvider {
    companion object {
        /**
         * ObraTia.getProvider looks up the implementation through ARouter by this path, so it
         * must be registered under exactly this value. If it changes without matching the
         * registration, init is silently skipped and every loader or config call throws.
         */
        const val COMBINE_MAIN: String = "/combine/service/main"
    }

    /**
     * 根据版本名称和版本号、Debug标记和TopOnAPP设置初始化接口
     */
    fun init(context: Context, config: AdConfig)

    /**
     * @return 广告Loader的创建者
     */
    fun getAdvertLoaderCreator(): AdLoaderProvider

    /**
     * 更改隐私信息配置
     * 用户修改隐私选项后，调用此方法更新 SDK 配置
     * @param privacyConfig 新的隐私配置
     */
    fun updatePrivacyConfig(privacyConfig: PrivacyConfig)

    /**
     * 动态更新用户分层配置
     * @param adUserProfile 新的用户分层信息，可为 null
     */
    fun updateSegmentConfig(adUserProfile: AdUserProfile?)

    /**
     * 获取用户的标签
     * @return 获取用户的标签
     */
    fun getUserLabel(): String

    /**
     * 获取平台
     * @return 获取平台
     */
    fun getSDKPlatform(): PlatformType

    /***
     * 获取用户通道的测试代码配置
     * @return 获取用户通道的测试代码配置
     */
    fun getUserAdvertConfig(): String

    /**
     * 修改用户通道的测试代码配置
     * @param codeConfig 修改用户通道的测试代码配置
     */
    fun changeUserAdvertConfig(codeConfig: String)

    /**
     * 设置用户代码配置
     * @param config 用户代码配置
     */
    fun setDefaultAdConfig(config: String)

    /**
     * 获取设备识别信息
     * @param context 上下文
     * @param callback 获取结果回调
     */
    fun getDeviceInfo(context: Context, callback: DeviceInfoListener)
}
