/*
 * Drives a screen for picking a date type: a Yi/Ji tab bar switches which filters are shown, a
 * ViewPager2 pages through lists of ZeriType buttons, and further lists hold group labels, holiday
 * options and saved records. All selection state lives in the activity-scoped ZeRiHighVm. The
 * fragment observes that state to toggle the marriage block and the ping-day switch. The nested
 * binder classes draw list rows and pass clicks back through lambdas, then redraw the whole
 * adapter so the selection highlight moves. Searching adds ZeRiHighResultFragment as a child into
 * resultParent, and onBackPressed removes it again.
 */
package com.velviria.almanac.almanac.zeri.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import activityresult.IntentResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.almanac.util2.MmkvSettings
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import app.almanac.util3.textToSimpleEquals
import app.bindingadapter.BaseBindingAdapter2
import almanac.alc.push.AlmanacRouter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriGroupBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHolidayBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriRecordsBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriTypeBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriViewpagerBinding
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriHighBinding
import oms.mmc.app.almanac_inland.activity.PlaceholderActivity
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.almanac.zeri.dialog.ZeRiYuanLiDialog
import com.velviria.almanac.almanac.zeri.vm.HolidayType
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.LogPickUtil

/**
 * 专业择日
 */
class ZeRiHighFragment : BaseBindingFragment<AlmanacFragmentZeriHighBinding>() {

    /**
     * Scoped to the host activity, so every fragment in the same activity that asks for ZeRiHighVm
     * gets this same instance and sees the same selection.
     */
    val zeriHighVm by activityViewModels<ZeRiHighVm>()
    /**
     * The entry at index 13 is compared, both by name and by shownName, against the selected type
     * to decide whether blockMarry is shown and the ping-day controls are hidden.
     */
    val yiJiList by lazy { ToastUtils.getStringArray(R.array.almanac_yiji_list) }
    /**
     * The `also` block receives the Lazy itself rather than its value, and it registers the
     * observer while the property is being initialised, that is, during construction. Reading
     * launcherLazy.value inside onCreate then forces the launcher into existence at that point.
     */
    val pickerHelper by lazy { IntentResultLauncher(this) }.also { launcherLazy ->
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // the launcher has to be created before the fragment is started
                launcherLazy.value
            }
        })
    }

    override fun initViews() {
        LogPickUtil.zeriHighScan()

        // Registered before the tabs are added below. TabLayout selects the first tab added to an
        // empty bar, so this listener runs once for tab 0 during setup and sets the initial
        // visibility.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewBinding.blockFilters.visibility = if (tab.position == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                zeriHighVm.onYiJiTabChange(tab.position == 0)
                LogPickUtil.zeriHighYiJiClick(tab.text.toString())

                // Uses the same rule as the zeriTypeObserver observer below. On tab 0 the ping-day
                // controls are hidden only for the index-13 type; on any other tab they are always
                // hidden. Keep the two places in sync.
                if (tab.position == 0) {
                    val isPingJi = yiJiList[13].textToSimpleEquals(zeriHighVm.zeriTypeObserver.value?.name) ||
                            yiJiList[13].textToSimpleEquals(zeriHighVm.zeriTypeObserver.value?.shownName)
                    viewBinding.cbPingji.visibility = if (isPingJi) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    viewBinding.tvZeriPingji.visibility = if (isPingJi) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    viewBinding.cbPingji.visibility = View.GONE
                    viewBinding.tvZeriPingji.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Tab order fixes the meaning of the positions used elsewhere: position 0 is the yi title
        // and position 1 is the ji title.
        mutableListOf(
            ToastUtils.getResString(R.string.almanac_zeri_title_yi),
            ToastUtils.getResString(R.string.almanac_zeri_title_ji)
        ).forEach {
            val tab = viewBinding.tabLayout.newTab().apply {
                text = it
            }
            viewBinding.tabLayout.addTab(tab)
        }

        viewBinding.viewpager.apply {
            // A value of -1 is ViewPager2's default, meaning no offscreen limit. In that case it
            // is raised to 2 so the neighbouring pages stay laid out.
            if (offscreenPageLimit == -1) {
                offscreenPageLimit = 2
            }

            // ViewPager2 keeps its pages in an internal RecyclerView child, which is found by
            // scanning the direct children.
            var childRecyclerView: RecyclerView? = null
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                if (childAt is RecyclerView) {
                    childRecyclerView = childAt
                    break
                }
            }
            if (childRecyclerView != null) {
                childRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                // A cache this large means scrolled-away pages are kept rather than recycled, so
                // each page keeps its nested adapter.
                childRecyclerView.setItemViewCacheSize(Short.MAX_VALUE.toInt())
            }
        }
        viewBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Rebinds the page that has just become visible. This runs
                // ViewPagerBinder.onBindViewHolder again, and that refreshes which type button
                // shows as selected.
                viewBinding.viewpager.adapter?.notifyItemChanged(position)
            }
        })

        viewBinding.rvHolidayOptions.apply {
            layoutManager = FlexboxLayoutManager(this@ZeRiHighFragment.context).apply {
                // SPACE_BETWEEN spreads the holiday chips on each flex line evenly across its
                // width.
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
        }

        viewBinding.btnSearch.setMultipleClick {
            val zeriTypeTab = zeriHighVm.zeriTypeObserver.value
            // The selected type must exist and must belong to the open tab: isYi requires tab 0
            // and not isYi requires tab 1. For example, a yi type picked while tab 1 is open shows
            // the toast instead of searching.
            if (zeriTypeTab == null || (zeriTypeTab.isYi && viewBinding.tabLayout.selectedTabPosition != 0) || (!zeriTypeTab.isYi && viewBinding.tabLayout.selectedTabPosition != 1)) {
                ToastUtils.showToast("请选择择日类型")
            } else {
                showResultFragment()
            }
        }

        viewBinding.blockVip.setMultipleClick {
            AlmanacRouter.openVipIntroPage(it.context)
        }

        // The index-13 type shows blockMarry and hides the ping-day controls. Any other type hides
        // blockMarry and shows the ping-day controls only while tab 0 is selected.
        zeriHighVm.zeriTypeObserver.observe(this) {
            if (yiJiList[13].textToSimpleEquals(it?.name) || yiJiList[13].textToSimpleEquals(it?.shownName)) {
                viewBinding.blockMarry.visibility = View.VISIBLE
                viewBinding.cbPingji.visibility = View.GONE
                viewBinding.tvZeriPingji.visibility = View.GONE
            } else {
                viewBinding.blockMarry.visibility = View.GONE
                val pingJiVisibility = if (viewBinding.tabLayout.selectedTabPosition == 0) View.VISIBLE else View.GONE
                viewBinding.cbPingji.visibility = pingJiVisibility
                viewBinding.tvZeriPingji.visibility = pingJiVisibility
            }
        }
        zeriHighVm.maleCalendar.observe(this) {
            // The `!!` means this observer fails if the VM ever posts null to maleCalendar.
            viewBinding.tvMaleBirthday.text = DateFormatUtil.calendarFormat(it!!, "yyyy年MM月dd日")
            // The boolean passed to getBaZiText is true for the male calendar here and false for
            // the female one below.
            viewBinding.tvMaleBaZi.text = zeriHighVm.getBaZiText(it, true)
        }
        zeriHighVm.femaleCalendar.observe(this) {
            viewBinding.tvFemaleBirthday.text = DateFormatUtil.calendarFormat(it!!, "yyyy年MM月dd日")
            viewBinding.tvFemaleBaZi.text = zeriHighVm.getBaZiText(it, false)
        }

        viewBinding.tvZeRiYuanLi.setMultipleClick {
            val zeriType = zeriHighVm.zeriTypeObserver.value
            if (zeriType == null) {
                ToastUtils.showToast("请选择择日类型")
            } else {
                // The dialog is keyed only by the type's name and is shown through
                // childFragmentManager with an empty tag.
                ZeRiYuanLiDialog.newInstance(zeriType.name).show(childFragmentManager, "")
            }
        }
    }

    private fun showResultFragment() {
        val activity = this@ZeRiHighFragment.activity
        // enterDetail is set only when the host is PlaceholderActivity. Other hosts just get the
        // child fragment.
        if (activity is PlaceholderActivity) {
            activity.enterDetail = true
        }

        // An existing instance found under the class-name tag is reused; a new one is created only
        // when none is attached.
        val resultFrag = childFragmentManager
            .findFragmentByTag(ZeRiHighResultFragment::class.simpleName)
            ?: ZeRiHighResultFragment()

        // commitNowAllowingStateLoss runs the replace synchronously, so onBackPressed can find the
        // result fragment by its tag right afterwards. Being allowed after state is saved, the
        // change can be lost if state is restored.
        val trans = childFragmentManager.beginTransaction()
        trans.replace(R.id.resultParent, resultFrag, ZeRiHighResultFragment::class.simpleName)
            .commitNowAllowingStateLoss()
    }

    /**
     * Returns true when a result fragment was present and has been removed, which consumes the
     * back press. Returns false when there was nothing to close, so the caller should handle back
     * itself.
     */
    fun onBackPressed(): Boolean {
        val resultFrag = childFragmentManager
            .findFragmentByTag(ZeRiHighResultFragment::class.simpleName)
        if (resultFrag != null) {
            val trans = childFragmentManager.beginTransaction()
            trans.remove(resultFrag)
                .commitNowAllowingStateLoss()
            return true
        }

        return false
    }

    override fun initBinding(binding: AlmanacFragmentZeriHighBinding) {
        // Group labels are ZeriTabInfo rows drawn by the VM's groupBinder.
        viewBinding.groupAdapter = BaseMultiTypeAdapter().apply {
            register(ZeriTabInfo::class.java, zeriHighVm.groupBinder)
        }

        val zeriAdapter = BaseMultiTypeAdapter().apply {
            // The unchecked cast is needed because a Class object cannot carry List's type
            // argument. Each page item of this adapter is a whole List<ZeriType>.
            @Suppress("UNCHECKED_CAST")
            register(List::class.java as Class<List<ZeriType>>, zeriHighVm.zeriTypeBinder)
        }
        viewBinding.zeriAdapter = zeriAdapter
        // The same adapter instance goes to both the data binding and the ViewPager2, so both see
        // the same page list.
        viewBinding.viewpager.adapter = zeriAdapter
        TabLayoutMediator(viewBinding.tabIndicator, viewBinding.viewpager) { tab, position ->
            tab.setIcon(R.drawable.almanac_zeri_indicator_dot)
            // Each indicator tab is a dot that cannot be clicked, so pages change only by swiping.
            tab.view.isClickable = false
        }.attach()

        viewBinding.holidayAdapter = BaseMultiTypeAdapter().apply {
            register(HolidayType::class.java, zeriHighVm.holidayBinder)
        }

        viewBinding.recordsAdapter = BaseMultiTypeAdapter().apply {
            // Records come in two kinds: RecordModel rows show a saved person, and a String row
            // acts as the entry that opens the record picker through pickerHelper.
            register(RecordModel::class.java, RecordBinder())
            register(String::class.java, RecordPickerBinder {
                zeriHighVm.showRecordPicker(pickerHelper)
            })
        }

        // The ping-day preference is read from MMKV under key_zeri_ping_day, defaulting to true,
        // and both the VM and the switch are set from it.
        zeriHighVm.showPingDay.value = MmkvSettings.getBoolData("key_zeri_ping_day", true)
        viewBinding.cbPingji.setOpened(zeriHighVm.showPingDay.value ?: true)
        // Each click copies the switch's current isOpened state into the VM and writes it back to
        // MMKV under the same key.
        viewBinding.cbPingji.setMultipleClick {
            zeriHighVm.showPingDay.value = viewBinding.cbPingji.isOpened
            MmkvSettings.saveData("key_zeri_ping_day", viewBinding.cbPingji.isOpened)
        }

        viewBinding.vm = zeriHighVm
    }

    /**
     * Inner class, so it can reach the fragment's resources. It shows the record's name, with the
     * male avatar when isMale is true and the female avatar otherwise.
     */
    inner class RecordBinder : BaseBindingAdapter2<RecordModel, AlmanacBinderZeriRecordsBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriRecordsBinding {
            return AlmanacBinderZeriRecordsBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriRecordsBinding,
            data: RecordModel,
            holder: RecyclerHolder
        ) {
            binding.tvName.text = data.name
            if (data.isMale) {
                binding.ivAvatar.setImageResource(R.drawable.base_avatar_man)
            } else {
                binding.ivAvatar.setImageResource(R.drawable.base_avatar_woman)
            }
        }
    }

    /**
     * Reuses the records row layout with grey text. A click anywhere on the row calls showPicker,
     * which the fragment wires to zeriHighVm.showRecordPicker.
     */
    inner class RecordPickerBinder(val showPicker: () -> Unit) :
        BaseBindingAdapter2<String, AlmanacBinderZeriRecordsBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriRecordsBinding {
            return AlmanacBinderZeriRecordsBinding.inflate(inflater, parent, false).apply {
                tvName.setTextColor(Color.parseColor("#999999"))
            }
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriRecordsBinding,
            data: String,
            holder: RecyclerHolder
        ) {
            binding.root.setMultipleClick {
                showPicker()
            }
        }
    }

    /**
     * Draws one ViewPager2 page. onCreateBinding builds a nested adapter once per view holder,
     * with a TypeBinder that shares this binder's selection lambdas.
     */
    class ViewPagerBinder(val isPicker: (ZeriType) -> Boolean, val onPickerClick: (ZeriType) -> Unit) :
        BaseBindingAdapter2<List<ZeriType>, AlmanacBinderZeriViewpagerBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriViewpagerBinding {
            return AlmanacBinderZeriViewpagerBinding.inflate(inflater, parent, false).apply {
                adapter = BaseMultiTypeAdapter().apply {
                    register(ZeriType::class.java, TypeBinder(isPicker, onPickerClick))
                }
            }
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriViewpagerBinding,
            data: List<ZeriType>,
            holder: RecyclerHolder
        ) {
            // Replaces the page's item list and then redraws every row, so selection changes made
            // on other pages also show up here.
            binding.itemList = data
            binding.adapter?.notifyItemRangeChanged(0, data.size)
        }
    }

    /**
     * Group label row. It is highlighted when isPicker returns true.
     */
    class GroupBinder(val isPicker: (ZeriTabInfo) -> Boolean, val onPickerClick: (ZeriTabInfo) -> Unit) :
        BaseBindingAdapter2<ZeriTabInfo, AlmanacBinderZeriGroupBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriGroupBinding {
            return AlmanacBinderZeriGroupBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriGroupBinding,
            data: ZeriTabInfo,
            holder: RecyclerHolder
        ) {
            binding.tvLabel.isSelected = isPicker(data)
            binding.tvLabel.text = data.name
            binding.tvLabel.setMultipleClick {
                // Clicking a label that is already selected does nothing. Otherwise onPickerClick
                // runs first and then every row is rebound, which clears the highlight on the
                // previously selected label.
                if (!binding.tvLabel.isSelected) {
                    onPickerClick(data)
                    this@GroupBinder.adapter.notifyItemRangeChanged(0, this@GroupBinder.adapter.itemCount)
                }
            }
        }

    }

    /**
     * Holiday chip row. Unlike GroupBinder, it has no already-selected check, so onPickerClick
     * also fires when an already highlighted chip is clicked.
     */
    class HolidayBinder(val isPicker: (HolidayType) -> Boolean, val onPickerClick: (HolidayType) -> Unit) :
        BaseBindingAdapter2<HolidayType, AlmanacBinderZeriHolidayBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriHolidayBinding {
            return AlmanacBinderZeriHolidayBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriHolidayBinding,
            data: HolidayType,
            holder: RecyclerHolder
        ) {
            binding.tvLabel.isSelected = isPicker(data)
            binding.tvLabel.text = data.text
            binding.tvLabel.setMultipleClick {
                onPickerClick(data)
                this@HolidayBinder.adapter.notifyItemRangeChanged(0, this@HolidayBinder.adapter.itemCount)
            }
        }

    }

    /**
     * Type button. The background and text colours depend on isYi, and the same guard as
     * GroupBinder applies to clicks, checked on the clicked view's own isSelected.
     */
    class TypeBinder(val isPicker: (ZeriType) -> Boolean, val onPickerClick: (ZeriType) -> Unit) :
        BaseBindingAdapter2<ZeriType, AlmanacBinderZeriTypeBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriTypeBinding {
            return AlmanacBinderZeriTypeBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriTypeBinding,
            data: ZeriType,
            holder: RecyclerHolder
        ) {
            if (data.isYi) {
                binding.tvLabel.setBackgroundResource(R.drawable.almanac_zeri_type_bg_yi)
                binding.tvLabel.setTextColor(ToastUtils.getResColorStateList(R.drawable.base_color_e04f4c_ffffff))
            } else {
                binding.tvLabel.setBackgroundResource(R.drawable.almanac_zeri_type_bg_ji)
                binding.tvLabel.setTextColor(ToastUtils.getResColorStateList(R.drawable.base_color_01832b_ffffff))
            }
            binding.tvLabel.isSelected = isPicker(data)
            binding.tvLabel.text = data.name
            binding.tvLabel.setMultipleClick {
                if (!it.isSelected) {
                    onPickerClick(data)
                    // Rebinds only the rows of this page's nested adapter; other pages are
                    // refreshed when ViewPagerBinder binds them again.
                    this@TypeBinder.adapter.notifyItemRangeChanged(0, this@TypeBinder.adapter.itemCount)
                }
            }
        }

    }
}
