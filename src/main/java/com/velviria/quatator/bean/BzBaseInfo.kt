package com.velviria.quatator.bean

/**
 * 八字基本信息接口的数据（/algorithm/bazi 基本信息）
 */
data class BzBaseInfo(
    val info: BzUserInfo?
)
