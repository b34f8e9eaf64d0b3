/*
 * Binds one day's QuatatorToday to the good and bad status card. Fixed labels come from string
 * resources, and the bean is handed to the binding for the rest.
 */
package rn

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.quatator.R
import com.velviria.quatator.databinding.StatusHolderDayStatusBinding
import java.util.Calendar

/**
 * 今日好状态与差状态：各自的类型（绑定里按类型取文字与颜色）、能量词与提示，和今日小结
 */
class StatusDaySecondHolder : BaseBindingAdapter2<StatusDaySecondHolder.StatusDaySecondItem, StatusHolderDayStatusBinding>() {

    class StatusDaySecondItem(
        var data: QuatatorToday? = null,
        var date: Calendar,
    )

    override fun onBindViewHolder(binding: StatusHolderDayStatusBinding, item: StatusDaySecondItem, holder: RecyclerHolder) {
        val data = item.data
        binding.tvTitle.text = holder.context.getString(R.string.fate_today_status)
        binding.tvHaoYunLabel.text = holder.context.getString(R.string.fate_today_hao_yun)
        binding.tvMeiYunLabel.text = holder.context.getString(R.string.fate_today_mei_yun)
        binding.tvXiaoJie.text = holder.context.getString(R.string.fate_today_summary)
        binding.bean = data
        /**
         * Energy words are joined with 、, so the words a and b show as a、b. A null list sets null
         * text, which clears the view.
         */
        binding.tvGoodEnergy.text = data?.positiveEnergy?.joinToString("、")
        binding.tvBadEnergy.text = data?.negativeEnergy?.joinToString("、")
        // 有利与需留意的提示取自第一条运势曲线
        binding.tvGoodDesc.text = data?.figures?.firstOrNull()?.bestTip
        /**
         * If figures is null or empty, both this text and the one above are set to null.
         */
        binding.tvBadDesc.text = data?.figures?.firstOrNull()?.worstTip
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        StatusHolderDayStatusBinding.inflate(inflater, parent, false)
}
