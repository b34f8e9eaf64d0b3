/*
 * Extends AdSlotConfig with an optional AdViewBinder for native ad slots.
 */
package app.ad.nativeview

import ad.slot.AdSlotConfig
import app.nativead.AdViewBinder

open class NativeBinderAd : AdSlotConfig() {
    var nativeBinder: AdViewBinder? = null
}
