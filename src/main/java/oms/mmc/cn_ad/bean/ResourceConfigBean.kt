package oms.mmc.cn_ad.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 广告配置类
 */
data class ResourceConfigBean(
    /**
     * 广告超时时间
     */
    @SerializedName("waitTime")
    val waitTime: Int = 5,

    /**
     * 广告配置列表
     */
    @SerializedName("platformList")
    val resourceList: List<AdResourceBean>? = null,

    ) : Serializable
