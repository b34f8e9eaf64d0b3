package app.splash

import app.ad5.ForwardingAdListener

/**
 * Listener that forwards skip and timeout callbacks to an optional next listener.
 */
abstract class ChainedAdListener(delegate: ChainedAdListener? = null) : ForwardingAdListener(delegate) {
    /**
     * Unlike skip and timeout, nothing here passes onFinish on to delegate.
     */
    abstract fun onFinish()

    override fun onAdSkip() {
        delegate?.onAdSkip()
    }

    override fun onTimeOut() {
        delegate?.onTimeOut()
    }
}
