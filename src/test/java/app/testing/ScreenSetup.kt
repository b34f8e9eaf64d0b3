package app.testing

import android.app.Application
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.utils.Utils
import org.robolectric.RuntimeEnvironment

/**
 * What the application sets up before a screen opens: the app context holders, MMKV settings and
 * the ARouter tables. Returns the test application.
 */
fun setUpScreens(): Application {
    val app: Application = RuntimeEnvironment.getApplication()
    ContextHolder.instance.context = app
    Utils.init(app)
    MmkvSettings.init(app)
    ARouter.init(app)
    return app
}
