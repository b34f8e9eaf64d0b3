package com.velviria.almanac.ask.bean

/**
 * Description  提交返回
 */
data class AskSubmitData(
    val quick_id: String?
)
