/*
 * Enumerates three fortune-chart tabs, each with a lowercase action key and a label.
 */
package com.velviria.quatator.bean

/**
 * 运势排盘页的标签：action 是打开页面时选中该标签用的标识，tabText 是标签上的字
 */
enum class QuataTorTabType(val action: String, val tabText: String) {
    DYMP("dymp", "大运命盘"),
    LNYS("lnys", "流年运势"),
    LYYS("lyys", "流月运势")
}
