/*
 * Orders compasses by numeric type, ascending, treating a null or non-numeric type as 0.
 */
package com.velviria.almanac.almanac.luopan.vm

import com.velviria.almanac.base.bean.Compass
import java.util.Comparator

class TypeComparator: Comparator<Compass> {
    override fun compare(o1: Compass, o2: Compass): Int {
        val type1 = o1.type?.toIntOrNull() ?: 0
        val type2 = o2.type?.toIntOrNull() ?: 0
        return compareValues(type1, type2)
    }
}
