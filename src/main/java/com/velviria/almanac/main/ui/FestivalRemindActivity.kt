/*
 * Shows a reminder page for one day's festival: it loads the almanac data for that day, styles the
 * page by reminder type and offers shortcuts into other screens. The "TYPE" and "Data" extras
 * written by start() are read in initViews on first launch and in onNewIntent after that. Both
 * paths set remindType and then call loadData. loadData fetches almanacData, wires the float
 * switch and the buttons, applies the stored voice setting, and then calls updateBottomButtons and
 * refreshContent, which read those two fields. onResume brings the float switch back in line with
 * the overlay permission each time the page is shown.
 */
package com.velviria.almanac.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityFestivalRemindBinding
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.OverlayPermissionHelper
import com.velviria.almanac.util.VibratorHelper
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.feast.core.Feast

import java.util.Calendar

import app.floatwindow.NotifyVoiceManager
import app.floatwindow.FloatWindowManager

import oms.mmc.util.LogUtil

import app.launch.HomeNavigator
import app.provider.ProviderRegistry
import almanac.appext.AnalyticsEvents
import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.base.ext.setLeftDrawableWithRes

/**
 * 节假日提醒页
 */
class FestivalRemindActivity : BaseRemindActivity<MainActivityFestivalRemindBinding>() {
    /**
     * Data for the day on screen. loadData sets it, and refreshContent fills it with today's data
     * if it is still null. openFestivalDetails does nothing while it is null.
     */
    @JvmField
    var almanacData: AlmanacData? = null
    /**
     * Reminder type from the "TYPE" extra, 2 when absent. It picks the colour theme and the
     * festival name in refreshContent, and the button set in updateBottomButtons.
     */
    @JvmField
    var remindType = 2

    companion object {
        /**
         * The Calendar goes in as a Serializable extra and may be null, in which case loadData
         * uses the current moment. FLAG_ACTIVITY_NEW_TASK lets callers that are not activities
         * start the page.
         */
        fun start(context: Context?, type: Int, data: Calendar?) {
            val intent = Intent(context, FestivalRemindActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("TYPE", type)
                    putExtra("Data", data)
                }
            context?.startActivity(intent)
        }
    }

    override fun getType() = 1

    override fun initViews() {
        AnalyticsEvents.onEvent(
            this,
            "Remind_holiday_show"
        )
        // Read before loadData because loadData and the methods it calls depend on remindType.
        remindType = intent.getIntExtra("TYPE", 2)
        loadData(intent.getSerializableExtra("Data") as Calendar?)
    }

    fun loadData(calendar: Calendar?) {
        // A null calendar falls back to Calendar.getInstance(), so the page then shows today.
        almanacData = AlmanacDataProvider.getFullData(this, calendar ?: Calendar.getInstance())
        FloatWindowManager.getInstance().initManager(this)
        viewBinding.ivClose.setOnClickListener {
            onBackPressed()
        }
        // The stored float preference counts only while overlay permission is granted; without it
        // the switch starts off whatever the preference says.
        viewBinding.swFloat.isChecked =
            if (OverlayPermissionHelper.canDrawOverlays(this, false)) AlmanacNotifier.notifyFloat else false
        // Set after the initial isChecked assignment, so that assignment does not trigger it;
        // later changes to isChecked, as in onResume, do.
        viewBinding.swFloat.setOnCheckedChangeListener { _, isChecked ->
            AlmanacNotifier.notifyFloat = isChecked
            if (isChecked) {
                AnalyticsEvents.onEvent(
                    this,
                    "Remind_float"
                )
                openFloatWindow(viewBinding.llFloat)
            } else {
                FloatWindowManager.getInstance().hideFloatWindow()
                showToolTip(viewBinding.llFloat)
            }
        }

        // A null result or null id falls into the else branch, so a missing setting plays the
        // voice. -2 stays silent, and -1 vibrates for 300 ms instead of playing sound.
        val notifyVoiceType = NotifyVoiceManager.getNotifyVoiceType(this, 1)?.id
        when (notifyVoiceType) {
            -2 -> {//停止
                setSoundEnabled(false)
                updateFloatState(false)
            }

            -1 -> {//震动
                setSoundEnabled(false)
                updateFloatState(false)
                VibratorHelper.vibrate(this, 300L)
            }

            else -> { //播放
                setSoundEnabled(true)
                updateFloatState(true)
            }
        }
        // The tooltip on llFloat appears whenever the switch ended up off, either because the
        // permission is missing or because the preference is off.
        if (!viewBinding.swFloat.isChecked) {
            showToolTip(viewBinding.llFloat)
        }
        // Opens the main screen on the almanac tab first, so the details page opened next sits
        // above it, and then closes the reminder.
        viewBinding.btnBegin.setOnClickListener {//查看当天
            HomeNavigator.startMain(this, "key_almanac_fragment")
            openFestivalDetails()
            finish()
        }
        updateBottomButtons()
        refreshContent()
    }

    /**
     * Sends the festival ids of almanacData to the details screen, types 0 and 1 first and the
     * rest after, each group in list order. For types [3, 0, 2, 1] with ids [a, b, c, d] the
     * result is [b, d, a, c]. An empty or null list opens nothing.
     */
    fun openFestivalDetails() {
        almanacData?.festivalList?.let {
            if (it.isNotEmpty()) {
                val list = arrayListOf<String>()
                // types 0 and 1 go first, the rest follow
                for (feast in it) {
                    if (
                        feast.festivalType == 0 ||
                        feast.festivalType == 1
                    ) {
                        list.add(feast.id.toString())
                    }
                }
                for (feast in it) {
                    if (
                        feast.festivalType != 0 &&
                        feast.festivalType != 1
                    ) {
                        list.add(feast.id.toString())
                    }
                }
                // clear() unsets every field, so the calendar holds only the solar date at
                // 00:00:00.000 in the default time zone.
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.set(Calendar.YEAR, almanacData!!.solarYear)
                // solarMonth is zero-based, as Calendar.MONTH.
                calendar.set(Calendar.MONTH, almanacData!!.solarMonth)
                calendar.set(Calendar.DAY_OF_MONTH, almanacData!!.solarDay)
                almanac2.AlmanacRouter.launchFestDetails(this, calendar, list.toTypedArray())
            }
        }
    }

    /**
     * Fills the lunar date texts and switches every coloured view between two themes: type 2 gets
     * one, every other type the other. Any exception is logged and swallowed, and that also skips
     * the roll animation below.
     */
    fun refreshContent() {
        try {
            if (almanacData == null) {
                almanacData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
            }
            almanacData?.let {

                viewBinding.tvYear.text = it.lunarYear.toString()
                viewBinding.tvLunarMonth.text = it.lunarMonthStr
                viewBinding.tvLunarDay.text = it.lunarDayStr.toString()
                // The cyclical year string with 年 appended.
                viewBinding.tvLunarYear.text = "${ResStringUtil.optString(it.cyclicalYearStr)}年"
                when (remindType) {
                    2 -> {
                        viewBinding.clContent.setBackgroundResource(R.drawable.main_bg_remind_festival2)
                        viewBinding.ivImg.setImageResource(R.drawable.main_img_remind_festival2)
                        viewBinding.tvWNL.setLeftDrawableWithRes(this, R.drawable.main_icon_wnl_red)
                        viewBinding.tvQuataTor.setLeftDrawableWithRes(
                            this,
                            R.drawable.main_icon_quatator_red
                        )
                        viewBinding.tvWNL.setTextColor(Color.parseColor("#CF3030"))
                        viewBinding.tvQuataTor.setTextColor(Color.parseColor("#CF3030"))
                        viewBinding.btnBegin.setTextColor(Color.parseColor("#CF3030"))
                        viewBinding.btnBegin.setBackgroundResource(R.drawable.main_bg_remind_detail2)
                        viewBinding.tvWNL.setBackgroundResource(R.drawable.main_bg_remind_btn2)
                        viewBinding.tvQuataTor.setBackgroundResource(R.drawable.main_bg_remind_btn2)
                        viewBinding.divider.setBackgroundColor(Color.WHITE)
                        viewBinding.tvLunarMonth.setTextColor(Color.WHITE)
                        viewBinding.tvLunarDay.setTextColor(Color.WHITE)
                        viewBinding.tvLunarYear.setTextColor(Color.WHITE)
                        viewBinding.tvAppName.setTextColor(Color.WHITE)
                    }

                    else -> {
                        viewBinding.clContent.setBackgroundResource(R.drawable.main_bg_remind_festival1)
                        viewBinding.ivImg.setImageResource(R.drawable.main_img_remind_festival1)
                        viewBinding.tvWNL.setLeftDrawableWithRes(
                            this,
                            R.drawable.main_icon_wnl_white
                        )
                        viewBinding.tvQuataTor.setLeftDrawableWithRes(
                            this,
                            R.drawable.main_icon_quatator_white
                        )
                        viewBinding.tvWNL.setTextColor(Color.WHITE)
                        viewBinding.tvQuataTor.setTextColor(Color.WHITE)
                        viewBinding.btnBegin.setTextColor(Color.WHITE)
                        viewBinding.btnBegin.setBackgroundResource(R.drawable.main_bg_remind_detail1)
                        viewBinding.tvWNL.setBackgroundResource(R.drawable.main_bg_remind_btn1)
                        viewBinding.tvQuataTor.setBackgroundResource(R.drawable.main_bg_remind_btn1)
                        viewBinding.divider.setBackgroundColor(Color.BLACK)
                        viewBinding.tvLunarMonth.setTextColor(Color.BLACK)
                        viewBinding.tvLunarDay.setTextColor(Color.BLACK)
                        viewBinding.tvLunarYear.setTextColor(Color.BLACK)
                        viewBinding.tvAppName.setTextColor(Color.BLACK)
                    }
                }
                // Shows the first festival whose type equals remindType. If none matches,
                // tvFestival keeps whatever text it already had.
                it.festivalList?.firstOrNull { f: Feast -> f.festivalType == remindType }?.let { festival ->
                    viewBinding.tvFestival.text = festival.name
                }
            }
            // Sits outside the let block, so the animation runs even when almanacData is still
            // null.
            viewBinding.rollView.setDuration(1000L)
            viewBinding.rollView.startAnim(500L)
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
        }
    }

    /**
     * Types 2, 3 and 4 get one pair of shortcuts and every other type gets another. Within each
     * group the VIP state picks the texts and targets. Each click handler finishes the reminder
     * after navigating.
     */
    fun updateBottomButtons() {
        when (remindType) {
            2,
            3,
            4 -> {
                // VIP status is read only when this runs, that is on each loadData, so a later
                // change shows up only after the next intent.
                if (ServicePayManager.isVip()) {
                    viewBinding.tvWNL.text = getString(R.string.main_qifu_shangxiang)
                    viewBinding.tvQuataTor.text = getString(R.string.main_qifu_diandeng)
                    viewBinding.tvWNL.setOnClickListener {
                        AlmanacRouter.goQiFuTai(this)
                        finish()
                    }
                    viewBinding.tvQuataTor.setOnClickListener {
                        ProviderRegistry.getInstance().qifuProvider
                            .openGalmeRioMainAct(this, "")
                        finish()
                    }
                } else {
                    viewBinding.tvWNL.text = getString(R.string.main_nearly_fes)
                    viewBinding.tvQuataTor.text = getString(R.string.main_ji_fangwei)
                    viewBinding.tvWNL.setOnClickListener {
                        ProviderRegistry.getInstance().notesProvider
                            .openFestivalUtils(this, FestivalType.ChuanTong)
                        finish()
                    }
                    viewBinding.tvQuataTor.setOnClickListener {
                        ProviderRegistry.getInstance().almanacProvider
                            .openCompassUI(this, System.currentTimeMillis(), 0, "zhinanzhenpan")
                        finish()
                    }
                }
            }

            else -> {
                // For these types the left button always opens the calendar tab, whatever the VIP
                // state.
                viewBinding.tvWNL.text = getString(R.string.alc_tab_calendar)
                viewBinding.tvWNL.setOnClickListener {
                    HomeNavigator.startMain(this, "key_calendar_fragment")
                    finish()
                }
                if (ServicePayManager.isVip()) {
                    viewBinding.tvQuataTor.text = getString(R.string.main_today_quatator)
                    viewBinding.tvQuataTor.text = getString(R.string.main_today_quatator)
                    viewBinding.tvQuataTor.setOnClickListener {
                        HomeNavigator.startMain(this, "/quatator/service/main")
                        finish()
                    }
                } else {
                    viewBinding.tvQuataTor.text = getString(R.string.main_belnetor_detail)
                    viewBinding.tvQuataTor.setOnClickListener {
                        // The almanac tab is opened first so the details screen opened next sits
                        // above it.
                        HomeNavigator.startMain(this, "key_almanac_fragment")
                        ProviderRegistry.getInstance().almanacProvider
                            .openBelneTorDetailsMain(
                                this,
                                AlmanacType.YiJi.action,
                                System.currentTimeMillis()
                            )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * A new reminder reaching the running page replaces the type and reloads everything. A null
     * intent gives type 2 and today's data. loadData sets the listeners again, replacing the
     * earlier ones.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        remindType = intent?.getIntExtra("TYPE", 2) ?: 2
        loadData(intent?.getSerializableExtra("Data") as Calendar?)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the page, for example from the permission settings, and
        // sets the switch from the current permission state and the stored float preference. A
        // change in isChecked fires the listener set in loadData.
        if (OverlayPermissionHelper.canDrawOverlays(this, false)) {
            // When this changes the value, the switch listener runs and shows or hides the float
            // window.
            viewBinding.swFloat.isChecked = AlmanacNotifier.notifyFloat
            dismissTooltip()
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }

    /**
     * Plays the notify voice when enabled and pauses it otherwise; it does not touch the float
     * switch.
     */
    private fun updateFloatState(enabled: Boolean) {
        if (enabled) {
            playNotifyVoice()
        } else {
            pauseVoice()
        }
    }
}
