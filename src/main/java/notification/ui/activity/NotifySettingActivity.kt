/*
 * Notification settings screen routed at /notification/setting, where two switches show and save
 * the all-notifications and personal-recommendation flags held in NotificationSettings.
 */
package notification.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.notification.databinding.ActivityNotifySettingBinding
import notification2.NotificationSettings
import oms.mmc.fast.base.BaseFastActivity

@Route(path = "/notification/setting")
class NotifySettingActivity : BaseFastActivity<ActivityNotifySettingBinding>() {

    override fun setupViewBinding(): ActivityNotifySettingBinding {
        return ActivityNotifySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.vTopBarView.setTitle("通知提醒")
        // Initial states are set before the listeners are attached, so loading the saved values
        // does not trigger a save.
        viewBinding.vNotifyAllSwitch.isChecked = NotificationSettings.getInstance().isAllNotificationOpen
        viewBinding.vNotifyRecommendSwitch.isChecked = NotificationSettings.getInstance().isPersonRecommendOpen
        viewBinding.vNotifyAllSwitch.setOnCheckedChangeListener { button, check ->
            NotificationSettings.getInstance().saveAllNotificationOpen(check)
            // Turning the master switch on or off forces the recommendation switch to match, which
            // fires its listener and saves that flag too.
            viewBinding.vNotifyRecommendSwitch.isChecked = check
        }

        viewBinding.vNotifyRecommendSwitch.setOnCheckedChangeListener { button, check ->
            NotificationSettings.getInstance().savePersonRecommendOpen(check)
        }
    }

}
