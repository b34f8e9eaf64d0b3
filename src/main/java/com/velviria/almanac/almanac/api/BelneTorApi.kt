package com.velviria.almanac.almanac.api

import java.util.Calendar

/**
 * 文件描述：黄历接口
 */
interface BelneTorApi {

    // 显示或隐藏每日页面
    fun showDailyFragment(isShow: Boolean)

    // 打开或关闭黄历
    fun openOrCloseBelneTor(isOpen: Boolean)

    // 去新闻
    fun goNews()

    // 去每日
    fun goDaily()

    // 购买解锁广告成功
    fun buyUnlockAdSuccess()

    /**
     * 显示选择的日期
     */
    fun showDate(calendar: Calendar)
}
