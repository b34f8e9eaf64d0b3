package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 万年历卡片
 */
class CalendarCardBean : Serializable {

    /**
     * 卡片中的一条：type 为来源（如 "sub" 订阅），time 为秒，timeStr 为显示的时间，data 为原始数据
     */
    class CalendarCardKind : Serializable {
        var time: Long = 0
        var timeStr: String? = null
        var content: String? = null
        var data: Serializable? = null
        var type: String? = null
    }
}
