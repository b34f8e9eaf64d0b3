/*
 * Supplies all stored user offerings from GodDataStore as a no-argument function, for callers that
 * take a data source.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

internal object LoadPropUserDataSource : () -> List<UserGongPing>? {

    override fun invoke(): List<UserGongPing>? {
        return GodDataStore.queryAllUserGongPing()
    }

}
