package app.almanac.util2

import com.velviria.almanac.utils.Utils

/**
 * The app's processes: the main one is named after the package.
 */
object ProcessHelper {

    @JvmStatic
    fun isMainProcess(): Boolean = Utils.getCurrentProcessName() == Utils.getApp().packageName
}
