/*
 * Builds and queues the home screen's popup sequence in a BaseMultiDialogManager under the tag
 * "home". showDialog picks a BC dialog code and requests remote dialog checks. It then fills one
 * Builder with the remote sale checks, the daily saying dialog, an interstitial ad check and a VIP
 * sale check, each behind its own switch. A per-day counter in MmkvSettings, keyed by
 * getTodayShowCountKey, caps how many interstitials are shown. The inner check classes either
 * return a popup view or, for the interstitial, show the ad themselves.
 */
package com.velviria.almanac.main.dailog.manager

import app.almanac.ad.AlmanacAdCodes
import app.player.DelegatingVideoListener
import app.ad.source.AdvertTrackingCallback
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.bcdata.callback.NoOpBCDataListener
import app.bcdialog.DialogConfig
import app.obratia.ObraTia
import com.lxj.xpopup.core.BasePopupView
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.bean.black.MainDialogEnable
import com.velviria.almanac.base.bean.black.mainDialogConfig
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.main.dailog.TodayGarraTixPopDialog
import com.velviria.almanac.main.dailog.VipSalePopDialog
import com.velviria.almanac.manager.AdManager2
import com.velviria.almanac.manager.AccountManager as AlmanacManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import app.almanac.util2.MmkvSettings
import app.util.ScreenUtils2
import app.almanac.util2.dp
import app.almanac.util3.DateFormatUtil
import java.util.Calendar
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.fastdialog.check.BaseDialogCheck
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.pangle.interstitial.InterstitialFullAdLoader
import oms.mmc.repository.dto.model.BCData
import org.json.JSONObject

/**
 * 首页弹窗
 */
class MainAlertManager : BaseMultiDialogManager() {


    fun showDialog(activity: FragmentActivity) {

        // The user-level switch wins; otherwise the remote qiFuConfig chooses between the special
        // and plain home codes.
        val code: String =
            if (AlmanacManager.getInstance().userQiFuOpen()) {
                "shunli_cn_home_qifu"
            } else {
                if (qiFuConfig().isQifuOpen()) "shunli_cn_home_special" else "shunli_cn_home"
            }

        // The listener only logs impressions and clicks by content type; all other callbacks keep
        // NoOpBCDataListener's defaults.
        val config = getDefaultDialogConfig(activity, code, object : NoOpBCDataListener() {
            override fun onShow(data: BCData) {
                LogPickUtil.marketingDialogScan(data.contentType, null)
            }


            override fun onClick(bcData: BCData) {
                LogPickUtil.marketingDialogClick(bcData.contentType, null)

            }
        }

        )
        // One Builder is shared by both callbacks below, so checks added by either end up in the
        // same queue.
        val builder = Builder()


        // The first callback receives the remote dialog checks and the second receives the raw
        // BCData list; both add to builder.
        BCDialogManager.getDialogCheckList(activity, config, { dialogChecks ->
            // 添加其他弹窗
            if (AlmanacPreferences.getEnableSaleDialog(Utils.getApp())) {
                for (dialogCheck in dialogChecks.list) {
                    builder.addDialogCheck(dialogCheck)
                }
            }
            // 弹窗
            if (AlmanacPreferences.getEnableTodayDialog(Utils.getApp()) && mainDialogConfig().isTodaySayingDialogOpen()) {
                builder.addDialogCheck(TodayGarraTixDialogCheck(activity))
            }

            // The key embeds today's date, so the count starts at 0 on each new day without any
            // explicit reset.
            val todayShowCount = MmkvSettings.getIntData(getTodayShowCountKey(), 0)
            val dialogEnable: MainDialogEnable = mainDialogConfig()

            // All three conditions must hold; for example, with a max count of 2 and two ads
            // already shown today, 2 < 2 is false and no interstitial is queued.
            val isAddInterstitial =
                AdDisplayManager.isNeedInterstitialAd() && dialogEnable.isMainInterstitialOpen() && todayShowCount < dialogEnable.getInterstitialMaxCount()

            if (isAddInterstitial) {
                builder.addDialogCheck(InterstitialDialogCheck(activity))
            }

            // The manager is only created when at least one check was added, so a day with every
            // switch off shows nothing.
            if (!builder.list.isNullOrEmpty()) {
                createDialogCheck(activity, "home") {
                    builder
                }
            }
        }, {
            it?.forEach { bean ->
                try {
                    // A content string that is not valid JSON throws, is swallowed by the empty
                    // catch, and that entry is skipped.
                    val jsonObject = JSONObject(bean.content)
                    val customizeLayout = jsonObject.optString("customize_layout")
                    // Only entries whose customize_layout is "vip_products" become a
                    // VipSaleDialogCheck, which carries the shared config and that entry.
                    if (customizeLayout == "vip_products") {
                        builder.addDialogCheck(VipSaleDialogCheck(activity, config, bean))
                        (it as MutableList<BCData>).remove(bean)
                        // Returning from the lambda stops the loop, so at most one VIP sale entry
                        // is taken per call.
                        return@getDialogCheckList
                    }
                } catch (e: Throwable) {
                }
            }
        })


    }

    /**
     * Yields a key such as TODAY_SHOW_COUNT_ followed by the year, month and day joined with
     * underscores, using the device's current calendar.
     */
    fun getTodayShowCountKey(): String {
        val calendar = Calendar.getInstance()
        return "TODAY_SHOW_COUNT_" + DateFormatUtil.calendarFormat(calendar, "yyyy_MM_dd")
    }

    /**
     * 插屏
     */
    inner class InterstitialDialogCheck(activity: FragmentActivity) :
        BaseDialogCheck(activity) {

        override fun createPopupView(activity: FragmentActivity): BasePopupView? {

            // These locals are captured by the load listener and the lifecycle observer, which
            // update them and call tryShowInterstitial.
            var ad: InterstitialFullAdLoader? = null
            var isResume = false
            var isShown = false
            var isComplete = false

            // 仅展示一次：页面可见、广告已加载且非会员时展示
            fun tryShowInterstitial() {
                if (isShown) {
                    return

                }
                // The ad shows once both the activity is resumed and loading has succeeded, in
                // whichever order those happen. A VIP status found at that moment suppresses it.
                if (isResume && isComplete && !ServicePayManager.isVip()) {
                    ad?.showAd()
                    isShown = true
                }
            }

            val adCode = AlmanacAdCodes.getMainInterstitialFullCode()
            ad = AdManager2.loadInterstitialFullVideo(
                activity,
                adCode.apply {
                    // The width is the window width minus 30dp and the height is 0.
                    setAdSize(intArrayOf(ScreenUtils2.getWindowWidth() - 30.dp, 0))
                },
                object : DelegatingVideoListener() {
                    override fun onAdShow() {
                        super.onAdShow()
                        val countKey = getTodayShowCountKey()
                        // Increments today's counter on each actual impression. This is the value
                        // that showDialog compares against getInterstitialMaxCount.
                        MmkvSettings.saveData(countKey, (MmkvSettings.getIntData(countKey, 0)) + 1)

                    }

                    override fun onLoadError(codeId: String, errorMsg: String) {
                        super.onLoadError(codeId, errorMsg)
                        // 尝试添加, 此处为万年历每日一签

                        if (OnlineDataManager.getBooleanValue("qian_dialog_enable", "false")) {
                            // A fresh Builder is used here, separate from the one in showDialog,
                            // holding only the daily saying check.
                            val builder = Builder().apply {
                                addDialogCheck(TodayGarraTixDialogCheck(activity))
                            }

                            if (!builder.list.isNullOrEmpty()) {
                                createDialogCheck(activity, "home") {
                                    builder
                                }
                            }
                        }

                    }

                    override fun onLoadSuccess(message: String?) {
                        isComplete = true
                        tryShowInterstitial()
                    }
                },
                false
            )

            // Tracks visibility: ON_RESUME marks the page visible and retries showing. ON_STOP
            // clears the flag, so a load that finishes while stopped waits for the next resume.
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            isResume = true
                            tryShowInterstitial()

                        }

                        Lifecycle.Event.ON_STOP -> {
                            isResume = false
                        }
                        else -> {}
                    }
                }
            })
            // Returns null because this check produces no popup view; the ad is shown through the
            // loader instead.
            return null
        }

    }

    inner class TodayGarraTixDialogCheck(activity: FragmentActivity) :
        BaseDialogCheck(activity) {
        override fun createPopupView(activity: FragmentActivity): BasePopupView? {


            return TodayGarraTixPopDialog(activity)
        }

        override fun showDialog(dialog: BasePopupView) {

            // Without a feed ad the dialog is shown at once through the base implementation.
            if (!AdDisplayManager.isNeedFeedAddAd(dialog.context)) {
                super.showDialog(dialog)
                return
            }
            // The ad width is the window width minus 74dp, and the height is 0.9 of that width; a
            // 1000px width gives a 900px height.
            val rootWidth = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(15 + 59f)

            AlmanacAdCodes.getFeedTodayGarraTixCode()
                .apply { setAdSize(intArrayOf(rootWidth, (rootWidth * 0.9).toInt())) }
                .run {
                    ObraTia.getFeedLoader(activity!!)
                        .loadAd(
                            activity!!,
                            this,
                            object : AdvertTrackingCallback(this, null) {
                                override fun onRenderSuccess(
                                    adView: View,
                                    width: Float,
                                    height: Float
                                ) {
                                    if (dialog is TodayGarraTixPopDialog) dialog.setAdView(adView)
                                    // When a feed ad is needed, the dialog is shown only after the
                                    // ad renders, with the ad view attached first.
                                    dialog.showNow()
                                }

                                override fun onAdDismiss() {
                                    // Detaches the ad view when the ad is dismissed so the dialog
                                    // no longer holds it.
                                    if (dialog is TodayGarraTixPopDialog) dialog.setAdView(null)
                                }

                                // 广告位请求失败
                                override fun onLoadError(codeId: String, errorMsg: String) {
                                }
                            })
                }


        }
    }

    inner class VipSaleDialogCheck(
        activity: FragmentActivity,
        val config: DialogConfig,
        val data: BCData
    ) : BaseDialogCheck(activity) {


        /**
         * Builds the sale popup from the dialog config and the BCData entry chosen in showDialog.
         */
        override fun createPopupView(activity: FragmentActivity): BasePopupView? {
            return VipSalePopDialog(activity, config, data)
        }

    }
}
