package com.velviria.almanac.base.bean

/**
 * 老师主页资料，answers为解答数（专辑页显示在粉丝处）
 */
class TeacherDetails(
    val uid: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val answers: String? = null
)
