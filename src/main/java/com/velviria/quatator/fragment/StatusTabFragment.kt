/*
 * Shows a status tab with a horizontal list of user archives on top and a list of day-status items
 * below. The archive list is paged: the first page loads in setupViews, a reload comes on each
 * UpdateArchivesEvent, and more pages load when the list is scrolled to its right end.
 * ArchiveManager.currentArchives is the shared state. Each change to it marks the selected user
 * and requests the day status for that archive at the current time.
 */
package com.velviria.quatator.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.event.UpdateArchivesEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.quatator.adapter.UserPickAdapter
import com.velviria.quatator.databinding.QuatatorFragmentStatusTabBinding
import com.velviria.quatator.dialog.FateAddUserFileDialog
import com.velviria.quatator.holder.status.StatusDayShiChenHolder
import com.velviria.quatator.vm.BaziQuataTorViewModel
import com.velviria.quatator.vm.fate.BaziDayViewModel
import activityresult.IntentResultLauncher as ActivityLauncher
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import almanac.appext.AnalyticsEvents as StatAgent
import rn.StatusDayFirstHolder
import rn.StatusDaySecondHolder
import rn.StatusDayThirdHolder
import de.greenrobot.event.EventBus
import app.almanac.util2.MmkvSettings as FateSettings

class StatusTabFragment : BaseBindingFragment<QuatatorFragmentStatusTabBinding>() {

    // The launcher is created as soon as the fragment reaches onCreate
    private val launcher by lazy { ActivityLauncher(this) }.also { launcherLazy ->
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcherLazy.value
            }
        })
    }
    /**
     * Guards paging so only one extra page request is in flight. It is set when a request starts
     * and cleared when archivesList next emits.
     */
    private var loadingMore = false
    private val quatatorViewModel by viewModels<BaziQuataTorViewModel>()
    private val dayViewModel by viewModels<BaziDayViewModel>()
    /**
     * Lazy because it needs launcher. A pick hands the chosen model to
     * ArchiveManager.onPickerRecord.
     */
    private val userAdapter by lazy {
        UserPickAdapter(launcher) { userModel ->
            ArchiveManager.onPickerRecord(userModel)
        }
    }
    private val adapter = RAdapter()

    companion object {
        fun newInstance() = StatusTabFragment()
    }


    override fun initViews() {
        StatAgent.onEvent(activity, "V667_quatator_tab_show")
        FateSettings.setFirstFate(false)

        // The check keeps a repeated initViews call from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setupViews()

        // The !! throws if currentArchives ever holds null.
        ArchiveManager.currentArchives.observe(this) { record ->
            userAdapter.setCurrentUser(record!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls methods with this name on the main thread. The true flag reloads from the
     * first page.
     */
    fun onEventMainThread(e: UpdateArchivesEvent) {
        quatatorViewModel.loadRecordList(true)
    }

    private fun setupViews() {
        viewBinding.run {
            rvUser.adapter = userAdapter
            rvUser.addItemDecoration(LinearDecoration().setSizeDp(10f).setBorderLeft(10f).footerLine(true))

            quatatorViewModel.loadRecordList(true)
            quatatorViewModel.archivesList.observe(this@StatusTabFragment) {
                loadingMore = false
                userAdapter.resetNotify(it)
                // Searches from the last item to the first for the current archive's id. For three
                // items with the match at index 1, currentSelect becomes 1. With no match, the
                // previous selection is kept.
                for (i in userAdapter.itemCount - 1 downTo 0) {
                    if (it[i].id == ArchiveManager.currentArchives.value?.id) {
                        userAdapter.currentSelect = i
                        break
                    }
                }

                // The prompt shows at most once, because the flag saved below stays true
                // afterwards.
                if (it.size == 2 && ArchiveManager.isExample()) {
                    val show = FateSettings.getBoolData("key_show_user_dialog", false)
                    if (!show) {
                        FateAddUserFileDialog().show(activity?.supportFragmentManager)
                        ToastUtils.makeText(activity, "当前档案是示例 请添加个人档案")
                        StatAgent.onEvent(context, "V667_bazi_adduser_show")
                        FateSettings.saveData("key_show_user_dialog", true)
                    }
                }
            }

            rvUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // canScrollHorizontally(1) is false only at the right end, so a stop there
                        // requests the next page.
                        if (!recyclerView.canScrollHorizontally(1) && !loadingMore) {
                            loadingMore = true
                            quatatorViewModel.loadRecordList(false, true)
                        }
                    }
                }
            })

            // Each item class is bound to its holder, so rvContent renders whatever item types
            // dayViewModel supplies.
            adapter.register(StatusDayFirstHolder.StatusDayItem::class.java, StatusDayFirstHolder())
            adapter.register(StatusDaySecondHolder.StatusDaySecondItem::class.java, StatusDaySecondHolder())
            adapter.register(StatusDayShiChenHolder.ShiChenItem::class.java, StatusDayShiChenHolder())
            adapter.register(StatusDayThirdHolder.StatusDayThirdItem::class.java, StatusDayThirdHolder())
            rvContent.adapter = adapter
            vm = dayViewModel
            rvContent.addItemDecoration(LinearDecoration().setSizeDp(12f).setBorderBottom(50f).footerLine(true));
            // This is a second observer on the same LiveData. Every archive change, including the
            // first value, shows loading and requests that archive's status for the current
            // Calendar time.
            ArchiveManager.currentArchives.observe(this@StatusTabFragment) {
                dayViewModel.loading()
                dayViewModel.requestDayStatus(it, Calendar.getInstance())
            }
        }
    }
}
