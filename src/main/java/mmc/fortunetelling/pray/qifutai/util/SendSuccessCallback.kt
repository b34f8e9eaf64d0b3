/*
 * Ignores its argument and reports (true, null) when a callback is present.
 */
package mmc.fortunetelling.pray.qifutai.util

internal class SendSuccessCallback(private val callback: ((Boolean, String?) -> Unit)?) : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
        callback?.invoke(true, null)
    }

}
