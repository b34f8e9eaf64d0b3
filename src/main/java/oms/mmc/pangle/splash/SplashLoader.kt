/*
 * Not a lifecycle observer; one call loads the splash ad into a container, callback optional.
 */
package oms.mmc.pangle.splash

import android.view.ViewGroup
import app.splash.ChainedAdListener
import app.splash.SplashAdConfig

/**
 * 开屏广告加载器：在容器里加载开屏广告，结果和结束都经 callback 告知
 */
interface SplashLoader {
    fun loadAd(splashContainer: ViewGroup, config: SplashAdConfig, callback: ChainedAdListener?)
}
