/*
 * Ad type whose view is rendered separately, reporting through an optional AdListener2.
 */
package app.ad

import android.app.Activity

interface ExpressAd : BaseAd {
    fun renderView(activity: Activity, listener: AdListener2?)

}
