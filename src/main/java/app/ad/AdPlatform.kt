package app.ad

import app.nativead.NativeAdItem
import oms.mmc.pangle.api.config.PlatformType

/**
 * All subclasses report Talvavan as their mediation platform unless they override this.
 */
abstract class AdPlatform() : NativeAdItem() {
    override val mediationName: PlatformType
        get() {
            return PlatformType.Talvavan
        }
}
