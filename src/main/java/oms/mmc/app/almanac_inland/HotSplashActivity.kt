/*
 * Shows a splash ad, either a splash loaded into the layout's splash view or a full-screen
 * interstitial video, and reports the end through a ChainedAdListener. Launched as itself, the
 * activity finishes at once when AdDisplayManager says no ad is needed; otherwise it shows the ad
 * and finishes when onFinish fires. Subclasses skip that branch and call showSplashAd themselves.
 * The video path posts a 6-second fallback on mainHandler that forces onFinish, and that fallback
 * is removed once the video loads or the activity is destroyed. Ad requests, shows, clicks, load
 * times and load errors go to EventTracker.
 */
package oms.mmc.app.almanac_inland

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.window.embedding.ActivityEmbeddingController
import almanac.appext.EventTracker
import app.almanac.ad.AlmanacAdCodes
import app.player.DelegatingVideoListener
import app.splash.ChainedAdListener
import app.unlock.StatusBarUtils
import com.velviria.almanac.base.bean.black.splashAdvertConfig
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.manager.AdManager2
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.alc.BrandUtils
import oms.mmc.app.almanac_inland.databinding.AppActivitySplashBinding
import oms.mmc.app.almanac_inland.viewmodel.SplashViewModel

/**
 * 闪屏页面, 这个Activity可以被复用进行显示广告
 */
open class HotSplashActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts the base class itself, so the onCreate branch that shows the ad and finishes on
         * its own applies.
         */
        fun startUI(context: Context) {
            context.startActivity(Intent(context, HotSplashActivity::class.java))
        }
    }

    lateinit var viewBinding: AppActivitySplashBinding
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * In milliseconds. It is used both as the splash view's maxSplashTime and as the delay of the
     * video fallback.
     */
    private val splashTimeout = 6000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusTransparent(this)
        StatusBarUtils.setLightStatusBarIcon(this, true)

        viewBinding = AppActivitySplashBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // 子类不显示开屏页面
        if (this::class.java.name == HotSplashActivity::class.java.name) {
            // Checked here as well as in showSplashAd because showSplashAd just returns when no ad
            // is needed. Without this finish the activity would stay open on an empty layout.
            if (!AdDisplayManager.isNeedSplashAd()) {
                finish()
                return
            }
            // The activity closes only through this onFinish, which both ad paths forward to.
            showSplashAd(true, object : ChainedAdListener() {
                override fun onFinish() {
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        // Drops a pending video fallback so it cannot call onFinish after the activity is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * When no ad is needed this returns without calling the listener. A caller waiting for
     * onFinish gets no callback in that case.
     */
    open fun showSplashAd(
        isFirstLaunch: Boolean,
        listener: ChainedAdListener,
    ) {
        if (!AdDisplayManager.isNeedSplashAd()) {
            return
        }

        val embeddingController = ActivityEmbeddingController.getInstance(this)
        val embedded = embeddingController.isActivityEmbedded(this)

        LogPickUtil.pageLifecycleScan(this, "splash_view", "开屏浏览")// 启动页浏览数据

        if (!splashAdvertConfig().videoEnable() || BrandUtils.isHuawei(this)) { // 不支持视频广告, 华为
            // The returned code object is changed in place so that the splash view caps the ad at
            // splashTimeout, which is 6000.
            val splashCode = AlmanacAdCodes.getSplashCode(isFirstLaunch)
            splashCode.maxSplashTime = splashTimeout
            viewBinding.splashView.loadAdWithLayout(
                splashCode,
                object : ChainedAdListener(listener) {
                    override fun onAdClicked() {
                        EventTracker.onAdvertClickEvent(
                            this@HotSplashActivity,
                            splashCode.pageName,
                        )
                        super.onAdClicked()
                    }

                    override fun onAdDismiss() {
                        viewBinding.ivBottom.visibility = View.INVISIBLE
                        super.onAdDismiss()
                    }

                    // Set by onLoading and read by onLoadSuccess. For example, loading at 1000 and
                    // success at 1800 reports a cost of 800 ms.
                    private var loadStartTime = 0L
                    override fun onAdShow() {
                        EventTracker.onAdvertShowEvent(
                            this@HotSplashActivity,
                            splashCode.pageName,
                        )

                        if (BrandUtils.isHuawei(this@HotSplashActivity)) {
                            viewBinding.ivChannelLogo.visibility = View.VISIBLE
                        }

                        super.onAdShow()
                    }

                    override fun onFinish() {
                        listener.onFinish()
                    }

                    override fun onLoadError(code: String, errorMessage: String) {
                        EventTracker.onAdvertLoadErrorEvent(
                            this@HotSplashActivity,
                            splashCode,
                            errorMessage,
                        )
                    }

                    override fun onLoadSuccess(message: String?) {
                        viewBinding.ivBottom.visibility = View.VISIBLE
                        val timeCost = System.currentTimeMillis() - loadStartTime
                        EventTracker.onAdvertLoadTimeEvent(
                            this@HotSplashActivity,
                            splashCode,
                            timeCost,
                        )
                    }

                    override fun onLoading() {
                        super.onLoading()
                        loadStartTime = System.currentTimeMillis()
                        EventTracker.onAdvertRequestEvent(
                            this@HotSplashActivity,
                            splashCode.pageName,
                        )
                    }
                },
            )
        } else {
            // If the video has not loaded within splashTimeout, onFinish is forced. The video
            // listener's onLoadSuccess removes this callback.
            mainHandler.postDelayed(
                {
                    notifyFinish(listener)
                },
                splashTimeout.toLong(),
            )

            showFullScreenVideoAd(isFirstLaunch, listener)
        }
    }

    /**
     * Every end the video listener handles (video error, load error, click, finish) calls
     * listener.onFinish, so the caller is told whichever way the video ends.
     */
    fun showFullScreenVideoAd(isFirstLaunch: Boolean, listener: ChainedAdListener) {
        val config = AlmanacAdCodes.getSplashInterstitialFullCode(isFirstLaunch)

        AdManager2.showInterstitialFullVideo(
            this,
            config,
            object : DelegatingVideoListener() {
                override fun onVideoError() {
                    listener.onFinish()
                }

                override fun onLoadError(code: String, errorMessage: String) {
                    listener.onLoadError(code, errorMessage)
                    listener.onFinish()
                }

                override fun onAdClicked() {
                    listener.onAdClicked()
                    listener.onFinish()
                }

                override fun onFinish(isSkip: Boolean) {
                    listener.onFinish()
                }

                override fun onLoadSuccess(message: String?) {
                    // Removes every pending message on mainHandler, which in this class is only
                    // the fallback posted by showSplashAd.
                    mainHandler.removeCallbacksAndMessages(null)
                }
            },
            false,
            false,
        )
    }

    private fun notifyFinish(listener: ChainedAdListener) {
        listener.onFinish()
    }

    val viewModel by viewModels<SplashViewModel>()
}
