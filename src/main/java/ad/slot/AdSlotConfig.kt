/*
 * Mutable ad-slot settings built through chained setters, with some fields also writable directly.
 */
package ad.slot

import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.type.NativeType

/**
 * Setters return this for chaining; code ids (but mmcCodeId, which is also set directly) and their
 * native types can only be changed through them.
 */
open class AdSlotConfig {
   /**
    * Stored as passed, with no check on the array length.
    */
   var size: IntArray? = null
      private set
   var debugPlatform: PlatformType? = null
      private set
   /**
    * Public var with no chained setter; defaults to 0.
    */
   var volume = 0f

   var gromoreCodeId: String? = null
      private set
   var topOnCodeId: String? = null
      private set
   var mmcCodeId: String? = null
   var pageName: String? = null
   var pageId: String? = null


   var downloadPop = true
   /**
    * Both native types start as EXPRESS.
    */
   var gromoreNativeType = NativeType.EXPRESS
      private set

   var topOnNativeType = NativeType.EXPRESS
      private set

   /**
    * Like the apply-based setters, it returns the receiver typed as AdSlotConfig, so subclasses
    * lose their own type when chaining.
    */
   fun setAdSize(size: IntArray): AdSlotConfig {
      this.size = size
      return this
   }

   fun setDebugPlatform(type: PlatformType?) = apply {
      debugPlatform = type
   }


   /**
    * Omitting type resets gromoreNativeType to EXPRESS, even after an earlier call set another
    * type; setTopOnCodeId behaves the same.
    */
   fun setGromoreCodeId(gromoreCodeId: String?, type: NativeType = NativeType.EXPRESS) = apply {
      this.gromoreCodeId = gromoreCodeId
      this.gromoreNativeType = type
   }

   fun setMMCCodeId(mmcCodeId: String?) = apply {
      this.mmcCodeId = mmcCodeId
   }

   fun setTopOnCodeId(topOnCodeId: String?, type: NativeType = NativeType.EXPRESS) = apply {
      this.topOnCodeId = topOnCodeId
      this.topOnNativeType = type
   }
}
