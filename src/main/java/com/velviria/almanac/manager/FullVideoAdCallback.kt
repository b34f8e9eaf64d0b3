/*
 * Wraps a DelegatingVideoListener for full-screen video ads, passing every event to super first
 * and then adding a loading dialog, event tracking, load-time measurement and an optional error
 * toast. The dialog opens in onLoading and closes on show or error. Load time is measured from the
 * last onLoading call, so that call must precede onLoadSuccess.
 */
package com.velviria.almanac.manager

import android.app.Activity
import android.content.Context
import ad.config.AdDisplayConfig
import almanac.appext.EventTracker
import com.velviria.almanac.utils.Utils
import app.dialog.LoadingDialog
import app.reward.RewardConfig
import app.almanac.util3.ToastUtils
import app.player.DelegatingVideoListener

class FullVideoAdCallback(
    listener: DelegatingVideoListener?,
    private val activity: Activity, private val config: RewardConfig,
    private val showErrorToast: Boolean, private val showLoading: Boolean
) : DelegatingVideoListener(listener) {

    /**
     * Set in onLoading; if success arrives without it, the reported duration is the raw current
     * time.
     */
    private var loadStartTime: Long = 0

    private var loadingDialog: LoadingDialog? = null

    /**
     * Dismissing first keeps a repeated onLoading from leaving an earlier dialog open. The dialog
     * can be closed with back but not by touching outside.
     */
    private fun showLoadingDialog(context: Context) {
        dismissLoadingDialog()
        if (showLoading) {
            loadingDialog = LoadingDialog(context)
            loadingDialog!!.setCanceledOnTouchOutside(false)
            loadingDialog!!.setCancelable(true)
            loadingDialog!!.show()
        }
    }

    /**
     * The reference is cleared only while the dialog is showing, so one closed by back stays
     * referenced until replaced.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    override fun onLoading() {
        super.onLoading()
        loadStartTime = System.currentTimeMillis()
        showLoadingDialog(activity)
        // 请求广告位
        EventTracker.onAdvertRequestEvent(Utils.getApp(), config.pageName)
    }

    override fun onAdShow() {
        super.onAdShow()
        dismissLoadingDialog()
        // 成功曝光
        EventTracker.onAdvertRequestEvent(Utils.getApp(), config.pageName)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // 成功点击
        EventTracker.onAdvertRequestEvent(Utils.getApp(), config.pageName)
    }

    override fun onLoadError(code: String, errorMessage: String) {
        super.onLoadError(code, errorMessage)
        EventTracker.onAdvertLoadErrorEvent(Utils.getApp(), config, errorMessage)
        dismissLoadingDialog()
        // Error code "-2" while full-video downloads are not clickable is treated as a dismissal
        // with no toast; any other error toasts only when showErrorToast is set.
        if (code == "-2" && !AdDisplayConfig.fullVideoDownloadClickable) {
            onAdDismiss()
        } else if (showErrorToast) {
            ToastUtils.showToast("加载失败")
        }
    }

    override fun onLoadSuccess(message: String?) {
        super.onLoadSuccess(message)
        val currentTime = System.currentTimeMillis()
        // With onLoading at 1000 ms and success at 3500 ms, 2500 ms is reported.
        EventTracker.onAdvertLoadTimeEvent(Utils.getApp(), config, currentTime - loadStartTime)
    }
}
