/*
 * timestamp is in seconds, so multiply by 1000 before passing it to millisecond APIs.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 一个节日或节气：名称、说明与那天的时间（秒）；type 为 5 时是节气
 */
class JieriJieqi : Serializable {
    var name: String? = null

    var desc: String? = null

    /**
     * 以秒为单位的时间戳
     */
    var timestamp: Long = 0

    var type: Int = 0
}
