/*
 * Orders feasts by calendar time in milliseconds, so an ascending sort puts the earliest date
 * first.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.velviria.almanac.base.bean.NewFeast

class FeastDateComparator : Comparator<NewFeast> {
    override fun compare(o1: NewFeast, o2: NewFeast): Int {
        return o1.calendar.timeInMillis.compareTo(o2.calendar.timeInMillis)
    }
}
