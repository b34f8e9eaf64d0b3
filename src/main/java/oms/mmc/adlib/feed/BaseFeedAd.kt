/*
 * Abstract base for feed ads, adding a close-view type constant and an empty onDestroy.
 */
package oms.mmc.adlib.feed

import oms.mmc.adlib.BaseAdInfo

/**
 * 信息流广告类
 */

abstract class BaseFeedAd : BaseAdInfo(){
    companion object {

        /**
         * 自渲染-关闭广告view
         */
        const val FEED_AD_TYPE_CLOSE = 10

    }

    override fun onDestroy() {

    }

}
