package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * Where a tap on a day's image leads (the jump_data of DateImageBean); handed on to the date
 * listeners as it came. action/actioncontent are the push action pair ("102" = inner url).
 */
class DateJumpAction : Serializable {
    var action: String? = null
    var actioncontent: String? = null
}
