/*
 * Ignores the task's result and passes the gift prop id to the optional finish callback.
 */
package mmc.fortunetelling.pray.qifutai.util

class AddUserGiftNumToDbCallback(
    private val finishCallback: ((Int) -> Unit)?,
    private val giftPropId: Int
) :
    ((Boolean?) -> Unit) {
    override fun invoke(b: Boolean?) {
        finishCallback?.invoke(giftPropId)
    }

}
