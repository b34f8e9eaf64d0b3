package com.velviria.almanac.base.bean

/**
 * 小组件已保存；type 为其尺寸，同尺寸列表据此重载
 */
class WidgetSaveEvent(val type: Int)
