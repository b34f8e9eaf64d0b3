/*
 * Binds one daily-score card from a QuatatorToday wrapped in a QuatatorItem. Six score entries,
 * read by fixed index 0 to 5, fill title views, progress bars and score texts. A null model or
 * missing entry gives null titles and a score of 0. Tapping the card opens today's page through
 * the provider registry, independent of which item is bound.
 */
package almanac.binder2

import activityresult.IntentResultLauncher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.provider.ProviderRegistry
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.torranix.databinding.SlgBinderQuatatorBinding

class QuatatorBinder(
    val launcher: IntentResultLauncher,
) : BaseBindingAdapter2<QuatatorBinder.QuatatorItem, SlgBinderQuatatorBinding>() {

    /**
     * data defaults to null, which binds a card with empty titles and every bar and score at 0.
     */
    class QuatatorItem(
        var data: QuatatorToday? = null,
    )

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): SlgBinderQuatatorBinding {
        return SlgBinderQuatatorBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: SlgBinderQuatatorBinding, item: QuatatorItem, holder: RecyclerHolder
    ) {
        val model = item.data

        binding.bean = model
        // Position decides the row: 0 Total, 1 GanQing, 2 ShiYe, 3 CaiYun, 4 ChuXing, 5 JianKang,
        // so scores must keep that order.
        binding.tvTotal.text = model?.scores?.get(0)?.title
        binding.tvGanQing.text = model?.scores?.get(1)?.title
        binding.tvShiYe.text = model?.scores?.get(2)?.title
        binding.tvCaiYun.text = model?.scores?.get(3)?.title
        binding.tvChuXing.text = model?.scores?.get(4)?.title
        binding.tvJianKang.text = model?.scores?.get(5)?.title

        // The Total row gets only a bar, while each other row pairs its bar with setNumberText; a
        // null score falls back to 0, so scores[3] with no score shows an empty CaiYun bar and 0.
        binding.pbTotal.setProgressWithAnim(model?.scores?.get(0)?.score ?: 0)
        binding.pbGanQing.setProgressWithAnim(model?.scores?.get(1)?.score ?: 0)
        binding.tvGanQingScore.setNumberText(model?.scores?.get(1)?.score ?: 0)

        binding.pbShiYe.setProgressWithAnim(model?.scores?.get(2)?.score ?: 0)
        binding.tvShiYeScore.setNumberText(model?.scores?.get(2)?.score ?: 0)

        binding.pbCaiYun.setProgressWithAnim(model?.scores?.get(3)?.score ?: 0)
        binding.tvCaiYunScore.setNumberText(model?.scores?.get(3)?.score ?: 0)

        binding.pbChuXing.setProgressWithAnim(model?.scores?.get(4)?.score ?: 0)
        binding.tvChuXingScore.setNumberText(model?.scores?.get(4)?.score ?: 0)

        binding.pbJianKang.setProgressWithAnim(model?.scores?.get(5)?.score ?: 0)
        binding.tvJianKangScore.setNumberText(model?.scores?.get(5)?.score ?: 0)

        // Every card opens today's yun shi through quataTorProvider, whatever item it holds.
        binding.root.setOnClickListener {
            openQuatator(holder, it)
        }
    }

    private fun openQuatator(holder: RecyclerHolder, view: View) {
        // Uses the holder's context to open the page, so the clicked view plays no part in where
        // it opens.
        ProviderRegistry.getInstance().quataTorProvider.openTodayQuataTor(holder.context)
    }

}
