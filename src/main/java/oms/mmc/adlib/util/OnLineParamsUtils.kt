/*
 * Reads the ad config from the JSON in OnLineKey.VALUE_CONFIG and picks parts of it: a kind's
 * section, a resource slot by id, and that slot's platforms sorted by ratio. getVersionConfig
 * turns a kind's first slot into the older ConfigBean shape so the weight-based getSortPlatform
 * can sort it. A config that fails to parse makes the kind and slot lookups return null.
 */
package oms.mmc.adlib.util

import android.content.Context

import com.google.gson.Gson
import oms.mmc.adlib.AdManager
import oms.mmc.adlib.OnLineKey
import oms.mmc.adlib.bean.AdConfig.ConfigBean
import oms.mmc.adlib.bean.AdConfig.ConfigBean.PlatformListBean
import oms.mmc.cn_ad.bean.AdConfig
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.bean.PlatformConfig
import oms.mmc.cn_ad.bean.ResourceConfigBean
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.type.EventType

/**
 * 在线参数：广告配置（OnLineKey.VALUE_CONFIG 的 JSON）按广告类型、资源位取出
 */
object OnLineParamsUtils {

    /**
     * The config is parsed on each call, so a config set through OnLineKey.setDefaultValue applies
     * to the next load. Unparsable text gives null.
     */
    private fun getAdConfig(): AdConfig? {
        return try {
            Gson().fromJson(OnLineKey.VALUE_CONFIG, AdConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 调试时（开着日志且请求测试接口）用 SDK 自带的广告配置 OnLineKey.VALUE_CONFIG，不用保存的用户配置
     */
    fun isUseLocalJson(): Boolean {
        val manager = AdManager.getInstance()
        // Both switches must be on; either one alone gives false.
        return manager.getIsLogOn() && manager.isTestUrl()
    }

    /**
     * 某类广告的配置；插屏（Popups）在配置里叫 insert
     */
    fun getTypeConfig(type: EventType): ResourceConfigBean? {
        val config = getAdConfig() ?: return null
        return when (type) {
            EventType.Splash -> config.splash
            EventType.Feed -> config.feed
            EventType.Banner -> config.banner
            EventType.Video -> config.video
            EventType.Reward -> config.reward
            EventType.Popups -> config.insert
        }
    }

    /**
     * 某类广告里 resource_id 为 resourceId 的资源位，没有时为 null
     */
    fun getSourceConfig(type: EventType, resourceId: String): AdResourceBean? {
        // When ids repeat, the first slot with a matching id wins.
        return getTypeConfig(type)?.resourceList?.firstOrNull { it.resourceId == resourceId }
    }

    /**
     * 资源位的平台，按占比（ratio）从高到低排好；只留 filter 接受的平台。设了 debugPlatform 时只留这
     * 一个平台。ratio 不是数字的按 0 算。
     */
    fun getSortPlatform(
        resource: AdResourceBean,
        debugPlatform: PlatformType?,
        filter: (PlatformConfig) -> Boolean
    ): List<PlatformConfig>? {
        val platforms = resource.platformList ?: return null
        // Example: ratios 70, abc and 30 sort as 70, 30, then abc counted as 0; sortedByDescending
        // is stable, so equal ratios keep their config order.
        return platforms
            .filter { debugPlatform == null || it.name == debugPlatform.type }
            .filter(filter)
            .sortedByDescending { it.ratio?.toIntOrNull() ?: 0 }
    }

    /**
     * 某类广告（0 开屏、1 信息流、2 视频）的平台配置：取该类第一个资源位的平台，占比作权重；没有配置时为 null
     */
    @Suppress("UNUSED_PARAMETER")
    fun getVersionConfig(context: Context, adType: Int): ConfigBean? {
        // Any kind other than 0 and 2, such as 1 or 5, reads the feed section.
        val type = when (adType) {
            0 -> EventType.Splash
            2 -> EventType.Video
            else -> EventType.Feed
        }
        val resource = getTypeConfig(type)?.resourceList?.firstOrNull() ?: return null
        return ConfigBean().apply {
            version = "default"
            // Only name and ratio are copied; adTypeInt stays 0, and a missing platform list gives
            // an empty one.
            platformList = resource.platformList.orEmpty().map {
                PlatformListBean().apply {
                    this.type = it.name
                    percent = it.ratio?.toIntOrNull() ?: 0
                }
            }
        }
    }

    /**
     * 平台按权重从高到低排好，只留 filter 接受的平台；没有配置时为空
     */
    fun getSortPlatform(config: ConfigBean?, filter: (PlatformListBean) -> Boolean): List<PlatformListBean> {
        // A null config or one without platforms gives an empty list, never null.
        return config?.platformList.orEmpty().filter(filter).sortedByDescending { it.percent }
    }
}
