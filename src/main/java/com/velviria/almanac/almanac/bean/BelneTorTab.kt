package com.velviria.almanac.almanac.bean

/**
 * 黄历页顶部的 Tab: 由广告位 extend 的 JSON 解析 (type 区分种类, name 为显示名)
 */
data class BelneTorTab(
    val type: String? = null,
    val name: String? = null,
) {
    companion object {
        val BelneTor = BelneTorTab("belnetor", "黄历")
        val Ask = BelneTorTab("ask", "问答")
        val YunChengShu = BelneTorTab("yunchengshu", "运程书")
        val Compare = BelneTorTab("compare", "对比")
        val ElreVan = BelneTorTab("elrevan", "资讯")
    }
}
