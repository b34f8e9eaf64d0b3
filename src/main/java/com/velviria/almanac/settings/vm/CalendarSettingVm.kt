/*
 * Backs the calendar settings screen. It publishes three lists of switch rows and an optional
 * title icon through LiveData, and opens two pickers that write the home mode and the first day of
 * the week to AlmanacPreferences. updateSwitch reads the current states from the setting provider
 * and from preferences every time it runs, so calling it again refreshes all the rows.
 * loadPageData fills the title icon from a network callback. The week picker stores a day value
 * rather than its list position, and getWeekHeadPosition converts that value back for the popup
 * and for getCacheWeekHead.
 */
package com.velviria.almanac.settings.vm

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.settings.R
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils

import app.settings.SwitchItemAdapter.SwitchItem

import app.provider.ProviderRegistry

import ui.popup.SettingPopup

import oms.mmc.repository.dto.model.AdBlockModel

class CalendarSettingVm : LoadingViewModel() {
    val calendarSettingListData = MutableLiveData<List<SwitchItem>>()
    val festivalSettingListData = MutableLiveData<List<SwitchItem>>()
    val wnlFestivalSettingListData = MutableLiveData<List<SwitchItem>>()
    /**
     * Set only in loadPageData's callback, and stays unset if no returned item carries the
     * title_right_icon flag.
     */
    val titleRightIcon = MutableLiveData<AdBlockModel>()

    /**
     * Labels for the week picker, where positions 0, 1 and 2 map to the stored values 1, 2 and 7
     * in showWeekStarPopWindow.
     */
    private val weekHeadItems = ResourceUtils.getStringArray(R.array.almanac_firstday_items)
    /**
     * Labels for the home mode picker; the stored home mode is used directly as an index into this
     * array.
     */
    private val defaultItems = ResourceUtils.getStringArray(R.array.almanac_default_items)

    fun loadPageData() {
        // The safe calls make a null response or a null data list a no-op, leaving titleRightIcon
        // unchanged.
        ApiClient.getPageData("783") {
            it?.data?.forEach {
                // If several items carry this flag, each assignment replaces the previous one, so
                // the last match wins.
                if (it.flag == "title_right_icon") {
                    titleRightIcon.value = it
                }
            }
        }
    }

    fun updateSwitch() {
        // When the registry instance or its settingProvider is null, the calendar rows are skipped
        // and calendarSettingListData keeps its previous value, but both festival lists below are
        // still rebuilt.
        ProviderRegistry.getInstance()?.settingProvider?.let {
            val settings = ArrayList<SwitchItem>()
            // Each row takes its on/off state from the matching provider getter at the moment
            // updateSwitch runs, so the list is a snapshot.
            settings.add(SwitchItem("时辰吉凶", false, "SETTING_CALENDAR_HOUR", it.isCalendarHourEnable()))
            settings.add(SwitchItem("彭祖百忌", false, "SETTING_CALENDAR_PENG_ZU_BAI_JI", it.isCalendarPengZuBaiJiEnable()))
            settings.add(SwitchItem("胎神", false, "SETTING_CALENDAR_TAI_SHEN", it.isCalendarTaiShenEnable()))
            settings.add(SwitchItem("星耀神煞", true, "SETTING_CALENDAR_XINGYAO", it.isCalendarXingYaoEnable()))
            settings.add(SwitchItem("金符经", true, "SETTING_CALENDAR_JIN_FU_JING", it.isCalendarJinFuJingEnable()))
            settings.add(SwitchItem("飞星方位", true, "SETTING_CALENDAR_FEI_XING", it.isCalendarFeiXingEnable()))
            settings.add(SwitchItem("日禄", true, "SETTING_CALENDAR_RI_LU", it.isCalendarRiLuEnable()))
            settings.add(SwitchItem("吉神方位", true, "SETTING_CALENDAR_DIRECTION", it.isCalendarDirectionEnable()))
            settings.add(SwitchItem(ResourceUtils.getString(R.string.setting_calendar_day_report), true, "SETTING_CALENDAR_YUN_SHI_DAY", it.isCalendarDayQuataTorEnable()))
            settings.add(SwitchItem(ResourceUtils.getString(R.string.setting_calendar_week_report), true, "SETTING_CALENDAR_YUN_SHI_WEEK", it.isCalendarWeekQuataTorEnable()))
            calendarSettingListData.value = settings
        }

        // The festival preferences below are read with the application context, not with a view's
        // context.
        val app = Utils.getApp()

        // The two festival lists use the same five labels in the same order. This one reads the
        // non-WNL preferences and uses "belnetor_" keys.
        val festivalSettings = ArrayList<SwitchItem>()
        val showInternationalFestival = AlmanacPreferences.getJrInternational(app)
        val showNativeFestival = AlmanacPreferences.getJrNative(app)
        val showTraditionFestival = AlmanacPreferences.getJrTraditional(app)
        val showFotajiaoFestival = AlmanacPreferences.getJrFojiao(app)
        val showDaoFestival = AlmanacPreferences.getJrDaoJiao(app)
        festivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_international_holiday), false, "belnetor_setting_internation", showInternationalFestival))
        festivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_native_holiday), false, "belnetor_setting_native", showNativeFestival))
        festivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_traditional_holiday), false, "belnetor_setting_traditional", showTraditionFestival))
        festivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_fo_day), false, "belnetor_setting_fo", showFotajiaoFestival))
        festivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_dao_day), false, "belnetor_setting_dao", showDaoFestival))
        festivalSettingListData.value = festivalSettings

        // Built like the list above, but from the WNL preference getters and with wnl_ keys.
        val wnlFestivalSettings = ArrayList<SwitchItem>()
        val showInternationalWNLFestival = AlmanacPreferences.getWNLJrInternational(app)
        val showNativeWNLFestival = AlmanacPreferences.getWNLJrNative(app)
        val showTraditionWNLFestival = AlmanacPreferences.getWNLJrTraditional(app)
        val showWNLFotajiaoFestival = AlmanacPreferences.getWNLJrFojiao(app)
        val showWNLDaoFestival = AlmanacPreferences.getWNLJrDaoJiao(app)
        wnlFestivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_international_holiday), false, "wnl_setting_internation", showInternationalWNLFestival))
        wnlFestivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_native_holiday), false, "wnl_setting_native", showNativeWNLFestival))
        wnlFestivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_traditional_holiday), false, "wnl_setting_traditional", showTraditionWNLFestival))
        wnlFestivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_fo_day), false, "wnl_setting_fo", showWNLFotajiaoFestival))
        wnlFestivalSettings.add(SwitchItem(ResourceUtils.getString(R.string.almanac_setting_dao_day), false, "wnl_setting_dao", showWNLDaoFestival))
        wnlFestivalSettingListData.value = wnlFestivalSettings
    }

    fun showDefaultPopWindow(view: View, onPicker: (String) -> Unit) {
        // The same number is the popup's initially selected position and, after a pick, the value
        // written back, so it must stay a valid index into defaultItems.
        val index = AlmanacPreferences.getHomeMode(view.context)
        val popu = SettingPopup(view.context, defaultItems) { popupWindow, position ->
            AlmanacPreferences.setHomeMode(Utils.getApp(), position)
            onPicker.invoke(defaultItems[position])
        }
        popu.show(view, index)
    }

    fun showWeekStarPopWindow(view: View, onPicker: (String) -> Unit) {
        // index is captured when the popup opens, so the change check below compares against the
        // week head as it was at that moment.
        val index = getWeekHeadPosition(AlmanacPreferences.getWeekHead(view.context))
        val popu = SettingPopup(view.context, weekHeadItems) { popupWindow, position ->
            if (position != index) {
                AlmanacDataProvider.getFactory(view.context).MONTHCACHE.evictAll()
                AlmanacDataProvider.clearCacheDatas();
                BroadcastManager.sendActionBroadcast("com.velviria.almanac.action.CalendarSetting.WEEK")
            }
            // Picker position -> stored week head value
            val weekHead = when (position) {
                // Example: picking position 2 stores 7, and any position outside 0..2 stores 1.
                0 -> 1
                1 -> 2
                2 -> 7
                else -> 1
            }

            AlmanacPreferences.setWeekHead(view.context, weekHead)
            onPicker.invoke(weekHeadItems[position])
        }
        popu.show(view, index)
    }

    /**
     * Reverses the mapping in showWeekStarPopWindow, so the stored values 1, 2 and 7 give
     * positions 0, 1 and 2. Any other value is shifted down by one; for example, 4 gives 3.
     */
    fun getWeekHeadPosition(weekHead: Int): Int {
        return when (weekHead) {
            1 -> 0
            2 -> 1
            7 -> 2
            else -> weekHead - 1
        }
    }

    /**
     * Returns the label for the saved week head. The position from getWeekHeadPosition must fall
     * inside weekHeadItems, otherwise the array lookup throws.
     */
    fun getCacheWeekHead(context: Context): String {
        val weekHead = AlmanacPreferences.getWeekHead(context)
        return weekHeadItems[getWeekHeadPosition(weekHead)]
    }


}
