/*
 * Base for splash ads; its onDestroy has nothing to release.
 */
package oms.mmc.adlib.splash

import oms.mmc.adlib.BaseAdInfo

/**
 * 开屏广告类
 */
abstract class BaseSplashAd : BaseAdInfo() {

    override fun onDestroy() {
    }
}
