/*
 * Runs the notification settings screen: a master switch gated by system notification permission,
 * three collapsible reminder sections, and four switches for individual reminder kinds that read
 * and write AlmanacNotifier by number. Turning the master switch on or off also stores the enable
 * flag, adds or removes the push tag through versionManager, and saves the push preference.
 * initViews looks up versionManager before the listener that uses it is attached. onResume then
 * sets the master switch from permission and the stored flag, and any resulting change runs that
 * same listener.
 */
package com.velviria.almanac.settings.activity

import android.view.View
import android.widget.CompoundButton
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingActivityRemindBinding
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.res.AlmanacPreferences
import app.rating.PushBase
import app.almanac.util3.setMultipleClick
import oms.mmc.app.MMCApplication

class NotificationSettingActivity : BindingBaseUI<SettingActivityRemindBinding>() {

    override fun initBinding(binding: SettingActivityRemindBinding) {}

    /**
     * Null when the lookup returns nothing; the safe calls then skip only the tag change, while
     * the flag and preference are still written.
     */
    private var versionManager: PushBase? = null

    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick { v: View? -> finish() }

        versionManager = MMCApplication.getMMCVersionHelper(this).getVersionManager(
            this,
            "alc_key_settings"
        ) as PushBase?

        viewBinding.swOpenNotify.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked && !AlmanacNotifier.hasNotificationPermission(this)) {
                viewBinding.swOpenNotify.isChecked = false
                AlmanacNotifier.openNotifySetting(this)
                return@setOnCheckedChangeListener
            }
            AlmanacNotifier.setEnableNotification(isChecked)

            if (isChecked) {
                versionManager?.addPushTag()
                AlmanacPreferences.setPushInfoEnable(this, true)
            } else {
                versionManager?.delPushTag()
                AlmanacPreferences.setPushInfoEnable(this, false)
            }
        }

        // Each arrow toggles its section between VISIBLE and GONE and swaps its arrow icon to
        // match.
        viewBinding.ivCalendarDrop.setMultipleClick {
            if (viewBinding.clCalendarRemind.visibility == View.VISIBLE) {
                viewBinding.clCalendarRemind.visibility = View.GONE
                viewBinding.ivCalendarDrop.setImageResource(R.drawable.setting_icon_drop_down)
            } else {
                viewBinding.clCalendarRemind.visibility = View.VISIBLE
                viewBinding.ivCalendarDrop.setImageResource(R.drawable.setting_icon_drop_up)
            }
        }

        viewBinding.ivQiFuDrop.setMultipleClick {
            if (viewBinding.clChuYiRemind.visibility == View.VISIBLE) {
                viewBinding.clChuYiRemind.visibility = View.GONE
                viewBinding.ivQiFuDrop.setImageResource(R.drawable.setting_icon_drop_down)
            } else {
                viewBinding.clChuYiRemind.visibility = View.VISIBLE
                viewBinding.ivQiFuDrop.setImageResource(R.drawable.setting_icon_drop_up)
            }
        }

        // The weekly row follows clQuataTorRemind's state, not its own, so the two rows always
        // open and close together.
        viewBinding.ivQuataTorDrop.setMultipleClick {
            if (viewBinding.clQuataTorRemind.visibility == View.VISIBLE) {
                viewBinding.clQuataTorRemind.visibility = View.GONE
                viewBinding.clWeekQuataTorRemind.visibility = View.GONE
                viewBinding.ivQuataTorDrop.setImageResource(R.drawable.setting_icon_drop_down)
            } else {
                viewBinding.clQuataTorRemind.visibility = View.VISIBLE
                viewBinding.clWeekQuataTorRemind.visibility = View.VISIBLE
                viewBinding.ivQuataTorDrop.setImageResource(R.drawable.setting_icon_drop_up)
            }
        }

        // Each initial state is set before its listener is attached, so loading it never writes
        // back.
        viewBinding.swSpecialDay.isChecked = AlmanacNotifier.isEnableNotify(7)
        viewBinding.swSpecialDay.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            AlmanacNotifier.setEnableNotify(7, isChecked)
        }
        viewBinding.swChuYi.isChecked =
            AlmanacNotifier.isEnableNotify(9, true)
        viewBinding.swChuYi.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            AlmanacNotifier.setEnableNotify(9, isChecked)
        }
        viewBinding.swDayQuataTor.isChecked =
            AlmanacNotifier.isEnableNotify(10, true)
        viewBinding.swDayQuataTor.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            AlmanacNotifier.setEnableNotify(10, isChecked)
        }
        viewBinding.swWeekQuataTor.isChecked =
            AlmanacNotifier.isEnableNotify(11, true)
        viewBinding.swWeekQuataTor.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            AlmanacNotifier.setEnableNotify(11, isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again after the user returns from system settings. The switch shows on only when
        // permission and the stored flag are both true. If permission was revoked, the switch
        // turns off, and the listener then deletes the tag and stores false.
        val hasPermission = AlmanacNotifier.hasNotificationPermission(this)
        viewBinding.swOpenNotify.isChecked =
            hasPermission && AlmanacNotifier.isEnableNotification()
    }
}
