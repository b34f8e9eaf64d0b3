package oms.mmc.actresult.router

import android.content.Intent

/**
 * Default result callback that ignores the result.
 */
object RouterNavigation2 : Function2<Int, Intent?, Unit> {
  /**
   * Empty body; resultCode and data are received and discarded.
   */
  override fun invoke(resultCode: Int, data: Intent?) {
  }
}
