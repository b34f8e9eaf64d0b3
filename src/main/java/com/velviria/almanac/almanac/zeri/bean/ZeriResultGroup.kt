/*
 * Holds one date and type's expandable group of result items; addSubItem appends one more item to
 * its list.
 */
package com.velviria.almanac.almanac.zeri.bean

import java.io.Serializable

class ZeriResultGroup(var date: String?, var zeriType: String?, var list: MutableList<ResultData.Item>) :
    Serializable {
    var isExpand: Boolean = false
    fun addSubItem(item: ResultData.Item){
        if (list == null){
            list = ArrayList()
        }
        list.add(item)

    }

}
