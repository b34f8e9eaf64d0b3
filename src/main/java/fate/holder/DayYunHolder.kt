/*
 * Binds the day-fortune row: four fixed labels, the QuatatorToday bean, and backgrounds for the
 * good and bad fortune chips chosen by FateTextHelper from positiveType and negativeType. The body
 * is then either locked or fully shown, based on ArchiveManager's unlock state and the
 * DateUtils.offsetDays value for the item's date.
 */
package fate.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import app.common.ext.dp2pxExt
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateHolderDayYunBinding
import app.almanac.util.DateUtils
import fate.FateTextHelper
import app.bindingadapter.BaseBindingAdapter2
import java.util.Calendar

class DayYunHolder : BaseBindingAdapter2<DayYunHolder.DayYunItem, FateHolderDayYunBinding>() {

    class DayYunItem(
        var data: QuatatorToday? = null,
        var date: Calendar,
    )

    override fun onBindViewHolder(
        binding: FateHolderDayYunBinding,
        item: DayYunItem,
        holder: RecyclerHolder
    ) {
        binding.tvTitle.text = holder.context.getString(R.string.fate_today_yun)
        binding.tvHaoYunLabel.text = holder.context.getString(R.string.fate_today_hao_yun)
        binding.tvMeiYunLabel.text = holder.context.getString(R.string.fate_today_mei_yun)
        binding.tvXiaoJie.text = holder.context.getString(R.string.fate_today_summary)

        binding.bean = item.data

        /**
         * With a null bean, null types are passed on, and whatever resource getQuataTorTypeBg
         * returns is applied directly.
         */
        binding.tvHaoYun.setBackgroundResource(FateTextHelper.getQuataTorTypeBg(item.data?.positiveType))
        binding.tvMeiYun.setBackgroundResource(FateTextHelper.getQuataTorTypeBg(item.data?.negativeType))

        // 未解锁时，超过一天后的内容被遮挡
        if (!ArchiveManager.isBaZiUnlock() && DateUtils.offsetDays(item.date.timeInMillis) > 1) {
            // When locked, the overlay is shown and the container is clipped to 200dp, which
            // dp2pxExt converts to pixels.
            binding.vLockBox.visibility = View.VISIBLE
            val layoutParams = binding.vLlBox.layoutParams
            layoutParams.height = 200f.dp2pxExt()
            binding.vLlBox.layoutParams = layoutParams
        } else {
            // Both branches rewrite the height and reassign layoutParams, so a recycled row drops
            // the height from its previous bind; reassigning also requests a new layout.
            binding.vLockBox.visibility = View.GONE
            val layoutParams = binding.vLlBox.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.vLlBox.layoutParams = layoutParams
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        FateHolderDayYunBinding.inflate(inflater, parent, false)

}
