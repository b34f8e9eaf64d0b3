/*
 * Adapts Baidu's dislike callback to AdListener2, reporting it as a dismissal of the wrapped ad.
 */
package ad.feed

import app.ad.AdListener2
import app.ad.BaseAd
import com.baidu.mobads.sdk.api.NativeResponse

/**
 * 百度信息流“不感兴趣”：当作广告关闭
 */
class FeedAdDislikeListener(
    private val listener: AdListener2?,
    private val ad: BaseAd
) : NativeResponse.AdDislikeListener {
    override fun onDislikeClick() {
        // With a null listener, nothing happens.
        listener?.onAdDismiss(ad)
    }
}
