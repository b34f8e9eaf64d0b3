/*
 * Captures the same List<TaoCanGongPing> type, but public, so other modules can use it.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing

class TaoCanListTypeToken2: TypeToken<List<TaoCanGongPing>>(){}
