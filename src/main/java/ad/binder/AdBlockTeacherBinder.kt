/*
 * Binds the first content item of an ad block to a teacher card and shows its name, message,
 * button text and circular avatar, all read from that item's extend JSON. A tap anywhere on the
 * card sends the block, position 0 and the item to the page listener. The private extendString
 * helper parses the extend text once per item and caches the parsed object on the item, so later
 * keys reuse it.
 */
package ad.binder

import extend.ExtendJsonHelper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.databinding.BaseBinderBlockTeacherBinding
import app.almanac.util2.dp
import app.image.loadCircle
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

internal class AdBlockTeacherBinder(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, BaseBinderBlockTeacherBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockTeacherBinding {
        return BaseBinderBlockTeacherBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockTeacherBinding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        val adList = data.adList
        // With no items nothing is bound, not even margins.
        if (adList.isNullOrEmpty()) return

        // 填充边距
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            data.left.dp,
            data.top.dp,
            data.right.dp,
            data.bottom.dp
        )
        binding.root.layoutParams = layoutParams
        // Only the first item is shown; any further entries in adList are ignored.
        val m = adList[0]
        binding.tvName.text = m.extendString("name")
        binding.tvMessage.text = m.extendString("message")
        binding.tvBtn.text = m.extendString("buttonText")

        binding.ivAvatar.loadCircle(m.extendString("avatarUrl"))


        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(data, 0, m)
        }
    }

    // 从 extend 字段解析出的 JSON 中读取字符串值，解析失败或类型不符时返回 null
    private fun AdContentModel.extendString(key: String): String? {
        // The helper is created on the model itself so that the parsed JSON is cached there across
        // calls and binds.
        if (json == null) {
            json = ExtendJsonHelper()
        }
        val contentJson = json ?: return null
        val extendText = extend
        if (TextUtils.isEmpty(extendText)) return null
        return try {
            // Parsing happens only on first access. Malformed text throws a JSONException, and a
            // present but non-string value makes the cast throw; both land in the catch.
            if (contentJson.extendJson == null) {
                contentJson.extendJson = JSONObject(extendText)
            }
            contentJson.extendJson?.opt(key) as String?
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
