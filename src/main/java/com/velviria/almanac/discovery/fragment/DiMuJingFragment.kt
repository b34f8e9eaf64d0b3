/*
 * Shows a fixed header followed by a list of titled image cards, whose names and image URLs come
 * from the config entry "home_baisui_dimujing". If that entry is absent, a built-in JSON array of
 * two entries is used instead. initViews parses the JSON once into OnLineIconBean items and hands
 * them to DiMuJingAdapter. Tapping a card opens PreviewUI with every item's URL and the tapped
 * card's index into that list.
 */
package com.velviria.almanac.discovery.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.almanac.util2.JsonUtils
import app.almanac.util3.ViewUtils
import app.image.loadDefault
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.activity.PreviewUI
import com.velviria.almanac.discovery.databinding.DiscoverFmPictureDimujingBinding
import com.velviria.almanac.discovery.databinding.DiscoverItemDimujingCardBinding
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import config.ConfigStore

class DiMuJingFragment : BaseBindingFragment<DiscoverFmPictureDimujingBinding>() {

    /**
     * A subclass is needed so that Gson's TypeToken captures the full generic type
     * List<OnLineIconBean> for JsonUtils.getList.
     */
    class IconListType : TypeToken<List<OnLineIconBean>>()

    override fun initViews() {
        val strOnline = ConfigStore.getInstance().getKey(
            context,
            "home_baisui_dimujing",
            "[{\"name\":\"2025 乙巳年\",\"icon\":\"https://img.cdn.example/image/3d3803a053f92abddb96cd0baea2fc01-750x326.png\"},{\"name\":\"2024 甲辰年\",\"icon\":\"https://img.cdn.example/image/d920334030464b4e8384c766e2f1c98f-693x368.png\"}]"
        )
        /**
         * Each object in the JSON array maps its name and icon fields onto one OnLineIconBean.
         */
        val icons = JsonUtils.getList(strOnline!!, IconListType())

        viewBinding.rvImage.apply {
            layoutManager = LinearLayoutManager(this@DiMuJingFragment.context)
            addItemDecoration(LinearDecoration().setSizeDp(10f))
        }
        val adapter = DiMuJingAdapter()


        /**
         * The header is a plain inflated layout with no binding. It takes the first list position,
         * which the click handler subtracts again.
         */
        viewBinding.rvImage.addHeaderView(
            LayoutInflater.from(context)
                .inflate(R.layout.discover_item_dimujing_header, viewBinding.rvImage, false)
        )
        viewBinding.rvImage.adapter = adapter
        adapter.resetNotify(icons)
    }

    inner class DiMuJingAdapter : BaseBindingAdapter<OnLineIconBean, DiscoverItemDimujingCardBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return DiscoverItemDimujingCardBinding
                .inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: DiscoverItemDimujingCardBinding,
            data: OnLineIconBean
        ) {
            binding.tvTitle.text = data.name
            binding.ivImage.loadDefault(data.icon)

            // The position is read when the card is tapped, not when it is bound, so the index
            // still matches if items shift after binding.
            ViewUtils.setMultipleClick(holder.itemView) {
                // bindingAdapterPosition minus headerItemCount gives the index into getIconUrls;
                // for example, with one header, the first card is at position 1 and opens image 0.
                PreviewUI.start(
                    it.context,
                    binding.ivImage,
                    this.getIconUrls(),
                    holder.bindingAdapterPosition - viewBinding.rvImage.headerItemCount
                )
            }
        }

        private fun getIconUrls(): List<String> {
            // Null icons are replaced, so the URL list keeps exactly one entry per item and its
            // indexes line up with the card positions.
            return adapterItems.map { it.icon ?: "" }.toList()
        }
    }
}
