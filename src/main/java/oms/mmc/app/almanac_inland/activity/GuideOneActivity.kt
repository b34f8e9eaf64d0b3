/*
 * First step of the first-run guide. initViews logs an exposure, shows three indicator dots with
 * the first one selected, and plays alc_guide_1.svga from assets. A tap anywhere on the root opens
 * GuideActivity with this activity's Uri and closes this one, so the guide continues at step two.
 */
package oms.mmc.app.almanac_inland.activity

import android.content.Intent
import android.widget.ImageView
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.util.LogPickUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AlcCnFragmentGuideOneBinding
import app.almanac.util2.MmkvSettings

class GuideOneActivity : BindingBaseUI<AlcCnFragmentGuideOneBinding>() {

    companion object {

        const val GUIDE_SHOWED = "GUIDE_SHOWED"

        /**
         * Reads the flag from MmkvSettings and returns false when it has never been stored.
         */
        fun isShowed() = MmkvSettings.getBoolData(GUIDE_SHOWED, false)
    }

    override fun onBackPressed() {
        // 此页面无back 操作
    }

    override fun initBinding(binding: AlcCnFragmentGuideOneBinding) {
    }

    override fun initViews() {
        // 记录曝光
        LogPickUtil.guideScan()
        viewBinding.tabLayout.removeAllTabs()
        (0 until 3).forEach { _ ->
            val tab = viewBinding.tabLayout.newTab().apply {
                setIcon(R.drawable.alc_cn_selector_guide_indicator)
                // The dots only show progress and cannot be tapped.
                view.isClickable = false
            }
            viewBinding.tabLayout.addTab(tab)
        }
        viewBinding.tabLayout.getTabAt(0)?.select()

        // Keeps the last frame on screen once the animation stops, instead of clearing it.
        viewBinding.ivSvga.clearsAfterStop = false
        val svgaParser = SVGAParser.shareParser()
        svgaParser.init(this)
        svgaParser.decodeFromAssets("alc_guide_1.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                viewBinding.ivSvga.scaleType = ImageView.ScaleType.CENTER_CROP
                viewBinding.ivSvga.setImageDrawable(drawable)
                viewBinding.ivSvga.startAnimation()
            }

            override fun onError() {
            }
        })

        // Read here because inside the listener the name intent refers to the new Intent, which
        // shadows the activity's own.
        val data = intent.data
        // 启动引导页面
        viewBinding.root.setOnClickListener {
            val intent = Intent(this, GuideActivity::class.java)
            intent.data = data
            startActivity(intent)
            finish()
            // 清除页面动画
            overridePendingTransition(0, 0)
        }
    }
}
