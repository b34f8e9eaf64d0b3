package com.velviria.almanac.base.bean

import java.io.Serializable

class OnLineActionBean : OnLineIconBean(), Serializable {
    // Falls back to "web" when no action is given
    var action: String? = null
        private set
        get() = field ?: "web"
    //渠道黑名单
    var blackChannel: List<String>? = null
        /**
         * The setter is private, so outside code can only read this list.
         */
        private set
}
