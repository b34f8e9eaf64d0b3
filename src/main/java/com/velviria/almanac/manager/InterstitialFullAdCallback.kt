/*
 * Wraps a DelegatingVideoListener for interstitial full-screen ads that are loaded and shown in
 * one step. Each override calls super before its own work: a loading dialog from onLoading until
 * the ad shows or fails, request, show and click tracking, the time from onLoading to
 * onLoadSuccess, and an optional failure toast. loadStartTime and loadingDialog are the only state
 * and rely on onLoading arriving first.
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

class InterstitialFullAdCallback(
    listener: DelegatingVideoListener?,
    private val activity: Activity, private val config: RewardConfig,
    private val showErrorToast: Boolean,
    private val showLoading: Boolean
) : DelegatingVideoListener(listener) {

    /**
     * Zero until onLoading runs; the reported load time is the current time minus this value.
     */
    private var loadStartTime: Long = 0

    private var loadingDialog: LoadingDialog? = null

    /**
     * An existing dialog is closed first so a repeated onLoading leaves at most one open;
     * showLoading false means none is created.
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
     * Only a dialog that is still showing is dismissed and cleared.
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
        // Code "-2" with full-video downloads not clickable ends the ad through onAdDismiss and
        // shows no toast; other errors toast when showErrorToast is true.
        if (code == "-2" && !AdDisplayConfig.fullVideoDownloadClickable) {
            onAdDismiss()
        } else if (showErrorToast) {
            ToastUtils.showToast("加载失败")
        }
    }

    override fun onLoadSuccess(message: String?) {
        super.onLoadSuccess(message)
        val currentTime = System.currentTimeMillis()
        // E.g. onLoading at 2000 ms and success at 2800 ms give 800 ms.
        EventTracker.onAdvertLoadTimeEvent(Utils.getApp(), config, currentTime - loadStartTime)
    }
}
