/*
 * Binds one AlmanacAnalyzeData section into its layout and reports the section's AlmanacType
 * through onClick when the more link is tapped. Each inflated row gets its own nested RAdapter,
 * which shows AnalyzeData entries with a default AnalyzeTextBinder, and its own block adapter.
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
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding

import app.almanac.util3.setMultipleClick

import oms.mmc.fast.multitype.RAdapter

class AlmanacDetailBinder(val onClick: (almanacType: AlmanacType) -> Unit) : BaseBindingAdapter2<AlmanacAnalyzeData, AlmanacBinderDetailsBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacBinderDetailsBinding,
        data: AlmanacAnalyzeData,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // Set again on every bind so the click reports this bind's data, not a recycled row's.
        binding.tvMore.setMultipleClick {
            onClick(data.type)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderDetailsBinding =
        AlmanacBinderDetailsBinding.inflate(inflater, parent, false).apply {
            adapter = RAdapter().apply { register(AnalyzeData::class.java, AnalyzeTextBinder()) }
            // root.context must be a FragmentActivity; any other inflating context makes this cast
            // throw.
            pageAdapter = createBlockAdapter(root.context as FragmentActivity, RAdapter())
        }
}
