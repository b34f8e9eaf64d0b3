/*
 * Reads every stored god from GodDataStore on each call.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.God

internal val GodReloadFallback: () -> List<God>? = { GodDataStore.queryAllGod() }
