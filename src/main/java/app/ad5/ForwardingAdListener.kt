/*
 * Passes every AdListener2 callback unchanged to an optional delegate; a null delegate turns each
 * call into a no-op. Because the class is open, subclasses can override single callbacks and call
 * super to keep forwarding.
 */
package app.ad5

open class ForwardingAdListener(listener: AdListener2?) : AdListener2 {
    @JvmField
    val delegate: AdListener2? = listener

    override fun onLoading() {
        delegate?.onLoading()
    }

    override fun onLoadSuccess(placementId: String?) {
        delegate?.onLoadSuccess(placementId)
    }

    override fun onLoadError(code: String, errorMessage: String) {
        delegate?.onLoadError(code, errorMessage)
    }

    override fun onAdShow() {
        delegate?.onAdShow()
    }

    override fun onAdClicked() {
        delegate?.onAdClicked()
    }

    override fun onAdDismiss() {
        delegate?.onAdDismiss()
    }

    override fun onAdSkip() {
        delegate?.onAdSkip()
    }

    override fun onTimeOut() {
        delegate?.onTimeOut()
    }
}
