/*
 * Captures List<TaoCanGongPing> as a runtime type for Gson deserialization.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing

internal class TaoCanListTypeToken: TypeToken<List<TaoCanGongPing>>(){}
