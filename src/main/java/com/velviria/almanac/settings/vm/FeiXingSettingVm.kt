/*
 * Publishes a two-entry list of FeiXing display modes and a list of switch rows through LiveData,
 * and keeps track of which mode is current. updateSwitch reads the saved mode from MmkvSettings
 * and the switch states from the setting provider. onFeiXingModePicker saves a new mode,
 * broadcasts it and updates currentMode. isFeiXingModePicker checks against currentMode, so it
 * reflects the saved mode only after updateSwitch has run.
 */
package com.velviria.almanac.settings.vm

import androidx.lifecycle.MutableLiveData

import app.almanac.display.FeiXingModeStyle
import com.velviria.almanac.manager.ServicePayManager
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ToastUtils
import app.provider.ProviderRegistry
import app.settings.SwitchItemAdapter.SwitchItem

import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.setting.FeiXingMode
import com.velviria.almanac.setting.FeiXingModeHelper
import com.velviria.almanac.settings.R

class FeiXingSettingVm : LoadingViewModel() {
    val modeListData = MutableLiveData<List<FeiXingModeStyle>>()
    val feixingSettingListData = MutableLiveData<List<SwitchItem>>()
    /**
     * Null until updateSwitch or onFeiXingModePicker sets it, and it can differ from the saved
     * value when a VIP mode falls back.
     */
    private var currentMode: FeiXingMode? = null

    fun isFeiXingModePicker(data: FeiXingModeStyle): Boolean {
        return currentMode == data.mode
    }

    fun onFeiXingModePicker(data: FeiXingModeStyle) {
        // Stored under the same key that updateSwitch reads, so a later refresh restores this
        // choice.
        MmkvSettings.saveData("FEIXING_MODE", data.mode.cacheValue)
        BroadcastManager.sendFeiXingModePickerBroadcast(data.mode)
        currentMode = data.mode
        ToastUtils.showToast(R.string.setting_mode_change_success)
    }

    fun updateSwitch() {
        val mode = FeiXingModeHelper.getFeiXingMode(MmkvSettings.getStringData("FEIXING_MODE"))
        // A saved VIP-only mode shows as TraditionalMode for users without VIP; only currentMode
        // changes, and the stored value is left as it is.
        currentMode = if (mode.isVip() && !ServicePayManager.isVip()) FeiXingMode.TraditionalMode else mode

        val modes = ArrayList<FeiXingModeStyle>()
        modes.add(FeiXingModeStyle(FeiXingMode.TraditionalMode, R.drawable.setting_feixing_mode_traditiona, -1))
        modes.add(FeiXingModeStyle(FeiXingMode.IndependentMode, R.drawable.setting_feixing_mode_jiugong, -1))
        modeListData.value = modes

        val settings = ArrayList<SwitchItem>()
        // The list is created before the provider check but posted only inside it. If the provider
        // is unavailable, feixingSettingListData keeps its old value.
        ProviderRegistry.getInstance()?.settingProvider?.let {
            settings.add(SwitchItem("三元九运", true, "SETTING_FEI_XING_SAN_YUAN", it.isFeiXingSanYuanEnable()))
            settings.add(SwitchItem("年紫白表", true, "SETTING_FEI_XING_YEAR", it.isFeiXingYearEnable()))
            settings.add(SwitchItem("月紫白表", true, "SETTING_FEI_XING_MONTH", it.isFeiXingMonthEnable()))
            settings.add(SwitchItem("日紫白表", true, "SETTING_FEI_XING_DAY", it.isFeiXingDayEnable()))
            settings.add(SwitchItem("时紫白表", true, "SETTING_FEI_XING_HOUR", it.isFeiXingHourEnable()))
            settings.add(SwitchItem("布局解析", true, "SETTING_FEI_XING_LAYOUT", it.isFeiXingLayoutEnable()))

            settings.add(SwitchItem("入门课程", true, "SETTING_FEI_XING_COURSE", it.isFeiXingCourseEnable()))
            settings.add(SwitchItem("关于九宫", false, "SETTING_FEI_XING_JIU_GONG", it.isFeiXingJiuGongEnable()))
            settings.add(SwitchItem("关于飞星", false, "SETTING_FEI_XING_ABOUT", it.isFeiXingAboutEnable()))
            settings.add(SwitchItem("九星歌诀", false, "SETTING_FEI_XING_SONG", it.isFeiXingSongEnable()))

            feixingSettingListData.value = settings
        }
    }
}
