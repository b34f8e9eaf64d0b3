/*
 * Implements SplashListener as a recorder. It appends one string to events for each callback and
 * keeps the AdItem behind the latest call, so a test can assert the order of what a splash source
 * reports.
 */
package oms.mmc.cn_ad.splash

import oms.mmc.cn_ad.AdItem

/**
 * Records what one splash ad source reports, as "event:codeId[:detail]".
 */
class RecordingSplashListener : SplashListener {
    /**
     * Strings are appended in call order.
     */
    val events = mutableListOf<String>()
    /**
     * Null until the first callback that carries an item.
     */
    var lastSource: AdItem? = null

    private fun record(ad: AdItem, event: String) {
        lastSource = ad
        events += event
    }

    /**
     * Records the code id only; msg is not kept.
     */
    override fun onLoadSuccess(splashAd: AdItem, msg: String?) = record(splashAd, "success:${splashAd.codeId}")
    override fun onLoadError(splashAd: AdItem, code: Int, errorMessage: String) =
        record(splashAd, "error:${splashAd.codeId}:$code:$errorMessage")
    override fun onAdLoading(splashAd: AdItem) = record(splashAd, "loading:${splashAd.codeId}:${splashAd.logEventID}")
    override fun onAdClicked(splashAd: AdItem) = record(splashAd, "clicked:${splashAd.codeId}")
    override fun onAdShow(splashAd: AdItem) = record(splashAd, "show:${splashAd.codeId}")
    override fun onAdSkip(splashAd: AdItem, isClick: Boolean) = record(splashAd, "skip:${splashAd.codeId}:$isClick")
    override fun onAdDismiss(splashAd: AdItem) = record(splashAd, "dismiss:${splashAd.codeId}")
    /**
     * A timeout carries no item, so it is recorded with no code id and lastSource keeps its
     * previous value.
     */
    override fun onTimeOut() {
        events += "timeout"
    }
}
