/*
 * Lists the collected lucky days. initViews registers a binder for ZeRiItem, shows loading,
 * observes the view model's dataList and then calls loadData. Each emission replaces the whole
 * list and switches the status view to empty or content. A delete goes through the binder, which
 * removes the record from CollectDataManager, then calls onDeleted. onDeleted drops the row from
 * the adapter without reloading. The adapter's items list is the state that both paths replace.
 */
package com.velviria.almanac.almanac.zeri

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import almanac.zeri.collect.CollectDataManager
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcActivityZeriCollectBinding
import com.velviria.almanac.almanac.databinding.AlcZeriCollectItemBinding
import com.velviria.almanac.almanac.zeri.bean.ZeRiItem
import com.velviria.almanac.almanac.zeri.vm.ZeRiCollectVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter

/**
 * 我的择日收藏: the collected lucky days, newest first. Deleting one sets RESULT_OK, so the 择日
 * page refreshes its results.
 */
class ZeriCollectActivity : BindingBaseUI<AlcActivityZeriCollectBinding>() {

    private val viewModel by viewModels<ZeRiCollectVm>()
    /**
     * One adapter for the activity's lifetime. Both the observer and onDeleted assign its items.
     */
    private val adapter = BaseMultiTypeAdapter()

    override fun initViews() {
        val binding = viewBinding
        binding.actionbar.setBarTitle("我的收藏")
        binding.actionbar.setLeftIconClick { finish() }
        adapter.register(ZeRiItem::class.java, CollectBinder { position -> onDeleted(position) })
        binding.rvList.adapter = adapter
        // The loading state stays until the first list arrives from the view model.
        binding.statusView.showLoading()
        viewModel.dataList.observe(this) { list ->
            adapter.items = list
            adapter.notifyDataSetChanged()
            if (list.isEmpty()) binding.statusView.showEmpty() else binding.statusView.showContent()
        }
        viewModel.loadData(this)
    }

    private fun onDeleted(position: Int) {
        // The row is removed from a copy, and the copy is assigned back as items; the adapter's
        // list is never changed in place.
        val items = adapter.items.toMutableList()
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the row is not bound, for
        // example on a second tap while the row is leaving. In that case the list stays as it is.
        if (position in items.indices) {
            items.removeAt(position)
            adapter.items = items
            adapter.notifyItemRemoved(position)
        }
        // The result is set even when the position is out of range, because the binder has already
        // deleted the record from storage.
        setResult(Activity.RESULT_OK)
        // This checks the copy, so removing the last row shows the empty state without waiting for
        // the view model.
        if (items.isEmpty()) viewBinding.statusView.showEmpty()
    }

    /**
     * One collected day: its date, lunar date, weekday, 干支 and 择日 item. The button removes it
     * from the collection.
     */
    private class CollectBinder(val onDeleted: (Int) -> Unit) : ItemBinder<ZeRiItem, AlcZeriCollectItemBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcZeriCollectItemBinding =
            AlcZeriCollectItemBinding.inflate(inflater, parent, false)

        override fun onBindViewHolder(binding: AlcZeriCollectItemBinding, data: ZeRiItem, holder: RecyclerHolder) {
            // An item with no data returns before any view is touched.
            val item = data.data ?: return
            binding.tvSolar.text = DateFormatUtil.calendarFormat(item.solarCalendar, "yyyy年MM月dd日")
            binding.tvLunar.text = item.lunar
            binding.tvWeek.text = item.week
            binding.tvGanZhi.text = item.jia_zi
            // A null zeriType gives a null text, which the TextView shows as empty.
            binding.tvYiJi.text = item.zeriType?.name
            binding.commitBtn.text = "取消收藏"
            binding.commitBtn.setMultipleClick {
                // The record is deleted from storage first. The position is read at click time
                // rather than bind time, because earlier removals shift later rows up.
                CollectDataManager.getInstance(it.context).delete(item)
                onDeleted(holder.bindingAdapterPosition)
            }
        }
    }
}
