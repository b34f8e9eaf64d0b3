package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * @param reach_fude_num    到达多少(福德值)
 */
data class Extend(var reach_fude_num: Int?,
                  var sign: String?) : Serializable
