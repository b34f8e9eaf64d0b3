/*
 * Lists purchasable prop packages through data binding. Each row gets its Item, and its isSelect
 * flag is true only when its position equals mSelectPosition.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvBindingAdapter
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaPropPayBinding

class BuddhaPropPayAdapter : BaseXRvBindingAdapter<BuddhaPropPayAdapter.Item, LjPlugQfAdapterBuddhaPropPayBinding>() {

    /**
     * Starts at 0, so the first row shows as selected. Assigning a new value does not rebind rows
     * by itself.
     */
    var mSelectPosition = 0

    override fun getItemLayoutId(): Int {
        return R.layout.lj_plug_qf_adapter_buddha_prop_pay
    }

    override fun convertData(holder: BaseRvViewHolder?, binding: LjPlugQfAdapterBuddhaPropPayBinding?, entity: Item, position: Int) {
        binding?.isSelect = mSelectPosition == position
        binding?.item = entity
    }


    data class Item(
        val imgUrl: String?,
        val numContent: String?,
        val priceContent: String?
    )

}
