/*
 * Holds one consultant's profile, prices and free-time offers as a Parcelable record, and works
 * out the user's free seconds and whether their connect time covers one session.
 */
package com.velviria.almanac.user.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatData(
    val agreement: Agreement?,
    val avatar: String?,
    val consult_num: String?,
    val consult_time: String?,
    val evaluate_num: String?,
    val first_free: Boolean?,
    val first_free_time: Long?, // 新人首次免费咨询时间 秒
    val free_mike_time: Int?, // 首次连麦免费时长
    val has_first_free: String?,
    val has_free_mike: Int?,
    val id: String?,
    val intercept: Int?,
    val introduction: String?,
    val label: List<String>?,
    val mike_num: String?,
    val mike_price: String?,
    val mike_time: String?,
    val msg: AnchorInfo?,
    val nickname: String?,
    val practice_time: String?,
    val status: String?,
    val user_id: String?,
    val user_info: UserDuration?
) : Parcelable {

    /**
     * 新人首次免费时长 秒
     */
    val freeSecond: Long?
        get() {
            // A false or null first_free gives 0; only true passes first_free_time, which may
            // itself be null.
            return if (first_free == true) first_free_time else 0L
        }

    /**
     * 充值余额是否够1次会话
     */
    fun isEnoughCall(): Boolean {
        val hasConnectTime = user_info?.has_connect_time ?: 0
        val freeConnectTime = user_info?.free_connect_time ?: 0
        // Nulls count as 0, so 30 paid plus 20 free meets an intercept of 50.
        return (hasConnectTime + freeConnectTime) >= (intercept ?: 0)
    }

}
