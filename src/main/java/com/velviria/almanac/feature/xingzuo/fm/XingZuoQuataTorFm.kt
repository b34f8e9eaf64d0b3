/*
 * Loads data for the fragment's own calendar date through a fragment-scoped view model. Each
 * selected result is forwarded, together with that calendar, to the activity-wide view model. A
 * change of current archive clears the shared tasks and reloads, and selecting the tab posts the
 * last result again. setCalendar copies the time before the fragment loads.
 */
package com.velviria.almanac.feature.xingzuo.fm

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.feature.databinding.XingzuoFmQuatatorBinding
import com.velviria.almanac.feature.xingzuo.vm.XingZuoMainVm
import com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager as ArchivesManager

import java.util.Calendar

internal class XingZuoQuataTorFm : BaseBindingFragment<XingzuoFmQuatatorBinding>() {
    private val mainVm: XingZuoMainVm by activityViewModels()
    private val calendar = Calendar.getInstance()
    /**
     * Because this is scoped to the fragment, each instance keeps its own loaded data.
     */
    private val quataTorVm: XingZuoQuataTorVm by viewModels(
        ownerProducer = {
            this@XingZuoQuataTorFm
        }
    )

    override fun initViews() {
        viewBinding.lifecycleOwner = this
        viewBinding.vm = quataTorVm
        // Each new result also hides the loading view that onLazyLoad shows.
        quataTorVm.selectData.observe(this, FunctionObserver {
            mainVm.postDataChange(calendar, it)
            viewBinding.vLoadView.showContent()
        })
        ArchivesManager.currentArchives.observe(this, FunctionObserver {
            mainVm.taskClear()
            onLazyLoad()
        })
    }

    override fun onLazyLoad() {
        viewBinding.vLoadView.showLoading("")
        quataTorVm.loadData(calendar)
    }


    override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)
        // The post is skipped when detached, since activityViewModels needs an attached activity.
        if (activity != null)
            mainVm.postDataChange(calendar, quataTorVm.selectData.value)
    }


    fun setCalendar(targetCalendar: Calendar): XingZuoQuataTorFm {
        // Only the millis are copied, so later changes to targetCalendar leave this fragment
        // unaffected.
        this.calendar.timeInMillis = targetCalendar.timeInMillis
        return this
    }
}
