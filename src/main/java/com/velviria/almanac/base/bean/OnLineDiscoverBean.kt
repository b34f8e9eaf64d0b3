/*
 * Holds a banner list and grouped entries, each group listing OnLineActionBean children.
 */
package com.velviria.almanac.base.bean

class OnLineDiscoverBean {
    var banner: List<OnLineActionBean>? = null
        private set

    var list: List<DiscoverGroup>? = null
        private set

    class DiscoverGroup {
        var name: String? = null
            private set
        /**
         * Fixed at 4 for every group; it cannot be assigned.
         */
        val colum: Int = 4
        var childs: List<OnLineActionBean>? =null
    }
}
