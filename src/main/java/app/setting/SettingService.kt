/*
 * ARouter provider contract for settings. It holds route-path constants for the settings screens
 * and service, and declares cache sizing and clearing, message loading, screens for FeiXing and
 * mode settings, and action handling. It also declares a long set of boolean switches. The
 * interface keeps no state, so where each switch value comes from is up to the implementation.
 */
package app.setting

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 设置接口
 */
interface SettingService: IProvider {
    
    /**
     * These are const vals, so they are compile-time constants that can be used directly in
     * annotation arguments such as route paths.
     */
    companion object {
        // 设置主页面
        const val SETTING_ACT_MAIN = "/setting/act/main"
        // 关于我们
        const val SETTING_ACT_ABOUT = "/setting/act/about"
        // 建议和反馈
        const val SETTING_ACT_ADVICE = "/setting/act/advice"
        // 消息列表
        const val SETTING_ACT_MESSAGE = "/setting/act/systemmessage"
        // 相关法律
        const val SETTING_ACT_USER_POLICY = "/setting/act/userPolicy"
        // 设置服务
        const val SETTING_SERVICE_MAIN = "/setting/service/main"
    }
    
    /**
     * 获取缓存数据大小
     * @param context Context
     * @return Long
     */
    fun getCacheSize(context: Context?): Long
    
    /**
     * 清楚缓存
     * @param context Context
     */
    fun cleanCache(context: Context?)
    
    /**
     * 加载消息数据，并显示
     * @param context Context
     */
    fun loadMessageData(context: Context?)
    
    /**
     * 打开飞星设置界面
     * @param context Context
     */
    fun openFeiXingSettingUI(context: Context)
    
    /**
     * 打开模式设置界面
     */
    fun openModeSettingUI(context: Context, type: String?)
    
    /**
     * 处理响应动作
     * @param context Context?
     * @param title String?
     * @param content String?
     * @param action Int
     */
    fun dealWithAction(context: Context? , title: String?, content: String?, action: Int)
    
    
    /**
     * There is one query per calendar item and no combined flag, so each item must be checked on
     * its own.
     */
    fun isCalendarPengZuBaiJiEnable(): Boolean
    
    fun isCalendarJinFuJingEnable(): Boolean
    
    fun isCalendarWeekQuataTorEnable(): Boolean
    
    fun isCalendarDayQuataTorEnable(): Boolean
    
    fun isCalendarHourEnable(): Boolean
    
    fun isCalendarNianBaEnable(): Boolean
    
    fun isCalendarDirectionEnable(): Boolean
    
    fun isCalendarShiErShenEnable(): Boolean
    
    fun isCalendarXingYaoEnable(): Boolean
    
    fun isCalendarFeiXingEnable(): Boolean
    
    fun isCalendarHuangDaoEnable(): Boolean
    
    fun isCalendarTaiShenEnable(): Boolean
    
    fun isCalendarRiLuEnable(): Boolean
    
    fun isCalendarGanZhiEnable(): Boolean
    
    
    /**
     * A second group of switches, prefixed isFeiXing, follows the same one-query-per-item pattern.
     */
    fun isFeiXingDayEnable(): Boolean
    
    fun isFeiXingYearEnable(): Boolean
    
    fun isFeiXingMonthEnable(): Boolean
    
    fun isFeiXingHourEnable(): Boolean
    
    fun isFeiXingCourseEnable(): Boolean
    
    fun isFeiXingSongEnable(): Boolean
    
    fun isFeiXingAboutEnable(): Boolean
    
    fun isFeiXingSanYuanEnable(): Boolean
    
    fun isFeiXingJiuGongEnable(): Boolean
    
    fun isFeiXingLayoutEnable(): Boolean
}
