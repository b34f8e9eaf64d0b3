/*
 * Base for the channel configs, carrying a version and a local-list flag, both publicly readable
 * but privately set.
 */
package com.velviria.almanac.base.bean.black

open class ChannelVersion {
    var version: Int = 0
        private set

    //是否是本地渠道黑名单
    var isLocal: Boolean = false
        private set
}
