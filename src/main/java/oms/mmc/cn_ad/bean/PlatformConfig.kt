/*
 * Gson-mapped settings for one ad platform; each field is a nullable string, so numeric values
 * such as ratio arrive as text.
 */
package oms.mmc.cn_ad.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only name is var, so it can be changed after parsing.
 */
data class PlatformConfig(
    /**
     * 平台名称
     */
    @SerializedName("platform")
    var name: String? = null,
    /**
     * aid占比
     */
    @SerializedName("ratio")
    val ratio: String? = null,

    /**
     * 对应平台的aid
     */
    @SerializedName("aid")
    val adCodeId: String? = null,

    /**
     * 开屏类型
     */
    @SerializedName("type")
    val splashType: String? = null,

    /**
     * 平台内的渲染方式
     */
    @SerializedName("render")
    val renderType: String? = null

) : Serializable
