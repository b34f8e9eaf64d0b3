/*
 * Shows the home screen's exit confirmation with an optional ad block, a settings shortcut and
 * buttons to stay or quit. Callers use show(adBlock), which stores the ad, shows the dialog and
 * then rebuilds the ad container. Each appearance logs a page view. Confirming runs a fixed
 * teardown: dismiss, log the exit, stop the audio service, send the user to the desktop, then end
 * the process.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.almanac.util2.dp
import com.velviria.almanac.base.ext.getActivity
import app.almanac.util3.setMultipleClick
import app.navigation.AppLauncher
import app.provider.ProviderRegistry
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultBlockView
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.AlcHomeExitStayDialogBinding
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import setting.router.SettingRouter
import kotlin.system.exitProcess

class HomeExitDialog(context: FragmentActivity) :
    Dialog(context, R.style.AlmanacBaseDialog) {

    /**
     * Inflated from the activity's inflater, so views in it carry the activity as their context,
     * which the FragmentActivity cast in fillAdContainer relies on.
     */
    private val binding = AlcHomeExitStayDialogBinding.inflate(LayoutInflater.from(context))
    private val adapter = createBlockAdapter(context, RAdapter())
    
    private var adBlock: AdBlockModel? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With the MATCH_PARENT width set below, these 30dp side paddings are what inset the
        // dialog from the screen edges.
        window?.decorView?.setPadding(
            30.dp,
            0,
            30.dp,
            0
        )
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val layoutParams = window?.attributes
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window!!.attributes = layoutParams
        }
        // Both flags are off, so back press and outside taps do nothing and only the buttons
        // dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(binding.root)

        setOnShowListener { logExitPage(it) }
        
        binding.blockNews.visibility = View.GONE
        // adBlock is still null at construction, so this call only clears the container.
        fillAdContainer(binding.HomeExitDialogFlAdContainer)

        binding.HomeExitDialogTvConfirm.setMultipleClick { onExitConfirm(it) }
        binding.HomeExitDialogTvCancel.setOnClickListener { onCancelClick(it) }
        binding.HomeExitDialogIvClose.setOnClickListener { onCloseClick(it) }

        binding.HomeExitDialogTvGoSetting.setMultipleClick {
            onGoSettingClick(context, it)
        }
    }

    private fun logExitPage(it: DialogInterface) {
        LogPickUtil.logScanPage("退出弹窗")
    }

    /**
     * 确定退出
     */
    private fun onExitConfirm(view: View) {
        dismiss()
        LogPickUtil.exit()

        val player = ProviderRegistry.getInstance().getPlayerProvider()
        player.stopAudioService(view.context)

        AppLauncher.goDesktop(view.getActivity())
        // This is the last step, so the audio stop and the desktop launch happen before the
        // process ends.
        exitProcess(0)
    }

    /**
     * 取消
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onGoSettingClick(activity: FragmentActivity, view: View) {
        SettingRouter.launchSetting(activity)
    }

    private fun fillAdContainer(adContainer: ViewGroup) {
        // Clearing first means a repeated show(adBlock) replaces the old ad view instead of
        // stacking a second one.
        adContainer.removeAllViews()
        adBlock?.let {
            val context = adContainer.context as FragmentActivity
            getDefaultBlockView(context, adapter, adContainer, it)?.let(adContainer::addView)
        }
    }

    fun show(adBlock: AdBlockModel?) {
        this.adBlock = adBlock
        show()
        fillAdContainer(binding.HomeExitDialogFlAdContainer)
    }
}
