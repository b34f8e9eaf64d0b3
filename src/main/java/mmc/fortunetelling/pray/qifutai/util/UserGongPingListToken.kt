/*
 * Gson type token that keeps the List<UserGongPing> type past erasure.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

class UserGongPingListToken : TypeToken<List<UserGongPing>>()
