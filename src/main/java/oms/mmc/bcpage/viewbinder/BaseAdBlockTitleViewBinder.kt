/*
 * Sets up the title row of an AdBlockModel block. The setup lives in a companion function so other
 * binders can reuse it with their own rule for the more button. Depending on the item, the row
 * shows text with an optional more button, a clickable image, or nothing. Both the more button and
 * the image log an analytics event built from the item's flag and title. They then pass the whole
 * item to the config listener.
 */
package oms.mmc.bcpage.viewbinder

import app.analytics2.AnalyticsHelper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.almanac.util2.dp
import text.extensions.setOnClickDebouncing
import image.loader.ImageLoaderHolder
import app.multitype.ViewItemBinder
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel

abstract class BaseAdBlockTitleViewBinder(var mActivity: FragmentActivity, var config: BCPageConfig) : ViewItemBinder<AdBlockModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_ad_block
    }

    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        // Passes isShowMoreBtn as a function reference, so a subclass override is the one
        // evaluated inside the shared function.
        setBaseAdBlockTitleBinder(mActivity, config, holder, item, ::isShowMoreBtn)
    }

    //是否显示标题的更多按钮
    open fun isShowMoreBtn(): Boolean = false

    companion object {
        fun setBaseAdBlockTitleBinder(mActivity: FragmentActivity, config: BCPageConfig, holder: RViewHolder, item: AdBlockModel, isShowMoreBtn: () -> Boolean) {
            val vAdBlockL = holder.getView<FrameLayout>(R.id.vAdBlockL)
            val vAdBlockTitle = holder.getView<TextView>(R.id.vAdBlockTitle)
            val vAdBlockTitleMore = holder.getView<TextView>(R.id.vAdBlockTitleMore)
            val vAdBlockTitleImageView = holder.getView<ImageView>(R.id.vAdBlockTitleImage)

            (vAdBlockL.layoutParams as? LinearLayout.LayoutParams)?.apply {
                // The gap below the title frame comes from titleMargin, and it is skipped unless
                // the frame's layoutParams are LinearLayout.LayoutParams.
                bottomMargin = item.titleMargin.dp
            }

            // Every branch sets the visibility of all three title views, so a recycled holder
            // never shows leftover title parts.
            if (item.showTitle()) {
                // A null or empty img selects the text title; any non-empty img selects the image
                // instead.
                if (TextUtils.isEmpty(item.img)) {//没有图片的情况
                    vAdBlockTitle.visibility = View.VISIBLE
                    vAdBlockTitle.text = item.title
                    // The text title and the more button both take the item's width and height
                    // through dp; this has no effect when layoutParams is null.
                    vAdBlockTitle.layoutParams?.width = item.width.dp
                    vAdBlockTitle.layoutParams?.height = item.height.dp

                    // The more button appears when either the binder or the item asks for it.
                    if (isShowMoreBtn() || item.showTitleMoreMenu()) {//更多按钮
                        vAdBlockTitleMore.visibility = View.VISIBLE
                        vAdBlockTitleMore.layoutParams?.width = item.width.dp
                        vAdBlockTitleMore.layoutParams?.height = item.height.dp
                        vAdBlockTitleMore.setOnClickDebouncing {
                            // The event name is the flag, then _click|, then the title; for
                            // example, flag home and title Tools give home_click|Tools.
                            AnalyticsHelper.addEvent(item.flag + "_click|" + item.title, item.trackPoint)
                            // The listener gets the whole block with position -1 and null as the
                            // third argument, the same as for an image title click.
                            config.listener?.onClick(item, -1, null)
                        }
                    } else {
                        vAdBlockTitleMore.visibility = View.GONE
                    }

                    vAdBlockTitleImageView.visibility = View.GONE
                } else {//有图片
                    vAdBlockTitle.visibility = View.GONE
                    vAdBlockTitleMore.visibility = View.GONE
                    vAdBlockTitleImageView.visibility = View.VISIBLE

                    vAdBlockTitleImageView.layoutParams?.width = item.width.dp
                    vAdBlockTitleImageView.layoutParams?.height = item.height.dp

                    //标题图片的点击
                    vAdBlockTitleImageView.setOnClickDebouncing {
                        AnalyticsHelper.addEvent(item.flag + "_click|" + item.title, item.trackPoint)
                        config.listener?.onClick(item, -1, null)
                    }

                    // The image is loaded only when the holder has a loader set; otherwise the
                    // view stays visible with no image set by this code.
                    ImageLoaderHolder.instance.imageLoader?.loadImageOrGif(mActivity, item.img, vAdBlockTitleImageView)
                }
            } else {
                vAdBlockTitle.visibility = View.GONE
                vAdBlockTitleMore.visibility = View.GONE
                vAdBlockTitleImageView.visibility = View.GONE
            }
        }
    }
}
