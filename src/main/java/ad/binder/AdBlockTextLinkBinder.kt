/*
 * Binds the first content item of an ad block to a text link row, showing a title and subtitle
 * taken from that item's extend JSON. A tap on the row goes to the page listener with the block,
 * position 0 and that item. Margins from the block are applied before the text. Each bind replaces
 * the click handler, so a recycled row reports its current data.
 */
package ad.binder

import extend.ExtendJsonHelper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockTextLinkBinding
import app.almanac.util2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

internal class AdBlockTextLinkBinder(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, BaseBinderBlockTextLinkBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockTextLinkBinding {
        return BaseBinderBlockTextLinkBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockTextLinkBinding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        val m = data.adList
        // A null or empty list returns before margins or text are set.
        if (m.isNullOrEmpty()) return

        // 填充边距
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            data.left.dp,
            data.top.dp,
            data.right.dp,
            data.bottom.dp
        )
        binding.root.layoutParams = layoutParams

        // Only index 0 is displayed, and clicks always report position 0.
        val single = m[0]

        binding.tvTitle.text = single.extendString("title")
        binding.tvSubTitle.text = single.extendString("subTitle")

        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(data, 0, single)
        }
    }

    // 从 extend 字段解析出的 JSON 中读取字符串值，解析失败或类型不符时返回 null
    private fun AdContentModel.extendString(key: String): String? {
        if (json == null) {
            json = ExtendJsonHelper()
        }
        val contentJson = json ?: return null
        val extendText = extend
        // Empty or null extend text yields null before any parsing, so such an item shows blank
        // text.
        if (TextUtils.isEmpty(extendText)) return null
        return try {
            if (contentJson.extendJson == null) {
                contentJson.extendJson = JSONObject(extendText)
            }
            // A missing key gives null from opt. Once parsed, the object stays cached on the item,
            // so later calls read it rather than the current extend text.
            contentJson.extendJson?.opt(key) as String?
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
