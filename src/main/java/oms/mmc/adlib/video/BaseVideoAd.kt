/*
 * Base for video ads; its onDestroy has nothing to release.
 */
package oms.mmc.adlib.video

import oms.mmc.adlib.BaseAdInfo

/**
 * 视频广告类
 */
abstract class BaseVideoAd : BaseAdInfo() {

    override fun onDestroy() {
    }
}
