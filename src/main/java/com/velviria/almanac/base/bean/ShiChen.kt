/*
 * Mutable holder for one period's details: time text, organ, animal, element, fortune with its
 * index, yi and ji, direction, name and a current-hour flag.
 */
package com.velviria.almanac.base.bean

class ShiChen {
    var isCurrentHour: Boolean = false
    var organ: String? = null
    var time: String? = null
    var animal: String? = null
    var wuxing: String? = null
    var jixiong: String? = null
    var jixiongIndex: Int = 0 //0,1, -1表示非吉非凶
    var yi: String? = null
    var ji: String? = null

    //字段：凶煞、值神、时辰名称
    var xingshen: String? = null
    var direction: String? = null
    var name: String? = null
}
