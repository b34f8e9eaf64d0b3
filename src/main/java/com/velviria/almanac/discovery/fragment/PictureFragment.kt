/*
 * Shows a list of images, with no header, whose JSON description is read from a config key chosen
 * by the caller; tapping an image opens PreviewUI at that image. setOnLineParams reads and parses
 * the JSON into icons before the view exists. initViews later hands icons to PictureAdapter, so
 * setOnLineParams must be called first, or the adapter receives null.
 */
package com.velviria.almanac.discovery.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.util2.JsonUtils
import app.almanac.util3.ViewUtils
import app.image.loadDefault
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.discovery.activity.PreviewUI
import com.velviria.almanac.discovery.databinding.DiscoverFmPictureBigBinding
import com.velviria.almanac.discovery.databinding.DiscoverItemPictureBinding
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import config.ConfigStore

class PictureFragment : BaseBindingFragment<DiscoverFmPictureBigBinding>() {

    @JvmField
    var icons: List<OnLineIconBean>? = null

    override fun initViews() {
        viewBinding.rvImage.apply {
            layoutManager = LinearLayoutManager(this@PictureFragment.context)
            addItemDecoration(LinearDecoration().setBorder(10f))
        }

        val adapter = PictureAdapter()
        viewBinding.rvImage.adapter = adapter
        adapter.resetNotify(icons)
    }

    /**
     * Returns this so the call can be chained right after construction; key and value are passed
     * straight to ConfigStore.getKey.
     */
    fun setOnLineParams(context: Context, key: String, value: String): PictureFragment {
        val strOnline = ConfigStore.getInstance().getKey(context, key, value)
        this.icons = JsonUtils.getList(strOnline!!, IconListType())

        return this
    }

    class IconListType : TypeToken<List<OnLineIconBean>>()

    inner class PictureAdapter : BaseRecyclerAdapter<OnLineIconBean>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding: DiscoverItemPictureBinding =
                DiscoverItemPictureBinding.inflate(
                    ViewUtils.getLayoutInflater(parent), parent, false
                )
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            bean: OnLineIconBean
        ) {
            // The cast holds because onCreateViewHolder wraps every holder around a
            // DiscoverItemPictureBinding.
            val binding = holder.binding as DiscoverItemPictureBinding
            binding.ivImage.loadDefault(bean.icon)

            ViewUtils.setMultipleClick(holder.itemView) {
                // With no header, bindingAdapterPosition is used directly as the index into
                // getIconUrls; the first image, at position 0, opens image 0.
                PreviewUI.start(it.context, binding.ivImage, getIconUrls(), holder.bindingAdapterPosition)
            }
        }

        fun getIconUrls(): List<String> {
            val icons = mutableListOf<String>()

            // Null datas yields an empty list, and null icons are replaced, so each item keeps its
            // index in the returned URL list.
            for (icon in datas ?: emptyList()) {
                icons.add(icon.icon ?: "")
            }

            return icons
        }
    }
}
