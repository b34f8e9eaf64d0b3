/*
 * A settings screen that binds each row of its layout to a stored preference or an action. During
 * setup each switch row reads its saved value into the view's selected state, and each click flips
 * that state, writes it back and, for some rows, also posts an event, a broadcast or a bus value
 * so other screens can react. Notification rows check for notification permission before changing
 * anything, and onResume posts the notifications again. The four calendar toggles are drawn by
 * updateToggle from MmkvSettings values, and the bottom card and festival dialogs take their lists
 * from the view model's live data.
 */
package com.velviria.almanac.settings.fragment

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.RefreshAlmanacEvent
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.activity.NotificationSettingActivity
import com.velviria.almanac.settings.databinding.SettingFragmentCalendarBinding
import com.velviria.almanac.settings.dialog.SettingBottomCardDialog
import com.velviria.almanac.settings.dialog.SettingFestivalDialog
import com.velviria.almanac.settings.vm.CalendarSettingVm
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.umeng.analytics.MobclickAgent
import app.provider.ProviderRegistry
import app.message2.CacheCleaner
import app.settings.SwitchItemAdapter.SwitchItem
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.ViewUtils
import app.weather.WeatherFacade
import config.DefaultConfigAccess
import app.navigation.AppLauncher
import setting.router.SettingRouter
import almanac.alc.push.AlmanacRouter
import almanac.notify.NotifyHelper
import bus.LiveBus
import oms.mmc.util.AppVersionUtil

class CalendarSettingFragment : BaseBindingFragment<SettingFragmentCalendarBinding>() {

    /**
     * viewModels scopes the view model to this fragment. viewModel() reads it lazily, so it is
     * first created by the opening line of initViews.
     */
    private val viewModelLazy = viewModels<CalendarSettingVm>()
    private fun viewModel() : CalendarSettingVm = viewModelLazy.value
    /**
     * The compass manager is built only when the sensor row is first tapped, and lazy keeps that
     * one instance for the fragment's life.
     */
    private val compassLazy = lazy { CompassSensorManager(this) }

    override fun initBinding(binding: SettingFragmentCalendarBinding) {

    }

    /**
     * Each row gets its stored value before its click handler is attached, so the first tap flips
     * the saved state rather than the layout default.
     */
    override fun initViews() {
        viewBinding.tvWeekStart.text = viewModel().getCacheWeekHead(requireContext())
        // The popup reports the chosen week start as a string, which only replaces the label here;
        // any saving is left to the view model.
        ViewUtils.setMultipleClick(viewBinding.btnWeekStart) { view ->
            viewModel().showWeekStarPopWindow(view) { string ->
                viewBinding.tvWeekStart.text = string
            }
        }
        ViewUtils.setMultipleClick(viewBinding.btnBottomCard) {
            showBottomCardDialog()
        }
        val homeMode = AlmanacPreferences.getHomeMode(context)
        val modes = ResourceUtils.getStringArray(R.array.almanac_default_items)
        // homeMode is used directly as an index into almanac_default_items, so the stored value
        // must lie inside that array's range.
        viewBinding.tvDefaultPage.text = modes[homeMode]
        ViewUtils.setMultipleClick(viewBinding.btnDefault) { view ->
            viewModel().showDefaultPopWindow(view) {
                viewBinding.tvDefaultPage.text = it
            }
        }
        ViewUtils.setMultipleClick(viewBinding.btnFestivalSetting) {
            showFestivalDialog()
        }
        ViewUtils.setMultipleClick(viewBinding.btnWNLFestivalSetting) {
            showWnlFestivalDialog()
        }

        ViewUtils.setMultipleClick(viewBinding.btnNotifySetting) {
            val intent = Intent(activity, NotificationSettingActivity::class.java)
            startActivity(intent)
        }
        initToggleButtons()
        // Refresh the VIP-only toggles once a VIP purchase completes
        BroadcastManager.registerPayBroadcast(this) {
            if (it.payModule == "vip") {
                initToggleButtons()
            }
        }

        viewBinding.btnFestivalImg1.isSelected = AlmanacPreferences.getHLFestivalImg(activity)
        ViewUtils.setMultipleClick(viewBinding.btnFestivalImg1) { v ->
            v.isSelected = !v.isSelected
            // The preference is written before RefreshAlmanacEvent is posted, so listeners that
            // reload on the event read the new value.
            AlmanacPreferences.setHLFestivalImg(activity, v.isSelected)
            DefaultConfigAccess.getDefault().post(RefreshAlmanacEvent())
        }
        ViewUtils.setMultipleClick(viewBinding.btnAlmanacRemind) {
            // Both remind rows open the same provider page and differ only in the second argument:
            // 0 here and 1 for the festival row below.
            ProviderRegistry.getInstance().getHomeProvider().openRemindSetting(activity, 0)
        }
        ViewUtils.setMultipleClick(viewBinding.btnFestivalRemind) {
            ProviderRegistry.getInstance().getHomeProvider().openRemindSetting(activity, 1)
        }
        val personalizedEnable = AlmanacPreferences.getPersonalizedEnable(activity)
        viewBinding.btnGeXingHua.isSelected = personalizedEnable
        ViewUtils.setMultipleClick(viewBinding.btnGeXingHua) {
            v -> v.isSelected = !v.isSelected
            AlmanacPreferences.setPersonalizedEnable(activity, v.isSelected)
            // 黄历页（TabBelneTorFm）按这个 key 更新个性化推荐
            LiveBus.get().with("recommend_enable").value = v.isSelected
        }

        val notifyCalendar = AlmanacPreferences.getNotifyCalendar(activity)
        viewBinding.btnNotifyCalendar.isSelected = notifyCalendar
        // When permission is missing, the handler returns before toggling. The row and the
        // preference stay unchanged, and the permission dialog is shown instead.
        ViewUtils.setMultipleClick(viewBinding.btnNotifyCalendar) {
            v ->
            if (!NotifyHelper.hasNotificationPermission(activity)) {
                showPermissionDialog()
                return@setMultipleClick
            }
            v.isSelected = !v.isSelected
            AlmanacPreferences.setNotiftyCalendar(activity, v.isSelected)
            MobclickAgent.onEvent(activity, "local_notify_settings", v.isSelected.toString())
            // After the flag is saved, the sticky time notification is shown or cancelled to match
            // it.
            if (v.isSelected) NotifyHelper.showTimeStickly(activity) else NotifyHelper.cancleTimeStickly(activity)
        }

        val notifyWeather = AlmanacPreferences.getNotifyWeather(activity)
        viewBinding.btnNotifyWeather.isSelected = notifyWeather
        ViewUtils.setMultipleClick(viewBinding.btnNotifyWeather) {
            v ->
            if (!NotifyHelper.hasNotificationPermission(activity)) {
                showPermissionDialog()
                return@setMultipleClick
            }
            v.isSelected = !v.isSelected
            // The weather flag is saved through the generic setBoolean with an explicit key.
            // Turning it on refreshes the weather notification and update settings, and turning it
            // off cancels the notification.
            AlmanacPreferences.setBoolean(activity, "enable_show_local_weth", v.isSelected)
            MobclickAgent.onEvent(activity, "local_ntfy_weth_settings", v.isSelected.toString())
            if (v.isSelected) refreshWeatherNotify() else NotifyHelper.cancelWethStickly(activity)
        }

        val notifyMonth = AlmanacPreferences.getNotifyMonth(activity)
        viewBinding.btnNotifyMonth.isSelected = notifyMonth
        ViewUtils.setMultipleClick(viewBinding.btnNotifyMonth) {
            v ->
            if (!NotifyHelper.hasNotificationPermission(activity)) {
                showPermissionDialog()
                return@setMultipleClick
            }
            v.isSelected = !v.isSelected
            // Here the notification is shown or cancelled before the preference is saved, the
            // reverse of the calendar row's order.
            if (v.isSelected) NotifyHelper.showBigContentNotification(activity) else NotifyHelper.cancleMonthStickly(activity)
            AlmanacPreferences.setNotifyMonth(activity, v.isSelected)
        }

        val enableSaleDialog = AlmanacPreferences.getEnableSaleDialog(activity)
        viewBinding.btnHomeRecommend.isSelected = enableSaleDialog
        ViewUtils.setMultipleClick(viewBinding.btnHomeRecommend){
            v -> v.isSelected = !v.isSelected
            AlmanacPreferences.setEnableSaleDialog(activity, v.isSelected)
        }
        val enableSplashImg = AlmanacPreferences.getEnableSplashImg(activity)
        viewBinding.btnHomeSplashImg.isSelected = enableSplashImg
        ViewUtils.setMultipleClick(viewBinding.btnHomeSplashImg){
            v -> v.isSelected = !v.isSelected
            AlmanacPreferences.setEnableSplashImg(activity, v.isSelected)
        }
        val enableExitStayAlert = AlmanacPreferences.getEnableExitStayAlert(activity)
        viewBinding.btnHomeExit.isSelected = enableExitStayAlert
        ViewUtils.setMultipleClick(viewBinding.btnHomeExit) { v ->
            v.isSelected = !v.isSelected
            AlmanacPreferences.setExitStayAlertEnable(activity, v.isSelected)
        }
        ViewUtils.setMultipleClick(viewBinding.btnSensor) {
            // The sensor type dialog is built with the tapped view's context.
            v -> compassLazy.value.showUseSensorTypeDialog(v.context)
        }
        val autoUpdate = AlmanacPreferences.getAutoUpdate(activity)
        viewBinding.btnAutoUpdate.isSelected = autoUpdate
        ViewUtils.setMultipleClick(viewBinding.btnAutoUpdate) {
            v -> v.isSelected = !v.isSelected
            AlmanacPreferences.setAutoUpdate(activity, v.isSelected)
        }
        val versionName = getString(R.string.alc_version_name, AppVersionUtil.getVersionName(activity))
        // The formatted version name is appended in parentheses to the update row's text, in its
        // own color and at the sp13 size.
        ColorTextUtil.appendColorAndSize(viewBinding.tvCheckUpdate, "($versionName)", resources.getColor(R.color.alc_version_color), R.dimen.sp13)
        ViewUtils.setMultipleClick(viewBinding.btnCheckUpdate) { update() }

        // The cache label is filled once here and refreshed after each clearCache.
        updateCacheSize()
        ViewUtils.setMultipleClick(viewBinding.btnClearCache) { clearCache() }
        ViewUtils.setMultipleClick(viewBinding.btnAbout) { SettingRouter.launchAbout() }
        ViewUtils.setMultipleClick(viewBinding.btnWechat) {
            // The link comes from online data under "setting_weixin", and the built-in default is
            // used when no online value is set.
            val url = OnlineDataManager.getStringValue("setting_weixin",
                "https://promo.example/landing/index?page=course2&product_id=app-nopay-user")
            AppLauncher.launchWeb(activity, url)
        }
        ViewUtils.setMultipleClick(viewBinding.btnUserPravicy) {
            SettingRouter.launchUserPolicy()
        }
        ViewUtils.setMultipleClick(viewBinding.btnPravicy) {
            SettingRouter.launchPrivatePolicy()
        }
    }

    private fun showPermissionDialog() {
        // Confirm opens the system notification settings. Coming back from there runs onResume,
        // which posts the notifications again.
        AlertDialog.Builder(activity, R.style.CustomAlertDialog)
            .setTitle(getString(R.string.alc_city_dialog_title))
            .setMessage(getString(R.string.alc_notification_permission))
            .setPositiveButton(getString(R.string.base_dialog_confirm)) { dialog, which ->
                NotifyHelper.openNotifySetting(activity)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.base_dialog_cancel)) { dialog, which ->
                dialog.dismiss()
            }.show()
    }

    private fun update() {
        // If the fragment has no context, application is null and the update call is skipped, but
        // the click event is still logged.
        val application: AlmanacApplication? = context?.applicationContext as AlmanacApplication?
        application?.updateSetting(activity)
        MobclickAgent.onEvent(activity, "update_click")
    }

    fun clearCache() {
        // The size is read again right after cleaning so the label shows what remains.
        CacheCleaner.cleanApplicationData(activity)
        updateCacheSize()
    }

    /**
     * The label's parent is the clickable row, and the row's selected state mirrors the
     * MmkvSettings flag stored under name. A click on a VIP-only row from a non-VIP user opens the
     * VIP intro page and changes nothing. Otherwise the click saves the inverted flag, redraws by
     * calling this method again (which attaches the handler anew), and broadcasts name with the
     * new value. For example, a stored false for SETTING_CALENDAR_GANZHI shows the not-in-use text
     * in white, and one tap saves true and shows the in-use text in red.
     */
    fun updateToggle(view: TextView, isNeedVip: Boolean, name: String) {
        val isUse = MmkvSettings.getBoolData(name)
        (view.parent as View).isSelected = isUse
        ViewUtils.setMultipleClick(view.parent as View) { v ->
            if (isNeedVip && !ServicePayManager.isVip()) {
                AlmanacRouter.openVipIntroPage(v.context)
                return@setMultipleClick
            }
            val toggle = !v.isSelected
            MmkvSettings.saveData(name, toggle)
            updateToggle(view, isNeedVip, name)
            BroadcastManager.sendCalendarSettingBroadcast(name, toggle)
        }
        // The tint is cleared first so the locked background keeps its own colors. It is set again
        // only for the two unlocked states.
        view.backgroundTintList = null
        // VIP-only items stay locked for non-VIP users
        if (isNeedVip && !ServicePayManager.isVip()) {
            view.text = getString(R.string.setting_mode_unlock)
            view.setBackgroundResource(R.drawable.setting_button_vip_lock)
            view.setTextColor(ResourceUtils.getColor(R.color.setting_a85400))
            return
        }
        // Both unlocked states share this red tint, and the in-use state also uses the same red
        // for its text.
        view.backgroundTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.setting_e24a47))
        if (isUse) {
            view.text = getString(R.string.setting_mode_using)
            view.setBackgroundResource(R.drawable.setting_button_using)
            view.setTextColor(ResourceUtils.getColor(R.color.setting_e24a47))
            return
        }
        view.text = getString(R.string.setting_mode_not_use)
        view.setBackgroundResource(R.drawable.base_shape_tint_radius25)
        view.setTextColor(Color.WHITE)
    }

    fun updateCacheSize() {
        // A zero size, "(0.0Byte)", is treated as empty and not shown
        val size = try {
            val cacheSize = CacheCleaner.getCacheSize(activity)
            if (cacheSize.startsWith("(0.0")) "" else cacheSize
        } catch (ex: Exception) {
            ""
        }
        viewBinding.tvCache.text = getString(R.string.alc_setting_content_cache_clear) + size
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the system notification page opened by
        // showPermissionDialog. That reposts the enabled time, month and weather notifications.
        if (AlmanacPreferences.getNotifyWeather(activity)) refreshWeatherNotify()
        NotifyHelper.showTimeStickly(activity)
        NotifyHelper.showBigContentNotification(activity)
    }

    fun showBottomCardDialog() {
        val dialog = SettingBottomCardDialog.newInstance()
        // The live data value is cast to List<SwitchItem>?, so a live data without a value yet
        // passes null to the dialog.
        dialog.setDataList(viewModel().calendarSettingListData.value as List<SwitchItem>?)
        dialog.showNow(childFragmentManager)
    }

    fun showFestivalDialog() {
        val dialog = SettingFestivalDialog.newInstance()
        dialog.setDataList(viewModel().festivalSettingListData.value as List<SwitchItem>?)
        dialog.showNow(childFragmentManager)
    }

    fun showWnlFestivalDialog() {
        // Only this dialog calls updateSwitch before its list is read. The other two dialogs read
        // their lists as they stand.
        viewModel().updateSwitch()
        val dialog = SettingFestivalDialog.newInstance()
        dialog.setDataList(viewModel().wnlFestivalSettingListData.value as List<SwitchItem>?)
        dialog.showNow(childFragmentManager)
    }

    /**
     * Used both when the weather row is turned on and from onResume when the weather flag is set.
     * It shows the weather notification, sets the weather update status on and applies the default
     * weather update setting.
     */
    fun refreshWeatherNotify() {
        NotifyHelper.showWethStickly(activity, true)
        WeatherFacade.setUpdateStatus(activity, true)
        WeatherFacade.wethDefaultUpdateSetting(activity)
    }

    /**
     * Only the GanZhi toggle is free, and the other three pass isNeedVip as true. This runs during
     * setup and again after a vip payment broadcast, so locked rows redraw as unlocked, and it
     * ends by asking the view model to update its switches.
     */
    fun initToggleButtons() {
        updateToggle(viewBinding.btnGanZhi, false, "SETTING_CALENDAR_GANZHI")
        updateToggle(viewBinding.btnJianChu, true, "SETTING_CALENDAR_SHIERSHEN")
        updateToggle(viewBinding.btnHuangDao, true, "SETTING_CALENDAR_HUANGDAO")
        updateToggle(viewBinding.btnNianBa, true, "SETTING_CALENDAR_NIANBA")
        viewModel().updateSwitch()
    }
}
