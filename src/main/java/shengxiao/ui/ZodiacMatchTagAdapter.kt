/*
 * Binds one zodiac pairing entry into a card, with its tag as the heading and its describe lines
 * below; when TagItem has no info, the tag is set to an empty string.
 */
package shengxiao.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiTagBinding
import app.almanac.util3.StringUtils

class ZodiacMatchTagAdapter : BaseBindingAdapter2<ZodiacMatchTagAdapter.TagItem, ShengxiaoPeiduiTagBinding>() {

    override fun onBindViewHolder(binding: ShengxiaoPeiduiTagBinding, item: TagItem, holder: RecyclerHolder) {
        val info = item.info
        binding.tvTag.text = info?.tag ?: ""
        // Each entry of describe is joined with a newline, so it shows on its own line.
        binding.tvDesc.text = StringUtils.joinStr(info?.describe, "\n")
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoPeiduiTagBinding {
        return ShengxiaoPeiduiTagBinding.inflate(inflater, parent, false)
    }

    class TagItem(var info: ShengXiaoQuataTor.PeiDui? = null)
}
