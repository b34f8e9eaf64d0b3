/*
 * Binds one row of the Buddhist and Taoist festival list from an Item, showing its day as month,
 * day and weekday, together with its festival text.
 */
package belnetor.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.DateFormatUtil
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcBinderFoDaoItemBinding
import java.util.Calendar

/**
 * 佛/道节日列表的一行: 日期与当天的节日
 */
class ItemBinder : BaseBindingAdapter2<ItemBinder.Item, AlcBinderFoDaoItemBinding>() {

    /**
     * attachToParent is false because the list attaches the row itself.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcBinderFoDaoItemBinding =
        AlcBinderFoDaoItemBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(binding: AlcBinderFoDaoItemBinding, data: Item, holder: RecyclerHolder) {
        // MM and dd pad to two digits, so the 2nd of January shows as "01月02日", followed by the
        // weekday.
        binding.tvDate.text = DateFormatUtil.calendarFormat(data.calendar, "MM月dd日 EEE")
        binding.tvFestival.text = data.text
    }

    /**
     * 一天及其节日文字
     */
    class Item(val calendar: Calendar, val text: String)
}
