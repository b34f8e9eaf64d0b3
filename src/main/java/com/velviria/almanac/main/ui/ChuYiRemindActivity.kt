/*
 * Reminder screen for the first day of the lunar month. It loads almanac data for the Calendar
 * passed in the "Data" extra (or today), fills the date labels and starts the roll animation. It
 * sets up the float-window switch, whose listener stores the choice in AlmanacNotifier.notifyFloat
 * and shows or hides the float window, and it applies the sound, vibration or silence chosen for
 * type 1. Two shortcut buttons change their target by VIP status, and every navigation button
 * finishes the activity after starting its destination. onResume resyncs the switch with the
 * current overlay permission.
 */
package com.velviria.almanac.main.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainActivityChuyiRemindBinding
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.OverlayPermissionHelper
import com.velviria.almanac.util.VibratorHelper
import com.velviria.almanac.util.res.ResStringUtil
import app.floatwindow.FloatWindowManager
import app.floatwindow.NotifyVoiceManager
import almanac.appext.AnalyticsEvents
import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import app.launch.HomeNavigator
import app.permission.ActivityHelper
import java.util.Calendar

/**
 * 农历初一提醒页面
 */
class ChuYiRemindActivity : BaseRemindActivity<MainActivityChuyiRemindBinding>() {
    private var helper: ActivityHelper? = null
    private var almanacData: AlmanacData? = null
    override fun getType(): Int = 1  //此页对应音频1

    override fun initViews() {

        helper = ActivityHelper().withActivity(this)
        // A missing or null extra falls back to the current date.
        val director = intent.getSerializableExtra("Data") as Calendar?
        almanacData = AlmanacDataProvider.getFullData(this, director ?: Calendar.getInstance())
        //初始化悬浮窗管理
        FloatWindowManager.getInstance().initManager(this)
        viewBinding.ivClose.setOnClickListener { onBackPressed() }
        //初始化悬浮窗开关状态
        viewBinding.swFloat.setChecked(if (OverlayPermissionHelper.canDrawOverlays(this@ChuYiRemindActivity, false)) AlmanacNotifier.notifyFloat else false)
        viewBinding.swFloat.setOnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
            AlmanacNotifier.notifyFloat = isChecked
            if (isChecked) {
                AnalyticsEvents.onEvent(this, "Remind_float")
                openFloatWindow(viewBinding.llFloat)
            } else {
                FloatWindowManager.getInstance().hideFloatWindow()
                showToolTip(viewBinding.llFloat)
            }
        }
        // 初始化音频
        val notifyVoiceType = NotifyVoiceManager.getNotifyVoiceType(this@ChuYiRemindActivity, getType())
        // For -2 and -1, sound is disabled, so nothing plays; -1 also vibrates here directly. Any
        // other id, including a null voice type, enables sound and plays through playNotifyVoice.
        when (notifyVoiceType?.id) {

            -2 -> {//不发声
                setSoundEnabled(false)
                playOrPauseVoice(false)
            }
            -1 -> {//震动
                setSoundEnabled(false)
                playOrPauseVoice(false)
                VibratorHelper.vibrate(this, 300)
            }
            else -> {//其他正常播放
                setSoundEnabled(true)
                playOrPauseVoice(true)
            }
        }

        //如果未开启，则需要提示开启
        if (!viewBinding.swFloat.isChecked) {
            showToolTip(viewBinding.llFloat)
        }
        // 初始化推荐列表
        if (ServicePayManager.isVip()){
            viewBinding.tvWNL.text = getString(R.string.main_qifu_shangxiang)//上香
            viewBinding.tvQuataTor.text = getString(R.string.main_qifu_diandeng)//点灯
            viewBinding.tvWNL.setOnClickListener {
                AlmanacRouter.goQiFuTai(this)
                finish()
            }
            viewBinding.tvQuataTor.setOnClickListener {
                ProviderRegistry.getInstance().getQifuProvider().openGalmeRioMainAct(this, "")
                finish()
            }
        }
        else{
            viewBinding.tvWNL.text = getString(R.string.main_nearly_fes)//节日
            viewBinding.tvQuataTor.text = getString(R.string.main_ji_fangwei)//罗盘
            viewBinding.tvWNL.setOnClickListener {
                ProviderRegistry.getInstance().getNotesProvider()
                    .openFestivalUtils(this, FestivalType.ChuanTong)
                finish()
            }
            viewBinding.tvQuataTor.setOnClickListener {
                ProviderRegistry.getInstance().getAlmanacProvider()
                    .openCompassUI(this, System.currentTimeMillis(), 0, "zhinanzhenpan")
                finish()
            }
        }
        viewBinding.btnBegin.setOnClickListener {
            HomeNavigator.startMain(this, "key_almanac_fragment")
            finish()
        }
        initData()

    }

    private fun initData() {
        almanacData?.let {
            viewBinding.tvYear.text = it.lunarYear.toString()
            viewBinding.tvLunarMonth.text = it.lunarMonthStr
            viewBinding.tvLunarDay.text = it.lunarDayStr.toString()
            viewBinding.tvLunarYear.text = ResStringUtil.optString(it.cyclicalYearStr) + "年"
            viewBinding.tvFestival.text = it.lunarDayStr.toString()
        }
        viewBinding.rollView.setDuration(1000)
        viewBinding.rollView.startAnim(500)
    }

    /**
     * Pausing does not check soundEnabled. Playing goes through playNotifyVoice, which returns
     * early when sound is disabled.
     */
    fun playOrPauseVoice(isPlay: Boolean) {
        if (isPlay) {
            playNotifyVoice()
        } else {
            pauseVoice()
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs after the listener is attached, so changing the switch here fires it. Losing
        // permission while notifyFloat is on sets notifyFloat to false and hides the window.
        // Gaining permission with notifyFloat on but the switch off opens the float window.
        if (OverlayPermissionHelper.canDrawOverlays(this, false)) {
            viewBinding.swFloat.setChecked(AlmanacNotifier.notifyFloat)
            dismissTooltip()
            // llFloat, the tooltip's anchor, is shown only while permission is missing.
            viewBinding.llFloat.visibility = View.GONE
        } else {
            viewBinding.swFloat.setChecked(false)
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }

    companion object {
        fun start(context: Context?, data: Calendar?) {
            val intent = Intent(context, ChuYiRemindActivity::class.java)
            // NEW_TASK allows starting from a non-Activity context such as a service or receiver.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Data", data)
            context?.startActivity(intent)
        }

    }
}
