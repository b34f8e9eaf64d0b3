/*
 * Decides profile completeness from the avatar alone: a null, empty or whitespace-only avatar
 * means incomplete.
 */
package profile

import com.velviria.talvavan.login.http.TalvavanUserInFo

/**
 * 用户资料是否还要完善：与“完善资料”任务同一标准，没有头像就算未完善
 */
object ProfileUtils {

    @JvmStatic
    fun needComplete(user: TalvavanUserInFo): Boolean = user.avatar.isNullOrBlank()
}
