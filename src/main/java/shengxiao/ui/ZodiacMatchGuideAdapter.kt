/*
 * Binds one pairing-guide entry into a card, with a title and a multi-line description; when
 * GuideItem has no info, the title is set to an empty string.
 */
package shengxiao.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiZhinanBinding
import app.almanac.util3.StringUtils

class ZodiacMatchGuideAdapter : BaseBindingAdapter2<ZodiacMatchGuideAdapter.GuideItem, ShengxiaoPeiduiZhinanBinding>() {

    override fun onBindViewHolder(binding: ShengxiaoPeiduiZhinanBinding, item: GuideItem, holder: RecyclerHolder) {
        val info = item.info
        binding.tvTitle.text = info?.title ?: ""
        // Each entry of dec is joined with a newline, so it shows on its own line.
        binding.tvDesc.text = StringUtils.joinStr(info?.dec, "\n")
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoPeiduiZhinanBinding {
        return ShengxiaoPeiduiZhinanBinding.inflate(inflater, parent, false)
    }

    class GuideItem(var info: ShengXiaoQuataTor.PeiDuiDec? = null)
}
