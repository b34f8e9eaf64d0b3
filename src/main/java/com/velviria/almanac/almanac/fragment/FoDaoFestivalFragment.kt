/*
 * Shows a year's Buddhist (type 0) or Taoist (type 1) festivals in a list, with a horizontal month
 * picker above it. initViews reads the type and year from the arguments, builds the picker, then
 * asks FoDaoVm to load data for currentDate and passes each new contentList into the list adapter.
 * Picking a month goes through selectDate, which reloads the same view model with the new date.
 */
package com.velviria.almanac.almanac.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import belnetor.binder.ItemBinder
import binder.StringBinder
import com.velviria.quatator.adapter.MonthPickAdapter
import com.velviria.almanac.almanac.databinding.AlcFragmentFoDaoBinding
import com.velviria.almanac.almanac.vm.FoDaoVm
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import app.almanac.util.DateUtils
import oms.mmc.fast.multitype.RAdapter
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.ToastUtils
import java.util.Calendar

/**
 * 佛道
 */
class FoDaoFestivalFragment : BaseBindingFragment<AlcFragmentFoDaoBinding>() {

   private val viewModel: FoDaoVm by viewModels()
   private var adapter = RAdapter()
   private var currentDate = Calendar.getInstance()
   private val monthAdapter by lazy {
      MonthPickAdapter { pos, calendar ->
         selectDate(pos, calendar)
      }
   }
   private var year = Calendar.getInstance().get(Calendar.YEAR)

   private var type = 0

   companion object {
      const val TYPE_FO = 0
      const val TYPE_DAO = 1

      /**
       * The type and year are stored under "TYPE" and "DATE", the keys initViews reads back.
       */
      fun newInstance(type: Int = TYPE_FO, year: Int): FoDaoFestivalFragment {
         return FoDaoFestivalFragment().apply {
            arguments = Bundle().apply {
               putInt("TYPE", type)
               putInt("DATE", year)
            }
         }
      }
   }

   override fun initViews() {

      type = arguments?.getInt("TYPE") ?: TYPE_FO
      year = arguments?.getInt("DATE") ?: Calendar.getInstance().get(Calendar.YEAR)

      // Outside the current year the date starts at January 1 of that year; within it, today's
      // month and day are kept.
      if (year != Calendar.getInstance().get(Calendar.YEAR)) {
         currentDate.set(Calendar.MONTH, 0)
         currentDate.set(Calendar.DAY_OF_MONTH, 1)
      }
      currentDate.set(Calendar.YEAR, year)

      setupFilter()

      adapter.register(String::class.java, StringBinder())
      adapter.register(ItemBinder.Item::class.java, ItemBinder())
      viewBinding.rvContent.adapter = adapter
      // 初始化ViewModel
      viewBinding.vm = viewModel
      viewModel.loadData(type, currentDate)

      // 更新内容数据
      viewModel.contentList.observe(this) { list ->
         adapter.swapData(list)
      }
   }

   private fun setupFilter() {
      viewBinding.rvFilter.adapter = monthAdapter
      viewBinding.rvFilter.addItemDecoration(
         LinearDecoration().setSizeDp(8f).setBorderLeft(10f).footerLine(true)
      )
      val list = viewModel.generateMonthList(year)
      monthAdapter.resetNotify(list)
      val index = list.indexOfFirst {
         DateUtils.isSameMonth(it, Calendar.getInstance())
      }
      // A year other than the current one has no matching month, so the first month is selected.
      if (index == -1) {
         monthAdapter.currentSelect = 0
      } else {
         monthAdapter.currentSelect = index
      }
      viewBinding.rvFilter.scrollToPosition(index - 1)
   }

   private fun selectDate(position: Int, calendar: Calendar) {
      // With the time cleared, a date equal to today is at midnight and so not after the current
      // moment; only later days count as future.
      calendar[Calendar.HOUR_OF_DAY] = 0
      calendar[Calendar.MINUTE] = 0
      calendar[Calendar.SECOND] = 0
      val afterCurrent = calendar.after(Calendar.getInstance())
      // A non-VIP pick of a future date opens the VIP page and leaves the selection and data
      // unchanged.
      if (!ServicePayManager.isVip() && afterCurrent) {
         AlmanacRouter.openVipIntroPage(activity)
         ToastUtils.showToast("开通会员 解锁未来节日")
         return
      }
      monthAdapter.currentSelect = position
      currentDate = calendar
      viewModel.loadData(type, currentDate)
   }
}
