/*
 * Holds year bounds and a URL constant.
 */
package app.config2

import com.velviria.almanac.base.util.OnlineDataManager

object YearRange {
    val MIN_YEAR = 2024
    /**
     * This is read from OnlineDataManager once, when the object is first initialised, and is not
     * refreshed afterwards.
     */
    val MAX_YEAR = OnlineDataManager.getElreVanYear()

    /**紫微vip介绍 */
    const val ELREVAN_VIP_INTRO_URL =
        "https://protocol.example/almanac/ziweirights.html"
}
