/*
 * Shows a splash ad from a per-day cache and refreshes that cache for the next launch.
 * loadSplashViewData inflates the configured layout and reads the cache written earlier today. If
 * the cache parses, showAdImage displays the first ad, and startCountDown runs a ProgressTimer
 * that fills the SplashCloseView ring and then calls finishOrClickCallback. Otherwise that
 * callback fires at once. Separately, the fetched data is written back through encodeCacheCallback
 * and its first image is preloaded. Tapping the ad or the close view cancels the timer before
 * invoking the callback, and detaching sets destroyed so later ticks stop updating the ring.
 */
package oms.mmc.bcview.splash

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.gson.Gson
import du.AppConfig
import du.BCConfig
import text.extensions.setOnClickDebouncing
import iv.ImageLoader
import iv.ImageLoaderManager
import java.text.SimpleDateFormat
import java.util.Locale
import oms.mmc.bcview.R
import oms.mmc.repository.dto.model.BCData
import oms.mmc.repository.dto.model.BCModel
import ty.BCDataRepository

open class BCSplashView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * These keys are passed to both the encode and decode callbacks; the date entry decides
     * whether the data entry is used at all.
     */
    private val cacheDateKey = "bc_splash_cache_date"
    private val cacheDataKey = "bc_splash_cache_data"
    /**
     * The pattern keeps only the calendar day, so a cache written on one day is ignored from the
     * next day on.
     */
    private val dateFormatPattern = "yyyy-MM-dd"

    private var activity: Activity? = null
    open var config: BCConfig? = null
    private var closeView: SplashCloseView? = null
    private var imageView: ImageView? = null
    private var svgContainer: FrameLayout? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Set on detach and read by ProgressTimer, so ring updates are skipped once the view has left
     * the window.
     */
    private var destroyed = false
    open var dataList: MutableList<BCData>? = null

    fun loadSplashViewData(activity: Activity, config: BCConfig) {
        visibility = View.VISIBLE
        this.activity = activity
        this.config = config
        // The layout is attached to this view, so the lookups below rely on config.layoutId
        // containing those ids; a missing id leaves its field null, and the safe calls then skip
        // it.
        LayoutInflater.from(context).inflate(config.layoutId, this, true)

        closeView = findViewById(R.id.vQuateBexClose)
        imageView = findViewById(R.id.vQuateBexImage)
        svgContainer = findViewById(R.id.vQuateBexSvgContainer)

        imageView?.scaleType = config.imgScaleType
        closeView?.initByConfig(config)
        closeView?.setOnClickDebouncing {
            countDownTimer?.cancel()
            config.finishOrClickCallback?.invoke(null)
        }

        // Only today's cache is shown; with no usable cache the splash finishes immediately
        // instead of waiting for the network.
        val cacheData = loadCache(config)
        if (cacheData != null) {
            this.dataList = cacheData.toMutableList()
            showAdImage(config)
        } else {
            config.finishOrClickCallback?.invoke(null)
        }

        val isTest = AppConfig.IS_TEST
        val channel = config.channel
        val timing = config.timing
        val uniqueAccessToken = config.accessToken?.invoke()
        val isCache = config.isCache
        val cacheMode = config.cacheMode

        // 获取广告数据
        BCDataRepository.getBCData(isTest, channel, timing, uniqueAccessToken, isCache, cacheMode) {
            // 广告数据
            val encodeCacheCallback = config.encodeCacheCallback
            // The fresh response is not displayed now; it is stored under today's date and its
            // first image is preloaded, so a later loadSplashViewData call can show it from cache.
            if (encodeCacheCallback != null) {
                val todayDate = SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(System.currentTimeMillis())
                encodeCacheCallback(cacheDateKey, todayDate)
                val json = Gson().toJson(it)
                encodeCacheCallback(cacheDataKey, json)
                val imgUrl = it?.data?.list?.firstOrNull()?.img
                if (!imgUrl.isNullOrEmpty()) {
                    val imageLoader: ImageLoader? = ImageLoaderManager.getInstance().imageLoader
                    imageLoader?.preloadImage(activity, imgUrl)
                }
            }
        }
    }

    /**
     * Returns the cached list only when a decode callback exists, the stored date equals today,
     * the stored string is non-empty and Gson parses it; any other case, including a parse
     * exception, yields null.
     */
    private fun loadCache(config: BCConfig): List<BCData>? {
        var dataList: List<BCData>? = null
        val decodeCacheCallback = config.decodeCacheCallback
        if (decodeCacheCallback != null) {
            // 今天的日期
            val todayDate = SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(System.currentTimeMillis())
            // 取出缓存的日期
            val date = decodeCacheCallback.invoke(cacheDateKey)
            if (todayDate == date) {
                // 取出缓存的数据
                val dataStr = decodeCacheCallback.invoke(cacheDataKey)
                if (dataStr.isNotEmpty()) {
                    // 取出缓存的广告数据
                    try {
                        val bcModelCache = Gson().fromJson(dataStr, BCModel::class.java)
                        if (bcModelCache != null) dataList = bcModelCache.data?.list
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return dataList
    }

    open fun showAdImage(config: BCConfig) {
        val activity = activity
        if (activity == null) {
            config.finishOrClickCallback?.invoke(null)
            return
        }
        // Local copies let the smart casts treat the mutable properties as non-null.
        val dataList = dataList
        if (dataList.isNullOrEmpty()) {
            config.finishOrClickCallback?.invoke(null) // 公司如果没有广告，也要走到完成
            return
        }
        closeView?.visibility = View.VISIBLE
        val bcData = dataList.getOrNull(0) ?: return
        config.listener?.onShow(bcData)
        val imageLoader = ImageLoaderManager.getInstance().imageLoader
        imageLoader?.loadImageImmediate(activity, bcData.img, imageView, svgContainer)
        // The whole view is clickable: a tap cancels the countdown and reports the shown ad to the
        // listener and to finishOrClickCallback, whereas the close button and the timeout pass
        // null.
        setOnClickDebouncing {
            countDownTimer?.cancel()
            config.listener?.onClick(bcData)
            config.finishOrClickCallback?.invoke(bcData)
        }
        startCountDown(config)
    }

    /**
     * 开始倒计时
     */
    open fun startCountDown(config: BCConfig) {
        // 倒计时
        val countDownTime = config.countDownSeconds * 1000L
        // 倒计时
        countDownTimer = ProgressTimer(countDownTime, this, config)
        // countDownSeconds is converted to milliseconds, so 5 seconds gives a 5000 ms timer that
        // ticks every 200 ms.
        countDownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyed = true
        // Cancelling stops further onTick and onFinish calls, so the timer cannot report
        // completion after detachment.
        countDownTimer?.cancel()
    }

    /**
     * Counts down the configured duration, turns elapsed time into a 0 to 100 percentage for the
     * close ring, and calls finishOrClickCallback with null when time runs out.
     */
    private class ProgressTimer(
        private val millis: Long,
        private val view: BCSplashView,
        private val config: BCConfig,
    ) : CountDownTimer(millis, 200) {
        override fun onTick(millisUntilFinished: Long) {
            val diff = millis - millisUntilFinished
            // For example, millis 5000 with 3800 remaining gives diff 1200 and progress 24; the 1f
            // forces float division.
            val progress = 100 * (diff / (millis * 1f))
            if (!view.destroyed) {
                view.closeView?.updateProgress(progress)
            }
        }

        override fun onFinish() {
            if (!view.destroyed) {
                view.closeView?.updateProgress(100f)
            }
            // Runs even when destroyed is set, because only the UI update above is guarded.
            config.finishOrClickCallback?.invoke(null)
        }
    }
}
