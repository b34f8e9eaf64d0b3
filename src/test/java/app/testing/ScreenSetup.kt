package app.testing

import account.AccountManager
import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.utils.Utils
import com.velviria.talvavan.login.http.LoginConverter
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.util.concurrent.Executors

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

/**
 * AsyncTask's serial queue lives as long as the run, so a task that an earlier test left waiting holds back
 * every later one: a test that waits for a screen's AsyncTask gives it its own queue (dropped after the test).
 */
fun ownAsyncTaskQueue() = ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor())

/** WorkManager as the app's start sets it up (the widgets' workers run on it); `WorkManagerImpl.setDelegate(null)` after. */
fun setUpWorkManager(app: Context) {
    val config = Configuration.Builder().build()
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
}

/** Signs [user] in as the login does when it succeeds: the token and the user info kept by the account manager. */
fun signIn(app: Context, user: String = """{"userId":"u-9","nickName":"林"}""", token: String = """{"accessToken":"t-1"}""") {
    AccountManager.getMsgHandler().saveTokenModel(app, token, LoginConverter.convertToToken(token))
    AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user))
}
