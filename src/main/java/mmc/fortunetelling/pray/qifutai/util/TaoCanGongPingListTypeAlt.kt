/*
 * Gson type token for List<TaoCanGongPing>, the same type as TaoCanGongPingListType.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing

class TaoCanGongPingListTypeAlt : TypeToken<List<TaoCanGongPing>>()
