/*
 * Shows a centered guide dialog with a looping tutorial video, a tip text and two actions. The tip
 * picks a widget term from the device manufacturer name and fills it, together with the app name,
 * into a string template. The video starts in initViews, restarts in onResume, pauses in onStop
 * and stops in onDestroyView, so playback follows the dialog's visibility. The OK button runs
 * onClickCancelListener, if one is set, before dismissing. The other link opens the service
 * consultation module without closing the dialog.
 */
package com.velviria.almanac.widget.dialog

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.util.ScreenUtils2
import almanac.alc.push.PushActionRouter
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcDialogWidgetOpBinding
import java.util.Locale

/**
 * @Desc    : 桌面小组件操作引导弹窗
 */
class WidgetOperationDialog : BaseBindingDialog<AlcDialogWidgetOpBinding>() {

    companion object {
        fun newInstance() = WidgetOperationDialog()
    }

    /**
     * The caller sets this before showing the dialog; it is called with the OK button view just
     * before the dialog closes.
     */
    var onClickCancelListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.attributes?.apply {
                // The width is 90% of the window width, truncated: a 1080 px window gives 972 px.
                width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                window!!.attributes = this
            }
            setCanceledOnTouchOutside(true)
        }
    }

    override fun initViews(binding: AlcDialogWidgetOpBinding) {
        setupVideo("https://img-fe.media.example/file/d70fa6b2-df2b-44f2-8e4d-ab620efa8717.mp4")
        val manufacturer = android.os.Build.MANUFACTURER
        // Each branch is a lowercase substring check, tried in order, and the last branch is the
        // fallback for any other manufacturer.
        val type = when {
            manufacturer.lowercase(Locale.getDefault()).contains("realme") -> "外掛程式"
            manufacturer.lowercase(Locale.getDefault()).contains("oppo") -> "插件"
            manufacturer.lowercase(Locale.getDefault()).contains("huawei") -> "窗口小工具"
            else -> "添加小部件"
        }
        binding.tvOther.setOnClickListener {
            PushActionRouter.dealWithModule(context, Module.ServiceConsultation)
        }
        binding.tvTips.text = ResourceUtils.getString(
            R.string.alc_widget_tips,
            type,
            getString(R.string.almanac_app_name)
        )
        binding.btnOk.setOnClickListener {
            onClickCancelListener?.onClick(it)
            dismiss()
        }
    }

    private fun setupVideo(url: String) {
        viewBinding?.videoPlayer?.setVideoURI(Uri.parse(url))
        // Looping is turned on once the media is prepared, so the clip repeats for as long as the
        // dialog stays open.
        viewBinding?.videoPlayer?.setOnPreparedListener { mp ->
            mp?.isLooping = true
        }
        viewBinding?.videoPlayer?.start()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Stopping playback when the view is torn down releases the player, which the pause in onStop
     * does not do.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 释放资源
        viewBinding?.videoPlayer?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.videoPlayer?.start()
    }

    override fun onStop() {
        super.onStop()
        viewBinding?.videoPlayer?.pause()
    }

}
