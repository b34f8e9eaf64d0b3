/*
 * Shows the alc_guide_2.svga asset on the second guide page and hands control back to the host
 * when the root view is tapped. The animation is decoded from assets through the shared
 * SVGAParser. The drawable is set only once decoding completes, and onError does nothing, so a
 * failed decode shows nothing from the asset.
 */
package oms.mmc.app.almanac_inland.fragment

import android.widget.ImageView
import app.almanac.util3.ViewUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import oms.mmc.app.almanac_inland.activity.GuideActivity
import oms.mmc.app.almanac_inland.databinding.AlcCnFragmentGuideTwoBinding

/**
 * 引导页2
 *
 */
class GuideTwoFragment : BaseBindingFragment<AlcCnFragmentGuideTwoBinding>() {

    override fun initViews() {
        viewBinding.ivSvga.clearsAfterStop = false
        SVGAParser.shareParser().init(requireActivity())
        SVGAParser.shareParser().decodeFromAssets(
                "alc_guide_2.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        viewBinding.ivSvga.scaleType = ImageView.ScaleType.CENTER_CROP
                        viewBinding.ivSvga.setImageDrawable(drawable)
                        viewBinding.ivSvga.startAnimation()
                    }

                    override fun onError() {

                    }

                }
        )
        // Casts the host to GuideActivity, so this fragment must be attached to one; it passes 2
        // to changeToNext.
        ViewUtils.setMultipleClick(viewBinding.root) {
            (activity as GuideActivity).changeToNext(2)
        }
    }
}
