/*
 * Ad lifecycle callbacks, each with an empty default body, so implementers override only what they
 * need.
 */
package app.ad5

interface AdListener2 {
    fun onLoading() {}
    fun onLoadSuccess(placementId: String?) {}
    fun onLoadError(code: String, errorMessage: String) {}
    fun onAdShow() {}
    fun onAdClicked() {}
    fun onAdDismiss() {}
    fun onAdSkip() {}
    fun onTimeOut() {}
}
