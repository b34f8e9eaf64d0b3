/*
 * Banner contract; takes the target container, a SlideConfig and a nullable AdListener2.
 */
package oms.mmc.pangle.banner

import android.view.ViewGroup
import app.ad5.AdListener2
import oms.mmc.pangle.api.BaseAdvertLoader
import slide.SlideConfig

/**
 * 横幅广告加载器：在容器里加载并展示横幅
 */
interface BannerAdLoader : BaseAdvertLoader {
    fun loadAndShowAd(container: ViewGroup, config: SlideConfig, listener: AdListener2?)
}
