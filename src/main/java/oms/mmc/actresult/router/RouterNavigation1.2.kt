package oms.mmc.actresult.router

import android.content.Intent

/**
 * Default result callback that ignores the result.
 */
object RouterNavigation1 : Function2<Int, Intent?, Unit> {
  /**
   * Does nothing, so a caller that needs no result can pass it.
   */
  override fun invoke(resultCode: Int, data: Intent?) {
  }
}
