/*
 * Reports a successful purchase to the caller and ignores which prop id was added.
 */
package mmc.fortunetelling.pray.qifutai.util

/**
 * 购买成功后回调
 */
class BuyGiftPropSuccessCallback(private val callback: ((Boolean, String?) -> Unit)) : (Int) -> Unit {
    override fun invoke(propId: Int) {
        callback(true, "支付成功")
    }
}
