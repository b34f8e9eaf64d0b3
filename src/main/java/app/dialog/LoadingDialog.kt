/*
 * Shows a loading dialog with an optional message and ties it to a coroutine Job. Cancelling the
 * dialog cancels that job if it is still active and then forgets it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogLoadingBinding
import kotlinx.coroutines.Job

/**
 * loading框
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.AlmanacDialog_Loading) {

    private val binding = BaseDialogLoadingBinding.inflate(layoutInflater)

    /**
     * Dialog keeps a single cancel listener, so a caller's setOnCancelListener replaces this one;
     * resetCancelListener puts it back.
     */
    val cancelListener = object : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            this@LoadingDialog.disposable?.let {
                if (it.isActive) {
                    disposable?.cancel()
                }
            }
            // Cleared even when the job had already finished, so a later cancel does nothing until
            // setDisposable is called again.
            this@LoadingDialog.setDisposable(null)
        }
    }

    private var disposable: Job? = null

    private var messageView: TextView

    init {
        val view = binding.root
        messageView = binding.tvTip
        // The message stays hidden until setMessage gives a non-null text.
        messageView.visibility = View.GONE
        resetCancelListener()
        setContentView(view)
    }

    fun resetCancelListener() {
        super.setOnCancelListener(cancelListener)
    }

    fun setDisposable(disposable: Job?) {
        this.disposable = disposable
    }

    /**
     * 设置文字信息
     */
    fun setMessage(message: String?) {
        // An empty string still counts as a message and makes the view visible.
        if (message!= null) {
            messageView.text = message
            messageView.visibility = View.VISIBLE
        } else {
            messageView.visibility = View.GONE
        }
    }
}
