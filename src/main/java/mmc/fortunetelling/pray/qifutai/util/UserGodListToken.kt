/*
 * Gson type token that keeps the List<UserGod> type past erasure.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.qifu.UserGod

class UserGodListToken : TypeToken<List<UserGod>>()
