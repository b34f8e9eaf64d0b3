package oms.mmc.cn_ad

/**
 * AD item
 * 广告条目
 */
internal interface AdItem {
    /**
     * Lifecycle hooks default to no-ops; override only what is needed.
     */
    fun onDestroy() {}

    fun onPause() {}

    fun onResume() {}

    fun getLogEventID(): Int

    fun getCodeId(): String
}
