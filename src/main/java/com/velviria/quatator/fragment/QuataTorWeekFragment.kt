/*
 * Shows a week's fortune for the current archive as a list of rows. `initViews` connects the retry
 * button and archive changes to `viewModel.loadData`. `initBinding` hands the layout the view
 * model and a multi-type adapter that sends `FortuneData` items to a day row and
 * `FortuneData.Week` items to a "yiji" row. Each row type builds its own child adapter once per
 * inflated row. The day row also turns the first figure's scores and labels into line-chart
 * points.
 */
package com.velviria.quatator.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.databinding.QuatatorFragmentWeekBinding
import com.velviria.quatator.databinding.QuatatorItemWeekDayBinding
import com.velviria.quatator.databinding.QuatatorItemWeekYijiBinding
import com.velviria.quatator.databinding.QuatatorItemWeekYijiChildBinding
import com.velviria.quatator.databinding.QuatatorItemWeekQuatatorBinding
import com.velviria.quatator.vm.QuataTorWeekVm
import com.velviria.quatator.widget.LineChartView.LineChartBean
import oms.mmc.fast.multitype.RAdapter
import app.almanac.util3.joinToString

class QuataTorWeekFragment : BaseBindingFragment<QuatatorFragmentWeekBinding>() {
    /**
     * `viewModels()` scopes this view model to the fragment, so the same instance is reused while
     * the fragment exists.
     */
    private val viewModel by viewModels<QuataTorWeekVm>()

    override fun initViews() {
        // Retry calls the no-argument overload, while archive changes pass the emitted archive to
        // the overload that takes one.
        viewBinding.stateView.setOnRetryClickListener {
            viewModel.loadData()
        }
        // `LiveData` also delivers an already-set value when the owner becomes active, so a load
        // can start without any new change.
        ArchiveManager.currentArchives.observe(this) {
            viewModel.loadData(it)
        }
    }

    override fun initBinding(binding: QuatatorFragmentWeekBinding) {
        binding.vm = viewModel
        // Rows are chosen by item class: `FortuneData` uses `DayItemBinder` and `FortuneData.Week`
        // uses `WeekYijiBinder`.
        val adapter = RAdapter().also {
            it.register(FortuneData::class.java, DayItemBinder())
            it.register(FortuneData.Week::class.java, WeekYijiBinder())
        }
        binding.adapter = adapter
    }

    inner class DayItemBinder : BaseBindingAdapter2<FortuneData, QuatatorItemWeekDayBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemWeekDayBinding {
            val b = QuatatorItemWeekDayBinding.inflate(inflater, parent, false)
            // The nested adapter is built once per inflated row, not on each bind. It only
            // registers FortuneWeekQuataTor items.
            val adapter = RAdapter()
            adapter.register(FortuneData.FortuneWeekQuataTor::class.java, QuataTorItemBinder())
            b.adapter = adapter
            return b
        }

        override fun onBindViewHolder(
            binding: QuatatorItemWeekDayBinding,
            item: FortuneData,
            holder: RecyclerHolder
        ) {
            binding.data = item
            // A new list is built on each bind, so points from a recycled row never carry over.
            val chartDatas = ArrayList<LineChartBean>()
            // An empty `figures` list makes `get(0)` throw; the catch turns that into a null
            // figure, which gives an empty chart and a null summary text.
            val figure = try {
                item.week?.figures?.get(0)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // Scores set the number of points and labels are optional: scores [3, 5] with labels
            // ["Mon"] give ("Mon", 3) and ("", 5), because the out-of-range lookup is caught.
            figure?.scores?.forEachIndexed { index, score ->

                val label = try {
                    figure.labels?.get(index)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                chartDatas.add(LineChartBean(label ?: "", score))
            }
            // When the figure or its comment is null, the safe call leaves the text null.
            binding.tvZonghe.text = figure?.comment?.joinToString("\n")
            // Runs on every bind, passing an empty list when there is no figure.
            binding.vLineChartView.setData(chartDatas)
        }

        /**
         * Declared `inner` inside `DayItemBinder`, so each instance keeps a reference to the
         * `DayItemBinder` that created it.
         */
        inner class QuataTorItemBinder :
            BaseBindingAdapter2<FortuneData.FortuneWeekQuataTor, QuatatorItemWeekQuatatorBinding>() {
            override fun onCreateBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): QuatatorItemWeekQuatatorBinding {
                return QuatatorItemWeekQuatatorBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(
                binding: QuatatorItemWeekQuatatorBinding,
                item: FortuneData.FortuneWeekQuataTor,
                holder: RecyclerHolder
            ) {
                binding.data = item
            }
        }
    }

    inner class WeekYijiBinder : BaseBindingAdapter2<FortuneData.Week, QuatatorItemWeekYijiBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemWeekYijiBinding {
            val b = QuatatorItemWeekYijiBinding.inflate(inflater, parent, false)
            // Each inflated yiji row gets its own child adapter, which registers only
            // `FortuneWeekMostTime` items.
            b.adapter = RAdapter().also {
                it.register(FortuneData.FortuneWeekMostTime::class.java, YijiChildBinder())
            }
            return b
        }

        inner class YijiChildBinder :
            BaseBindingAdapter2<FortuneData.FortuneWeekMostTime, QuatatorItemWeekYijiChildBinding>() {
            override fun onCreateBinding(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): QuatatorItemWeekYijiChildBinding {
                return QuatatorItemWeekYijiChildBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(
                binding: QuatatorItemWeekYijiChildBinding,
                item: FortuneData.FortuneWeekMostTime,
                holder: RecyclerHolder
            ) {
                binding.data = item
            }
        }

        override fun onBindViewHolder(
            binding: QuatatorItemWeekYijiBinding,
            item: FortuneData.Week,
            holder: RecyclerHolder
        ) {
            // Only the week object is bound here; this method does not set the child adapter's
            // items.
            binding.data = item
        }
    }

}
