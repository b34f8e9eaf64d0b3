/*
 * Lifecycle hooks that do nothing unless overridden, plus two identifying values.
 */
package oms.mmc.cn_ad

/**
 * AD item
 * 广告条目
 */
interface AdItem {
    fun onDestroy() {}

    fun onPause() {}

    fun onResume() {}

    val logEventID: Int

    val codeId: String
}
