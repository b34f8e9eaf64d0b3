package initializer

import android.content.Context
import com.velviria.almanac.manager.LoginManager

/**
 * Starts the app's managers at application start: the login manager takes up the stored user or
 * the visitor session.
 */
object ManagerInitializer {

    @JvmStatic
    fun initManager(context: Context) {
        LoginManager.init(context)
    }
}
