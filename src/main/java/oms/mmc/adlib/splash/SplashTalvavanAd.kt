/*
 * Shows a self-served splash whose image and link come from online configuration. At construction
 * the JSON under "talvavan_ad_config" is parsed with Gson, and one ad list entry is picked at
 * random. requestAd shows that entry and starts a one-second countdown run by mHandler and
 * skipTimeRunnable. The countdown ends the ad unskipped at zero, the skip area ends it as closed
 * by the user, and an image click opens the link and stops the countdown.
 */
package oms.mmc.adlib.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson

import image.loader.ImageLoaderHelper

import kotlin.random.Random

import online.config.data.OnlineConfig

import oms.mmc.adlib.R
import oms.mmc.adlib.bean.LinghitAdConfig

class SplashTalvavanAd(
        val context: Context,
        val mSplashListener: SplashAdView.SplashListener?
) : BaseSplashAd() {

    private var talvavanAdConfig: LinghitAdConfig? = null

    private var mJumpUrl: String? = null
    /**
     * Seconds left on the countdown. Starting from 5, handleSkip shows "5 s", and each later tick
     * lowers the count by one, so the finish is reported about five seconds after requestAd.
     */
    private var mRemainTime = 5
    private val mHandler: Handler = Handler()
    private var currentIndex: Int = 0//当前广告列表的下标
    private var isClickAd: Boolean = false

    @SuppressLint("InflateParams")
    private val mAdView: View = LayoutInflater.from(context).inflate(R.layout.adlib_splash_talvavan, null)
    private val mSkipLayout: LinearLayout = mAdView.findViewById(R.id.ad_talvavan_ll_skip)
    private val mSkipTime: TextView = mAdView.findViewById(R.id.ad_talvavan_tv_skip_time)
    private val mMainImage: ImageView = mAdView.findViewById(R.id.ad_talvavan_iv_mainImg)

    init {
        val onlineConfig = OnlineConfig.getInstance()
        val config = onlineConfig.getKey(context, "talvavan_ad_config", "{\"adList\":[{\"imageUrl\":\"https://img.ad-cdn.example/images/844015d6e4ad42-720x1200.jpg\",\"jumpUrl\":\"https://shop.fortune-site.example/cesuandaquan/shopsite?channel=app_az_1001_qdt\"}]}")
        talvavanAdConfig = Gson().fromJson(config, LinghitAdConfig::class.java)
        getRandomIndex()
    }

    /**
     * Picks currentIndex uniformly below the list size; for example, a list of 3 gives 0, 1 or 2.
     * A null or empty list leaves it at 0, and requestAd then reports the empty case as a failure.
     */
    private fun getRandomIndex() {
        if (talvavanAdConfig?.adList != null) {
            var max: Int = talvavanAdConfig?.adList!!.size
            if (max > 0) {
                currentIndex = Random.nextInt(max)
            }
        }
    }

    override fun requestAd() {
        if (talvavanAdConfig != null) {
            if (talvavanAdConfig?.adList != null && talvavanAdConfig!!.adList!!.isNotEmpty()) {
                val currentAdConfig = talvavanAdConfig!!.adList!![currentIndex]
                val imgUrl = currentAdConfig.imageUrl
                mJumpUrl = currentAdConfig.jumpUrl
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageLoaderHelper.getInstance().loadUrlImage(context as Activity, imgUrl, mMainImage, 0)
                }
                // The view is handed over before onAdShow and before the countdown starts, so the
                // host already has it when show is reported.
                mCallback?.onLoadAdView(this@SplashTalvavanAd, mAdView)
                mCallback?.onAdShow(this@SplashTalvavanAd)
                handleSkip()
                mSkipLayout.visibility = View.VISIBLE
                // A skip tap reports a user-closed finish, then onDestroy removes the pending
                // tick, so the countdown cannot report a second finish.
                mSkipLayout.setOnClickListener {
                    mCallback?.onAdFinish(this@SplashTalvavanAd, true)
                    onDestroy()
                }
                mMainImage.setOnClickListener {
                    if (!TextUtils.isEmpty(mJumpUrl)) {
                        mSplashListener?.goWeb(mJumpUrl)
                        mCallback?.onAdClick(this@SplashTalvavanAd)
                        // This runs only when the jump URL is non-empty; it freezes the countdown
                        // so no timed finish follows the click.
                        mHandler.removeCallbacks(skipTimeRunnable)
                    }
                }
            } else {
                // This is reached only with a non-null config whose list is null or empty; a null
                // config reports nothing at all.
                mCallback?.onAdLoadFailed(this@SplashTalvavanAd, currentType, -10, "配置广告列表为空")
            }
        }
    }

    private val skipTimeRunnable = object : Runnable {
        override fun run() {
            mRemainTime -= 1
            handleSkip()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the count at zero, any later handleSkip call takes the zero branch and posts no new
        // tick.
        mRemainTime = 0
        mHandler.removeCallbacks(skipTimeRunnable)
    }

    /**
     * Each call either shows the remaining seconds and posts the next tick one second later, or at
     * zero reports an unskipped finish and clears pending ticks.
     */
    private fun handleSkip() {
        if (isClickAd) {
            return
        }
        if (mRemainTime == 0) {
            if (mCallback != null) {
                mCallback?.onAdFinish(this, false)
            }
            mHandler.removeCallbacks(skipTimeRunnable)
        } else {
            mSkipTime.text = "$mRemainTime s"
            mHandler.postDelayed(skipTimeRunnable, 1000)
        }
    }

    override fun getAdCodeId(): String? {
        return "talvavan"
    }

    override fun getCurrentType(): Int {
        return 8
    }
}
