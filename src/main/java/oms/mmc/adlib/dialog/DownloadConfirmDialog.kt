/*
 * Builds a centred, full-width confirmation dialog with rounded corners, a tips text and cancel
 * and confirm buttons, all taken from a view binding inflated at construction. The init block sets
 * up the window before setContentView. The fluent setters return this so calls can be chained.
 * Each setter replaces its button's listener, so setCancelListener overrides the plain dismiss
 * that init installs.
 */
package oms.mmc.adlib.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window

import androidx.annotation.StringRes

import oms.mmc.adlib.R
import oms.mmc.adlib.databinding.AdlibDialogDownloadConfirmBinding

class DownloadConfirmDialog(context: Context) : Dialog(context, R.style.AdLibDialog_Base) {

    /**
     * This is declared before init, so it is inflated before the init block uses it.
     */
    val viewBinding: AdlibDialogDownloadConfirmBinding = AdlibDialogDownloadConfirmBinding.inflate(layoutInflater)

    init {
        // This must come before setContentView, because requesting window features after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // At density 2 this is 30*2+0.5=60.5, which becomes 60 px of side padding, so the
        // MATCH_PARENT width still leaves margins.
        val re = dpToPx(30f)
        window?.decorView?.setPadding(re, 0, re, 0)

        val attributes = window?.attributes
        attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // Assigning the edited attributes back to the window is what makes it apply them.
        attributes?.let {
            window!!.attributes = it
        }
        setContentView(viewBinding.root)
        viewBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        viewBinding.root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The 10dp radius is recomputed from the view's current size each time, and
                // clipToOutline below clips the content to this shape.
                outline.setRoundRect(0, 0, view.width, view.height, dpToPx(10f).toFloat())
            }
        }
        viewBinding.root.clipToOutline = true
    }

    fun setCancelListener(
        listener: View.OnClickListener,
        @StringRes text: Int = R.string.adlib_dialog_cancel
    ): DownloadConfirmDialog {
        // This replaces the init listener. The dialog dismisses first and then calls the caller's
        // listener with the clicked view.
        viewBinding.btnCancel.setOnClickListener {
            dismiss()
            listener.onClick(it)

        }
        viewBinding.btnCancel.setText(text)
        return this
    }

    fun setConfirmListener(
        listener: View.OnClickListener,
        @StringRes text: Int = R.string.adlib_dialog_confirm
    ): DownloadConfirmDialog {
        viewBinding.btnConfirm.setOnClickListener {
            dismiss()
            listener.onClick(it)

        }
        viewBinding.btnConfirm.setText(text)
        return this
    }

    /** 设置提示语 */
    fun setTips(tips: String): DownloadConfirmDialog {
        viewBinding.tvTips.text = tips
        return this
    }

    //region 工具
    fun dpToPx(dpValue: Float): Int {
        // Uses the system display density, not the dialog context's, and adding 0.5 rounds to the
        // nearest pixel: 10dp at density 3 gives 30.5, which becomes 30.
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
    //endregion
}
