/*
 * Shows one day's fortune list. The day and a style flag travel in the fragment's arguments.
 * initBinding wires the view model and a multi-type adapter into the layout binding, and each item
 * class is paired with the delegate that draws it. initViews hands the day to DayQuataTorVm, then
 * reloads the day's data and the hot questions whenever ArchiveManager.currentArchives emits.
 */
package com.velviria.quatator.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.fortune.DreamBinder2
import app.fortune.FortuneDescBinder
import app.fortune.FortuneLuckDelegate
import app.fortune.FortuneSimpleDelegate
import app.fortune.GarraTixBinder2
import app.fortune.HotQuestionDelegate
import app.fortune.PropsDelegate
import com.velviria.almanac.base.bean.QiFuPropsData
import com.velviria.almanac.base.bean.QuestionData
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.databinding.QuatatorPullviewBinding
import com.velviria.quatator.vm.DayQuataTorVm
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter

/**
 * 今日运势：所选日子的运势列表（简评、运势说明、幸运、热门问题、解梦），换档案时重新加载；
 * 星座页里用时（xingZuoStyle）不显示简评
 */
class QuataTorFragment : BaseBindingFragment<QuatatorPullviewBinding>() {

    /**
     * Scoped to this fragment and created on first access.
     */
    private val vm by viewModels<DayQuataTorVm>()

    /**
     * 带上日子与样式的本页
     */
    fun newInstance(calendar: Calendar, xingZuoStyle: Boolean = false): QuataTorFragment {
        // Replaces the arguments on this instance and returns it, so it must run before the
        // fragment is added. The day is stored as epoch milliseconds.
        arguments = Bundle().apply {
            putLong("calendar", calendar.timeInMillis)
            putBoolean("xingZuoStyle", xingZuoStyle)
        }
        return this
    }

    override fun initBinding(binding: QuatatorPullviewBinding) {
        binding.vm = vm
        binding.adapter = RAdapter().apply {
            register(FortuneSimpleDelegate.SimpleItem::class.java, FortuneSimpleDelegate())
            register(QiFuPropsData::class.java, PropsDelegate())
            register(FortuneDescBinder.FortuneDescItem::class.java, FortuneDescBinder())
            register(FortuneLuckDelegate.LuckItem::class.java, FortuneLuckDelegate())
            register(GarraTixBinder2.GarraTixItem::class.java, GarraTixBinder2())
            // The hot-question delegate gets a callback that reloads questions through the view
            // model with no argument. This differs from the loadHotQuestions(false) call made when
            // the archive changes.
            register(QuestionData::class.java, HotQuestionDelegate { vm.loadHotQuestions() })
            register(DreamBinder2.DreamItem::class.java, DreamBinder2())
        }
    }

    override fun initViews() {
        val calendar = Calendar.getInstance()
        // With no arguments or no stored calendar, the day stays at the current time, because
        // getLong falls back to the value the calendar already holds.
        arguments?.let { calendar.timeInMillis = it.getLong("calendar", calendar.timeInMillis) }
        // With no arguments, the style flag is false.
        vm.setCalendar(calendar, arguments?.getBoolean("xingZuoStyle") ?: false)
        // Observing with viewLifecycleOwner stops the reloads once the view is destroyed, and a
        // recreated view registers afresh.
        ArchiveManager.currentArchives.observe(viewLifecycleOwner) {
            vm.loadFortuneDayData()
            vm.loadHotQuestions(false)
        }
    }
}
