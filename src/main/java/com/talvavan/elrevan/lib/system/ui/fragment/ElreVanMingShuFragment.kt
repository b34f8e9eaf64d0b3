/*
 * Shows a list of detail cards for the current archive next to a side menu that follows the list
 * and can also move it. When the archive LiveData emits, the header text is filled in and a load
 * is requested. The view model's data then becomes list items, and its pull state drives the
 * status view. Scrolling the list changes the selected menu row, and tapping a row scrolls the
 * list. A main-thread handler slides the menu out two seconds after activity stops and slides it
 * back in during fast downward scrolls.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import elrevan.binder.MingShuBinder
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ServiceModel
import com.talvavan.elrevan.lib.system.bean.ElreVanMenu
import com.talvavan.elrevan.lib.system.bean.ElreVanSubMenu
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanDaShiBinder
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanMenuAdapter
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.expansion.dateFormat as format
import com.velviria.almanac.expansion.toCalendar
import state.PullState
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentMingShuBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import app.elrevan.unlock.ElreVanUnlockChecker
import java.util.Calendar

class ElreVanMingShuFragment : BaseElreVanFragment<ElrevanFragmentMingShuBinding>() {
    private val viewModel by viewModels<ElreVanMingPanViewModel>()
    private val items: ArrayList<Any?> = ArrayList()
    private var firstLoad2 = true
    private val multiTypeAdapter = RAdapter()
    /**
     * Message 400 collapses the menu and any other code expands it: the scroll listener sends 400
     * after two seconds of quiet and 100 during fast downward scrolling.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 400) {
                setMenuExpanded(false)
            } else
                setMenuExpanded(true)
        }
    }
    /**
     * Menu taps go to onMenuItemClick, which scrolls the content list and restarts the collapse
     * timer.
     */
    val menuAdapter: ElreVanMenuAdapter =
        ElreVanMenuAdapter { position, item ->
            onMenuItemClick(position, item)
        }
    /**
     * Kept so onDestroy can cancel a slide animation that is still running.
     */
    private var currentAnimation: Animation? = null
    /**
     * Set when scrollToPosition only brought the target into view; onScrolled then finishes by
     * pulling the target row to the top.
     */
    private var pendingScroll = false
    private var targetPosition = 0

    /**
     * Tries to put row pos at the very top of the list. For example, if rows 3 to 7 are visible
     * and pos is 5, child 2 is already on screen, so scrollBy its top offset lands it exactly.
     * Otherwise scrollToPosition first makes it visible and the pending flag lets onScrolled do
     * the final alignment.
     */
    private fun moveToPosition(pos: Int) {
        // 记录目标位置
        targetPosition = pos
        // 获取第一个可见的位置和最后一个可见的位置
        val firstItem = (viewBinding.rvContent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItem = (viewBinding.rvContent.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // 如果跳转的位置小于等于第一个显示的项，就直接使用scrollToPosition
        if (pos <= firstItem) {
            viewBinding.rvContent.scrollToPosition(pos)
            pendingScroll = true
        }
        // 如果跳转位置在第一个可见和最后一个可见之间，那么算出距离顶部的距离，然后调用scrollBy进行滚动
        else if (pos <= lastItem) {
            // Child indexes count from the first visible row, so the adapter position is converted
            // by subtracting firstItem.
            val top = viewBinding.rvContent.getChildAt(pos - firstItem).top
            viewBinding.rvContent.scrollBy(0, top)
        }
        // 如果跳转的位置大于最后一个可见项，也直接使用scrollToPosition
        else {
            viewBinding.rvContent.scrollToPosition(pos)
            pendingScroll = true
        }
    }

    private fun bindArchive(model: RecordModel) {
        // The birthday is parsed as a 14-digit timestamp; a missing or unparsable value falls back
        // to the current time.
        val calendar = if (model.birthday != null) model.birthday!!.toCalendar("yyyyMMddHHmmss") else null
        val birth = calendar ?: Calendar.getInstance()!!
        // When the hour is the default, it is left out of the text. For example, 19900512083000
        // shows as 1990年05月12日 in that case, and as 1990年05月12日08时 when the hour is known.
        val s = if (model.isDefaultHour) {
            val solar = getString(if (model.isSolar) R.string.elrevan_solar else R.string.elrevan_lunar)
            val date = birth.time?.format("yyyy年MM月dd日")
            "$solar" + "${"\t\t"}" + "$date"
        } else {
            val solar = getString(if (model.isSolar) R.string.elrevan_solar else R.string.elrevan_lunar)
            val date = birth.time?.format("yyyy年MM月dd日HH时")
            "$solar" + "${"\t\t"}" + "$date"
        }
        viewBinding.tvInfo.text = model.name + "\t\t" + (if (model.isMale) "男" else "女") + "\t\t" + s
        // Each new archive triggers a new request, so the list always reflects the archive shown
        // in the header.
        loadData()
    }

    /**
     * i is the content index taken from the TYPE argument. It is only used on the first data
     * delivery, so later reloads keep the user's scroll position.
     */
    private fun bindMingPanData(
        i: Int,
        data: DataBean
    ) {
        items.clear()
        if (data.mingPanDetail != null) {
            val details = data.mingPanDetail ?: arrayListOf()
            // The twelve cards are added only when there are at least twelve details, and they
            // appear in a fixed order that differs from the source order; shorter lists add none
            // of them.
            if (details.size > 11) {
                items.add(MingShuBinder.MingShuData(details[0], data))
                items.add(MingShuBinder.MingShuData(details[2], data))
                items.add(MingShuBinder.MingShuData(details[8], data))
                items.add(MingShuBinder.MingShuData(details[7], data))
                items.add(MingShuBinder.MingShuData(details[10], data))
                items.add(MingShuBinder.MingShuData(details[4], data))
                items.add(MingShuBinder.MingShuData(details[6], data))
                items.add(MingShuBinder.MingShuData(details[1], data))
                items.add(MingShuBinder.MingShuData(details[3], data))
                items.add(MingShuBinder.MingShuData(details[5], data))
                items.add(MingShuBinder.MingShuData(details[9], data))
                items.add(MingShuBinder.MingShuData(details[11], data))
            }
        }
        val daShiZengYan = data.daShiZengYan
        // One extra card is always appended after the detail cards; it receives null when there is
        // no person info.
        if (daShiZengYan?.personInfo != null) {
            items.add(ElreVanDaShiBinder.DaShiData(daShiZengYan.personInfo))
        } else {
            items.add(ElreVanDaShiBinder.DaShiData(null))
        }
        multiTypeAdapter.swapData(items)
        if (items.isNotEmpty()) {
            viewBinding.statusView.setSuccess()
        } else {
            viewBinding.statusView.setNone()
        }
        if (firstLoad2) {
            firstLoad2 = false
            // Posted so the scroll runs after the list has laid out the new items; before that,
            // the visible positions used by moveToPosition are not valid yet.
            viewBinding.rvContent.post {
                scrollToIndexAndSelect(i)
            }
        }
    }

    private fun scrollToIndexAndSelect(i: Int) {
        moveToPosition(i)
        // Menu rows are offset by one because index 0 is the parent menu entry and its expanded
        // sub-items follow it.
        menuAdapter.currentSelect = i + 1
    }

    /**
     * LOADING and ERROR map to their own status screens; every other state shows the content.
     */
    private fun handleLoadingState(it: PullState) {
        when (it.loadingState) {
            LoadingState.LOADING -> {
                viewBinding.statusView.setLoading()
            }

            LoadingState.ERROR -> {
                viewBinding.statusView.setFail { view ->
                    onRetryClick(view)
                }
            }

            else -> {
                viewBinding.statusView.setSuccess()
            }
        }
    }

    private fun onRetryClick(view: View) {
    }

    private fun onFoldClick(view: View) {
        setMenuExpanded(true)
    }

    private fun onBuyClick(view: View) {
        // Opens the VIP screen, which is where the buy button leads.
        activity.let { ElreVanVipActivity.start(it) }
    }

    private fun updateBuyButton(it: ServiceModel) {
        viewBinding.btnBuy.isVisible = !ElreVanUnlockChecker.isUnlock()
    }

    /**
     * Taps cancel any pending collapse. The timer is started again afterwards, so the menu stays
     * open for two more seconds after each tap.
     */
    private fun onMenuItemClick(
        position: Int,
        item: MultiItemEntity
    ) {
        // 命盘点击项
        if (handler.hasMessages(400)) {
            handler.removeMessages(400)
        }
        if (item.itemType == 1) {
            // Subtracting one undoes the parent-row offset, which is the inverse of currentSelect
            // = position + 1.
            moveToPosition(position - 1)
        }
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(400, 2000)
    }

    override fun initViews() {
        // 命盘页面
        val i = arguments?.getInt("TYPE") ?: 0
        setupMenu()
        ArchiveManager.currentArchives.observe(this) { bindArchive(it) }
        viewModel.elreVanData.observe(this) {
            bindMingPanData(i, it)
        }
        multiTypeAdapter.register(MingShuBinder.MingShuData::class.java, MingShuBinder())
        multiTypeAdapter.register(ElreVanDaShiBinder.DaShiData::class.java, ElreVanDaShiBinder())
        viewBinding.rvContent.adapter = multiTypeAdapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(20f).footerLine(true))
        viewModel.pullState.observe(this) {
            handleLoadingState(it)
        }
        viewBinding.ivFold.setOnClickListener {
            onFoldClick(it)
        }
        viewBinding.btnBuy.isVisible = !ElreVanUnlockChecker.isUnlockMingPan()
        viewBinding.btnBuy.setOnClickListener {
            onBuyClick(it)
        }
        ServicePayManager.ELREVAN_RECORD_UNLOCK.observe(this) {
            updateBuyButton(it)
        }
    }

    override fun loadData() {
        val mingPanDetail = ElreVanRequestType.mingPanDetail
        val daShiZengYan = ElreVanRequestType.daShiZengYan
        // Both request types are sent together as one comma-separated string, so a single load
        // returns the details and the extra card's data.
        val s = "$mingPanDetail,$daShiZengYan"
        viewModel.loadData(s)
    }

    /**
     * Builds one parent menu entry whose sub-items come from a string array and expands it without
     * animation. It then schedules the first auto-collapse and hooks the content list's scroll
     * events to the menu.
     */
    fun setupMenu() {
        val menus = resources.getStringArray(R.array.elrevan_plug_mingpan_menu_analysis_right).toMutableList()
        val items: MutableList<AbstractExpandableItem<ElreVanSubMenu>> = arrayListOf()
        val item = ElreVanMenu(getString(R.string.elrevan_ming_shu), -1)
        val subItem = menus.map { ElreVanSubMenu(it, -1) }
        subItem.forEach { item.addSubItem(it) }
        items.add(item)
        viewBinding.rvMenu.adapter = menuAdapter
        viewBinding.rvMenu.isVisible = menuVisible
        viewBinding.ivFold.isVisible = !menuVisible
        menuAdapter.setNewData(items)
        menuAdapter.expand(0, false)
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(400, 2000)
        viewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a scroll settles, the two-second countdown to collapse starts again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessageDelayed(400, 2000)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                // Only downward moves of more than 50 pixels in one event count as fast. While the
                // list is still moving, they replace the pending collapse with message 100, which
                // reopens the menu after 200 ms.
                if (dy > 50) { // dy大于0，表示RecyclerView向下滚动;
                    if (viewBinding.rvContent.scrollState != RecyclerView.SCROLL_STATE_IDLE) { // 惯性滑动未停止
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(100, 200) //发个200毫秒的延迟消息
                    }
                }
                if (layoutManager is LinearLayoutManager) {
                    val position = layoutManager.findFirstVisibleItemPosition()
                    // The first visible content row is highlighted in the menu, using the same
                    // one-row offset for the parent entry.
                    menuAdapter.currentSelect = position + 1;
                }
                if (pendingScroll) {
                    pendingScroll = false
                    val chiManager = recyclerView.layoutManager as LinearLayoutManager
                    // n is the target's child index. If it is negative, the target is still above
                    // the screen, so scrollToPositionWithOffset puts it at the top directly.
                    val n: Int = targetPosition - chiManager.findFirstVisibleItemPosition()
                    if (n >= 0 && n < recyclerView.childCount) {
                        val top = recyclerView.getChildAt(n).top
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        //最后的移动
                        recyclerView.scrollBy(0, top)
                    } else if (n < 0) {
                        chiManager.scrollToPositionWithOffset(targetPosition, 0);
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // Clearing the queue stops delayed expand or collapse messages from reaching views after
        // the fragment is gone.
        handler.removeCallbacksAndMessages(null)
        currentAnimation?.cancel()
        currentAnimation = null
        super.onDestroy()
    }

    /**
     * Starts true because setupMenu shows the menu at first and hides the fold button.
     */
    private var menuVisible = true

    /**
     * Does nothing when the menu is already in the requested state. On expand, the fold button is
     * hidden at once; on collapse, it only appears when the slide-out animation ends, so the
     * button and the menu are not both visible.
     */
    fun setMenuExpanded(expand: Boolean) {
        try {
            if (expand == menuVisible) {
                return
            }
            menuVisible = expand

            if (menuVisible) {
                viewBinding.ivFold.visibility = View.GONE
            }
            currentAnimation = AnimationUtils.loadAnimation(
                activity, if (menuVisible) R.anim.base_slide_right_in else R.anim.base_slide_right_out
            )
            viewBinding.rvMenu.visibility = if (menuVisible) View.VISIBLE else View.GONE
            viewBinding.rvMenu.startAnimation(currentAnimation)
            currentAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (!menuVisible) {
                        viewBinding.ivFold.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * The type becomes the content index scrolled to and selected after the first data load.
         */
        fun newInstance(type: Int): ElreVanMingShuFragment {
            return ElreVanMingShuFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE", type)
                }
            }
        }
    }
}
