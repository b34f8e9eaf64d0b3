/*
 * Customer-service entry for prayer: a QR code image URL and a title.
 */
package com.velviria.almanac.base.bean.qifu

import java.io.Serializable

data class SuperShieldConfigPrayCustomerService(
    val qr_code_url: String,
    val title: String
) : Serializable
