/*
 * Binds the 宜/忌 section: the section data and the currently picked 宜 and 忌 items, read from
 * getPickerData(true) and getPickerData(false), go into the layout, and the more link reports the
 * section type. Each inflated row owns two label lists whose chips highlight the item equal to
 * getPickerData's result; a pick goes to onPicker first and is then written into that row's
 * binding.
 */
package app.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.bindingadapter.BaseBindingAdapter2

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData
import com.velviria.almanac.feature.almanac.bean.AnalyzeData
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiBinding

import app.almanac.util3.setMultipleClick

import oms.mmc.fast.multitype.RAdapter

class YijiBinder(
    private val getPickerData: (pickerYi: Boolean) -> AnalyzeData?,
    private val onPicker: (pickerYi: Boolean, data: AnalyzeData) -> Unit,
    private val onMoreClick: (type: AlmanacType) -> Unit
) : BaseBindingAdapter2<AlmanacAnalyzeData, AlmanacBinderYijiBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacBinderYijiBinding,
        data: AlmanacAnalyzeData,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // Re-read on every bind, since the picks are held by the owner, not by this binder.
        binding.pickerYiData = getPickerData(true)
        binding.pickerJiData = getPickerData(false)
        binding.tvMore.setMultipleClick {
            onMoreClick(data.type)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderYijiBinding =
        AlmanacBinderYijiBinding.inflate(inflater, parent, false).apply {
            // The pick lambda runs with this binding as receiver, so a pick updates only the row
            // that created this list.
            yiAdapter = RAdapter().apply {
                register(
                    AnalyzeData::class.java,
                    YijiLabelBinder(true, { it == getPickerData(true) }, { onYiPicked(it) })
                )
            }
            jiAdapter = RAdapter().apply {
                register(
                    AnalyzeData::class.java,
                    YijiLabelBinder(false, { it == getPickerData(false) }, { onJiPicked(it) })
                )
            }
            // Requires the inflating context to be a FragmentActivity, or the cast throws.
            pageAdapter = createBlockAdapter(root.context as FragmentActivity, RAdapter())
        }

    /** 选中宜 */
    private fun AlmanacBinderYijiBinding.onYiPicked(data: AnalyzeData) {
        // Owner goes first: the label list refreshes right after this and asks getPickerData which
        // chip to highlight, so the owner must already hold data.
        this@YijiBinder.onPicker(true, data)
        pickerYiData = data
    }

    /** 选中忌 */
    private fun AlmanacBinderYijiBinding.onJiPicked(data: AnalyzeData) {
        this@YijiBinder.onPicker(false, data)
        pickerJiData = data
    }
}
