/*
 * Hosts the today-fortune screen. startUI passes an optional type string in "TYPE", and initViews
 * embeds a QuataTorMainFm built from it. The screen logs a page view on creation and records a
 * push-click event when the "from" extra equals 1. Pressing back opens the main page first if
 * isMainActivityRunning reports false.
 */
package com.velviria.quatator.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ToastUtils
import analytics.Analytics
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.LogPickUtil
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorActivityMainBinding
import com.velviria.quatator.fragment.QuataTorMainFm
import com.velviria.quatator.vm.BaZiViewModel

/**
 * 今日运势页面
 */
class TodayQuataTorActivity : BindingBaseUI<QuatatorActivityMainBinding>() {

    companion object {

        /**
         * 启动Activity
         * @param tab 运势锦囊类型
         */
        fun startUI(context: Context, tab: String? = null) {
            // A null tab is stored as a null extra, so getStringExtra later returns null.
            val intent = ToastUtils.createIntent(context, TodayQuataTorActivity::class.java)
            intent.putExtra("TYPE", tab)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<BaZiViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the page lifecycle is already set up when scanning starts.
        LogPickUtil.pageLifecycleScan(this, "dayFortune_view", "\u4eca\u65e5\u8fd0\u52bf\u9875\u6d4f\u89c8")
    }

    override fun onBackPressed() {
        if (!AlmanacNotifier.isMainActivityRunning(this)) {
            AlmanacNotifier.openMainPage(this)
        }
        // The activity still finishes through super, whether or not the main page was opened.
        super.onBackPressed()
    }

    override fun initBinding(binding: QuatatorActivityMainBinding) {
        // Sets todayDialogEnable on this activity-scoped BaZiViewModel.
        viewModel.todayDialogEnable = true
    }

    override fun initViews() {

        if (MmkvSettings.getBaziCount() < 3) MmkvSettings.setBaziCount()
        if (intent.getIntExtra("from", 0) == 1) Analytics.onEvent(this, "V660_push_fate_click")
        // The title-bar back icon calls finish() directly. This bypasses the onBackPressed
        // override, so it never opens the main page.
        viewBinding.vTitleBar.setLeftIconClick {
            finish()
        }

        val type = intent.getStringExtra("TYPE")
        // Replace discards any fragment already in frameLayout. The commit runs synchronously and
        // does not throw if the state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, QuataTorMainFm.newInstance(type))
            .commitNowAllowingStateLoss()
    }
}
