package com.velviria.talvavan.login.http

/**
 * 登录用户信息
 */
data class TalvavanUserInFo(
    val userId: String? = null,
    val userCenterId: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    /**
     * 1 男 0 女，其他为未填写
     */
    val gender: Int = -1,
    val birthday: Long = 0,
    val email: String? = null,
    val phone: String? = null,
    val workExtra: String? = null,
    var score: Int = 0,
    val isVip: Boolean = false,
    val extra: Extra? = null,
) {
    /** 用户 id：与 userId 是同一个值 */
    val id: String? get() = userId

    /**
     * @param third 已绑定的第三方平台
     */
    data class Extra(val third: List<String>? = null)
}
