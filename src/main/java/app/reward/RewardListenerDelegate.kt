/*
 * Chains reward-ad callbacks: each open method forwards to the wrapped delegate if one exists,
 * else does nothing, so overrides must call super to keep forwarding.
 */
package app.reward

import app.ad5.ForwardingAdListener

/** 激励广告回调委托 */
open class RewardListenerDelegate(private val listener: RewardListenerDelegate? = null) : ForwardingAdListener(listener) {

    open fun onRewardVerify(remoteExtraMap: Map<String, Any>?) {
        listener?.onRewardVerify(remoteExtraMap)
    }

    open fun onRewardVideoCached() {
        listener?.onRewardVideoCached()
    }

    open fun onVideoError() {
        listener?.onVideoError()
    }

    open fun onVideoFinish(finishState: Boolean) {
        listener?.onVideoFinish(finishState)
    }
}
