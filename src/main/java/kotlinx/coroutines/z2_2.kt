/*
 * Coroutine context element holding one mutable flag, dispatcherWasUnconfined, which starts false;
 * its companion Key finds it in a context.
 */
package kotlinx.coroutines

import kotlin.PublishedApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

@PublishedApi
internal class z2_2 : AbstractCoroutineContextElement(Key) {
    @JvmField
    var dispatcherWasUnconfined = false

    companion object Key : CoroutineContext.Key<z2_2>
}
