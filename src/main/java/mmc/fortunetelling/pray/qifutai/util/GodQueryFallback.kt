/*
 * Supplies the full stored god list from GodDataStore on each call.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.God

internal val GodQueryFallback: () -> List<God>? = { GodDataStore.queryAllGod() }
