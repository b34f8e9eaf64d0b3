package com.velviria.almanac.base.bean

/**
 * Every field is nullable, so callers must handle any missing value.
 */
data class FinishReward(
    var id: Int?,
    var is_vip: Int?,//0
    var user_id: String?,
    var mission_type: String?,//sign 签到  video 看视频 open_vip 开通会员
    var mission_sign: String?,
)
