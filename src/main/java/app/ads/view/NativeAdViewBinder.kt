/*
 * Builds the view for one native ad. It inflates one of two layouts by the ad's mode and fills
 * logo, media, call-to-action, description and title from the NativeAdItem, plus an icon in the
 * video layout. It writes the ids of the filled views back onto that same item. Afterwards it adds
 * the root's direct children to the caller's click list, leaving out the close and call-to-action
 * views whose ids were just recorded, and returns the root.
 */
package app.ads.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.nativead.AdViewBinder
import app.nativead.NativeAdItem
import app.nativead.round
import app.almanac.util2.dp
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AlmanacAdPictureSimpleBinding
import oms.mmc.app.almanac_inland.databinding.AlmanacAdVideoBinding

class NativeAdViewBinder : AdViewBinder {
    /**
     * Always returns the inflated root. mClickViews is only appended to, so anything already in it
     * stays.
     */
    override fun onBindView(
        context: Context,
        ad: NativeAdItem,
        mClickViews: MutableList<View>
    ): View? {
        val binding: ViewBinding
        // Layout id reported to the ad in the picture branch; the video branch reports its layout
        // id directly.
        val nativeId = R.layout.almanac_ad_picture_simple
        // 模式 2 使用图片布局，其余使用视频布局
        if (ad.adModeType == 2) {
            binding = AlmanacAdPictureSimpleBinding.inflate(LayoutInflater.from(context))
            ad.adLogo(context)?.apply {
                val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                binding.flPlatformLogo.addView(this, layoutParams)
            }
            binding.flCover.round(5.dp.toFloat())
            ad.adMediaView(binding.flCover, binding.flCover.width)?.apply {
                val layoutParams2 = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                binding.flCover.addView(this, layoutParams2)
            }
            // The button is shown and its id recorded only when the action text is non-null and
            // non-empty; for null or "" it is hidden.
            ad.callToActionText()?.takeIf { it.isNotEmpty() }?.let {
                binding.btnDetails.text = ad.callToActionText()
                binding.btnDetails.visibility = View.VISIBLE
                ad.callToActionId = binding.btnDetails.id
            } ?: kotlin.run {
                binding.btnDetails.visibility = View.GONE
            }
            binding.tvAdTitle.text = ad.descriptionText()
            binding.tvFrom.text = ad.adTitle()
            // These ids tell the ad which view plays which role; closeViewId and callToActionId
            // also steer the click-view loop below.
            ad.closeViewId = binding.btnCancel.id
            ad.layoutId = nativeId
            ad.logoLayoutId = binding.flPlatformLogo.id
            ad.descriptionTextId = binding.tvAdTitle.id
            ad.titleId = binding.tvFrom.id


        } else {
            binding = AlmanacAdVideoBinding.inflate(LayoutInflater.from(context))

            ad.adLogo(context)?.apply {
                val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                binding.flPlatformLogo.addView(this, layoutParams)
            }
            binding.flVideo.round(5.dp.toFloat())
            ad.adMediaView(binding.flVideo, binding.flVideo.width)?.apply {
                val layoutParams2 = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                binding.flVideo.addView(this, layoutParams2)
            }
            // Only the video layout has an icon slot; the picture branch never calls adIconView.
            ad.adIconView(context)?.apply {
                val layoutParams2 =
                    FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                layoutParams2.gravity = Gravity.CENTER_VERTICAL
                binding.flIcon.addView(this, layoutParams2)
            }
            ad.callToActionText()?.takeIf { it.isNotEmpty() }?.let {
                binding.btnDetails.text = ad.callToActionText()
                binding.btnDetails.visibility = View.VISIBLE
                ad.callToActionId = binding.btnDetails.id
            } ?: kotlin.run {
                binding.btnDetails.visibility = View.GONE
            }
            binding.tvAdTitle.text = ad.descriptionText()
            binding.tvFrom.text = ad.adTitle()
            ad.closeViewId = binding.btnCancel.id
            ad.layoutId = R.layout.almanac_ad_video
            ad.logoLayoutId = binding.flPlatformLogo.id
            ad.descriptionTextId = binding.tvAdTitle.id
            ad.titleId = binding.tvFrom.id

        }
        // Only direct children of the root are scanned, not deeper descendants; the cast expects
        // both layouts to have a ViewGroup root.
        val viewGroup = binding.root as ViewGroup
        val childCount: Int = viewGroup.childCount
        for (i in 0 until childCount) {
            val childAt: View = viewGroup.getChildAt(i)
            val id: Int = childAt.id
            // A child is skipped when its id equals the recorded close or call-to-action id, and a
            // null id turns that check off. Example: once btnCancel's id is stored in closeViewId,
            // a direct child with that id never enters mClickViews.
            if (ad.closeViewId != null && id == ad.closeViewId) continue
            if (ad.callToActionId != null && id == ad.callToActionId) continue
            mClickViews.add(childAt)
        }
        return binding.root
    }


}
