/*
 * Shows one screen that puts StatusTabFragment under a title bar and shares a BaZiViewModel scoped
 * to this activity; on back it opens the main page first if that page is not already running.
 */
package com.velviria.quatator.activity

import android.content.Context
import androidx.activity.viewModels
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorActivityMainBinding
import com.velviria.quatator.fragment.StatusTabFragment
import com.velviria.quatator.vm.BaZiViewModel
import app.almanac.util3.ToastUtils as IntentUtils

class TodayStatusActivity :
    BindingBaseUI<QuatatorActivityMainBinding>() {
    val viewModel by viewModels<BaZiViewModel>()

    override fun initViews() {
        // Once getBaziCount returns 3 or more, later visits no longer call the setter.
        if (MmkvSettings.getBaziCount() < 3) {
            MmkvSettings.setBaziCount()
        }
        viewBinding.vTitleBar.setBarTitle(getString(R.string.fate_today_status))
        viewBinding.vTitleBar.setLeftIconClick { finish() }
        // The replace is applied at once, and it does not throw if the activity state was already
        // saved.
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.frameLayout,
                         StatusTabFragment.newInstance()
                )
                .commitNowAllowingStateLoss()
    }

    override fun initBinding(binding: QuatatorActivityMainBinding) {
        // The flag is set on the activity-scoped view model, so any code holding this same
        // instance sees it.
        viewModel.todayDialogEnable = true
    }

    override fun onBackPressed() {
        // Opening the main page before finishing leaves it behind this screen when none was
        // running.
        if (!AlmanacNotifier.isMainActivityRunning(this)) {
            AlmanacNotifier.openMainPage(this)
        }
        super.onBackPressed()
    }

    companion object {
        fun startUI(context: Context) {
            context.startActivity(IntentUtils.createIntent(context, TodayStatusActivity::class.java))
        }
    }
}
