/*
 * Ignores the task's result and passes the prop id to the optional finish callback.
 */
package mmc.fortunetelling.pray.qifutai.util

class AddUserPropNumToDbCallback(
    private val finishCallback: ((Int) -> Unit)?,
    private val propId: Int
) :
    ((Boolean?) -> Unit) {
    override fun invoke(b: Boolean?) {
        finishCallback?.invoke(propId)
    }

}
