package app.player

import app.ad5.ForwardingAdListener

/**
 * Delegating to another listener or nothing
 *
 * @property delegate2 listener to delegate to, or null for none
 */
open class DelegatingVideoListener(
    @JvmField val delegate2: DelegatingVideoListener? = null
) : ForwardingAdListener(delegate2) {

    /**
     * Each callback forwards to delegate2 when set, so overrides must call super to keep chaining.
     */
    open fun onVideoCache() {
        delegate2?.onVideoCache()
    }

    open fun onFinish(shouldContinue: Boolean) {
        delegate2?.onFinish(shouldContinue)
    }

    open fun onVideoError() {
        delegate2?.onVideoError()
    }
}
