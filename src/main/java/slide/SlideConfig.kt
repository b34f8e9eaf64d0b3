/*
 * Extends AdSlotConfig with an integer slide interval that defaults to zero.
 */
package slide

import ad.slot.AdSlotConfig

open class SlideConfig : AdSlotConfig() {

    var slideIntervalTime: Int = 0
}
