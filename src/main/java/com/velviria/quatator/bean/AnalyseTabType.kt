/*
 * Enumerates five analysis-page tabs, each pairing a lowercase action key with its label.
 */
package com.velviria.quatator.bean

/**
 * 八字分析页的标签：action 是打开页面时选中该标签用的标识，tabText 是标签上的字
 */
enum class AnalyseTabType(val action: String, val tabText: String) {
    XTGJ("xtgj", "先天格局"),
    XTYY("xtyy", "先天姻缘"),
    BZCY("bzcy", "八字财运"),
    SYFX("syfx", "事业分析"),
    JKYS("jkys", "健康养生")
}
