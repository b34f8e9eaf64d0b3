/*
 * Wraps an optional QiFuRankData as user_rank; the class is Serializable.
 */
package oms.mmc.app.almanac_inland.bean

import java.io.Serializable

data class UserRankData(val user_rank: QiFuRankData?) : Serializable
