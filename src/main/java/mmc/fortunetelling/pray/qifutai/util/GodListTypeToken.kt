/*
 * Captures List<God> as a runtime type for Gson, as used by GodListCallback.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.qifutai.dao.God

internal class GodListTypeToken : TypeToken<List<God>>() {}
