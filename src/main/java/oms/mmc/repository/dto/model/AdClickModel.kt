package oms.mmc.repository.dto.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a click on an ad item does: contentType tells how content is opened, trackPoint names the
 * click for tracking.
 */
open class AdClickModel(
        @SerializedName("content_type")
        var contentType: String?,
        var content: String?,
        @SerializedName("track_point")
        var trackPoint: String?
) : Serializable {

    /**
     * 有打开方式（contentType）时才响应点击
     */
    val isEnableClick: Boolean
        get() = !contentType.isNullOrEmpty()
}
