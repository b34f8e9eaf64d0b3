/*
 * Shows an almanac item with two label lists, yi (true) and ji (false), each with its own adapter
 * made at creation. The current pick for each side comes from getPickerData, which the label
 * binders and each bind both read. Tapping a label reports it through onPicker and stores it on
 * the binding. The "more" button passes the item's type to onMoreClick.
 */
package com.velviria.almanac.feature.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.enum_.AlmanacType
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData
import com.velviria.almanac.feature.almanac.bean.AnalyzeData
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiBinding
import oms.mmc.fast.multitype.RAdapter
import androidx.fragment.app.FragmentActivity

class AlmanacYiJiBinder(
    private val getPickerData: (isYi: Boolean) -> AnalyzeData,
    private val onPicker: (isYi: Boolean, data: AnalyzeData) -> Unit,
    private val onMoreClick: (type: AlmanacType) -> Unit
) : ItemBinder<AlmanacAnalyzeData, AlmanacBinderYijiBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AlmanacBinderYijiBinding.inflate(inflater, parent, false).let { binding ->
            val yiAdapter = RAdapter()
            // The predicate fetches the pick at each check, not once. A tap first tells the owner
            // through onPicker, then updates the binding.
            yiAdapter.register(AnalyzeData::class.java, YiJiLabelBinder(true, { it == getPickerData.invoke(true) }) {
                onPicker.invoke(true, it)
                binding.pickerYiData = it
            })
            binding.yiAdapter = yiAdapter

            val jiAdapter = RAdapter()
            jiAdapter.register(AnalyzeData::class.java, YiJiLabelBinder(false, { it == getPickerData.invoke(false) }) {
                onPicker.invoke(false, it)
                binding.pickerJiData = it
            })
            binding.jiAdapter = jiAdapter

            binding.pageAdapter = createBlockAdapter(binding.root.context as FragmentActivity, RAdapter())
            binding
        }

    override fun onBindViewHolder(binding: AlmanacBinderYijiBinding, data: AlmanacAnalyzeData, holder: RecyclerHolder) {
        binding.data = data
        // Both picks are read again on every bind, because a pick that an earlier tap stored on
        // the binding may belong to the item this view showed before.
        binding.pickerYiData = getPickerData.invoke(true)
        binding.pickerJiData = getPickerData.invoke(false)
        binding.tvMore.setMultipleClick {
            onMoreClick.invoke(data.type)
        }
    }
}
