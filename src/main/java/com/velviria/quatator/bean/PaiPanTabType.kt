/*
 * Enumerates four chart-page tabs, each with a lowercase action key and a label.
 */
package com.velviria.quatator.bean

/**
 * 八字排盘页的标签：action 是打开页面时选中该标签用的标识，tabText 是标签上的字
 */
enum class PaiPanTabType(val action: String, val tabText: String) {
    TWMP("twmp", "天网命盘"),
    ZYPP("zypp", "专业排盘"),
    SSXJ("ssxj", "神煞详解"),
    MGXJ("mgxj", "命宫详解")
}
