/*
 * Base DialogFragment that also fulfils PullView, giving subclasses a centred, untitled,
 * wrap-content dialog with a rounded background. The style is set in onCreate before super runs,
 * then the created dialog is passed to initDialog; both are open so subclasses can change them.
 * The PullView calls are forwarded to the interface defaults. show ignores repeat requests while
 * the dialog is visible.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.R
import com.velviria.almanac.mvp.base.PullView
import kotlinx.coroutines.Job
import app.dialog.LoadingDialog

abstract class BaseAlmanacDialog : DialogFragment(), PullView {


    override var loadingDialog: LoadingDialog? = null

    open fun initDialog(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_round_corner_bg)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // The attributes are read, edited and assigned back so the window applies the
        // wrap-content, centred size.
        dialog.window?.attributes.also {
            it?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it?.gravity = Gravity.CENTER
            dialog.window?.attributes = it
        }
    }

    open fun initStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle only takes effect if called before the dialog is created, so it runs ahead of
        // super.onCreate.
        initStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .also { initDialog(it) }
    }

    /**
     * Throws if the fragment is not attached to a context.
     */
    override fun getIContext(): Context = context!!

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    override fun getPullView(): PullRecyclerView? {
        return super.getPullView()
    }

    override fun getShowLoadingDialog(): LoadingDialog? {
        return super.getShowLoadingDialog()
    }

    override fun pullError(isRefresh: Boolean, message: String?, code: Int) {
        super.pullError(isRefresh, message, code)
    }

    override fun pullSuccess(isRefresh: Boolean, hasMore: Boolean) {
        super.pullSuccess(isRefresh, hasMore)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second call while the dialog is showing does nothing.
        if (dialog?.isShowing == true) return
        try {
            // showNow runs the transaction immediately. Any exception, such as one raised after
            // state is saved, is swallowed, and the dialog stays unshown.
            super.showNow(manager, tag)
        } catch (ignored: Exception) {
        }
    }

    override fun showError(message: String, code: Int) {
        super.showError(message, code)
    }

    override fun showSuccess(message: String?) {
        super.showSuccess(message)
    }

    override fun showToastMsg(message: String?) {
        super.showToastMsg(message)
    }

    override fun showLoadingDialog(job: Job?, cancel: Boolean, message: String?) {
        super.showLoadingDialog(job, cancel, message)
    }


}
