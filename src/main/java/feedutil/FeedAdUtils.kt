/*
 * Builds a plain vertical view for a TTFeedAd from its title, an optional description and the
 * SDK's ad view. It then registers that view with the SDK for clicks.
 */
package feedutil

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * 头条信息流自渲染
 */
object FeedAdUtils {

    /**
     * 用广告的标题、描述和素材视图拼出广告视图，整块可点击、标题为创意点击；没有广告时为 null
     *
     * @param dislikeCallback 不为 null 时设给广告的“不感兴趣”弹窗
     */
    fun getFeedAdFromFeedInfo(
        ad: TTFeedAd?,
        context: Context,
        dislikeCallback: TTAdDislike.DislikeInteractionCallback?,
        listener: TTNativeAd.AdInteractionListener?
    ): View? {
        ad ?: return null
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply { text = ad.title }
        root.addView(title)
        // A null or empty description adds no view, so no blank line appears.
        if (!ad.description.isNullOrEmpty()) {
            root.addView(TextView(context).apply { text = ad.description })
        }
        ad.adView?.let { root.addView(it) }
        // The dislike dialog is requested only with an Activity context; with any other context
        // the callback is not set.
        if (dislikeCallback != null && context is Activity) {
            ad.getDislikeDialog(context)?.setDislikeInteractionCallback(dislikeCallback)
        }
        // The whole root is the click area and the title is the creative view; listener may be
        // null.
        ad.registerViewForInteraction(root, listOf<View>(root), listOf<View>(title), listener)
        return root
    }
}
