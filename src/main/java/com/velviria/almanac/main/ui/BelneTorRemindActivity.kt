/*
 * Shows today's almanac reminder screen. initViews wires the close, navigation and float-window
 * controls, starts or silences the notify voice, requests the remote daily images and binds
 * locally computed almanac data for the current date. The float switch state is stored in
 * AlmanacNotifier.notifyFloat and checked against overlay permission both in initViews and again
 * in onResume. Each navigation control opens the main screen at a destination key and then
 * finishes this activity.
 */
package com.velviria.almanac.main.ui

import android.view.View
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityRemindBinding
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.OverlayPermissionHelper
import com.velviria.almanac.util.VibratorHelper
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import app.almanac.util2.ChineseNumberUtil
import app.lunar.LunarCalendarUtil
import app.launch.HomeNavigator
import app.provider.ProviderRegistry
import app.floatwindow.FloatWindowManager
import app.floatwindow.NotifyVoiceManager
import app.image.load
import app.image.loadRound
import almanac.appext.AnalyticsEvents
import daily.huangli.DailyRepository
import callback.DailyDataCallback
import httperror.ApiError
import java.util.Calendar

class BelneTorRemindActivity : BaseRemindActivity<MainActivityRemindBinding>() {

    override fun getType(): Int = 0

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "Remind_today_show")
        FloatWindowManager.getInstance().initManager(this)

        viewBinding.ivClose.setOnClickListener {
            onBackPressed()
        }

        // Without overlay permission the switch is forced off, whatever notifyFloat holds, and the
        // tooltip on llFloat is shown.
        val useOverlay = OverlayPermissionHelper.canDrawOverlays(this, false)
        viewBinding.swFloat.isChecked = if (useOverlay) AlmanacNotifier.notifyFloat else false
        if (!viewBinding.swFloat.isChecked) {
            showToolTip(viewBinding.llFloat)
        }

        loadDaily()

        // The listener is attached after the initial isChecked assignment, so that assignment
        // neither writes notifyFloat nor opens the window. Once attached, later programmatic
        // changes in onResume that flip the state do fire it, and a loss of permission then stores
        // false.
        viewBinding.swFloat.setOnCheckedChangeListener { _, isChecked ->
            AlmanacNotifier.notifyFloat = isChecked
            if (isChecked) {
                AnalyticsEvents.onEvent(this, "Remind_float")
                openFloatWindow(viewBinding.llFloat)
            } else {
                FloatWindowManager.getInstance().hideFloatWindow()
                showToolTip(viewBinding.llFloat)
            }
        }

        // Ids -2 and -1 both silence the voice, and -1 also vibrates for 300 ms. Any other id, or
        // null when no voice type is returned, reaches the else branch and plays the voice.
        val notifyVoiceType = NotifyVoiceManager.getNotifyVoiceType(this, 0)?.id
        when (notifyVoiceType) {
            -2 -> {
                setSoundEnabled(false)
                updateFloatWindow(false)
            }
            -1 -> {
                setSoundEnabled(false)
                updateFloatWindow(false)
                VibratorHelper.vibrate(this, 300)
            }
            else -> {
                setSoundEnabled(true)
                updateFloatWindow(true)
            }
        }

        viewBinding.btnBegin.setOnClickListener {
            HomeNavigator.startMain(this, "key_almanac_fragment")
            finish()
        }
        viewBinding.tvWNL.setOnClickListener {
            HomeNavigator.startMain(this, "key_calendar_fragment")
            finish()
        }

        // VIP status picks both the label and the destination. Non-VIP users get the almanac tab
        // plus the detail screen for the current time.
        if (ServicePayManager.isVip()) {
            viewBinding.tvQuataTor.text = getString(R.string.main_today_quatator)
            viewBinding.tvQuataTor.setOnClickListener {
                HomeNavigator.startMain(this, "/quatator/service/main")
                finish()
            }
        } else {
            viewBinding.tvQuataTor.text = getString(R.string.main_belnetor_detail)
            viewBinding.tvQuataTor.setOnClickListener {
                HomeNavigator.startMain(this, "key_almanac_fragment")
                //跳到黄历详情、宜忌详情等
                ProviderRegistry.getInstance().almanacProvider
                    .openBelneTorDetailsMain(this, AlmanacType.YiJi.action, System.currentTimeMillis())
                finish()
            }
        }

        bindAlmanacData()
    }

    private fun bindAlmanacData() {
        val almanacData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
        viewBinding.tvYear.text = "${almanacData.solarYear}"
        // solarMonth is zero-based, hence the +1. "月" is appended only for months 1 to 9; for
        // example, solarMonth 2 gives numberToChinese(3) followed by "月", while months 10 to 12
        // get no suffix.
        viewBinding.tvMonth.text = ChineseNumberUtil.numberToChinese(almanacData.solarMonth + 1) +
                if (almanacData.solarMonth + 1 < 10) "月" else ""
        viewBinding.tvDay.text = "${almanacData.solarDay}"
        val monthEn = ResourceUtils.getStringArray(R.array.month_en_short)
        // The zero-based solarMonth indexes the short English month array directly.
        viewBinding.tvMonthEn.text = monthEn[almanacData.solarMonth].toString()

        val animals = resources.getStringArray(R.array.oms_mmc_animals)
        // luckyzodiac must hold at least three valid indexes into the animals array.
        viewBinding.tvLucky.text = "${animals[almanacData.luckyzodiac[0]]} ${animals[almanacData.luckyzodiac[1]]} ${animals[almanacData.luckyzodiac[2]]}"
        viewBinding.tvChongSha.text = almanacData.animalzcStr
        val weeks = ResourceUtils.getStringArray(R.array.alc_week_long)
        // week is treated as 1-based, so the weekday array is read at week - 1.
        viewBinding.tvWeekMonth.text = "${weeks[almanacData.week - 1]}/${almanacData.lunarMonthStr}"
        val days = LunarCalendarUtil.getLunarMonthDays(almanacData.lunarYear, almanacData.lunarMonth)
        // A lunar month of more than 29 days is marked 大 and any other length 小; for example, 30
        // days gives "(大)".
        viewBinding.tvMonthSize.text = "(${if (days > 29) "大" else "小"})"
        viewBinding.tvLunarDay.text = almanacData.lunarDayStr.toString()

        viewBinding.tvYi.text = ResStringUtil.optString(almanacData.yidata.toString())
        viewBinding.tvJi.text = ResStringUtil.optString(almanacData.jidata.toString())
        viewBinding.tvJiShi.text = getLuckyShiChen(almanacData)
        viewBinding.tvJiWei.text = getString(R.string.alc_hl_home_luopan_xi) + "：" + almanacData.xishenfwStr + "\n" +
                getString(R.string.alc_hl_home_luopan_cai) + "：" + almanacData.caishenfwStr + "\n" +
                getString(R.string.alc_hl_home_luopan_gui) + "：" + almanacData.guishenfwStr + "\n" +
                getString(R.string.alc_hl_home_luopan_sheng) + "：" + almanacData.shengmenfwStr
    }

    private fun updateFloatWindow(play: Boolean) {
        // Plays the notify voice when true and pauses it when false.
        if (play) playNotifyVoice() else pauseVoice()
    }

    override fun onResume() {
        super.onResume()
        // With permission, the switch reflects the saved preference and llFloat is hidden along
        // with its tooltip. Without it, the switch is forced off and llFloat is shown with the
        // tooltip.
        if (OverlayPermissionHelper.canDrawOverlays(this, false)) {
            viewBinding.swFloat.isChecked = AlmanacNotifier.notifyFloat
            dismissTooltip()
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }

    fun loadDaily() {
        DailyRepository.getInstance().getDaily(this, BelneTorRemindActivity::class.java.simpleName,
            object : DailyDataCallback<BelneTorDailyList?>() {
                override fun onSuccess(data: BelneTorDailyList?) {
                    super.onSuccess(data)
                    // A null response or an empty list returns early. A null data.data passes this
                    // check, but bean?.let then skips loading.
                    if (data == null || data.data?.isEmpty() == true) return
                    val bean = data.data
                    bean?.let {
                        // Only the last list element's newImg is used, for both the background and
                        // the rounded image with radius 12f.
                        viewBinding.ivBg.load(it.get(it.size - 1)?.newImg)
                        viewBinding.ivImg.loadRound(it.get(it.size - 1)?.newImg, 12f)
                    }
                }

                // Failures are ignored and leave both images as they were.
                override fun onError(error: ApiError) {
                }
            })
    }

    /**
     * Walks shiChenJiXiongArray by index and, for each "吉" entry, joins the gan and zhi at that
     * same index. Entries are separated by line breaks; for example, 吉 at indexes 0 and 3 gives
     * gan[0]+zhi[0], a line break, then gan[3]+zhi[3]. If the gan or zhi array is shorter than the
     * ji-xiong array, the out-of-range access is caught and "" is returned.
     */
    fun getLuckyShiChen(mAlmanacData: AlmanacData): String {
        var timeJi = ""
        val nameList = ArrayList<String>()
        try {
            val jiXiongArrays = mAlmanacData.shiChenJiXiongArray
            val ganArray = mAlmanacData.shiChenGanArray
            val zhiArray = mAlmanacData.shiChenZhiArray
            var index = 0
            // index advances for every entry, not just matches, so it stays aligned across all
            // three arrays.
            for (jiXiong in jiXiongArrays) {
                if ("吉" == jiXiong) {
                    nameList.add(ganArray[index] + zhiArray[index])
                }
                index++
            }
            // nameList转字符串
            for (aNameList in nameList) {
                timeJi += "$aNameList\n"
            }
            // drops the trailing line break; an empty list ends up in the catch
            return timeJi.substring(0, timeJi.length - 1)
        } catch (e: Exception) {
            return ""
        }
    }

}
