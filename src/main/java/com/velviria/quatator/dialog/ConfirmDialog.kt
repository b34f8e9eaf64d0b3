/*
 * Shows a centered, untitled confirm/cancel dialog with rounded, clipped corners. Chained setters
 * set its tip text and button handlers. The cancel button dismisses the dialog by default, and
 * each listener setter installs a handler that dismisses first and then calls the given listener.
 */
package com.velviria.quatator.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import androidx.annotation.StringRes
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorDialogConfirmBinding

/**
 * 【描  述】无标题的确认/取消操作对话框
 */
class ConfirmDialog(context: Context) : Dialog(context, R.style.AlmanacBaseDialog) {

    val binding: QuatatorDialogConfirmBinding = QuatatorDialogConfirmBinding.inflate(LayoutInflater.from(context))

    init {
        // This must run before setContentView below, because Android rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)   // 隐藏对话框title
        // The 30dp side padding on the decor view keeps the full-width dialog away from the screen
        // edges.
        val dialogPadding = dpToPx(30F)
        window?.decorView?.setPadding(dialogPadding, 0, dialogPadding, 0)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }?.let { window!!.attributes = it }

        setContentView(binding.root)

        binding.btnCancel.setOnClickListener(::onCancelClick)
        binding.root.apply {
            // 将布局的矩形用圆角绘制成一个轮廓，并从轮廓裁剪内容
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The corner radius is 10dp, and clipToOutline below clips the root's children
                    // to these rounded corners.
                    outline.setRoundRect(0, 0, view.width, view.height, dpToPx(10f).toFloat())
                }
            }
            clipToOutline = true
        }
    }

    private fun onCancelClick(it: View) {
        dismiss()
    }

    /**
     * The dialog is dismissed before the caller's listener runs, so the listener sees the dialog
     * already closed.
     */
    private inline fun onCancelListenerClick(listener: View.OnClickListener, it: View) {
        dismiss()
        listener.onClick(it)
    }

    private inline fun onConfirmListenerClick(listener: View.OnClickListener, it: View) {
        dismiss()
        listener.onClick(it)
    }

    /**
     * Converts using the system display density and rounds to the nearest pixel: at density 2.75,
     * 30dp gives 82.5 + 0.5 = 83px.
     */
    fun dpToPx(dp: Float): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        return ((dp * density) + 0.5f).toInt()
    }

    fun setTips(tips: String): ConfirmDialog {
        binding.tvTips.text = tips
        return this
    }

    /**
     * Replaces the default dismiss-only cancel handler and defaults the label to the standard
     * cancel string. Returns this for chaining.
     */
    fun setCancelListener(listener: View.OnClickListener, @StringRes textResId: Int = R.string.quatator_dialog_cancel): ConfirmDialog {
        binding.btnCancel.setOnClickListener { onCancelListenerClick(listener, it) }
        binding.btnCancel.setText(textResId)
        return this
    }

    /**
     * Until this is called, this class sets no click handler on the confirm button.
     */
    fun setConfirmListener(listener: View.OnClickListener, @StringRes textResId: Int = R.string.quatator_dialog_confirm): ConfirmDialog {
        binding.btnConfirm.setOnClickListener { onConfirmListenerClick(listener, it) }
        binding.btnConfirm.setText(textResId)
        return this
    }

}
