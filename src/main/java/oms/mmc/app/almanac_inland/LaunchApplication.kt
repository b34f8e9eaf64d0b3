/*
 * Application class that sets app-wide defaults and starts the app's libraries in a fixed order.
 * attachBaseContext wraps the base context with the saved locale first. onCreate sets up the
 * router before the base class's onCreate, then runs the setup every process needs. It then runs
 * main-process-only setup (splash service, lifecycle callbacks, module routes, account, receivers,
 * activation upload), and finishes with a privacy-dependent init, an HTTP cache and a split-pane
 * rule. The class is also its own LifecycleOwner and is moved straight to RESUMED in onCreate.
 */
package oms.mmc.app.almanac_inland

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.http.HttpResponseCache
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.multidex.MultiDex
import androidx.window.embedding.RuleController
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.hms.ads.exsplash.ExSplashServiceManager
import com.galravan.widget.multiple.footer.AlmanacClassicsFooter
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.receiver.LocaleReceiver
import com.velviria.almanac.feature.almanac.activity.AlmanacDetailsActivity
import com.velviria.almanac.main.HomeCopyActivity
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.AlmanacPreferences
import com.opensource.svgaplayer.SVGAParser
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import activation.ActivationUploader
import almanac.AlmanacActivity
import almanac.AlmanacPraiseDialog
import almanac.AlmanacPushActivity
import almanac.alc.push.AlmanacRouter
import account.AccountManager
import app.almanac.common.AccountDelegate
import app.almanac.util2.FileUtils
import app.almanac.util2.MmkvSettings
import app.almanac.util2.ProcessHelper
import app.provider.ModuleRegistry
import app.provider.ProviderRegistry
import app.rating.PraiseUnlockVersion
import app.rating.UnlockDialog
import app.router.RouterCacheManager
import app.router.SplitRuleManager
import app.unlock.AppContextHolder
import pay.BraraTraLauncher
import pay.VipFeedbackListener
import weather.lbs.BaiduLocationProvider
import initializer.ManagerInitializer
import usercenter.ServerConfig
import config.ConfigStore
import java.io.File
import oms.mmc.app.almanac_inland.receiver.LoginReceiver
import oms.mmc.util.LogUtil
import oms.mmc.util.SpUtil
import oms.mmc.util.registerReceiver
import oms.mmc.widget.DatePickerView

class LaunchApplication : AlmanacApplication(), LifecycleOwner {

    /**
     * Runs in the constructor, before attachBaseContext, so every SmartRefreshLayout created later
     * uses these header and footer factories.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(::createRefreshHeader)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(::createRefreshFooter)
    }

    private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context)
    }

    private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return AlmanacClassicsFooter(context)
    }

    override fun attachBaseContext(base: Context) {
        // The Application itself uses the locale-wrapped context, and MultiDex is installed on
        // that same context right after super.
        val newContext = LocaleManager.attachBaseContext(base)
        super.attachBaseContext(newContext)

        MultiDex.install(newContext)

        // MmkvSettings and SpUtil are set up here, before onCreate, and MmkvSettings receives the
        // unwrapped base context.
        MmkvSettings.init(base)
        SpUtil.getInstance()
    }

    /**
     * Registers under string keys which classes handle unlock checks, verification after review,
     * the back key, location and settings. The main UI class is set separately.
     */
    override fun initVersionHelper() {
        super.initVersionHelper()

        val mmcVersionHelper = getMMCVersionHelper()
        mmcVersionHelper.putVersionManager(
            "alc_key_unlock",
            UnlockDialog::class.java,
        ) // 验证
        mmcVersionHelper.putVersionManager(
            "alc_key_pinglun_unlock",
            PraiseUnlockVersion::class.java,
        ) // 评论后验签
        mmcVersionHelper.setMainUIVersionManager(AlmanacActivity::class.java) // 主界面
        mmcVersionHelper.putVersionManager(
            "alc_key_back",
            AlmanacPraiseDialog::class.java,
        ) // 返回键

        mmcVersionHelper.putVersionManager(
            "alc_key_lbs_client",
            BaiduLocationProvider::class.java,
        ) // lbs
        mmcVersionHelper.putVersionManager(
            "alc_key_settings",
            AlmanacPushActivity::class.java,
        ) // 设置功能控制

        mmcVersionHelper.putVersionManager(
            "alc_key_unlock",
            UnlockDialog::class.java,
        ) // 验证
        mmcVersionHelper.putVersionManager(
            "alc_key_pinglun_unlock",
            PraiseUnlockVersion::class.java,
        ) // 评论后验签
    }

    /**
     * Built during construction. onCreate moves it to CREATED and then RESUMED, and nothing in
     * this class moves it after that.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Each route is registered with the same string as both of its arguments.
     */
    fun registerModules() {
        ModuleRegistry.addModule("/cn/app/service/main", "/cn/app/service/main")
        ModuleRegistry.addModule("/main/service/main", "/main/service/main")
        ModuleRegistry.addModule("/almanac/service/main", "/almanac/service/main")
        ModuleRegistry.addModule("/daily/service/main", "/daily/service/main")
        ModuleRegistry.addModule("/calendar/service/main", "/calendar/service/main")
        ModuleRegistry.addModule("/note/service/main", "/note/service/main")
        ModuleRegistry.addModule("/habit/service/main", "/habit/service/main")
        ModuleRegistry.addModule("/weather/service/main", "/weather/service/main")
        ModuleRegistry.addModule("/setting/service/main", "/setting/service/main")
        ModuleRegistry.addModule("/user/service/main", "/user/service/main")
        ModuleRegistry.addModule("/health/service/main", "/health/service/main")
        ModuleRegistry.addModule("/pelrotor/service/main", "/pelrotor/service/main")
        ModuleRegistry.addModule(
            "/yidian_news/service/main",
            "/yidian_news/service/main",
        )
        ModuleRegistry.addModule("/quatator/service/main", "/quatator/service/main")
        ModuleRegistry.addModule(
            "/feature_module/service/main",
            "/feature_module/service/main",
        )
        ModuleRegistry.addModule("/player/service/main", "/player/service/main")
        ModuleRegistry.addModule("/ar/service/main", "/ar/service/main")
        ModuleRegistry.addModule("/widget/module/main", "/widget/module/main")
        ModuleRegistry.addModule("/mental/main", "/mental/main")

        ModuleRegistry.addModule("/torranix/module/main", "/torranix/module/main")

        ModuleRegistry.addModule("/qifu/service/main", "/qifu/service/main")
        ModuleRegistry.addModule(
            "/notification/module/main",
            "/notification/module/main",
        )

        ModuleRegistry.addModule("/shengxiao/service/main", "/shengxiao/service/main")
    }

    /**
     * Sets the server to non-test mode and sets the message click handler before initLogin is
     * called.
     */
    fun initUserCenter() {
        ServerConfig.getInstance().isTest = false
        ServerConfig.getInstance().userName = "YOUR_BUSINESS_ID"
        ServerConfig.getInstance().secret = "YOUR_BUSINESS_SECRET"
        AccountManager.getMsgHandler().setMsgClick(AccountDelegate())
        AccountManager.initLogin(this)
    }

    fun initNoOp() {
    }

    fun initPay() {
        BraraTraLauncher.setUpPay(
            false,
            "YOUR_BUSINESS_ID",
            "YOUR_BUSINESS_SECRET",
            object : VipFeedbackListener {
                // Feedback from the pay screens opens customer service through AlmanacRouter.
                override fun onHandleFeedBack(context: Context) {
                    AlmanacRouter.goCustomService() // 打开客服
                }

                override fun onHandleVipClick(context: Context) {
                }
            },
        )
    }

    /**
     * Uses two separate filters: the custom login action goes to LoginReceiver and system locale
     * changes go to LocaleReceiver. The three-argument registerReceiver is the imported
     * oms.mmc.util function.
     */
    fun registerReceivers() {
        var filter = IntentFilter()
        filter.addAction("mmc.talvavan.login.action")
        registerReceiver(this, LoginReceiver(), filter)

        filter = IntentFilter().apply {
            addAction(Intent.ACTION_LOCALE_CHANGED)
        }
        registerReceiver(this, LocaleReceiver(), filter)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the language stored in AlmanacPreferences to the resources after any
        // configuration change.
        updateLocale()
    }

    override fun onCreate() {
        // These ARouter switches are set before ARouter.init below.
        if (LogUtil.Debug) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式
            ARouter.printStackTrace()
        }

        // The route cache is reset and ARouter is initialised before super.onCreate runs.
        RouterCacheManager.resetRouterCache(this)
        ARouter.init(this)
        super.onCreate()

        setWebViewProcessSuffix()
        // A global static, so this start year applies to every DatePickerView in the process.
        DatePickerView.YEAR_START = 1910

        // Ends in RESUMED. Nothing in this class lowers it later, so observers registered on this
        // owner stay active.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED

        // Runs after the ARouter debug check above and before the LogUtil.Debug check in the
        // main-process block.
        LogUtil.setDebug(false)

        AppContextHolder.me().init(this)
        FileUtils.init(this)

        // The app id is set before ManagerInitializer.initManager is called.
        ConfigStore.getInstance().setAppId("YOUR_APP_ID")
        ManagerInitializer.initManager(this)

        initPay()

        val processHelper = ProcessHelper
        // Only the main process runs this block. Other processes skip it but still run the steps
        // before and after it.
        if (processHelper.isMainProcess()) {
            // 开屏页面
            initSplashScreen()

            registerActivityLifecycleCallbacks(SplashLifecycleCallbacks())
            if (LogUtil.Debug) {
                registerActivityLifecycleCallbacks(AppManager.getUiLifeListener())
            }

            // 检查更新
            AppManager.versionUpdateCheck()

            // 注册一些模块
            registerModules()

            // 初始化SVGA参数
            SVGAParser.shareParser().init(this)
            initUserCenter()
            registerReceivers()

            // 激活上报初始化
            ActivationUploader.getInstance().init("YOUR_APP_ID")

            ProviderRegistry.getInstance()?.getPlayerProvider()?.onApplicationCreate(this)
        }

        // The full init runs only once the privacy policy has been accepted. Otherwise only
        // preInit runs, and nothing in this class triggers the full init later.
        val isAgree = AlmanacPreferences.getIsAgreedPrivacyPolicy(this)
        if (isAgree) {
            ApplicationInitUtils.init(this, true)
        } else {
            ApplicationInitUtils.preInit(this)
        }

        // The HTTP response cache lives in cacheDir/http and is capped at 128 * 1024 * 1024 =
        // 134,217,728 bytes. The result of mkdirs is ignored.
        val httpCacheDir = File(cacheDir, "http")
        if (!httpCacheDir.exists()) {
            // noinspection ResultOfMethodCallIgnored
            httpCacheDir.mkdirs()
        }
        HttpResponseCache.install(httpCacheDir, (128 * 1024 * 1024).toLong())

        initNoOp()

        // Pairs HomeCopyActivity with AlmanacDetailsActivity for side-by-side display at a 0.5
        // split ratio where activity embedding is supported.
        val ruleController = RuleController.getInstance(this)
        SplitRuleManager(this, ruleController).addSplitPairRule(
            HomeCopyActivity::class.java,
            AlmanacDetailsActivity::class.java,
            0.5f,
        )
    }

    private fun initSplashScreen() {
        // User info is enabled only when the privacy policy is accepted and the user is not VIP.
        // For example, a user who agreed but is VIP gives false.
        val enableUserInfo =
            AlmanacPreferences.getIsAgreedPrivacyPolicy(this@LaunchApplication) && !AlmanacPreferences.getIsVip(
                this@LaunchApplication,
            )
        val exSplashServiceManager = ExSplashServiceManager(this@LaunchApplication)
        exSplashServiceManager.enableUserInfo(enableUserInfo)
    }

    fun updateLocale() {
        // LANGUAGECODE is set from preferences before getResLocal and updateResConfig are called.
        LocaleManager.LANGUAGECODE = AlmanacPreferences.getLanguage(this)
        val resLocal = LocaleManager.getResLocal(this)
        "[application] locale:$resLocal"
        LocaleManager.updateResConfig(this, resLocal)
    }

    /**
     * From API 28, every process whose name differs from the package name gets its own WebView
     * data directory suffix, namely its process name. A null process name throws inside the try,
     * and any exception is caught and printed so startup continues.
     */
    fun setWebViewProcessSuffix() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Utils.getCurrentProcessName()
                if (packageName != processName) { // 多进程下设置WebView数据目录后缀
                    WebView.setDataDirectorySuffix(processName!!)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
