/*
 * Shows a reminder screen for the offering feature. initViews logs an analytics event, hands this
 * activity to the BuddhaVM, wires the float-window switch, picks a sound mode and sets up three
 * navigation buttons, then calls initData to fill in the god names. The float switch is derived
 * from overlay permission plus the stored AlmanacNotifier.notifyFloat flag, both in initViews and
 * again in onResume.
 */
package com.velviria.almanac.main.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import almanac.appext.AnalyticsEvents
import app.almanac.util3.StringUtils
import app.almanac.util3.setMultipleClick
import app.floatwindow.FloatWindowManager
import app.floatwindow.NotifyVoiceManager
import app.launch.HomeNavigator
import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.main.databinding.MainActivityGongfengRemindBinding
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.OverlayPermissionHelper
import com.velviria.almanac.util.VibratorHelper
import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaVM

class GongFengRemindActivity : BaseRemindActivity<MainActivityGongfengRemindBinding>() {

    companion object {

        fun start(context: Context?) {
            val intent = Intent(context, GongFengRemindActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service or receiver,
            // launch this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    override fun getType(): Int = 2

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "Remind_qifu_show")

        getBuddhaVM().setActivity(this)
        FloatWindowManager.getInstance().initManager(this)

        viewBinding.ivClose.setMultipleClick {
            onBackPressed()
        }

        viewBinding.run {
            // The switch starts on only when overlay permission is granted and the stored
            // preference is on; if either is false it starts off.
            swFloat.isChecked = OverlayPermissionHelper.canDrawOverlays(this@GongFengRemindActivity, false)  && AlmanacNotifier.notifyFloat
            // The listener is attached after the initial isChecked assignment, so that assignment
            // does not fire it or overwrite notifyFloat.
            swFloat.setOnCheckedChangeListener { _, isChecked ->
                AlmanacNotifier.notifyFloat = isChecked
                if (isChecked) {
                    AnalyticsEvents.onEvent(this@GongFengRemindActivity, "Remind_float")
                    openFloatWindow(viewBinding.llFloat)
                } else {
                    FloatWindowManager.getInstance().hideFloatWindow()
                    showToolTip(viewBinding.llFloat)
                }
            }

            // -2: silent, -1: vibrate only, anything else: play the notify voice
            val vType = NotifyVoiceManager.getNotifyVoiceType(this@GongFengRemindActivity, 2)
            // A null voice type gives a null id and falls into the else branch, so sound is
            // played.
            when(vType?.id) {
                -2 -> {
                    setSoundEnabled(false)
                    setNotifyMode(false)
                }
                -1 -> {
                    setSoundEnabled(false)
                    setNotifyMode(false)
                    VibratorHelper.vibrate(this@GongFengRemindActivity, 300L)
                }
                else -> {
                    setSoundEnabled(true)
                    setNotifyMode(true)
                }
            }

            // When the float switch is off, the tooltip points the user at the float option.
            if (!swFloat.isChecked) {
                showToolTip(viewBinding.llFloat)
            }

            // Each navigation button finishes this screen after routing, so the reminder does not
            // stay behind the new screen.
            btnBegin.setMultipleClick {
                AlmanacRouter.goQiFuTai(this@GongFengRemindActivity)
                finish()
            }
            tvWNL.setMultipleClick {
                HomeNavigator.startMain(this@GongFengRemindActivity, "key_calendar_fragment")
                finish()
            }
            tvQuataTor.setMultipleClick {
                HomeNavigator.startMain(this@GongFengRemindActivity, "key_almanac_fragment")
                finish()
            }
        }
        initData()
    }

    override fun onResume() {
        super.onResume()

        // Both values are read again on each resume, so the switch reflects a permission change
        // made while the user was away.
        val notifyFloat = AlmanacNotifier.notifyFloat
        val enableFloat = OverlayPermissionHelper.canDrawOverlays(this, false) && notifyFloat
        if (enableFloat) {
            viewBinding.swFloat.isChecked = true
            dismissTooltip()
            viewBinding.llFloat.visibility = View.GONE
        } else {
            // If the switch was on, this change fires the listener above, which stores notifyFloat
            // as false and hides the float window.
            viewBinding.swFloat.isChecked = false
            showToolTip(viewBinding.llFloat)
            viewBinding.llFloat.visibility = View.VISIBLE
        }
    }

    private fun setNotifyMode(needSound: Boolean) {
        if (needSound) {
            playNotifyVoice()
        } else {
            pauseVoice()
        }
    }

    private fun initData() {
        getBuddhaVM().requestUserData(false, true)
        // Null or blank god names are skipped. With no names left, the placeholder text is shown.
        // Otherwise the names are joined with "、", so names A and B become "A、B".
        getBuddhaVM().mBuddhaList.observe(this) {
            val godIds = ArrayList<String>()
            it!!.forEach { buddha ->
                if (!buddha.godName.isNullOrBlank()) {
                    godIds.add(buddha.godName!!)
                }
            }
            viewBinding.tvGods.text = if (godIds.isEmpty()) "暫無供奉的神明，馬上去請神吧！" else StringUtils.joinStr(godIds, "、")
        }
    }

    /**
     * viewModels() creates the BuddhaVM lazily on first access and scopes it to this activity.
     */
    private val viewModelLazy: BuddhaVM by viewModels()

    fun getBuddhaVM(): BuddhaVM = viewModelLazy
}
