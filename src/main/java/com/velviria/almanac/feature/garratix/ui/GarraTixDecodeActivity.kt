/*
 * Screen that shows the decoded result for a drawn lot. startUI packs the SORT number and TYPE
 * into the intent, and onCreate reads them back and asks GarraTixDecodeVm to decode; the retry
 * button repeats that call. Adapter and click handlers send god items to the details screen, the
 * menu to MyGarraTixActivity, and the unlock buttons to a video ad or the VIP page. VIP_UNLOCK
 * changes are copied into the view model's isUnLock.
 */
package com.velviria.almanac.feature.garratix.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.GarratixUiResultBinding
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeGodAdapter
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeVipIntroAdapter
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.MissionManager

import almanac.alc.push.AlmanacRouter
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils

class GarraTixDecodeActivity : BindingBaseUI<GarratixUiResultBinding>() {
    val viewModel: GarraTixDecodeVm by viewModels()

    companion object {
        fun startUI(context: Context?, number: Int, type: String?) {
            if (context == null) return
            val intent = Intent(context, GarraTixDecodeActivity::class.java)
            intent.putExtra("SORT", number)
            intent.putExtra("TYPE", type)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun initBinding(binding: GarratixUiResultBinding) {
        binding.vm = viewModel
        binding.vipIntroAdapter = GarraTixDecodeVipIntroAdapter()
        binding.levelAdapter = GarraTixMainNewTitleAdapter()

        val adapter = GarraTixDecodeGodAdapter()
        adapter.setItemClick { data, _ -> onGodClick(data) }
        binding.godsAdapter = adapter
    }

    private fun onGodClick(data: GarraTixDetailX) {
        // 跳转到灵签详情页面
        GarraTixGodDetailsActivity.startUI(this, data.product_id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing SORT extra falls back to 0, while TYPE may be null and is passed on unchanged.
        val number = intent.getIntExtra("SORT", 0)
        val type = intent.getStringExtra("TYPE")

        viewBinding.apply {
            vTitleBar.setLeftIconClick(::onBackClick)
            vTitleBar.setRightMenuClick(::onMenuClick)
            // The retry lambda captures the same number and type, so a retry repeats the original
            // decode request.
            vLoadView.setOnRetryClickListener { view -> onRetryClick(this, number, type, view) }
            btnVideoUnLock.visibility = View.GONE
            ViewUtils.setMultipleClick(btnVideoUnLock, ::onVideoUnlockClick)
            ViewUtils.setMultipleClick(btnVipUnLock, ::onVipUnlockClick)
        }

        // Observing with this activity as owner ties the subscription to its lifecycle, and each
        // VIP_UNLOCK value is mirrored into viewModel.isUnLock by onUnlockChanged.
        ServicePayManager.VIP_UNLOCK.observe(this, ::onUnlockChanged)

        viewModel.decodeGarraTix(number, type)

        // 完成任务
        val lqTask = MissionManager.getMission("mrlq")
        // The toast saying the daily lot task is done appears only when setFinishMission returns
        // false for the mrlq mission.
        if (!MissionManager.setFinishMission(lqTask)) {
            ToastUtils.showToast(this, "每日灵签 已完成")
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMenuClick(view: View) {
        // 打开我的灵签页面
        MyGarraTixActivity.startUI(view.context)
    }

    private fun onRetryClick(binding: GarratixUiResultBinding, sort: Int, type: String?, view: View) {
        // Shows the loading state first, so the user sees progress while decodeGarraTix runs again
        // with the original arguments.
        binding.vLoadView.showLoading(getString(R.string.base_status_loading))
        viewModel.decodeGarraTix(sort, type)
    }

    private fun onVideoUnlockClick(view: View) {
        // 日志埋点
        LogPickUtil.garraTixUnLockClick("观看广告")
        viewModel.showVideo(this)
    }

    private fun onVipUnlockClick(view: View) {
        // 日志埋点
        LogPickUtil.garraTixUnLockClick("购买会员")
        AlmanacRouter.openVipIntroPage(view.context)
    }

    private fun onUnlockChanged(b: Boolean) {
        viewModel.isUnLock.value = b
    }
}
