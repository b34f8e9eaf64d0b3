/*
 * Shows one list row as an image carousel of OnLineActionBean entries. Each page shows the entry's
 * icon and opens its url in the web launcher when clicked. onCreateViewHolder inflates the row,
 * sets up and rounds the banner, and builds the BannerAdapter. onBindViewHolder then passes that
 * adapter and the item's list to resetNotify, so a bind works only after a view holder has been
 * created. BannerAdapter gives the page layout and makes one BannerHolder per page, and that
 * holder's updateUI sets the image and the click handler.
 */
package com.velviria.almanac.discovery.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bigkoo.convenientbanner.defaultInit
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.resetNotify
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.bean.OnLineActionBean
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.databinding.BannerBinding
import com.velviria.almanac.glide.loadDefault
import com.velviria.almanac.discovery.holder.BannerBinder.Item
import lib.core.base.ext.round
import app.almanac.util3.setMultipleClick
import lib.core.base.route.web.WebLauncher

/**
 * banner
 *
 * @constructor Create empty Banner binder
 */
internal class BannerBinder : ItemViewBinder<Item, BindingViewHolder>() {

    /**
     * The list may be null; onBindViewHolder counts a null list as size 0.
     */
    data class Item(var data: MutableList<OnLineActionBean>? = null)

    /**
     * Set in onCreateViewHolder and read with !! in onBindViewHolder. The binder keeps only the
     * adapter from the most recently created view holder.
     */
    private var bannerAdapter: BannerAdapter? = null

    override fun onBindViewHolder(holder: BindingViewHolder, item: Item) {
        val binding = holder.binding as BannerBinding
        // The last argument is true only for two or more entries. A null list gives 0 > 1, which
        // is false, and a single entry gives 1 > 1, also false.
        binding.banner.resetNotify(bannerAdapter!!, item.data, (item.data?.size ?: 0) > 1)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = BannerBinding.inflate(inflater, parent, false)
        bannerAdapter = BannerAdapter()
        binding.banner.defaultInit()
        binding.banner.round(5f)
        return BindingViewHolder(binding)
    }

    inner class BannerAdapter : CBViewHolderCreator {
        inner class BannerHolder(itemView: View) : Holder<OnLineActionBean>(itemView) {


            /**
             * Wraps the page view so that updateUI finds the image through getView.
             */
            private val viewHolder = BindingViewHolder(itemView)

            override fun updateUI(bean: OnLineActionBean) {
                val ivImage = viewHolder.getView<ImageView>(R.id.ivImage)
                Glide.with(ivImage).loadDefault(bean.icon, ivImage)
                // The listener is set again on every updateUI call, so a reused page opens the url
                // of the bean it now shows.
                viewHolder.itemView.setMultipleClick {
                    WebLauncher.launchWeb(bean.url)
                }
            }

            override fun initView(itemView: View) {
                // Views are looked up in updateUI
            }
        }

        override fun createHolder(itemView: View): Holder<OnLineActionBean>? {
            return BannerHolder(itemView)
        }

        override fun getLayoutId(): Int {
            return R.layout.discover_block_banner_image
        }
    }
}
