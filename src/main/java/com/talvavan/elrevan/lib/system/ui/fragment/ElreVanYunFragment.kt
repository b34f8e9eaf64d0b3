/*
 * Hosts a three-page ViewPager2 with year, month and day fragments, plus a right-side menu that
 * slides in and out to switch between them. initViews reads the TYPE and EXTRA1 arguments into
 * type, calendar and year, creates the three child fragments, calls setupMenus, then attaches the
 * pager adapter and opens the page given by type. Menu clicks and page changes keep the year and
 * month expandable lists and the day row matched to the current page. menuHandler delivers delayed
 * show and hide messages, so the menu reappears on interaction and slides away after a pause.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ServiceModel
import com.talvavan.elrevan.lib.system.bean.ElreVanMenu
import com.talvavan.elrevan.lib.system.bean.ElreVanSubMenu
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanMenuAdapter
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import app.elrevan.unlock.ElreVanUnlockChecker
import app.almanac.util3.DateFormatUtil

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentYunBinding

import java.util.ArrayList
import java.util.Calendar

/**
 * 紫微运势页面（流年、流月、流日）
 */
class ElreVanYunFragment : BaseBindingFragment<ElrevanFragmentYunBinding>() {

    /**
     * Holds the latest slide animation so onDestroy can cancel it.
     */
    private var currentAnimation: Animation? = null
    /**
     * Drives the day row arrow: true rotates it to 0 degrees, false to -90.
     */
    private var dayMenuExpanded = false
    /**
     * year and calendar are replaced in initViews before it first reads the lazy child fragments,
     * which are built from these values.
     */
    private var year = 2024
    private var calendar = Calendar.getInstance()
    /**
     * Page to open: 0 is year, 1 is month, anything else is day. Replaced by the TYPE argument, or
     * 0 when no arguments are set.
     */
    private var type = 2024

    /**
     * 流年fragment
     */
    val liuNianFragment: ElreVanLiuNianFragment by lazy {
        createLiuNianFragment()
    }

    /**
     * 流月fragment
     */
    val liuYueFragment: ElreVanLiuYueFragment by lazy {
        createLiuYueFragment()
    }

    /**
     * 流日fragment
     */
    val liuRiFragment: ElreVanLiuRiFragment by lazy {
        createLiuRiFragment()
    }

    /**
     * fragments
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * 流年菜单
     */
    private val yearMenuAdapter = ElreVanMenuAdapter { position, item ->
        onYearMenuItemClick(position, item)
    }

    /**
     * Items of type 1 scroll the year fragment to position, switching to page 0 first if needed.
     * Afterwards the month group is collapsed and hiding is rescheduled for 2000 ms.
     */
    private fun onYearMenuItemClick(position: Int, item: MultiItemEntity) {
        // A pending auto-hide is dropped so the menu stays open while the user picks an item.
        if (menuHandler.hasMessages(MESSAGE_HIDE)) {
            menuHandler.removeMessages(MESSAGE_HIDE)
        }
        setMenuVisible(true)
        if (item.itemType == 1) {
            if (viewBinding.vpContent.currentItem != 0) {
                viewBinding.vpContent.setCurrentItem(0)
                // A page that has just been selected may not be attached yet, so the scroll is
                // retried after 500 ms instead of running on an unadded fragment.
                if (liuNianFragment.isAdded) {
                    liuNianFragment.moveToPosition(position)
                } else {
                    menuHandler.postDelayed({
                        liuNianFragment.moveToPosition(position)
                    }, 500)
                }
            } else {
                liuNianFragment.moveToPosition(position)
            }
        }
        // Assumes setupMenus has put an ElreVanMenu at index 0 of the month list; any other item
        // there makes the cast throw.
        val elreVanMenu: ElreVanMenu = monthMenuAdapter.getItem(0) as ElreVanMenu
        if (elreVanMenu.isExpanded) {
            monthMenuAdapter.collapse(0)
        }
        hideMenu(2000)
    }

    /**
     * 流月菜单
     */
    private val monthMenuAdapter = ElreVanMenuAdapter { position, item ->
        onMonthMenuItemClick(position, item)
    }

    /**
     * 400 is the value of MESSAGE_HIDE. Type 1 items select a month entry; any other item is
     * treated as the group header and, when expanded, opens the month page.
     */
    private fun onMonthMenuItemClick(position: Int, item: MultiItemEntity) {
        if (menuHandler.hasMessages(400)) {
            menuHandler.removeMessages(400)
        }
        setMenuVisible(true)
        if (item.itemType == 1) {
            // Both branches select the same entry; they differ only in whether the page is
            // switched first.
            if (viewBinding.vpContent.currentItem != 1) {
                viewBinding.vpContent.setCurrentItem(1)
                selectLiuYueItem(position)
            } else {
                selectLiuYueItem(position)
            }
        } else {
            val elreVanMenu: ElreVanMenu = item as ElreVanMenu
            if (elreVanMenu.isExpanded) {
                expandMonthMenu()
            }
        }
        hideMenu(2000)
    }

    private var menuVisible = true

    /**
     * Returns early when the state is unchanged, so repeated messages do not restart the
     * animation. Showing hides the fold icon at once, while hiding reveals it only when the
     * slide-out ends. Any exception raised inside is caught and ignored.
     */
    private fun setMenuVisible(visible: Boolean) {
        try {
            if (visible == menuVisible) return
            menuVisible = visible
            if (visible) {
                viewBinding.ivFold.visibility = View.GONE
            }
            currentAnimation =
                AnimationUtils.loadAnimation(activity, if (menuVisible) R.anim.base_slide_right_in else R.anim.base_slide_right_out)
            viewBinding.vMenu.visibility = if (menuVisible) View.VISIBLE else View.GONE
            viewBinding.vMenu.startAnimation(currentAnimation)
            currentAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Reads menuVisible when the animation ends, so if the menu was shown again
                // meanwhile, the fold icon stays hidden.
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


    /**
     * Opens the page held in type with sub index 0.
     */
    private fun applyMenuIndex() {
        setMenuIndex(type, 0)
    }

    /**
     * The year fragment receives only the year; the month and day fragments receive the full
     * calendar time in milliseconds.
     */
    private fun createLiuNianFragment() = ElreVanLiuNianFragment.newInstance(year)
    private fun createLiuYueFragment() = ElreVanLiuYueFragment.newInstance(calendar.timeInMillis)
    private fun createLiuRiFragment() = ElreVanLiuRiFragment.newInstance(calendar.timeInMillis)

    /**
     * Runs on the main looper. MESSAGE_HIDE hides the menu; any other message, including
     * MESSAGE_SHOW, shows it.
     */
    private val menuHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MESSAGE_HIDE -> {
                    setMenuVisible(false)
                }
                else -> {
                    setMenuVisible(true)
                }
            }

        }
    }

    /**
     * The right-menu array supplies the titles: index 0 for the year group, 1 for the month group,
     * 2 for the day row. It therefore needs at least three entries. The two other arrays become
     * the year and month sub-items.
     */
    private fun setupMenus() {
        val items = resources.getStringArray(R.array.elrevan_plug_quatator_menu_right).toMutableList()
        val menus: MutableList<String> =
            resources.getStringArray(R.array.elrevan_plug_quatator_menu_liunian).toMutableList()
        val menus2: MutableList<String> =
            resources.getStringArray(R.array.elrevan_plug_quatator_menu_liuyue).toMutableList()
        val listData: MutableList<MultiItemEntity> = ArrayList()
        val menu = ElreVanMenu(items[0], 0)
        menus.forEach { menuName ->
            menu.addSubItem(ElreVanSubMenu(menuName, 0))
        }
        listData.add(menu)
        viewBinding.rvMenuYear.adapter = yearMenuAdapter
        yearMenuAdapter.setNewData(listData)
        val monthMenus: MutableList<MultiItemEntity> = ArrayList()
        val subMenu2 = ElreVanMenu(items[1], 1)
        menus2.forEach { menuName ->
            subMenu2.addSubItem(ElreVanSubMenu(menuName, 2))
        }
        monthMenus.add(subMenu2)
        viewBinding.rvMenuMonth.adapter = monthMenuAdapter
        monthMenuAdapter.setNewData(monthMenus)
        viewBinding.llMenuDay.tvName.text = items[2]
        viewBinding.vMenu.visibility = if (menuVisible) View.VISIBLE else View.GONE
        viewBinding.ivFold.visibility = if (menuVisible) View.GONE else View.VISIBLE
        // Deferred until the year list has been laid out, so expand and select act on attached
        // rows.
        viewBinding.rvMenuYear.post {
            applyMenuIndex()
        }
        // The menu starts visible and hides itself after 2 seconds unless a click reschedules it.
        menuHandler.sendEmptyMessageDelayed(MESSAGE_HIDE, 2000)
        // Any page change, whether by swipe or by setCurrentItem, opens only the matching group.
        // Page 2 also clears both list selections.
        viewBinding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        yearMenuAdapter.expand(0)
                        monthMenuAdapter.collapse(0)
                        setDayMenuExpanded(false)
                    }
                    1 -> {
                        yearMenuAdapter.collapse(0)
                        monthMenuAdapter.expand(0)
                        setDayMenuExpanded(false)
                    }
                    else -> {
                        yearMenuAdapter.collapse(0)
                        monthMenuAdapter.collapse(0)
                        setDayMenuExpanded(true)
                    }
                }
                if (position == 2) {
                    yearMenuAdapter.currentSelect = -1
                    monthMenuAdapter.currentSelect = -1
                }
            }
        })
    }

    /**
     * Clears the year selection. If the month fragment is not attached yet, the scroll waits 2500
     * ms.
     */
    fun selectLiuYueItem(position: Int) {
        yearMenuAdapter.currentSelect = -1
        if (liuYueFragment.isAdded) {
            liuYueFragment.moveToPosition(position)
        } else {
            menuHandler.postDelayed({
                liuYueFragment.moveToPosition(position)
            }, 2500)
        }
    }

    /**
     * A month selection of -1 or above 3 is reset to 0; for example, 5 becomes 0, while 2 is kept.
     */
    fun expandMonthMenu() {
        yearMenuAdapter.currentSelect = -1
        viewBinding.vpContent.setCurrentItem(1)
        if (monthMenuAdapter.currentSelect == -1 ||
            monthMenuAdapter.currentSelect > 3
        ) {
            monthMenuAdapter.currentSelect = 0
        }
    }

    /**
     * Removing all callbacks and messages also drops pending delayed moveToPosition runnables.
     */
    fun showMenu(duration: Long) {
        menuHandler.removeCallbacksAndMessages(null)
        menuHandler.sendEmptyMessageDelayed(MESSAGE_SHOW, duration)
    }

    /**
     * Only show and hide messages are removed, so posted scroll runnables still run.
     */
    fun hideMenu(duration: Long) {
        menuHandler.removeMessages(MESSAGE_SHOW)
        menuHandler.removeMessages(MESSAGE_HIDE)
        menuHandler.sendEmptyMessageDelayed(MESSAGE_HIDE, duration)

    }

    fun setDayMenuExpanded(y: Boolean) {
        dayMenuExpanded = y
        viewBinding.llMenuDay.ivDrop.rotation = if (dayMenuExpanded) 0f else -90f
    }

    /**
     * birthday is parsed as yyyyMMddHHmmss and falls back to the current time when absent. When
     * isDefaultHour is false, 19900512083000 renders as 1990年05月12日08时; otherwise the hour is left
     * out. The header reads name, sex, calendar label and date, separated by double tabs.
     */
    private fun updateRecordInfo(model: RecordModel?) {
        val cal = model?.birthday?.let {
            DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss")
        } ?: Calendar.getInstance()
        val time = if (model!!.isDefaultHour) {
            val calendar = if (model.isSolar) getString(R.string.elrevan_solar) else getString(R.string.elrevan_lunar)
            "$calendar\t\t${DateFormatUtil.format(cal.time, "yyyy年MM月dd日")}"
        } else {
            val calendar = if (model.isSolar) getString(R.string.elrevan_solar) else getString(R.string.elrevan_lunar)
            "$calendar\t\t${DateFormatUtil.format(cal.time, "yyyy年MM月dd日HH时")}"
        }
        viewBinding.tvInfo.text = "${model.name}\t\t${if (model.isMale) "男" else "女"}\t\t$time"
    }

    private fun onFoldClick(view: View) {
        setMenuVisible(true)
    }

    private fun onVipClick(view: View) {
        ElreVanVipActivity.start(activity)
    }

    /**
     * Collapsing only turns the arrow; the pager moves to page 2 only when expanding.
     */
    private fun onDayMenuClick(view: View) {
        setDayMenuExpanded(!dayMenuExpanded)
        if (dayMenuExpanded) {
            viewBinding.vpContent.setCurrentItem(2)
        }
        hideMenu(2000)
    }

    /**
     * TYPE defaults to 0 and EXTRA1 to the current time. calendar and year must be set before the
     * fragments list reads the lazy fragments.
     */
    override fun initViews() {
        val items = resources.getStringArray(R.array.elrevan_plug_quatator_menu_right).toMutableList()
        type = arguments?.getInt("TYPE", 0) ?: 0
        val timeMills = arguments?.getLong("EXTRA1", System.currentTimeMillis()) ?: System.currentTimeMillis()
        calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMills
        year = calendar.get(Calendar.YEAR)
        fragments.add(liuNianFragment)
        fragments.add(liuYueFragment)
        fragments.add(liuRiFragment)

        setupMenus()
        val archivesLiveData = ArchiveManager.currentArchives
        archivesLiveData.observe(this@ElreVanYunFragment) { record ->
            updateRecordInfo(record)
        }
        // Pages are taken from the prebuilt fragments list by position, so its order fixes page 0
        // as year, 1 as month and 2 as day.
        val pagerAdapter = object : BaseFragmentPagerAdapter<String>(viewBinding.vpContent.findFragment()) {
            override fun onCreateFragment(data: String, position: Int): Fragment {
                return fragments[position]
            }
        }
        // 预加载相邻页面，并关闭内部列表的越界效果
        val vpContent = viewBinding.vpContent
        // With three pages and a limit of 2, all pages stay created from any position, so
        // moveToPosition can reach them after the first visits.
        if (vpContent.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            vpContent.offscreenPageLimit = 2
        }
        var innerRecyclerView: RecyclerView? = null
        // ViewPager2 holds its pages in an internal RecyclerView, found here as the first
        // RecyclerView child.
        for (i in 0 until vpContent.childCount) {
            val child = vpContent.getChildAt(i)
            if (child is RecyclerView) {
                innerRecyclerView = child
                break
            }
        }
        innerRecyclerView?.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.setItemViewCacheSize(3)
        }
        viewBinding.vpContent.adapter = pagerAdapter
        pagerAdapter.resetData(items)
        // Jumps to the requested page without a smooth scroll.
        viewBinding.vpContent.setCurrentItem(type, false)
        viewBinding.ivFold.setOnClickListener(this::onFoldClick)
        viewBinding.btnBuy.visibility = if (ElreVanUnlockChecker.isUnlock()) View.GONE else View.VISIBLE
        viewBinding.btnBuy.setOnClickListener(this::onVipClick)
        viewBinding.llMenuDay.ivDrop.rotation = if (dayMenuExpanded) 0f else -90f
        viewBinding.llMenuDay.root.setOnClickListener(this::onDayMenuClick)
        ServicePayManager.ELREVAN_RECORD_UNLOCK.observe(this) { serviceModel ->
            updateBuyButton(serviceModel)
        }
    }

    /**
     * Ignores the emitted model and rechecks the unlock state each time the service changes.
     */
    private fun updateBuyButton(model: ServiceModel?) {
        viewBinding.btnBuy.visibility = if (ElreVanUnlockChecker.isUnlock()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val MESSAGE_SHOW = 100
        private const val MESSAGE_HIDE = 400

        /**
         * The keys TYPE and EXTRA1 must match those read in initViews.
         */
        fun newInstance(type: Int, time: Long) = ElreVanYunFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putInt("TYPE", type)
                bundle.putLong("EXTRA1", time)
            }
        }
    }

    /**
     * Clearing the handler stops delayed menu messages and scroll runnables from touching views
     * after destruction.
     */
    override fun onDestroy() {
        menuHandler.removeCallbacksAndMessages(null)
        currentAnimation?.cancel()
        currentAnimation = null
        super.onDestroy()
    }

    /**
     * A negative subIndex is ignored. For index 0, subIndex becomes the year selection only when
     * page 0 is already showing; otherwise the selection is set to 8 and the pager switches. Index
     * 1 selects subIndex in the month list, and any other index opens the day page with both
     * selections cleared.
     */
    fun setMenuIndex(index: Int, subIndex: Int) {
        if (subIndex < 0) return

        when (index) {
            0 -> {
                yearMenuAdapter.expand(index, false)
                monthMenuAdapter.collapse(index)
                setDayMenuExpanded(false)
                if (viewBinding.vpContent.currentItem != 0) {
                    yearMenuAdapter.currentSelect = 8
                    viewBinding.vpContent.setCurrentItem(index, false)
                } else {
                    yearMenuAdapter.currentSelect = subIndex
                }
            }
            1 -> {
                viewBinding.vpContent.setCurrentItem(index, false)
                yearMenuAdapter.collapse(0)
                monthMenuAdapter.expand(index, false)
                setDayMenuExpanded(false)
                monthMenuAdapter.currentSelect = subIndex
            }
            else -> {
                viewBinding.vpContent.setCurrentItem(2, false)
                yearMenuAdapter.currentSelect = -1
                monthMenuAdapter.currentSelect = -1
                yearMenuAdapter.collapse(0)
                monthMenuAdapter.collapse(0)
                setDayMenuExpanded(true)
            }
        }
    }
}
