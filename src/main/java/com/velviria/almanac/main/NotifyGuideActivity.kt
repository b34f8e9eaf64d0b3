package com.velviria.almanac.main

import android.content.Intent
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.main.databinding.MainActivityNotifyGuideBinding
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.alc.AlcCommonUtil

/**
 * 提醒引导: after the first-run guide the user chooses the almanac (type 0) and festival (type 1)
 * reminders once; the choice is saved as the remind settings save it, then home opens with the
 * uri that started the app.
 */
class NotifyGuideActivity : BindingBaseUI<MainActivityNotifyGuideBinding>() {

    companion object {
        const val NOTIFY_GUIDE_SHOWED = "NOTIFY_GUIDE_SHOWED"

        /**
         * Returns false when the flag has never been stored.
         */
        @JvmStatic
        fun isShowed() = MmkvSettings.getBoolData(NOTIFY_GUIDE_SHOWED, false)
    }

    override fun onBackPressed() {
        // 此页面无back 操作
    }

    override fun initBinding(binding: MainActivityNotifyGuideBinding) {
    }

    override fun initViews() {
        viewBinding.tvAppName.text = AlcCommonUtil.getAppName(this)
        viewBinding.scBelnetor.isChecked = AlmanacNotifier.isEnableNotify(0, true)
        viewBinding.scFestival.isChecked = AlmanacNotifier.isEnableNotify(1, true)
        viewBinding.btnConfirm.setOnClickListener {
            AlmanacNotifier.setEnableNotify(0, viewBinding.scBelnetor.isChecked)
            AlmanacNotifier.setEnableNotify(1, viewBinding.scFestival.isChecked)
            MmkvSettings.saveData(NOTIFY_GUIDE_SHOWED, true)
            startActivity(Intent(this, HomeCopyActivity::class.java).apply { data = intent.data })
            finish()
        }
    }
}
