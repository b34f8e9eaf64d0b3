/*
 * Payload flag for showing the pray entrance, plus optional customer-service details.
 */
package com.velviria.almanac.base.bean.qifu

import java.io.Serializable

data class SuperShieldConfigData(
    val pray_customer_service: SuperShieldConfigPrayCustomerService?,
    val show_pray_entrance: Boolean
) : Serializable
