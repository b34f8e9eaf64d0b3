package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 道具的 detail_content：列表图、详情图与动图，限时文字与买下后的提示
 */
data class BuddhaPropDetail(
    val gm_list_img: BuddhaPropImg? = null,
    val gm_detail_img: List<BuddhaPropImg>? = null,
    val dynamic_img: BuddhaPropImg? = null,
    val time_content: String? = null,
    val popup_content: String? = null
) : Serializable
