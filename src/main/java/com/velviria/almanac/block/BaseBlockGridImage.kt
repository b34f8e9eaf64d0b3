/*
 * Binds a block model to a RecyclerView grid whose span count, orientation, more-button text,
 * margins, top padding and item spacing all come from the block's own fields and its extend JSON.
 * onCreateBinding inflates the layout once, records the grid's original top padding, and installs
 * an inner adapter that renders each AdContentModel with BaseBinderBlockContentRatioImg.
 * onBindViewHolder then reconfigures that binding for every block it is bound to. The private
 * extendValue helper parses the extend text into a JSONObject on first use and caches it on the
 * model, so reads of other keys reuse the same parse.
 */
package com.velviria.almanac.block

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockGridImageBinding
import com.velviria.almanac.divider.GridDecoration
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.DensityUtils
import blockjson.BlockExtendJson
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import adevent.AdClickHandler
import java.util.Locale

/**
 * 宫
 */
class BaseBlockGridImage(private val pageConfig: BCPageConfig) :
    ItemBinder<AdBlockModel, BaseBinderBlockGridImageBinding>() {

    // Top padding of the grid as inflated, used when a block shows no title bar.
    private var rvBlockPaddingTop = 0

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBinderBlockGridImageBinding {
        // The grid starts with one span; the real span count is set on each bind, because
        // RecyclerView recycles this view for other blocks.
        val binding = BaseBinderBlockGridImageBinding.inflate(inflater, parent, false)
        binding.rvBlock.layoutManager = GridLayoutManager(binding.root.context, 1)
        // This is read here, before any bind changes it, so that a later block without a title can
        // get back the layout's own top padding.
        rvBlockPaddingTop = binding.rvBlock.paddingTop
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
        binding.adapter = adapter
        return binding
    }

    /**
     * Span count is clamped to at least 1. A missing span_count reads as 0 and an empty extend
     * reads as null, and both become 1, as does -3. Orientation is horizontal only when the value
     * equals horizontal ignoring case; an absent or other value gives vertical.
     */
    override fun onBindViewHolder(
        binding: BaseBinderBlockGridImageBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        (binding.rvBlock.layoutManager as GridLayoutManager).spanCount =
            Math.max(1, data.extendValue<Int?>("span_count") ?: 1)
        (binding.rvBlock.layoutManager as GridLayoutManager).orientation =
            if (data.extendValue<String?>("orientation")?.lowercase(Locale.ROOT) != "horizontal") RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        // An absent subtitle comes back from optString as empty text, not null.
        binding.btnMore.text = data.extendValue<String?>("subtitle")
        // The more button sends the block's own contentType and content to AdClickHandler instead
        // of the page listener.
        binding.btnMore.setMultipleClick {
            AdClickHandler(false).handleEvent(holder.context, data.contentType, data.content)
        }

        // The cast requires the parent to supply MarginLayoutParams. Each side's value is passed
        // through DensityUtils.getDp before use.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            DensityUtils.getDp(data.left),
            DensityUtils.getDp(data.top),
            DensityUtils.getDp(data.right),
            DensityUtils.getDp(data.bottom)
        )
        // Setting the params again makes the view request a new layout, so the margins take effect
        // on a recycled view.
        binding.root.layoutParams = params

        // Padding is set in both branches because the view is recycled. A block with a title uses
        // titleMargin as its top padding, and one without restores the inflated padding, so a
        // previous block's value never carries over.
        if (data.showTitle() || data.showTitleMoreMenu()) { // 标题栏显示
            binding.rvBlock.setPadding(binding.rvBlock.paddingLeft, DensityUtils.getDp(data.titleMargin), binding.rvBlock.paddingRight, binding.rvBlock.paddingBottom)
        } else {
            binding.rvBlock.setPadding(binding.rvBlock.paddingLeft, rvBlockPaddingTop, binding.rvBlock.paddingRight, binding.rvBlock.paddingBottom)
        }

        // One decoration is kept at index 0 and resized in place; adding one on every bind would
        // stack spacing on recycled views.
        if (binding.rvBlock.itemDecorationCount > 0) {
            (binding.rvBlock.getItemDecorationAt(0) as GridDecoration).setSizeDp(data.blockHorizontalMargin, data.blockVerticalMargin)
        } else {
            val decoration = GridDecoration()
            binding.rvBlock.addItemDecoration(decoration)
            decoration.setSizeDp(data.blockHorizontalMargin, data.blockVerticalMargin)
        }

        binding.data = data
        // The cast holds because the inner adapter registers only AdContentModel.
        binding.adapter?.setOnChildItemClick { position, any ->
            pageConfig.listener?.onClick(data, position, any as AdContentModel)
        }
        // A tap on the block itself is reported as position 0 with null content.
        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(data, 0, null)
        }
    }
}

/**
 * 读取区块 extend 扩展字段中 [key] 对应的值，解析失败时返回 null
 */
private inline fun <reified T> AdBlockModel.extendValue(key: String): T? {
    // Every failure, including a malformed extend string, yields null instead of throwing, so
    // callers supply their own defaults.
    return try {
        // The holder is created on the model the first time it is needed, so the parsed JSON can
        // be cached on it.
        if (this.json == null) {
            this.json = BlockExtendJson()
        }
        val blockJson = this.json
        if (blockJson != null) {
            val extendText = this.extend
            if (!TextUtils.isEmpty(extendText)) {
                try {
                    // The text is parsed once per model, and later calls reuse the cached
                    // JSONObject even if extend is reassigned.
                    if (blockJson.extendJson == null) {
                        blockJson.extendJson = JSONObject(extendText!!)
                    }
                    val extendJson = blockJson.extendJson
                    if (extendJson != null) {
                        // T is reified, so each branch tests whether a sample value fits T to
                        // choose the typed opt call. For T = Int?, the String test fails and 0 is
                        // T matches, giving optInt, which returns 0 for a missing key. Order
                        // matters, because T = Any? already matches the first branch.
                        when {
                            "" is T -> extendJson.optString(key) as T
                            0 is T -> extendJson.optInt(key) as T
                            0.0 is T -> extendJson.optDouble(key) as T
                            0L is T -> extendJson.optLong(key) as T
                            false is T -> extendJson.optBoolean(key) as T
                            else -> extendJson.opt(key) as T
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.message
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
}
