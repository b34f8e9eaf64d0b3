/*
 * Renders each tab as a titled grid of type labels. The outer binder inflates the item, sets up a
 * three-column grid with its own label adapter, and on bind swaps that adapter's list for the
 * tab's types. The inner adapter colors labels by isYi and, on click, logs the label name and
 * passes the type to labelClick.
 */
package app.zeri

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacZeriYijiItemBinding
import com.velviria.almanac.almanac.databinding.AlmanacZeriYijiSubItemBinding
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.LogPickUtil
import app.almanac.util3.setMultipleClick

class ZeriTabAdapter(val isYi: Boolean, var labelClick: (ZeriType) -> Unit)
    : BaseBindingAdapter2<ZeriTabInfo, AlmanacZeriYijiItemBinding>()
{
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacZeriYijiItemBinding
    {
	    val binding = AlmanacZeriYijiItemBinding.inflate(inflater, parent, false)
        // The grid, spacing and adapter are set once per created view, so recycled items keep them
        // and onBindViewHolder only refreshes the data.
        binding.rvLabel.layoutManager = GridLayoutManager(binding.root.context, 3)
        binding.rvLabel.addItemDecoration(GridDecoration().setSizeDp(12f, 12f))
        binding.rvLabel.adapter = ZeriTypeLabelAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: AlmanacZeriYijiItemBinding, data: ZeriTabInfo, holder: RecyclerHolder)
    {
        binding.tvTitle.text = data.name
        (binding.rvLabel.adapter as ZeriTypeLabelAdapter?)?.resetNotify(data.zeriTypeList)
    }

    inner class ZeriTypeLabelAdapter : BaseRecyclerAdapter<ZeriType>()
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder
        {
	        val binding = AlmanacZeriYijiSubItemBinding.inflate(LayoutInflater.from(parent.context))
	        return RecyclerHolder(binding)
        }

	    override fun onBindViewHolder(holder: RecyclerHolder, bean: ZeriType)
	    {
		    val binding = holder.binding as AlmanacZeriYijiSubItemBinding
		    binding.tvLabel.text = bean.name
            // Every label in this adapter gets the same color, since isYi is fixed by the outer
            // constructor.
            val color = if (isYi) "#E04F4C" else "#01832B"
            binding.tvLabel.setTextColor(Color.parseColor(color))

		    // labelClick is read when the click happens, so reassigning it on the outer adapter
		    // affects later clicks.
		    holder.itemView.setMultipleClick {
			    LogPickUtil.pickDayLabelClickEvent(bean.name)
			    labelClick.invoke(bean)
		    }
	    }
    }
}
