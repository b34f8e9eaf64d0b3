/*
 * Orders subscribed festivals by ascending timestamp, which the sort in loadSubscribedFestivals
 * relies on.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.velviria.almanac.base.bean.SubscribedFestivalBean

class TimestampComparator : Comparator<SubscribedFestivalBean> {
    override fun compare(o1: SubscribedFestivalBean, o2: SubscribedFestivalBean): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
