/*
 * A splash placement that loads into a container, reporting to a SplashListener.
 */
package oms.mmc.cn_ad.splash

import android.view.ViewGroup
import oms.mmc.cn_ad.AdItem

interface SplashAd2 : AdItem {
    fun loadAd(container: ViewGroup, listener: SplashListener?)

    override val codeId: String
    override val logEventID: Int
}
