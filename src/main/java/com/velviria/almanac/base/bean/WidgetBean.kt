package com.velviria.almanac.base.bean

/**
 * 桌面小组件的一条本地记录（WidgetDbUtil 的一行）；id 为 -1 表示尚未存入
 */
class WidgetBean {
    var id: Int = -1
    var name: String? = null
    var type: String? = null
    /**
     * 该小组件的配置，JSON 文字
     */
    var config: String? = null
    /**
     * 预览图
     */
    var icon: ByteArray? = null
    var size: Int = 0
}
