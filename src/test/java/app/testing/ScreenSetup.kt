package app.testing

import android.app.Application
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import app.provider.ProviderRegistry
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
    // the registry's provider fields as ARouter fills them when it is made (an earlier test may have cleared one)
    ARouter.getInstance().inject(ProviderRegistry.getInstance())
    // ARouter keeps the Application it was first given (routes without a context start from it); an earlier test's is gone
    Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    return app
}
