/*
 * Builds the view for a native picture ad. It inflates a compact layout when adModeType is 2 and a
 * big layout otherwise. It fills in the platform logo, the main media and, in the big layout, the
 * icon and texts from the NativeAdItem. The layout and child view ids are then written back onto
 * the ad. Finally it fills the caller's click list with the root's children, leaving out the
 * dislike and call-to-action views, so the caller gets both the view and its clickable parts.
 */
package app.ad.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.nativead.AdViewBinder
import app.nativead.NativeAdItem
import app.nativead.round
import oms.mmc.adlib.R
import oms.mmc.adlib.databinding.AdlibAdPictureBigBinding
import oms.mmc.adlib.databinding.AdlibAdPictureSimpleBinding
import app.almanac.util2.dp

class AdPictureViewBinder : AdViewBinder {
    override fun onBindView(
        context: Context,
        ad: NativeAdItem,
        mClickViews: MutableList<View>
    ): View? {
        val mRootView: View
        // Mode 2 selects the compact layout; every other value, including 3, takes the big layout
        // below.
        if (ad.adModeType == 2) {
            val binding = AdlibAdPictureSimpleBinding.inflate(LayoutInflater.from(context))
            mRootView = binding.root
            /* 主图圆角设置 */
            binding.flCover.round(5.dp.toFloat())
            // Logo
            ad.adLogo(context)?.let {
                binding.flPlatformLogo.addView(
                    it,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER_VERTICAL }
                )
            }
            // 主图
            ad.adMediaView(binding.flCover, binding.flCover.width)?.let {
                // The media view fills the rounded cover frame; when the ad supplies none, the
                // frame stays empty.
                binding.flCover.addView(
                    it, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }

            /* 详情链接 */
            if (ad.callToActionText().isNullOrEmpty()) {
                // A null or empty call-to-action text hides the button entirely rather than
                // showing a blank one.
                binding.btnDetails.visibility = View.GONE
            } else {
                binding.btnDetails.text = ad.callToActionText()
            }

            // Recording the layout and child ids on the ad ties it to this layout, and the loop
            // below reads closeViewId and callToActionId back. This branch records the title and
            // description ids but sets no text on them.
            ad.closeViewId = binding.ivDisLike.id
            ad.layoutId = R.layout.adlib_ad_picture_simple
            ad.logoLayoutId = binding.flPlatformLogo.id
            ad.descriptionTextId = binding.tvDescription.id
            ad.titleId = binding.tvFrom.id
            ad.callToActionId = binding.btnDetails.id
        } else {
            val binding = AdlibAdPictureBigBinding.inflate(LayoutInflater.from(context))
            mRootView = binding.root
            /* 图标圆角设置 */
            binding.flIcon.round(5.dp.toFloat())
            // Mode 3 lets the cover grow to its content height and skips rounding; other
            // big-layout modes keep the declared height and get 5dp rounded corners.
            if (ad.adModeType == 3) {
                binding.flCover.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            } else {
                binding.flCover.round(5.dp.toFloat())
            }

            // Logo
            ad.adLogo(context)?.let {
                binding.flPlatformLogo.addView(
                    it,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER_VERTICAL }
                )
            }

            // 主图
            ad.adMediaView(binding.flCover, binding.flCover.width)?.let {
                binding.flCover.addView(
                    it, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }

            //Icon
            ad.adIconView(context)?.let {
                // Only the big layout has an icon slot; a null icon view leaves it empty.
                binding.flIcon.addView(
                    it, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }

            // Description and title text are set only in this branch; the compact layout keeps
            // whatever text its layout declares.
            binding.tvDescription.text = ad.descriptionText()
            binding.tvFrom.text = ad.adTitle()

            /* 详情链接 */
            if (ad.callToActionText().isNullOrEmpty()) {
                binding.btnDetails.visibility = View.GONE
            } else {
                binding.btnDetails.text = ad.callToActionText()
            }

            ad.closeViewId = binding.ivDisLike.id
            ad.layoutId = R.layout.adlib_ad_picture_big
            ad.logoLayoutId = binding.flPlatformLogo.id
            ad.descriptionTextId = binding.tvDescription.id
            ad.titleId = binding.tvFrom.id
            ad.callToActionId = binding.btnDetails.id
        }

        // The root must be a ViewGroup or this cast throws. Only its direct children are scanned,
        // so views nested deeper are never added to the click list.
        val nativeAdContainer = mRootView as ViewGroup
        for (i in 0 until nativeAdContainer.childCount) {
            val view = nativeAdContainer.getChildAt(i)
            val viewId = view.id
            // 关闭按钮和详情按钮之外的子 View 才加入可点击列表
            if (ad.closeViewId == null || viewId != ad.closeViewId) {
                if (ad.callToActionId == null || viewId != ad.callToActionId) {
                    mClickViews.add(view)
                }
            }
        }

        // Both branches assign the root, so the result here is never null despite the nullable
        // return type.
        return mRootView
    }
}
