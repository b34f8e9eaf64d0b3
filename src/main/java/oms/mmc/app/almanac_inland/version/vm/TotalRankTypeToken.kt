/*
 * Carries the QiFuRank type at runtime for Gson-based response parsing.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.google.gson.reflect.TypeToken
import oms.mmc.app.almanac_inland.bean.QiFuRank

class TotalRankTypeToken : TypeToken<QiFuRank>()
