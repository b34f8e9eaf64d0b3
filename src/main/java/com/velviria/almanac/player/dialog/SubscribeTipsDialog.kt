/*
 * Shows a centered confirmation dialog that asks the user to subscribe. The confirm button passes
 * the subscribe callback to YqwTokenManager.checkLoginAction, and both buttons close the dialog.
 * Each show and each dismiss logs an FM_subscribe event through EventTracker, so every close path,
 * including back-press cancellation, is counted. Every LoadingView member forwards to that
 * interface's own default implementation, which lets the dialog be used wherever a LoadingView is
 * expected.
 */
package com.velviria.almanac.player.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.galravan.refresh.PullRecyclerView
import app.dialog.LoadingDialog
import app.almanac.util3.ToastUtils as ContextUtils
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.mvp.base.PullView as LoadingView
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerDialogSubscriptionBinding
import com.velviria.almanac.utils.DensityUtils
import app.ui.common.YqwTokenManager
import kotlinx.coroutines.Job
import almanac.appext.EventTracker

class SubscribeTipsDialog(context: Context, val subscribe: () -> Unit) : Dialog(context, R.style.AlmanacBaseDialog), LoadingView {

    override var loadingDialog: LoadingDialog? = null

    private val binding = PlayerDialogSubscriptionBinding.inflate(layoutInflater)

    init {
        // This must run before setContentView below, because Android rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With MATCH_PARENT width, the 30dp side padding on the decor view makes the dialog 60dp
        // narrower than the screen.
        window?.decorView?.setPadding(DensityUtils.getDp(30), 0, DensityUtils.getDp(30), 0)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Assigning the attributes object back is what applies the changed width, height and
            // gravity to the window.
            window!!.attributes = this
        }
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        binding.tvSubscribeTips.setText(R.string.player_dialog_subscribe_tips)

        binding.btnCancel.setMultipleClick {
            dismiss()
        }
        binding.btnSubscribe.setMultipleClick {
            // The subscribe callback runs only from inside this login check, but dismiss runs
            // right after the check call whether or not the callback has fired yet.
            YqwTokenManager.checkLoginAction(this) { subscribe.invoke() }
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        EventTracker.onEvent(context, "FM_subscribe", "订阅提醒弹窗关闭")
    }

    override fun dismissLoadingDialog() {
        super<LoadingView>.dismissLoadingDialog()
    }

    /**
     * Resolves the hosting activity from the dialog's context and falls back to the context itself
     * when none is found.
     */
    override fun getIContext(): Context = ContextUtils.getActivity(context) ?: context

    override fun getPullView(): PullRecyclerView? = super<LoadingView>.getPullView()

    override fun getShowLoadingDialog(): LoadingDialog? = super<LoadingView>.getShowLoadingDialog()

    override fun pullError(isRefresh: Boolean, msg: String?, code: Int) {
        super<LoadingView>.pullError(isRefresh, msg, code)
    }

    override fun pullSuccess(isRefresh: Boolean, isHasMore: Boolean) {
        super<LoadingView>.pullSuccess(isRefresh, isHasMore)
    }

    override fun show() {
        super.show()
        EventTracker.onEvent(context, "FM_subscribe", "订阅提醒弹窗显示")
    }

    override fun showError(msg: String, code: Int) {
        super<LoadingView>.showError(msg, code)
    }

    override fun showLoadingDialog(job: Job?, cancelable: Boolean, tip: String?) {
        super<LoadingView>.showLoadingDialog(job, cancelable, tip)
    }

    override fun showSuccess(msg: String?) {
        super<LoadingView>.showSuccess(msg)
    }

    override fun showToastMsg(msg: String?) {
        super<LoadingView>.showToastMsg(msg)
    }
}
