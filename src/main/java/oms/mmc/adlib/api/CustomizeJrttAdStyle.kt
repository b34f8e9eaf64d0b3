package oms.mmc.adlib.api

import android.content.Context
import android.view.View

import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * The app implements this to build the view that a feed ad is shown in.
 */
interface CustomizeJrttAdStyle {

    /**
     * 提供给广告展示在OMSAdView控件上的view
     * @param context Context
     * @param ad TTFeedAd
     * @return View?
     */
    fun onBindTTAdView(context: Context, ad: TTFeedAd): View?
}
