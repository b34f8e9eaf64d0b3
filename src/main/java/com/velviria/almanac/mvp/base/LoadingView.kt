package com.velviria.almanac.mvp.base

import android.content.Context
import app.dialog.LoadingDialog
import kotlinx.coroutines.Job

interface LoadingView {

    /**
     *  dismiss LoadingDialog
     */
    fun dismissLoadingDialog() {
        // Does nothing when no dialog has been created yet or it is already hidden.
        loadingDialog?.takeIf { it.isShowing }?.run {
            cancel()
        }
    }

    /**
     * @return this must return Activity or Fragment context,
     * because showLoadingDialog(disposable: Job) creates a dialog with it
     */
    fun getIContext(): Context

    var loadingDialog: LoadingDialog?

    /**
     * return LoadingDialog
     */
    fun getShowLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    /**
     * @param disposable job handed to the dialog
     *
     * @param message message content
     *
     * @param cancelable whether the dialog can be cancelled
     */
    fun showLoadingDialog(disposable: Job? = null, cancelable: Boolean = true, message: String? = null) {
        // The dialog is created once and then reused, so getIContext() is read only on the first
        // call.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(getIContext())
        }
        // Each call reapplies every setting to the reused dialog, so options from an earlier call
        // never carry over.
        loadingDialog!!.resetCancelListener()
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.setCancelable(cancelable)
        loadingDialog!!.setMessage(message)
        loadingDialog!!.setDisposable(disposable)
        // Skipping show() while visible lets repeated calls just swap the message and job.
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

}
