/*
 * Records a god's latest offering: id, image, optional name and type, total and consecutive
 * offering days, two timestamps and a count, all nullable.
 */
package com.velviria.almanac.base.bean.qifu

import java.io.Serializable

data class BuddhaLastOfferBean(
        val godId: String?,
        val godImgUrl: String?,
        val godName: String? = null,
        val godType: String? = null,
        val allOfferDay: Int?,
        val continueDay: Int?,
        val updateTime: Long?,
        val qfNum: Long?,
        val createTime: Long?,
) : Serializable
