/*
 * Binds an ad block as a horizontally scrolling image row. Each inflated row gets its own nested
 * adapter for AdContentModel children. Each bind gives the block to the layout, takes an optional
 * caption from the "more" key of the block's extend JSON string, and sends child clicks, with the
 * parent block, to the page config's listener.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import blockjson.BlockExtendJson
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.block.BaseBinderBlockContentSizeImg
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockHorizontalImageBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class HorizontalScrollImageBinder(
    val pageConfig: BCPageConfig
) : ItemBinder<AdBlockModel, CalendarBlockHorizontalImageBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CalendarBlockHorizontalImageBinding {
        val binding = CalendarBlockHorizontalImageBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, BaseBinderBlockContentSizeImg())
        binding.adapter = adapter
        return binding
    }

    override fun onBindViewHolder(
        binding: CalendarBlockHorizontalImageBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        binding.data = data
        if (data.json == null) {
            data.json = BlockExtendJson()
        }
        val json = data.json
        var moreText: String? = null
        if (json != null) {
            val extend = data.extend
            if (!TextUtils.isEmpty(extend)) {
                try {
                    // The string is parsed only when no cached object exists. If it is malformed,
                    // the cache stays null and parsing is tried again on the next bind.
                    if (json.extendJson == null) {
                        json.extendJson = JSONObject(extend)
                    }

                    val extendJson = json.extendJson
                    if (extendJson != null) {
                        // opt returns null for a missing key. A value that is not a String fails
                        // the cast and is caught below, so moreText stays null.
                        moreText = extendJson.opt("more") as String?
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        binding.moreText = moreText
        // This is set on every bind so the callback captures the block the row shows now.
        binding.adapter?.setOnChildItemClick { childPosition, data1 ->
            pageConfig.listener?.onClick(data, childPosition, data1 as AdContentModel)
        }
    }
}
