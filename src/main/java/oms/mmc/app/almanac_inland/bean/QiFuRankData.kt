package oms.mmc.app.almanac_inland.bean

import java.io.Serializable

/**
 * 祈福排名 data
 */
data class QiFuRankData(val ranking: Int, val fude: Int) : Serializable
