/*
 * Shows a centered dialog whose background image is picked by a numeric type. One button just
 * closes the dialog, and another first calls an optional re-get listener. The window layout and
 * both click handlers are set up in onCreate, and the listener can be set any time before that
 * button is tapped.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import app.almanac.util2.dp
import app.almanac.util3.ViewUtils
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogRateErrorBinding

class RateErrorDialog(context: Context, val type: Int) : Dialog(context, R.style.AlmanacBaseDialog) {

    private var binding: BaseDialogRateErrorBinding? = null

    /**
     * Types 1 to 9 each pick their own background, and every other value, including 0 and
     * negatives, falls back to base_bg_rate_dialog_cai; for example, type 7 gives
     * base_bg_rate_dialog_luopan.
     */
    private fun dialogBackgroundRes(type: Int): Int {
        return when (type) {
            1 -> {
                R.drawable.base_bg_rate_dialog_bazi
            }
            2 -> {
                R.drawable.base_bg_rate_dialog_galmerio
            }
            3 -> {
                R.drawable.base_bg_rate_dialog_dalroza
            }
            4 -> {
                R.drawable.base_bg_rate_dialog_elrevan
            }
            5 -> {
                R.drawable.base_bg_rate_dialog_cbg
            }
            6 -> {
                R.drawable.base_bg_rate_dialog_zeri
            }
            7 -> {
                R.drawable.base_bg_rate_dialog_luopan
            }
            8 -> {
                R.drawable.base_bg_rate_dialog_shengxiao
            }
            9 -> {
                R.drawable.base_bg_rate_dialog_qifu
            }
            else -> {
                R.drawable.base_bg_rate_dialog_cai
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = BaseDialogRateErrorBinding.inflate(layoutInflater, null, false)
        setContentView(binding!!.root)

        // Keeps a 20 dp margin on both sides while the width below is set to match the parent.
        window?.decorView?.setPadding(20.dp, 0, 20.dp, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        // The attributes are assigned back so the changed width, height and gravity take effect;
        // this is skipped when the dialog has no window.
        if (lp != null) {
            window!!.attributes = lp
        }

        // A touch outside the dialog does not close it; only the buttons or other cancel paths do.
        setCanceledOnTouchOutside(false)

        binding?.btnOk?.let {
            ViewUtils.setMultipleClick(it) {
                dismiss()
            }
        }

        binding?.btnReGet?.let {
            ViewUtils.setMultipleClick(it) {
                // The listener runs before dismiss; if none is set, the button only closes the
                // dialog.
                onReGetListener?.onGetClick()
                dismiss()
            }
        }

        // The background is chosen from type, which is fixed at construction.
        binding?.ivBg?.setImageResource(dialogBackgroundRes(type))
    }

    private var onReGetListener: OnReGetListener? = null

    fun setOnReGetListener(listener: OnReGetListener?) {
        onReGetListener = listener
    }

    interface OnReGetListener {
        fun onGetClick()
    }
}
