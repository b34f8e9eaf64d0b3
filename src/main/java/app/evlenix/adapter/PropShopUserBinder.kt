/*
 * Shows the user's owned props as a nested list inside one row, hiding that list when there is
 * nothing to show. Each bind either refreshes the BuddhaPropShopUserAdapter already attached to
 * vRvUser or attaches a new one, then registers taps on two child views. A tap looks up the prop
 * at the tapped position and passes it to clickCallback with a type code.
 */
package app.evlenix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.common.ext.getListItemExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropShopUserBinding
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaPropShopUserAdapter
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import app.multitype2.ViewBindingItemDelegate
import oms.mmc.fast.multitype.RViewHolder

/**
 * 商店已购买供奉道具binder
 */
class PropShopUserBinder(
    // 1 use button, 2 icon
    val clickCallback: (type: Int, data: BuddhaPropNormalBean) -> Unit
) : ViewBindingItemDelegate<PropShopUserBinder.Item, LjPlugBinderBuddhaPropShopUserBinding>() {

    /**
     * A null or empty propList hides the inner list rather than removing the row.
     */
    data class Item(val propList: List<BuddhaPropNormalBean>?)

    override fun setupViewBinding(context: Context, parent: ViewGroup): LjPlugBinderBuddhaPropShopUserBinding {
        return LjPlugBinderBuddhaPropShopUserBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindViewHolder(binding: LjPlugBinderBuddhaPropShopUserBinding?, item: Item, holder: RViewHolder) {
        // Visibility is set before the data, so an empty row is hidden even though its adapter
        // still receives the list.
        binding?.vRvUser?.isVisible = (!item.propList.isNullOrEmpty())
        (binding?.vRvUser?.adapter as? BuddhaPropShopUserAdapter)?.upData(item.propList)
            ?: run {
                binding?.vRvUser?.apply {
                    // A newly created adapter is loaded with a second argument of false, unlike
                    // the refresh call above.
                    adapter = BuddhaPropShopUserAdapter().apply { upData(item.propList, false) }
                }
            }

        (binding?.vRvUser?.adapter as? BuddhaPropShopUserAdapter)?.setNeedListenerChildId({ view, position ->
            when (view?.id) {
                // An icon tap reports type 2; the prop is read from the adapter's list when the
                // tap happens, not when the row is bound.
                R.id.vACIVIcon -> {
                    // If no item exists at that position, data is null and no callback fires.
                    val data = (binding?.vRvUser?.adapter as? BuddhaPropShopUserAdapter)?.list?.getListItemExt(position)
                    data?.also { clickCallback.invoke(2, it) }
                }
                // A tap on the use button reports type 1, matching the code documented on the
                // constructor.
                R.id.vACTVUse -> {
                    val data = (binding?.vRvUser?.adapter as? BuddhaPropShopUserAdapter)?.list?.getListItemExt(position)
                    data?.also { clickCallback.invoke(1, it) }
                }
            }
        }, intArrayOf(R.id.vACIVIcon, R.id.vACTVUse))

    }

}
