package notification.dto

import com.velviria.almanac.base.bean.PageBean

/**
 * 系统消息列表接口的返回：code为200时成功，data.list为这一页的消息
 */
class SystemMessageDto(
    val code: Int? = null,
    val msg: String? = null,
    val data: PageBean<SystemMessageBean>? = null
)
