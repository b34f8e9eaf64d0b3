/*
 * Orders Buddha items by the userGod update_time, largest first. Items with a null userGod or time
 * sort after all others, because the arguments to compareValues are swapped.
 */
package oms.mmc.app.almanac_inland.version.vm

import mmc.fortunetelling.pray.qifutai.adapter.BuddhaAdapter

class UpdateTimeComparator : Comparator<BuddhaAdapter.BuddhaItem> {
    override fun compare(left: BuddhaAdapter.BuddhaItem, right: BuddhaAdapter.BuddhaItem): Int {
        return compareValues(right.userGod?.update_time, left.userGod?.update_time)
    }
}
