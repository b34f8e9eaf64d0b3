/*
 * Wraps a mutable, nullable list of years held as integers.
 */
package com.velviria.almanac.base.bean

data class ShengXiaoYear(
    var yearList: List<Int>?
)
