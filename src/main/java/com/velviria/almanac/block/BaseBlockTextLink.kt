/*
 * Fills a two-line text block with the title and subtitle from the first ad's extend JSON, sets
 * the block's margins on the root view and forwards root clicks to the page config's listener. The
 * parsed JSON stays on the ad's json holder, so the subtitle lookup reuses the object built for
 * the title.
 */
package com.velviria.almanac.block

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockTextLinkBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.getDp
import model.ExtendJsonHolder
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

/**
 * Block showing a title and a subtitle taken from the ad's extend JSON.
 */
class BaseBlockTextLink(@JvmField val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, BaseBinderBlockTextLinkBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): BaseBinderBlockTextLinkBinding {
        return BaseBinderBlockTextLinkBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockTextLinkBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        val item = data.adList
        // A null or empty ad list returns before any view is touched, leaving a recycled view with
        // its previous content.
        if (item.isNullOrEmpty()) {
            return
        }
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            data.left.getDp(),
            data.top.getDp(),
            data.right.getDp(),
            data.bottom.getDp()
        )
        binding.root.layoutParams = layoutParams
        // Only the first ad is shown and passed on click; any further entries in the list are
        // ignored.
        val element = item[0]
        binding.tvTitle.text = element.getBlockExtendJson("title")
        binding.tvSubTitle.text = element.getBlockExtendJson("subTitle")
        binding.root.setMultipleClick {
            // Position is always 0 here, and a missing listener turns the click into a no-op.
            pageConfig.listener?.onClick(data, 0, element)
        }
    }

    /**
     * Reads [key] from the ad's extend JSON, parsing and caching it on first use.
     * Returns null when there is no extend text, it can't be parsed or the value isn't a string.
     */
    private fun AdContentModel.getBlockExtendJson(key: String): String? {
        if (json == null) {
            json = ExtendJsonHolder()
        }
        val jsonHolder = json ?: return null
        val extendText = extend
        if (TextUtils.isEmpty(extendText)) {
            return null
        }
        return try {
            if (jsonHolder.extendJson == null) {
                // When parsing throws, nothing is cached and the next lookup parses the same text
                // again.
                jsonHolder.extendJson = JSONObject(extendText)
            }
            // A key that is absent yields null, and any non-string value raises a
            // ClassCastException that the catch maps to null.
            jsonHolder.extendJson?.opt(key) as String?
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
