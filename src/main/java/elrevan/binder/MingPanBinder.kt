/*
 * Binds a DataBean into the ming pan summary card. It fills the card's texts and the progress bar,
 * sets the three click areas to open other screens, and starts a pulsing scale animation on three
 * tip views. pulseAnimators maps each pulsing view to its AnimatorSet, so a rebind of a recycled
 * holder cancels the old pulse before it starts a new one. The three click handlers open other
 * screens through ModuleNavigator or ElreVanMingPanActivity, and the liu yue handler also logs an
 * analytics event.
 */
package elrevan.binder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import java.util.WeakHashMap
import app.bindingadapter.BaseBindingAdapter2
import app.config2.YearRange
import app.navigation2.ModuleNavigator
import almanac.appext.AnalyticsEvents
import mingpan.MingPanCalculator
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingPanActivity
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderMingpanBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean

class MingPanBinder : BaseBindingAdapter2<DataBean, ElrevanBinderMingpanBinding>() {

    /**
     * Keyed weakly by view, so that each view has at most one pulse recorded and a dropped view
     * does not stay referenced as a key.
     */
    private val pulseAnimators = WeakHashMap<View, AnimatorSet>()

    private fun onXianTianClick(holder: RecyclerHolder, view: View) {
        ModuleNavigator.userIntentHelper(holder.context, "mingpan_main", false)
    }

    private fun onLiuNianClick(holder: RecyclerHolder, view: View) {
        ElreVanMingPanActivity.start(holder.context, 1)
    }

    private fun onLiuYueClick(holder: RecyclerHolder, view: View) {
        ModuleNavigator.userIntentHelper(holder.context, "action_liuyue_mingpan", false)
        AnalyticsEvents.onEvent(
            holder.context,
            "ckmp_more_liuyueyuncheng",
            "查看命盘-更多-流月运程"
        )
    }

    fun startPulseAnimation(view: View) {
        // Without this cancel, each rebind of the same view would stack another infinite animator
        // on it.
        pulseAnimators.remove(view)?.cancel()
        // 使用硬件层
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 创建 X 方向的缩放动画
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.7f, 1f)
        // 创建 Y 方向的缩放动画
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.7f, 1f)

        // 设置动画持续时间和重复模式
        scaleX.apply {
            // With 1000 ms, REVERSE and INFINITE, the scale runs from 0.7 to 1 in one second and
            // back to 0.7 in the next, so one full pulse takes 2 s at a constant rate.
            duration = 1000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        scaleY.apply {
            duration = 1000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        // 创建动画集合
        pulseAnimators[view] = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            start()
        }
    }


    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderMingpanBinding {
        return ElrevanBinderMingpanBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderMingpanBinding,
        data: DataBean,
        holder: RecyclerHolder
    ) {
        binding.bean = data
        binding.tvMingGong.text = holder.context.getString(
            R.string.elrevan_plug_mingpan_detail_minggong_in,
            data.mingPanKan?.centerText?.minggong
        )
        // Double spaces in the title become line breaks, so "A  B" shows as two lines.
        binding.tvYunTitle.text = data.liuNianXiangPi?.get(0)?.get(0)?.bottom?.get(0)?.title
            ?.replace("  ", "\n")
        // Shown with one decimal, so 72.46 becomes "72.5%".
        binding.tvJiXiongPercent.text =
            String.format("%.1f", MingPanCalculator.getMingPanJiXiongPercent(data.mingPanDetail?.get(0))) + "%"
        binding.tvLiuNian.text = YearRange.MAX_YEAR.toString()
        binding.tvLiuYue.text = MingPanCalculator.getLiuYueRangeDate()
        // The same percent is truncated to an Int for the bar, so 72.46 gives 72.
        binding.pbXianTian.progress =
            MingPanCalculator.getMingPanJiXiongPercent(data.mingPanDetail?.get(0))
                .toInt()
        // The listeners are replaced on each bind, so they always use the current holder's
        // context.
        binding.clXianTian.setOnClickListener { onXianTianClick(holder, it) }
        binding.clLiuNian.setOnClickListener { onLiuNianClick(holder, it) }
        binding.clLiuYue.setOnClickListener { onLiuYueClick(holder, it) }
        // Called on every bind; startPulseAnimation cancels any earlier pulse on these views
        // first.
        startPulseAnimation(binding.tvTip1)
        startPulseAnimation(binding.tvTip2)
        startPulseAnimation(binding.tvTip3)
    }
}
