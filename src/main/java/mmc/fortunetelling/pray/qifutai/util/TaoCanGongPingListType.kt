/*
 * Carries the generic List<TaoCanGongPing> type so Gson can deserialize a JSON list.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.qifutai.dao.TaoCanGongPing

class TaoCanGongPingListType : TypeToken<List<TaoCanGongPing>>()
