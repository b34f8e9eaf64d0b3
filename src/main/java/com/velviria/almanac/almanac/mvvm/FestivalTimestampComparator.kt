/*
 * Orders subscribed festivals by timestamp, earliest first, using compareValues;
 * loadFestivalSubscriptions uses it to sort before keeping the first four.
 */
package com.velviria.almanac.almanac.mvvm

import com.velviria.almanac.base.bean.SubscribedFestivalBean
import java.util.Comparator

internal class FestivalTimestampComparator : Comparator<SubscribedFestivalBean> {
    override fun compare(o1: SubscribedFestivalBean, o2: SubscribedFestivalBean): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
