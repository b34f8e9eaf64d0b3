/*
 * Ignores a save step's completion value and reports the list given at construction, with no
 * message.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.GongPing

internal class GongPingSavedCallback(
    private val callback: ((List<GongPing>?, String?) -> Unit)?,
    private val list: List<GongPing>
) : (Unit?) -> Unit {

    override fun invoke(p1: Unit?) {
        callback?.invoke(list, null)
    }
}
