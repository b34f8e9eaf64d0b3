/*
 * Binds an ad block as a horizontally paged grid. The item view gets margins and an optional
 * padded background from the model. The ads are cut into pages of up to eight and handed to a
 * pager adapter, and a page indicator is driven by the pager's scroll events. The pager's height
 * comes from the first ad's height and title flag, sized for two rows. The indicator shows only
 * when the global banner config enables it and there is more than one page.
 */
package oms.mmc.bcpage.viewbinder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.multitype.ViewItemBinder
import com.youth.banner.indicator.BaseIndicator
import com.velviria.almanac.utils.DensityUtils
import oms.mmc.bcpage.R
import oms.mmc.bcpage.adapter.AdSlideGridPagerAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

open class AdBlockViewBinder7(private val mActivity: FragmentActivity, private val config: BCPageConfig) : ViewItemBinder<AdBlockModel>() {
    override fun getLayoutId() = R.layout.item_ad_block_slide_grid
    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        holder.itemView.run {
            // Margins are applied only when the item view already has RecyclerView layout params;
            // the model's values go through DensityUtils.getDp first.
            if (layoutParams != null && layoutParams is RecyclerView.LayoutParams) {
                (layoutParams as RecyclerView.LayoutParams).topMargin = DensityUtils.getDp(item.top)
                (layoutParams as RecyclerView.LayoutParams).leftMargin = DensityUtils.getDp(item.left)
                (layoutParams as RecyclerView.LayoutParams).rightMargin = DensityUtils.getDp(item.right)
            }

            if (item.blockBgDrawable != null) {
                holder.itemView.background = item.blockBgDrawable
                holder.itemView.setPadding(
                    DensityUtils.getDp(item.blockPaddingLeft),
                    DensityUtils.getDp(item.blockPaddingTop),
                    DensityUtils.getDp(item.blockPaddingRight),
                    DensityUtils.getDp(item.blockPaddingBottom),
                )
            } else {
                // Both branches set background and padding, so a recycled view never keeps the
                // previous block's background or padding.
                holder.itemView.background = ColorDrawable(Color.TRANSPARENT)
                holder.itemView.setPadding(0, 0, 0, 0)
            }
        }

        val viewPager = holder.getView<ViewPager>(R.id.vAdViewPager)
        val indicator = holder.getView<BaseIndicator>(R.id.vAdBannerIndicator)

        // The shared title binder fills the block's title area, and the block's own showTitle()
        // result is passed in as the lambda.
        BaseAdBlockTitleViewBinder.setBaseAdBlockTitleBinder(mActivity, config, holder, item) {
            item.showTitle()
        }

        viewPager.run {
            // With null layout params this width change is skipped.
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (layoutParams != null && layoutParams is LinearLayout.LayoutParams) {
                (layoutParams as LinearLayout.LayoutParams).bottomMargin = DensityUtils.getDp(item.bottom)
            }
        }
        var count = 0
        // Cleared first so a recycled holder does not keep the previous block's pages and height.
        viewPager.adapter = null
        // A null or empty ad list leaves the pager at zero height with no adapter.
        viewPager.layoutParams?.height = 0
        item.adList?.let { adList ->
            if (adList.isNotEmpty()) {
                // Two rows of items per page, each row including the optional title and the vertical margin
                var titleHeight = if (adList[0].showTitle()) DensityUtils.getDp(30) else DensityUtils.getDp(0)
                // Only the first ad's height and title flag count. For example, with height 80,
                // its title shown and blockVerticalMargin 10, the height is 2 × (getDp(80) +
                // getDp(30) + getDp(10)).
                viewPager.layoutParams.height = (DensityUtils.getDp(adList[0].height) + titleHeight + DensityUtils.getDp(item.blockVerticalMargin)) * 2

                // row is the page count, rounded up. For example, 17 ads give 17 / 8 = 2, and the
                // remainder 1 raises it to 3.
                var row = adList.size / 8
                if (adList.size % 8 != 0) {
                    row++
                }
                // Split the ads into pages of 8
                val chunkList = ArrayList<List<AdContentModel>>()
                for (k in 0 until adList.size step 8) {
                    // Each chunk is a subList view of adList, and the last chunk may be shorter.
                    // For example, 17 ads split into [0,8), [8,16) and [16,17).
                    chunkList.add(adList.subList(k, if (k + 8 < adList.size) k + 8 else adList.size))
                }
                viewPager.adapter = AdSlideGridPagerAdapter(mActivity, config, item, chunkList)
                viewPager.currentItem = 0
                // The limit equals the page count, so the pager keeps every page created once it
                // has been laid out.
                viewPager.offscreenPageLimit = row
                // count stays 0 when there are no ads, which sends the indicator to the hidden
                // branch below.
                count = row
            }
        }

        if (BCPageConfig.defaultBannerConfig.showIndicator) {
            indicator.visibility = View.VISIBLE
            // setOnPageChangeListener holds a single listener, so rebinding replaces the previous
            // one rather than adding another.
            viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    indicator.onPageScrollStateChanged(state)
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.onPageSelected(position)
                }
            })
            indicator.indicatorConfig.normalColor = BCPageConfig.defaultBannerConfig.normalIndicatorColor
            indicator.indicatorConfig.selectedColor = BCPageConfig.defaultBannerConfig.selectedIndicatorColor
            // The indicator starts at page 0, matching the currentItem set above.
            if (count > 1) {
                indicator.onPageChanged(count, 0)
            } else {
                indicator.visibility = View.GONE
            }
        } else {
            indicator.visibility = View.GONE
        }
    }
}
