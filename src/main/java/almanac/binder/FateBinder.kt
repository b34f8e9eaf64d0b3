/*
 * Binds a QuatatorToday bean into one list row of a binding adapter. onCreateBinding inflates the
 * row layout. onBindViewHolder copies the bean's scores into titles, animated bars and score
 * numbers. A click anywhere on the row is handed to the quataTorProvider from ProviderRegistry.
 * FateItem is the row's data holder, and its bean may be null.
 */
package almanac.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderFateBinding

class FateBinder : BaseBindingAdapter2<FateBinder.FateItem, AlcCnBinderFateBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCnBinderFateBinding {
        // Passing false leaves attaching the inflated view to its parent up to the RecyclerView.
        return AlcCnBinderFateBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: AlcCnBinderFateBinding, item: FateItem, holder: RecyclerHolder) {
        val bean = item.data
        binding.bean = bean
        // Scores are read by position: index 0 feeds the total bar, and indices 1 to 5 each feed
        // one title, one bar and one number. A null bean or a null scores list gives null titles
        // and progress 0.
        val quataTorScores = bean?.scores
        binding.tvTotal.text = quataTorScores?.get(0)?.title
        binding.tvGanQing.text = quataTorScores?.get(1)?.title
        binding.tvShiYe.text = quataTorScores?.get(2)?.title
        binding.tvCaiYun.text = quataTorScores?.get(3)?.title
        binding.tvChuXing.text = quataTorScores?.get(4)?.title
        binding.tvJianKang.text = quataTorScores?.get(5)?.title

        // The total entry gets only an animated bar, with no separate number text, unlike indices
        // 1 to 5.
        binding.pbTotal.setProgressWithAnim(quataTorScores?.get(0)?.score ?: 0)
        binding.pbGanQing.setProgressWithAnim(quataTorScores?.get(1)?.score ?: 0)
        binding.tvGanQingScore.setNumberText(quataTorScores?.get(1)?.score ?: 0)
        binding.pbShiYe.setProgressWithAnim(quataTorScores?.get(2)?.score ?: 0)
        binding.tvShiYeScore.setNumberText(quataTorScores?.get(2)?.score ?: 0)
        binding.pbCaiYun.setProgressWithAnim(quataTorScores?.get(3)?.score ?: 0)
        binding.tvCaiYunScore.setNumberText(quataTorScores?.get(3)?.score ?: 0)
        binding.pbChuXing.setProgressWithAnim(quataTorScores?.get(4)?.score ?: 0)
        binding.tvChuXingScore.setNumberText(quataTorScores?.get(4)?.score ?: 0)
        binding.pbJianKang.setProgressWithAnim(quataTorScores?.get(5)?.score ?: 0)
        binding.tvJianKangScore.setNumberText(quataTorScores?.get(5)?.score ?: 0)

        // Setting the listener on every bind replaces any listener left from the row's earlier
        // item.
        binding.root.setOnClickListener { onQuataTorClick(holder, it) }
    }

    private fun onQuataTorClick(holder: RecyclerHolder, view: View) {
        // The clicked view is not consulted; only the holder's context is passed on.
        ProviderRegistry.getInstance().quataTorProvider.openTodayQuataTor(holder.context)
    }


    /**
     * data defaults to null, which onBindViewHolder shows as empty titles and zero progress.
     */
    class FateItem(var data: QuatatorToday? = null)
}
