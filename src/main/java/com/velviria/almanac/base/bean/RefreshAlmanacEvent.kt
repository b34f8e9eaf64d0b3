package com.velviria.almanac.base.bean

/**
 * 刷新黄历事件
 */
class RefreshAlmanacEvent
