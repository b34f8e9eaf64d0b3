/*
 * Groups a type code, an optional title and a required list of ShengXiaoQuataTor.PaiHangDetail
 * entries.
 */
package com.velviria.almanac.base.bean

data class PaiHangCard(
        var type : Int = 0,
        var title : String? = null,
        var list : List<ShengXiaoQuataTor.PaiHangDetail>
)
