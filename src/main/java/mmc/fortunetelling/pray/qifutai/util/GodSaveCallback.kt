/*
 * Once a save completes, hands the saved list to callback with no error; a null callback is
 * ignored.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.God

internal class GodSaveCallback(
    private val callback: ((List<God>?, String?) -> Unit)?,
    private val list: List<God>
) : (Unit?) -> Unit {
    override fun invoke(nothing: Unit?) {
        callback?.invoke(list, null)
    }
}
