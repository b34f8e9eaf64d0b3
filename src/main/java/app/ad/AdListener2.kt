/*
 * Callback contract through which an ad reports each stage of its life, from loading and rendering
 * to showing, clicks and dismissal.
 */
package app.ad

import android.view.View

interface AdListener2 {
    fun onAdLoading(ad: BaseAd)
    fun onLoadSuccess(ad: BaseAd, msg: String?)
    fun onAdShow(ad: BaseAd)
    fun onAdClicked(ad: BaseAd)
    fun onRenderSuccess(ad: BaseAd, view: View, width: Float, height: Float)
    fun onRenderFailure(ad: BaseAd, code: String, msg: String)
    fun onLoadError(ad: BaseAd, error: String,errMsg :String)
    fun onAdDismiss(ad: BaseAd)
}
