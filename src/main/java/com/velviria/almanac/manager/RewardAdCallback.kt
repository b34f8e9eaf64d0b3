/*
 * Wraps a RewardListenerDelegate for rewarded video ads, forwarding each event to super before
 * adding its own handling. onLoading records the start time, opens an optional loading dialog and
 * tracks the request. Show closes the dialog and clicks are tracked. Errors close the dialog and
 * either dismiss or toast, and success reports the time since onLoading. The listener may be null
 * here, though AdManager2 always passes one.
 */
package com.velviria.almanac.manager

import android.app.Activity
import android.content.Context
import ad.config.AdDisplayConfig
import almanac.appext.EventTracker
import com.velviria.almanac.utils.Utils
import app.dialog.LoadingDialog
import app.reward.RewardConfig
import app.reward.RewardListenerDelegate
import app.almanac.util3.ToastUtils

class RewardAdCallback (
    listener: RewardListenerDelegate?,
    private val activity: Activity,
    private val config: RewardConfig,
    private val showErrorToast: Boolean,
    private val showLoading: Boolean
) : RewardListenerDelegate(listener) {

    /**
     * Zero until onLoading; onLoadSuccess subtracts it from the current time.
     */
    private var loadStartTime: Long = 0

    private var loadingDialog: LoadingDialog? = null

    /**
     * Any earlier dialog is closed first; the new one can be cancelled with back but not by an
     * outside touch.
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
     * The field is cleared only when the dialog was still showing.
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
        // Code "-2" with downloads not clickable under AdDisplayConfig.fullVideoDownloadClickable
        // becomes onAdDismiss with no toast; other errors toast when showErrorToast is set.
        if (code == "-2" && !AdDisplayConfig.fullVideoDownloadClickable) {
            onAdDismiss()
        } else if (showErrorToast) {
            ToastUtils.showToast("加载失败")
        }
    }

    override fun onLoadSuccess(message: String?) {
        super.onLoadSuccess(message)
        val currentTime = System.currentTimeMillis()
        // onLoading at 4000 ms and success at 6000 ms report 2000 ms.
        EventTracker.onAdvertLoadTimeEvent(Utils.getApp(), config, currentTime - loadStartTime)
    }
}
