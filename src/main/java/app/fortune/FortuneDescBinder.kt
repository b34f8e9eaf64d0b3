/*
 * Fills a fortune description row from the today part of the item's FortuneData. It sets a tag, a
 * general comment, and positive and negative entries, each joined with a newline separator by the
 * util3 helper. A null at any level of the chain sets the matching text to null, so a recycled row
 * keeps no stale text.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.ViewGroup
import extensions.getLayoutInflater
import app.almanac.util3.joinToString
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.quatator.databinding.QuatatorItemFortuneDescBinding

/**
 * @Description 运势描述
 */
class FortuneDescBinder : BaseBindingAdapter2<FortuneDescBinder.FortuneDescItem, QuatatorItemFortuneDescBinding>() {

    override fun onBindViewHolder(
        binding: QuatatorItemFortuneDescBinding,
        item: FortuneDescItem,
        holder: RecyclerHolder
    ) {
        // Null when either fortuneData or its today part is null; every field below then resolves
        // to null as well.
        val todayData = item.fortuneData?.today

        binding.tvDayAttr.text = todayData?.tag

        // 综合
        binding.tvComprehensive.text = todayData?.generalComment

        // The joinToString here is the helper imported from util3, not a member of the list type.
        binding.tvPositive.text = todayData?.positiveEnergy?.joinToString("\n")

        binding.tvNegative.text = todayData?.negativeEnergy?.joinToString("\n")
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemFortuneDescBinding {
        val binding = QuatatorItemFortuneDescBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )
        return binding
    }

    class FortuneDescItem(
        var fortuneData: FortuneData? = null,
    )
}
