package com.velviria.almanac.torranix.bean

/**
 * 用户福德总值（/api/v1/user/fude/total 的 data）
 */
data class UserFude(
    var fude: Int?
)
