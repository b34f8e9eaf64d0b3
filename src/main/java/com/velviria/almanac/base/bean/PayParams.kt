/*
 * Holds an app id and a payment parameter string, both nullable and null by default.
 */
package com.velviria.almanac.base.bean

data class PayParams(var appId: String? = null, var payParams: String? = null)
