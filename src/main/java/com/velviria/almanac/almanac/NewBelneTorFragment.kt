/*
 * Hosts TabBelneTorFm in a plain FrameLayout and shares the selected date through the
 * activity-scoped MainActivityVm, which showDate writes and showFloatDate reads. On first creation
 * it seeds the date from the entry time and adds the child tab. Navigation requests from the tab
 * arrive through the AlmanacPageHost methods and are passed on to the daily provider or to
 * BelneTorMainModel.
 */
package com.velviria.almanac.almanac

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.provider.ProviderRegistry
import com.velviria.almanac.almanac.mvvm.BelneTorMainModel
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.main.vm.MainActivityVm
import host.AlmanacPageHost
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 首页黄历Tab：承载 TabBelneTorFm，并在列表滚动后显示浮动日期。
 * 参数与 AlmanacServiceImpl.newInstance 的顺序一致：进入时间、Tab 位置、黄历状态。
 */
class NewBelneTorFragment : Fragment(), AlmanacPageHost {

    /**
     * Scoped to the activity, so the chosen date is shared with other fragments of the same
     * activity.
     */
    private val mainActivityVm: MainActivityVm by activityViewModels()
    private val belneTorMainModel: BelneTorMainModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The child transaction and the tabFragment lookup both depend on this container id.
        return FrameLayout(inflater.context).apply { id = R.id.almanac_belnetor_tab_container }
    }

    /**
     * The date is seeded and the tab added only when there is no saved state, so recreation keeps
     * the restored child tab and the date already held by the activity-scoped model. The
     * toTodayDaily observer is attached on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entry time picks the first date shown; without one the tab opens on today.
        if (savedInstanceState == null) {
            val entryTime = arguments?.getLong(EXT_TIME, 0L) ?: 0L
            if (entryTime > 0) {
                mainActivityVm.dateObserver.value = Calendar.getInstance().apply { timeInMillis = entryTime }
            }
            // commitNow finishes the transaction before it returns, so tabFragment can find the
            // tab straight away.
            childFragmentManager.beginTransaction()
                .replace(R.id.almanac_belnetor_tab_container, TabBelneTorFm(), TAG_TAB)
                .commitNow()
        }
        belneTorMainModel.toTodayDaily.observe(viewLifecycleOwner) {
            // Resetting the flag to false before navigating stops the stored true from opening the
            // daily page again when the view is recreated and observes it anew.
            if (it == true) {
                belneTorMainModel.toTodayDaily.value = false
                goDaily()
            }
        }
    }

    private fun tabFragment(): TabBelneTorFm? = childFragmentManager.findFragmentByTag(TAG_TAB) as? TabBelneTorFm

    /**
     * 滚动超过顶部日期后显示浮动日期（阳历、农历、干支），收起到标题栏或回到顶部时隐藏。
     */
    fun showFloatDate(show: Boolean, isTitleBar: Boolean) {
        // Does nothing while the child tab is not attached.
        val tab = tabFragment() ?: return
        val binding = tab.viewBinding
        // Hiding takes priority: a false show or a true isTitleBar hides the float.
        if (!show || isTitleBar) {
            binding.llFloatDate.visibility = View.GONE
            return
        }
        // Without a selected date, the float shows the current time.
        val calendar = mainActivityVm.dateObserver.value ?: Calendar.getInstance()
        val data = AlmanacDataProvider.getFullData(requireContext(), calendar)
        binding.tvDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        binding.tvLunar.text = "${data.lunarMonthStr}${data.lunarDayStr}"
        binding.tvGanZhi.text = "${data.cyclicalYearStr} ${data.cyclicalMonthStr} ${data.cyclicalDayStr}"
        binding.llFloatDate.visibility = View.VISIBLE
    }

    override fun goDaily() {
        // Opens today's daily page whatever date is currently shown.
        ProviderRegistry.getInstance().dailyProvider.openTodayDailyUI(requireContext())
    }

    override fun goNews() {
        // Only sets a flag on the activity-scoped model; no navigation happens in this method.
        belneTorMainModel.isNewsClickAction.value = true
    }

    override fun showDate(calendar: Calendar) {
        mainActivityVm.dateObserver.value = calendar
    }

    override fun showDailyFragment(isSmooth: Boolean) {
        // Leads to the same daily page as goDaily.
        goDaily()
    }

    companion object {
        private const val TAG_TAB = "tab_belnetor"
        private const val EXT_TIME = "ext_data"
        private const val EXT_INDEX = "ext_data_2"
        private const val EXT_STATUS = "ext_data_3"

        /**
         * The arguments are kept in a Bundle, so the system can restore them when it recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(entryTime: Long, index: Int, almanacStatus: Int): NewBelneTorFragment {
            return NewBelneTorFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXT_TIME, entryTime)
                    putInt(EXT_INDEX, index)
                    putInt(EXT_STATUS, almanacStatus)
                }
            }
        }
    }
}
