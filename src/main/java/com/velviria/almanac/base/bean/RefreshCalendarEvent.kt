package com.velviria.almanac.base.bean

/**
 * 刷新日历事件
 */
class RefreshCalendarEvent
