/*
 * Shows a centered, title-less dialog that asks the user to subscribe. The subscribe button runs
 * the subscribe callback behind a login check and then closes the dialog. Both show and dismiss
 * log an "FM_subscribe" event. The dialog implements PullView so it can be passed to
 * YqwTokenManager.checkLoginAction, and its PullView overrides only forward to the defaults.
 */
package subscribe.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import almanac.appext.EventTracker
import app.almanac.util2.dp
import com.velviria.almanac.base.ext.getActivity
import app.almanac.util3.setMultipleClick
import app.dialog.LoadingDialog
import app.ui.common.YqwTokenManager
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.mvp.base.PullView
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerDialogSubscriptionBinding
import kotlinx.coroutines.Job

class SubscribeDialog(context: Context, val subscribe: () -> Unit) :
    Dialog(context, R.style.AlmanacBaseDialog), PullView {

    private val binding: PlayerDialogSubscriptionBinding

    /**
     * requestWindowFeature runs before setContentView because Android requires window features
     * before content is added. The 30dp side padding on the decor view keeps the full-width window
     * off the screen edges.
     */
    init {
        binding = PlayerDialogSubscriptionBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(30.dp, 0, 30.dp, 0)
        window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            window!!.attributes = it
        }

        setContentView(binding.root)
        // Touching outside does not close the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        binding.tvSubscribeTips.setText(R.string.player_dialog_subscribe_tips)
        binding.btnCancel.setMultipleClick {
            dismiss()
        }
        binding.btnSubscribe.setMultipleClick {
            // dismiss is called right after the login check is started, without waiting on its
            // outcome.
            YqwTokenManager.checkLoginAction(this) {
                subscribe.invoke()
            }

            dismiss()
        }
    }

    /**
     * Uses the hosting activity when one can be found from context, and otherwise the dialog's own
     * context.
     */
    override fun getIContext(): Context = context.getActivity() ?: context
    /**
     * Holds the loading dialog that PullView manages; it starts as null.
     */
    override var loadingDialog: LoadingDialog? = null

    /**
     * Closing through either button passes through here, so each of those closes logs the event.
     */
    override fun dismiss() {
        super.dismiss()
        EventTracker.onEvent(context, "FM_subscribe", "")
    }

    override fun pullError(success: Boolean, error: String?, toastType: Int) {
        super.pullError(success, error, toastType)
    }

    override fun pullSuccess(success: Boolean, isExistNext: Boolean) {
        super.pullSuccess(success, isExistNext)
    }

    override fun show() {
        super.show()
        EventTracker.onEvent(context, "FM_subscribe", "")
    }

    override fun showError(error: String, toastType: Int) {
        super.showError(error, toastType)
    }

    override fun showLoadingDialog(coroutineScope: Job?, isCancelable: Boolean, message: String?) {
        super.showLoadingDialog(coroutineScope, isCancelable, message)
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    override fun getPullView(): PullRecyclerView? {
        return super.getPullView()
    }

    override fun getShowLoadingDialog(): LoadingDialog? {
        return super.getShowLoadingDialog()
    }

    override fun showSuccess(success: String?) {
        super.showSuccess(success)
    }

    override fun showToastMsg(error: String?) {
        super.showToastMsg(error)
    }
}
