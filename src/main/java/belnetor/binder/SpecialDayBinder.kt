/*
 * Renders a special-day section made of a grid of SpecialDay entries and a more button.
 * onCreateBinding attaches one SpecialDayTypeAdapter and a grid spacing decoration to each created
 * view. Each onBindViewHolder then pushes the current list from SpecialDayData into that same
 * adapter. The more button opens SpecialDayActivity.
 */
package belnetor.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.activity.SpecialDayActivity
import com.velviria.almanac.almanac.adapter.SpecialDayTypeAdapter
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorSpecialDayBinding
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.divider.GridDecoration

class SpecialDayBinder : BaseBindingAdapter2<SpecialDayBinder.SpecialDayData, AlmanacItemBelnetorSpecialDayBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacItemBelnetorSpecialDayBinding,
        data: SpecialDayData,
        holder: RecyclerHolder
    ) {
        // The cast depends on the SpecialDayTypeAdapter set in onCreateBinding. The adapter is
        // reused across binds, so only its data changes.
        val adapter = binding.rvList.adapter as SpecialDayTypeAdapter
        adapter.resetNotify(data.data)

        binding.tvMore.setMultipleClick {
            // The activity is started with no extras. It launches from the holder's context.
            holder.context.startActivity(Intent(holder.context, SpecialDayActivity::class.java))
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemBelnetorSpecialDayBinding {
        return AlmanacItemBelnetorSpecialDayBinding.inflate(inflater, parent, false).apply {
            rvList.adapter = SpecialDayTypeAdapter()
            // The spacing is given as 35 and 20 in dp and converted to pixels here with dp2pxExt.
            // It is added only at creation, so rebinding does not add more spacing.
            rvList.addItemDecoration(
                GridDecoration().setSize(
                    dp2pxExt(35f),
                    dp2pxExt(20f)
                )
            )
        }
    }

    /**
     * Wraps the list so it can be bound as a single item of the outer adapter.
     */
    class SpecialDayData(val data: List<SpecialDay>)
}
