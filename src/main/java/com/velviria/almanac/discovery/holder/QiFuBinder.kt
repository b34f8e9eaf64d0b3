/*
 * Fills a list block with a title, a banner and three images, taking each slot's ad content from
 * the block's list by sort value 0 to 3. onCreateViewHolder inflates the layout, and
 * onBindViewHolder looks up each slot and passes it to bindImage, which sets visibility, loads the
 * image and sends clicks to the page config's listener.
 */
package com.velviria.almanac.discovery.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.discovery.databinding.DiscoverBlockQifuBinding
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class QiFuBinder(val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    /**
     * 按 sort 查找对应的广告内容
     */
    fun findContentBySort(list: List<AdContentModel>?, sort: Int): AdContentModel? {
        // A null or empty list yields null; with duplicate sort values the first entry wins.
        if (list.isNullOrEmpty()) return null
        list.forEach {
            if (it.sort == sort) {
                return it
            }
        }
        return null
    }

    fun ImageView.bindImage(model: AdBlockModel, ad: AdContentModel?, hide: Boolean = false) {
        // Both branches are set on every bind so a recycled view never stays hidden by an earlier
        // item. Only the banner passes hide, so a block with no sort 0 entry loses its banner
        // while empty small slots keep their space.
        this.visibility = if (ad == null && hide) View.GONE else View.VISIBLE
        loadRound(ad?.img ?: "")
        setMultipleClick {
            // Taps on a slot without content do nothing; otherwise the listener gets the block,
            // the sort and the content.
            if (ad == null) return@setMultipleClick
            pageConfig.listener?.onClick(model, ad.sort, ad)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        // The cast holds because onCreateViewHolder always builds the holder from this layout's
        // binding.
        val binding = holder.binding as DiscoverBlockQifuBinding
        binding.tvTitle.text = item.title
        binding.ivBanner.bindImage(item, findContentBySort(item.adList, 0), true)
        binding.ivImage1.bindImage(item, findContentBySort(item.adList, 1))
        binding.ivImage2.bindImage(item, findContentBySort(item.adList, 2))
        binding.ivImage3.bindImage(item, findContentBySort(item.adList, 3))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder =
        RecyclerHolder(DiscoverBlockQifuBinding.inflate(inflater, parent, false))
}
