/*
 * Builds short log strings that describe ads.
 */
package oms.mmc.cn_ad

internal fun getLogInfo(ad: AdItem, adList: List<AdItem>, index: Int = -1): String {
    return buildString {
        // Index -1 means no queue position is given. Otherwise the position is 1-based, so index 0
        // of 3 ads prints 1/3.
        if (index != -1) {
            append("广告队列：${index + 1}/${adList.size}, ")
        }
        append(
            "${ad.javaClass.simpleName}: 广告位:${ad.codeId}, hasCode:${ad.hashCode()}"
        )
    }
}

internal fun getPlatformName(ad: AdItem): String {
    ad.logEventID
    return ""
}
