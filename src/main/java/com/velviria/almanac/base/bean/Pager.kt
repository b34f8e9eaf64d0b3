/*
 * Paging counters with private setters, plus checks on whether more pages remain.
 */
package com.velviria.almanac.base.bean

import kotlin.math.max

class Pager {
    companion object {
        val SIZE = 10
    }

    var first_page: Int = 0
        private set
    var prev_page: Int = 0
        private set
    var current_page: Int = 0
        private set
    var next_page: Int = 0
        private set
    var last_page: Int = 0
        private set
    var page_size: Int = 0
        private set
    var total_page: Int = 0
        private set
    var total_count: Int = 0
        private set



    /**
     * Treats pages below 1 as page 1, so page 3 with size 10 gives 30 < total_count.
     */
    fun checkTotalCount(page: Int, size: Int = SIZE) = size * (max(1, page)) < total_count


    /**
     * True while current_page is below total_page.
     */
    fun hasNext() = current_page < total_page

}
