package galmerio.model

import java.io.Serializable

/**
 * 灯组下单数据：组内各灯的 id 与所选的一档价格
 */
data class GroupDetailPayBean(val lampId: List<String>, val groupLampDetailPay: GroupLampDetailPay) : Serializable
