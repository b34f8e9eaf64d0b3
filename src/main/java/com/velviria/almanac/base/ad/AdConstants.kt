/*
 * Compile-time string constants that are inlined into each caller that reads them.
 */
package com.velviria.almanac.base.ad

/**
 * 旧版信息流广告（FeedAdView）的广告位id
 */
object AdConstants {
    const val FEED_CODE_ID_GDT_NORMAL = "YOUR_GDT_FEED_CODE_ID"  // 广点通信息流
    const val FEED_CODE_ID_JRTT_NORMAL = "YOUR_JRTT_FEED_CODE_ID"  // 穿山甲信息流
}
