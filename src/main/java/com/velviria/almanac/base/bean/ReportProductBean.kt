package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 运势页的测算报告（在线参数中的 JSON）
 * @param totalTip 累计测算的提示
 * @param list 测算项目
 */
data class ReportProductBean(
    val totalTip: String? = null,
    val list: List<ReportProduct>? = null
) : Serializable {

    /**
     * @param testedNum 已测人数的文字
     * @param evaluatedNum 评价数的文字
     * @param url 点击打开的网页
     */
    data class ReportProduct(
        val title: String? = null,
        val subtitle: String? = null,
        val icon: String? = null,
        val testedNum: String? = null,
        val evaluatedNum: String? = null,
        val url: String? = null
    ) : Serializable
}
