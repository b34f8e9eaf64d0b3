/*
 * Holds a nullable UserRankData payload and is Serializable.
 */
package oms.mmc.app.almanac_inland.bean

import java.io.Serializable

data class QiFuRank(val data: UserRankData?) : Serializable
