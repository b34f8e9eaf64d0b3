/*
 * Ignores the task's result and runs the optional finish callback.
 */
package mmc.fortunetelling.pray.qifutai.util

class AddPropGiftGodToDbCallback(private val finishCallback: (() -> Unit)?) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        finishCallback?.invoke()
    }

}
