/*
 * Implements SettingService and registers it with ARouter. Each flag getter reads a boolean from
 * MmkvSettings under its own key on every call, so nothing is cached in this class. Most getters
 * first check ServicePayManager.isVip() and return false for non-VIP users without reading
 * storage. Each remaining method forwards to one helper: the settings activities, CacheCleaner,
 * ActionDispatcher or MessageManager.
 */
package almanac.setting

import android.content.Context
import app.message2.ActionDispatcher
import app.message2.CacheCleaner
import app.message2.MessageManager
import app.almanac.util2.MmkvSettings
import app.setting.SettingService
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.activity.FeiXingSettingActivity
import com.velviria.almanac.settings.activity.ModeSettingActivity
import com.velviria.almanac.settings.bean.MessageItem

/**
 * Router lookups must use this exact path string to obtain this implementation.
 */
@Route(path = "/setting/service/main")
class AlmanacSettingService : SettingService {
    /**
     * Nothing needs preparing here because the class holds no state; every getter reads storage at
     * call time.
     */
    override fun init(context: Context) {
    }

    /**
     * This is the gating pattern. For a non-VIP user the result is false whatever is stored; for a
     * VIP it is the stored value. For example, a stored true gives false until isVip() turns true,
     * with no write to storage needed.
     */
    override fun isCalendarHuangDaoEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_HUANGDAO")
    override fun isCalendarNianBaEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_NIANBA")
    override fun isCalendarRiLuEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_RI_LU")
    override fun isCalendarShiErShenEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_SHIERSHEN")
    /**
     * This flag is not VIP-gated, and it passes true as the second argument, unlike the gated
     * keys, which use the one-argument form.
     */
    override fun isCalendarPengZuBaiJiEnable(): Boolean = MmkvSettings.getBoolData("SETTING_CALENDAR_PENG_ZU_BAI_JI", true)
    override fun isCalendarTaiShenEnable(): Boolean = MmkvSettings.getBoolData("SETTING_CALENDAR_TAI_SHEN", true)
    /**
     * This flag is free, like the ones at 180, 181 and 184, but unlike them it uses the
     * one-argument form of getBoolData.
     */
    override fun isCalendarGanZhiEnable(): Boolean = MmkvSettings.getBoolData("SETTING_CALENDAR_GANZHI")
    override fun isCalendarXingYaoEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_XINGYAO")
    override fun isCalendarHourEnable(): Boolean = MmkvSettings.getBoolData("SETTING_CALENDAR_HOUR", true)
    override fun isCalendarDirectionEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_DIRECTION")
    override fun isCalendarWeekQuataTorEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_YUN_SHI_WEEK")
    override fun isCalendarDayQuataTorEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_YUN_SHI_DAY")
    override fun isCalendarFeiXingEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_FEI_XING")
    override fun isCalendarJinFuJingEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_CALENDAR_JIN_FU_JING")

    /**
     * 飞星
     */
    override fun openFeiXingSettingUI(context: Context) {
        // The flags below are the ones this activity's screen relates to by key prefix. Launching
        // it is the only work done here.
        FeiXingSettingActivity.startUI(context)
    }

    /**
     * The layout flag is gated, while song, about and jiu gong just below are free and pass true
     * as the second argument.
     */
    override fun isFeiXingLayoutEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_FEI_XING_LAYOUT")
    override fun isFeiXingSongEnable(): Boolean = MmkvSettings.getBoolData("SETTING_FEI_XING_SONG", true)
    override fun isFeiXingAboutEnable(): Boolean = MmkvSettings.getBoolData("SETTING_FEI_XING_ABOUT", true)
    override fun isFeiXingJiuGongEnable(): Boolean = MmkvSettings.getBoolData("SETTING_FEI_XING_JIU_GONG", true)
    /**
     * From here to course, every FeiXing flag is gated the same way as the calendar flags above.
     */
    override fun isFeiXingSanYuanEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_FEI_XING_SAN_YUAN")
    override fun isFeiXingYearEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_FEI_XING_YEAR")
    override fun isFeiXingMonthEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_FEI_XING_MONTH")
    override fun isFeiXingDayEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_FEI_XING_DAY")
    override fun isFeiXingHourEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_FEI_XING_HOUR")
    override fun isFeiXingCourseEnable(): Boolean = if (!ServicePayManager.isVip()) false else MmkvSettings.getBoolData("SETTING_FEI_XING_COURSE")

    /**
     * A null context is passed straight through to CacheCleaner without any check here.
     */
    override fun cleanCache(context: Context?) {
        CacheCleaner.cleanApplicationData(context)
    }

    /**
     * The helper's value is returned as-is, so the size unit is whatever getCacheSizeMb produces.
     */
    override fun getCacheSize(context: Context?): Long {
       return CacheCleaner.getCacheSizeMb(context)
    }

    override fun openModeSettingUI(context: Context, type: String?) {
        ModeSettingActivity.startUI(context, type)
    }

    /**
     * The raw arguments are turned into the MessageItem shape that ActionDispatcher accepts.
     */
    override fun dealWithAction(
        context: Context?,
        title: String?,
        content: String?,
        action: Int
    ) {
        // A fresh item is built on each call. The title is set on the item itself, while the
        // action code and content are packed together into MessageExtra.
        ActionDispatcher.dealWithAction(MessageItem().also {
            it.title = title
            it.extra = MessageItem.MessageExtra(action, content)
        }, context)
    }

    /**
     * Loading is delegated entirely to MessageManager, with the nullable context passed along
     * unchanged.
     */
    override fun loadMessageData(context: Context?) {
        MessageManager.loadMessageData(context)
    }
}
