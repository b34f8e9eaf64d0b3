/*
 * Shows a full-screen video ad and reports back to whoever opened it. One of the startUI helpers
 * launches it, and it loads the ad into the layout's video view. When the ad ends, whether watched
 * or skipped, it finishes with RESULT_OK. On a load error it shows a toast and hides the progress
 * bar, but stays open. Only the Activity and Fragment overloads can receive the result, because
 * the Context overload starts it without asking for one.
 */
package com.velviria.quatator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.velviria.almanac.base.activity.FullUI
import com.velviria.quatator.R

import com.velviria.almanac.expansion.showToast

import oms.mmc.adlib.video_full.FullVideoAdView

class AdVideoActivity : FullUI() {
    companion object {
        /**
         * Launches for a result, so the caller's onActivityResult sees RESULT_OK with this
         * requestCode once the ad ends.
         */
        fun startUI(context: Activity, requestCode: Int, adId: String? = null) {
            val intent = Intent(context, AdVideoActivity::class.java)
            intent.putExtra("ID", adId)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Builds the intent from the fragment's context, so the fragment should be attached. The
         * result is delivered to the fragment's own onActivityResult.
         */
        fun startUI(context: Fragment, requestCode: Int, adId: String? = null) {
            val intent = Intent(context.context, AdVideoActivity::class.java)
            intent.putExtra("ID", adId)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Uses plain startActivity, so no result comes back to the caller.
         */
        fun startUI(context: Context, adId: String? = null) {
            val intent = Intent(context, AdVideoActivity::class.java)
            intent.putExtra("ID", adId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.quatator_full_video_ad)
        val videoView = findViewById<FullVideoAdView>(R.id.videoView)
        val progressBar = findViewById<View>(R.id.progressBar)
        setDayStatus()

        //1.加载穿山甲广告,需要设置广告ID，日志标识
        videoView.setupJrttCode( "YOUR_JRTT_CODE_ID")
        videoView.setLogPickInfo("视屏广告-运势解锁")

        videoView.setFullVideoAdListener(object : FullVideoAdView.FullVideoAdListener {
            override fun onAdClose() {
            }

            // Skipped and completed plays are treated alike: isSkip is ignored and the result is
            // always RESULT_OK.
            override fun onAdFinish(isSkip: Boolean) {
                setResult(Activity.RESULT_OK)
                finish()
            }

            // A load error does not finish the activity or set a result; only the spinner is
            // removed.
            override fun onLoadError(code: Int, error: String) {
                this@AdVideoActivity.showToast("加载失败")
                progressBar.visibility = View.GONE
            }
        })
        //2.请求广告
        videoView.start()
    }
}
