/*
 * Holds the main screen's state in LiveData: ad data, the selected tab, the date, an alert flag,
 * and the almanac and calendar modes. On creation, each mode is read from its storage key
 * (ALMANAC_MODE or CALENDAR_MODE). A VIP-only mode falls back to TraditionalMode for a non-VIP
 * user, and the result then goes through the matching picker, which sets the LiveData and stores
 * the value again. When a non-VIP user picks a VIP mode, the pickers open the VIP intro page and
 * leave the current value unchanged.
 */
package com.velviria.almanac.main.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.getAlmanacMode
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.black.vipBelneTorPreviewConfig
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.getCalendarMode
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import app.almanac.util2.MmkvSettings
import app.provider.ProviderRegistry
import almanac.alc.push.AlmanacRouter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData
import java.util.Calendar

class MainActivityVm : LoadingViewModel() {

    /**
     * 主界面底部顺理工按钮的 icon
     */
    val bottomCenterIcon = MutableLiveData<AdBlockModel>()

    val homeTitleIcon = MutableLiveData<AdContentModel>()

    val floatCenterAd = MutableLiveData<BCData>()

    /**
     * The screen starts on the "belnetor" tab, and the date below starts at the moment the view
     * model is created.
     */
    val selectChildTab = MutableLiveData<String>("belnetor")
    val dateObserver = MutableLiveData<Calendar>(Calendar.getInstance())
    val showAlertDialog = MutableLiveData<Boolean>()

    /**
     * 历法模式
     */
    val almanacMode = MutableLiveData<AlmanacMode>()

    /**
     * 日历模式
     */
    val calendarMode = MutableLiveData<CalendarMode>()

    init {
        // Passing the cached modes through the pickers gives the LiveData its first values and
        // writes the chosen values back to storage.
        onAlmanacModePicker(getCacheAlmanacMode())
        onCalendarModePicker(getCacheCalendarMode())
    }

    /**
     * A stored VIP-only mode read while the user is not VIP is replaced with TraditionalMode, not
     * returned as stored.
     */
    fun getCacheAlmanacMode(): AlmanacMode {
        return MmkvSettings.getStringData("ALMANAC_MODE").getAlmanacMode().run {
            if (isVip && ServicePayManager.isVip().not()) {
                AlmanacMode.TraditionalMode
            } else {
                this
            }
        }
    }

    fun getCacheCalendarMode(): CalendarMode {
        return getCalendarMode(MmkvSettings.getStringData("CALENDAR_MODE")).run {
            if (isVip && ServicePayManager.isVip().not()) {
                CalendarMode.TraditionalMode
            } else {
                this
            }
        }
    }

    /**
     * 是否为当前选中的历法模式
     */
    fun isAlmanacModePicker(mode: AlmanacMode): Boolean = almanacMode.value == mode

    /**
     * This returns false for every mode while calendarMode has no value yet.
     */
    fun isCalendarModePicker(mode: CalendarMode): Boolean = calendarMode.value == mode

    fun loadBottomData(){
        // Page "508" is fetched. A null response is ignored. Each item flagged "btn_torranix" is
        // posted to bottomCenterIcon, so a later match overwrites an earlier one, and items with
        // other flags are skipped.
        ApiClient.getPageData("508"){
            if(it==null){
                return@getPageData
            }
            for (bcData in it.data) {
                when(bcData.flag){
                    "btn_torranix" -> {
                        bottomCenterIcon.value=bcData
                    }
                }

            }
        }
    }


    /**
     * 选择历法模式
     */
    fun onAlmanacModePicker(mode: AlmanacMode) {
        // A VIP mode is blocked only when all three hold: preview is closed, the user is not VIP,
        // and the mode is VIP-only. An open preview config therefore lets non-VIP users select VIP
        // almanac modes.
        if (vipBelneTorPreviewConfig().isOpenPreview().not()
                && ServicePayManager.isVip().not()
                && mode.isVip) {
            AlmanacRouter.openVipIntroPage(Utils.getApp())
            return
        }
        almanacMode.value = mode
        MmkvSettings.saveData("ALMANAC_MODE", mode.cacheValue)
    }

    /**
     * 选择日历模式
     */
    fun onCalendarModePicker(mode: CalendarMode) {
        // Unlike the almanac picker, there is no preview exception here.
        if (ServicePayManager.isVip().not() && mode.isVip) {
            AlmanacRouter.openVipIntroPage(Utils.getApp())
            return
        }
        calendarMode.value = mode
        MmkvSettings.saveData("CALENDAR_MODE", mode.cacheValue)
    }

    /**
     * 选择日历模式 预览模式专用
     */
    fun onCalendarModePreviewPicker(mode: CalendarMode) {
        // This skips the VIP check entirely, so the caller decides when preview selection is
        // allowed.
        calendarMode.value = mode
        MmkvSettings.saveData("CALENDAR_MODE", mode.cacheValue)
    }

    fun showModePicker(view: View) {
        // If no settings provider is registered, the call does nothing.
        ProviderRegistry.getInstance().settingProvider?.openModeSettingUI(view.context, "theme")
    }

    fun postShowAlertDialog() {
        // Once the flag is true, later calls do not set it again, so observers are not triggered a
        // second time; nothing here resets it to false.
        if (showAlertDialog.value == true) {
            return
        }
        showAlertDialog.value = true
    }

}
