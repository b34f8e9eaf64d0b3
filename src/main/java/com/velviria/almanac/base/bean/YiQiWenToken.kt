/*
 * Both properties start null; the class is Serializable and has no logic of its own.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 易起问的登录凭证：token与易起问的用户id，整个对象缓存在本地
 */
class YiQiWenToken : Serializable {
    var token: String? = null

    var uid: String? = null
}
