/*
 * Serializable VIP description text: a general desc plus title and subtitle pairs for forever,
 * year and month plans, each nullable and null by default.
 */
package com.velviria.almanac.feature.vip.bean

import java.io.Serializable

data class VipDesc(
        var desc: String? = null,
        /**永久会员标题 */
        var forever_title: String? = null,
        /**永久会员副标题 */
        var forever_subtitle: String? = null,
        /**年度会员标题 */
        var year_title: String? = null,
        /**年度会员副标题 */
        var year_subtitle: String? = null,
        /**月度会员标题 */
        var month_title: String? = null,
        /**月度会员副标题 */
        var month_subtitle: String? = null
) : Serializable
