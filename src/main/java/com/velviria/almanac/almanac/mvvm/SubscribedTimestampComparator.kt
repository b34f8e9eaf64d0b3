/*
 * Comparator over nullable subscribed festivals that orders them by ascending timestamp. The !!
 * operators throw NullPointerException if either element is null.
 */
package com.velviria.almanac.almanac.mvvm

import com.velviria.almanac.base.bean.SubscribedFestivalBean
import java.util.Comparator

internal class SubscribedTimestampComparator : Comparator<SubscribedFestivalBean?> {
    override fun compare(
        o1: SubscribedFestivalBean?,
        o2: SubscribedFestivalBean?
    ): Int {
        return compareValues(o1!!.timestamp, o2!!.timestamp)
    }
}
