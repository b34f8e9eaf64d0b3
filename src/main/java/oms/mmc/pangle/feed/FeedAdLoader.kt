/*
 * Feed ad contract layered on the lifecycle observer: both load calls take an Activity, a
 * NativeBinderAd config and an optional NativeRenderListener, and getView may return null.
 */
package oms.mmc.pangle.feed

import android.app.Activity
import android.view.View
import app.ad.nativeview.NativeBinderAd
import app.ad.nativeview.NativeRenderListener
import oms.mmc.pangle.api.BaseAdvertLoader

/**
 * 信息流广告加载器：loadAd 加载并渲染，preLoadAd 只加载，之后由 renderAdView 渲染
 */
interface FeedAdLoader : BaseAdvertLoader {
    fun getView(): View?

    fun isReady(): Boolean

    fun loadAd(context: Activity, config: NativeBinderAd, listener: NativeRenderListener?)

    fun preLoadAd(context: Activity, config: NativeBinderAd, listener: NativeRenderListener?)

    fun renderAdView(context: Activity)
}
