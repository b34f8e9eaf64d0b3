/*
 * Gson-mapped resource entry whose platform configs come from the JSON key "value"; toJson
 * serializes it back.
 */
package oms.mmc.cn_ad.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 广告关联的配置信息
 */
data class AdResourceBean(
    @SerializedName("resource_id")
    val resourceId: String? = null,

    @SerializedName("resource_name")
    val resourceName: String? = null,

    @SerializedName("value")
    val platformList: List<PlatformConfig>? = null
) : Serializable {

    fun toJson(): String {
        // Any exception during serialization is swallowed and yields an empty string.
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

}
