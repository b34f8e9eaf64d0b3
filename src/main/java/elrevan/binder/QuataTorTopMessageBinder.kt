/*
 * Fills the user summary card from a QuataTorUserBean: it picks a gender icon, formats the
 * birthday, hands the bean to the data-binding layout and wires nine click areas. Each listener
 * delegates to a stateless handler in the companion object, which reads the context from the
 * holder at tap time. The first five handlers start the activity with the context alone, and the
 * last four also pass the arguments 1 and 2.
 */
package elrevan.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.expansion.dateFormat as format
import com.velviria.almanac.expansion.toCalendar
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.velviria.almanac.adapter.RecyclerHolder
import java.util.Calendar
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTopMessageItemBinding

/**
 * Binds the top card of the user's fortune page. Every tappable area on it opens
 * ElreVanMingYunActivity.
 */
class QuataTorTopMessageBinder :
    BaseBindingAdapter2<QuataTorUserBean, QuatatorTopMessageItemBinding>() {

    override fun onBindViewHolder(
        binding: QuatatorTopMessageItemBinding,
        data: QuataTorUserBean,
        holder: RecyclerHolder
    ) {
        // Female is the fallback. The male icon is used only when userModel exists and isMale is
        // true, so a null model or a null flag shows female.
        var gender = R.drawable.base_icon_female
        if (data.userModel?.isMale == true) {
            gender = R.drawable.base_icon_male
        }
        binding.ivGender.setImageResource(gender)
        // birthday is parsed with the pattern yyyyMMddHHmmss, so 19900102030405 is 2 January 1990
        // 03:04:05. A missing model, a missing birthday or a null parse result falls back to the
        // current time.
        var calendar =
            data.userModel?.birthday?.toCalendar("yyyyMMddHHmmss") ?: Calendar.getInstance()
        // When isDefaultHour is true, only year, month and day are shown. Otherwise the hour is
        // appended, so the example above also shows 03.
        binding.tvBirthday.text = if (data.userModel?.isDefaultHour == true) {
            calendar?.time?.format("yyyy年MM月dd日").toString()
        } else {
            calendar?.time?.format("yyyy年MM月dd日HH时").toString()
        }
        binding.bean = data
        // Listeners are set again on every bind and replace those left from the item this holder
        // showed before.
        binding.ivEnter.setOnClickListener {
            onEnterClick(holder, it)
        }
        binding.llJiXing.setOnClickListener {
            onJiXingClick(holder, it)
        }
        binding.llXiongXing.setOnClickListener {
            onXiongXingClick(holder, it)
        }
        binding.llZhuXing.setOnClickListener {
            onZhuXingClick(holder, it)
        }
        binding.llJiXiong.setOnClickListener {
            onJiXiongClick(holder, it)
        }
        binding.llGanQing.setOnClickListener {
            onGanQingClick(holder, it)
        }
        binding.llShiYe.setOnClickListener {
            onShiYeClick(holder, it)
        }
        binding.llHealth.setOnClickListener {
            onHealthClick(holder, it)
        }
        binding.llCaiYun.setOnClickListener {
            onCaiYunClick(holder, it)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorTopMessageItemBinding {
        return QuatatorTopMessageItemBinding.inflate(inflater, parent, false)
    }

    companion object {
        private fun onEnterClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context)
        }

        private fun onJiXingClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context)
        }

        private fun onXiongXingClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context)
        }

        private fun onZhuXingClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context)
        }

        private fun onJiXiongClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context)
        }

        /**
         * This handler and the next three differ from the ones above only by the extra arguments 1
         * and 2.
         */
        private fun onGanQingClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context, 1, 2)
        }

        private fun onShiYeClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context, 1, 2)
        }

        private fun onHealthClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context, 1, 2)
        }

        private fun onCaiYunClick(holder: RecyclerHolder, view: View) {
            ElreVanMingYunActivity.start(holder.context, 1, 2)
        }
    }
}
