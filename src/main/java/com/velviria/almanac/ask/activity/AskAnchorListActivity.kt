/*
 * Shows the full list of anchors in a data-bound list whose adapter draws each Anchor with
 * AnchorAdapter, while the view model loads the data. The activity binds the view model and
 * adapter into the layout, wires the back button and requests the first load. Tapping an anchor
 * only records a log event with its nickname.
 */
package com.velviria.almanac.ask.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.ask.adblock.AnchorAdapter
import com.velviria.almanac.ask.bean.Anchor
import com.velviria.almanac.ask.vm.AskAnchorListVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.databinding.AskActivityAnchorListBinding
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.fast.multitype.RAdapter

/**
 * 全部老师页
 */
class AskAnchorListActivity : BindingBaseUI<AskActivityAnchorListBinding>() {

    companion object {
        /**
         * 启动页面
         */
        fun startUI(context: Context) {
            val intent = Intent(context, AskAnchorListActivity::class.java)
            // A context that is not an Activity has no task to start into, and Android refuses
            // startActivity from it unless FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    val vm: AskAnchorListVm by viewModels()

    override fun initBinding(binding: AskActivityAnchorListBinding) {
        vm.bindDefaultDialog(this, this)
        binding.vm = vm
        // The layout takes this adapter through data binding, so the list shows nothing until the
        // adapter has been assigned here.
        binding.adapter = RAdapter().apply {
            //老师列表
            register(Anchor::class.java, AnchorAdapter(::onAnchorClick))
        }
    }

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick(::onBackClick)

        vm.loadData(true, false)
    }

    /**
     * 老师点击
     */
    private fun onAnchorClick(it: Anchor) {
        // The nickname is the only thing recorded, and the click opens no page.
        LogPickUtil.askTeacherClick(it.nickname)
    }

    /**
     * 返回点击
     */
    private fun onBackClick(it: View) {
        finish()
    }
}
