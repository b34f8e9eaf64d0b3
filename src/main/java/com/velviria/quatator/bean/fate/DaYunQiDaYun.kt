/*
 * Immutable holder; title is required, the other two fields may be null.
 */
package com.velviria.quatator.bean.fate

data class DaYunQiDaYun(
    val baZiDaYun: String?,
    val mingCiShiYi: DaYunMingCiShiYi?,
    val title: String
) {
}
