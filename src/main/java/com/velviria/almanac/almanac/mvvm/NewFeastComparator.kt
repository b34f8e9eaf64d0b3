/*
 * Sorts NewFeast entries in time order by each calendar's millisecond value, earliest first.
 */
package com.velviria.almanac.almanac.mvvm

import com.velviria.almanac.base.bean.NewFeast
import java.util.Comparator

internal class NewFeastComparator : Comparator<NewFeast> {
    override fun compare(o1: NewFeast, o2: NewFeast): Int {
        return compareValues(o1.calendar.timeInMillis, o2.calendar.timeInMillis)
    }
}
