package oms.mmc.cn_ad.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 广告配置类
 */
data class AdConfig(
    /**
     * 启动页
     */
    @SerializedName("splash")
    val splash: ResourceConfigBean? = null,

    /**
     * Native广告
     */
    @SerializedName("feed")
    val feed: ResourceConfigBean? = null,

    /**
     * 横幅广告
     */
    @SerializedName("banner")
    val banner: ResourceConfigBean? = null,

    /**
     * 视频贴片广告
     */
    @SerializedName("video")
    val video: ResourceConfigBean? = null,

    /**
     * 激励视频广告
     */
    @SerializedName("reward")
    val reward: ResourceConfigBean? = null,

    /**
     * 插屏广告
     */
    @SerializedName("insert")
    val insert: ResourceConfigBean? = null,

    ) : Serializable
