/*
 * Sorts BuddhaItems with the newest userGod.update_time first.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import mmc.fortunetelling.pray.qifutai.adapter.BuddhaAdapter.BuddhaItem

import java.util.Comparator

/**
 * 按供奉更新时间倒序排列
 */
class UpdateTimeComparator : Comparator<BuddhaItem> {
    override fun compare(o: BuddhaItem, o1: BuddhaItem): Int {
        // Swapping the arguments reverses the order, and compareValues treats null as smallest, so
        // times 3, null and 5 sort as 5, 3, null.
        return compareValues(o1.userGod?.update_time, o.userGod?.update_time)
    }
}
