/*
 * Wraps one page of AskOrder records together with paging figures; no field has a default, so each
 * must be passed, even when it is null.
 */
package com.velviria.almanac.user.bean

data class OrderAskData(
        val current_page: Int?,
        val list: List<AskOrder>?,
        val per_page: String?,
        val total: Int?
) {
    /**
     * Counts such as total_num and used_num are kept as strings, not numbers.
     */
    data class AskOrder(
            val amount: String?,
            val id: String?,
            val order_sn: String?,
            val paid_at: String?,
            val question_id: String?,
            val quick_type: String?,
            val status: String?,
            val total_num: String?,
            val used_num: String?
    )
}
