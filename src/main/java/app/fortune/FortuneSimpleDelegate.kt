/*
 * Binds a summary fortune row. The Zonghe score fills a progress bar, a number and a description.
 * The CaiYun, GanQing and ShiYe scores each fill only a description text.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.im.ext.layoutInflater
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.quatator.databinding.QuatatorItemFortuneSimpleBinding

class FortuneSimpleDelegate :
    BaseBindingAdapter2<FortuneSimpleDelegate.SimpleItem, QuatatorItemFortuneSimpleBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemFortuneSimpleBinding {
        return QuatatorItemFortuneSimpleBinding.inflate(parent.layoutInflater, parent, false)
    }


    override fun onBindViewHolder(
        binding: QuatatorItemFortuneSimpleBinding,
        item: SimpleItem,
        holder: RecyclerHolder
    ) {

        // The safe-call chain gives null if the fortune data, today's data or that score is
        // missing.
        val scoreZongHe = item.fortuneData?.today?.getScore(FortuneData.ScoreType.Zonghe)

        // A missing score shows progress 0 while the text below stays empty, so the bar and the
        // label do not match in that case.
        binding.progressBar.progress = scoreZongHe?.score ?: 0
        binding.tvProgress.text = scoreZongHe?.score?.toString().orEmpty()
        // A null descStr sets null text, which a TextView shows as empty.
        binding.tvSynthesized.text = scoreZongHe?.descStr


        // Each line repeats the lookup from fortuneData; a null at any step leaves only that text
        // empty.
        binding.tvWealth.text = item.fortuneData?.today?.getScore(FortuneData.ScoreType.CaiYun)?.descStr
        binding.tvEmotion.text = item.fortuneData?.today?.getScore(FortuneData.ScoreType.GanQing)?.descStr
        binding.tvCareer.text = item.fortuneData?.today?.getScore(FortuneData.ScoreType.ShiYe)?.descStr
    }


    class SimpleItem(
        var fortuneData: FortuneData? = null
    )
}
