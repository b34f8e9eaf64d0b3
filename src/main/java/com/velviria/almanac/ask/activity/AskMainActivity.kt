/*
 * Shows the ask main screen. The title bar's left icon closes it, and the right icon opens the
 * order list through the user provider. The frame hosts an AskTabMainFragment. Once bound, the
 * screen logs a scan event, shows the view model's dialog and attaches the floating drag view.
 */
package com.velviria.almanac.ask.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.velviria.almanac.ask.fragment.AskTabMainFragment
import com.velviria.almanac.ask.vm.AskMainVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.databinding.AskActivityMainBinding
import com.velviria.almanac.util.LogPickUtil
import app.provider.ProviderRegistry

/**
 * 问事主界面
 */
class AskMainActivity : BindingBaseUI<AskActivityMainBinding>() {
    val viewModel by viewModels<AskMainVm>()

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick { finishActivity(this@AskMainActivity, it) }
        viewBinding.titleBar.setRightIconClick { openOrderList(it) }
        // Replacing by tag keeps a single fragment in the frame; the commit runs immediately and
        // does not throw if state was already saved.
        supportFragmentManager
            .beginTransaction()
            .replace(
                viewBinding.frameLayout.id,
                AskTabMainFragment(),
                AskTabMainFragment::class.simpleName
            )
            .commitNowAllowingStateLoss()
    }

    override fun initBinding(binding: AskActivityMainBinding) {
        LogPickUtil.askMainScan()

        viewModel.bindDefaultDialog(
            this,
            this
        )

        viewModel.showDialog(this)
        viewModel.showFloating(binding.dragView, this)
    }


    companion object {
        fun startUI(context: Context) {
            val intent = Intent(context, AskMainActivity::class.java)
            // A non-Activity context has no task to join, so Android requires the new-task flag
            // there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }


        fun finishActivity(activity: AskMainActivity, view: View) {
            activity.finish()
        }

        fun openOrderList(view: View) {
            // If no user provider is registered, the click does nothing.
            ProviderRegistry.getInstance().userProvider?.openOrderListUi(view.context, "wwdd")
        }
    }
}
