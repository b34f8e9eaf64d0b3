/*
 * Asks the user to confirm leaving the app, with a slot for an ad block and shortcuts to stay or
 * open settings. The init block sets up the window, fills in the views and wires the buttons.
 * show(AdBlockModel?) stores the model and refills the ad container. Confirming ends the whole
 * process, not just the dialog.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultBlockView
import com.velviria.almanac.base.ext.getActivity
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.AlcHomeExitStayDialogBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.utils.DensityUtils
import app.navigation.AppLauncher
import app.provider.ProviderRegistry
import setting.router.SettingRouter
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import kotlin.system.exitProcess

class ExitConfirmDialog(context: FragmentActivity) : Dialog(
    context, R.style.AlmanacBaseDialog
) {
    /**
     * Inflated from the activity passed in, so the inflated views use that activity as their
     * context.
     */
    private val binding = AlcHomeExitStayDialogBinding.inflate(LayoutInflater.from(context))
    private val adapter = createBlockAdapter(context, RAdapter())
    private var adBlockModel: AdBlockModel? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(DensityUtils.getDp(30), 0, DensityUtils.getDp(30), 0)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.run {
            attributes?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                // The edited attributes are assigned back so the window applies the new width,
                // height and gravity.
                window!!.attributes = this
            }
        }
        setCanceledOnTouchOutside(false)
        // Back press and outside taps cannot close it; only the buttons can.
        setCancelable(false)
        setContentView(binding.root)
        // 日志打点
        setOnShowListener {
            LogPickUtil.logScanPage("退出弹窗")
        }
        //隐藏 窗体资讯
        binding.blockNews.visibility = View.GONE
        //加载广告
        binding.HomeExitDialogFlAdContainer.loadAdBlock()

        //退出
        binding.HomeExitDialogTvConfirm.setMultipleClick {
            dismiss()
            LogPickUtil.exit()
            ProviderRegistry.getInstance().playerProvider.stopAudioService(it.context)
            AppLauncher.goDesktop(it.getActivity())
            // Runs after the audio service is stopped and the launcher is shown.
            exitProcess(0)
        }
        //取消关闭
        binding.HomeExitDialogTvCancel.setOnClickListener { dismiss() }
        binding.HomeExitDialogIvClose.setOnClickListener { dismiss() }
        //去设置
        binding.HomeExitDialogTvGoSetting.setMultipleClick {
            SettingRouter.launchSetting(context)
        }
    }

    private fun ViewGroup.loadAdBlock(){
        // Clearing first keeps repeated show calls from stacking several ad views.
        this.removeAllViews()
        adBlockModel?.let {
            val activity = context as FragmentActivity
            // A null result leaves the container empty.
            val defaultBlockView = getDefaultBlockView(activity, adapter, this, it)
            defaultBlockView?.let { adView -> addView(adView) }
        }
    }

    fun show(adBlockModel: AdBlockModel?) {
        this.adBlockModel = adBlockModel
        super.show()
        // Runs after the dialog is shown, so the container reflects the model just stored.
        binding.HomeExitDialogFlAdContainer.loadAdBlock()
    }
}
