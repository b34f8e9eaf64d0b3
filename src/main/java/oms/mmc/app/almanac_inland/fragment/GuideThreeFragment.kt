/*
 * Plays the alc_guide_3.svga asset on this guide page. When the root view is tapped, it records
 * that the guide was shown and leaves the page. The Uri given to newInstance is kept in a field
 * and becomes the data of the next activity. That activity is NotifyGuideActivity when
 * NotifyGuideActivity.isShowed() is false, otherwise HomeCopyActivity. The hosting activity is
 * then finished.
 */
package oms.mmc.app.almanac_inland.fragment

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ViewUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.HomeCopyActivity
import com.velviria.almanac.main.NotifyGuideActivity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import oms.mmc.app.almanac_inland.databinding.AlcCnFragmentGuideThreeBinding

/**
 * 引导页3
 *
 */
class GuideThreeFragment : BaseBindingFragment<AlcCnFragmentGuideThreeBinding>() {

    companion object {
        /**
         * @param uri 传给下一个页面的数据
         */
        fun newInstance(uri: Uri?): GuideThreeFragment {
            val fragment = GuideThreeFragment()
            // The Uri is stored in a plain field, not in fragment arguments, so it is lost and
            // becomes null if the system recreates the fragment.
            fragment.uri = uri
            return fragment
        }
    }

    private var uri: Uri? = null

    override fun initViews() {
        // 加载svga
        viewBinding.ivSvga.clearsAfterStop = false
        SVGAParser.shareParser().init(requireActivity())
        SVGAParser.shareParser().decodeFromAssets(
                "alc_guide_3.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        viewBinding.ivSvga.scaleType = ImageView.ScaleType.CENTER_CROP
                        viewBinding.ivSvga.setImageDrawable(drawable)
                        viewBinding.ivSvga.startAnimation()
                    }

                    override fun onError() {
                    }

                })
        ViewUtils.setMultipleClick(viewBinding.root) {
            openNextScreen()
        }
    }

    private fun openNextScreen() {
        // The flag is saved before the branch, so the guide counts as shown whichever activity
        // opens next.
        MmkvSettings.saveData("GUIDE_SHOWED", true)
        if (!NotifyGuideActivity.isShowed()) {
            startActivity(Intent(activity, NotifyGuideActivity::class.java).apply {
                data = uri
            })
            activity?.finish()
            return
        }
        startActivity(Intent(activity, HomeCopyActivity::class.java).apply { data = uri })
        activity?.finish()
    }
}
