/*
 * Builds a confirmation dialog with an optional title and cancel button. All setup happens at
 * construction, so the setters can be chained before show. Each setter writes straight into the
 * inflated binding and returns the dialog. Confirm runs the optional callback and then dismisses,
 * while cancel only dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogTipsBinding

class TipsDialog(context: Context, private val onConfirm: (() -> Unit)? = null) :
    Dialog(context, R.style.AlmanacBaseDialog) {

    /**
     * Property initialisation runs before the init block, so the binding already exists when
     * setContentView is called.
     */
    private val binding = BaseDialogTipsBinding.inflate(layoutInflater)

    init {
        // Requested before setContentView, as the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.decorView?.setPadding(30.dp, 0, 30.dp, 0)
        val layoutParams = window?.attributes
        layoutParams?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        setContentView(binding.root)

        binding.btnCancel.setMultipleClick { view: View ->
            dismiss()
        }
        // The callback runs before dismiss, while the dialog is still showing; with a null
        // callback the button only closes.
        binding.btnConfirm.setMultipleClick { view: View ->
            onConfirm?.invoke()
            dismiss()
        }
    }

    fun setDialogContent(tip: String): TipsDialog {
        binding.tvMessage.text = tip
        return this
    }

    fun setDialogTitle(title: String? = null): TipsDialog {
        // A null or empty title hides the view, but the text is still assigned.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
        binding.tvTitle.text = title
        return this
    }

    fun setCancelButton(text: String?): TipsDialog {
        binding.btnCancel.text = text
        // Reveals the cancel button and its divider together; nothing in this class hides them
        // again.
        binding.btnCancel.visibility = VISIBLE
        binding.dividerBtn.visibility = VISIBLE
        return this
    }

    fun setConfirmButton(text: String? = null): TipsDialog {
        // Passing null clears the label.
        binding.btnConfirm.text = text
        return this
    }
}
