/*
 * Shows a chosen day's almanac details as swipeable tabbed pages, one fragment per AlmanacType
 * from the view model. startUI passes an optional tab action and a date in milliseconds as extras.
 * initViews hands the date to the view model, wires the title bar, pager and tabs, and observes
 * view-model data. Prev and next buttons shift the view model's shared currentDate by one day and
 * resubmit it, so the title and pages refresh through the same observers.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.iterator
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.TabBinder
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityDetailsTabBinding
import com.velviria.almanac.almanac.fragment.BelneTorDetailsFragment
import com.velviria.almanac.almanac.vm.BelneTorDetailsMainVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.util.MissionManager
import java.util.Calendar

/**
 *
 * @Description: 详情标签页
 */
class BelneTorDetailsMainActivity : BindingBaseUI<AlmanacActivityDetailsTabBinding>() {

    companion object {

        /**
         * @param timeInMillis 默认值当今天 或者指定date
         */
        fun startUI(context: Context, tab: String? = null, timeInMillis: Long? = Calendar.getInstance().timeInMillis) {
            val intent = Intent(context, BelneTorDetailsMainActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application or service context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("TYPE", tab) // 打开指定页
            intent.putExtra("DATE", timeInMillis)
            context.startActivity(intent)
        }
    }

    override fun initBinding(binding: AlmanacActivityDetailsTabBinding) {
    }

    // 数据
    private val vm by viewModels<BelneTorDetailsMainVm>()

    private val adapter by lazy {
        object : BaseFragmentPagerAdapter<AlmanacType>(this) {
            override fun onCreateFragment(data: AlmanacType, position: Int): Fragment {
                return BelneTorDetailsFragment.newInstance(data)
            }
        }
    }

    override fun initViews() {

        val type = intent?.getStringExtra("TYPE")
        // The current time is used when the DATE extra is absent, and also when the intent itself
        // is null.
        vm.onCalendarPicker(intent?.getLongExtra("DATE", Calendar.getInstance().timeInMillis) ?: Calendar.getInstance().timeInMillis)

        viewBinding.titleBar.setLeftIconClick {
            finish()
        }

        viewBinding.titleBar.setTitleClick {
            vm.showDatePickerDialog(it.context)
        }

        viewBinding.titleBar.fullBinding.titleText.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_title_text_indicator, 0)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(Color.WHITE))
        }

        viewBinding.viewPager2.apply {
            // -1 is ViewPager2's default limit, so a limit already set elsewhere is kept;
            // otherwise two pages on each side of the visible one stay created.
            if (offscreenPageLimit == -1) offscreenPageLimit = 2
            // ViewPager2 hosts its pages in an internal RecyclerView child, so the loop takes the
            // first RecyclerView child to tune it.
            var c :RecyclerView? = null
            val it = iterator()
            while (it.hasNext()){
                val childAt = it.next()
                if (childAt is RecyclerView){
                    c = childAt
                    break
                }
            }
            c?.apply {
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                // A cache size of 32767 keeps almost every page view that scrolls off-screen, so
                // pages are not rebound on return.
                setItemViewCacheSize(Short.MAX_VALUE.toInt())
            }
        }

        // The adapter is set before attachToPager because onTabCreate may call setCurrentItem,
        // which needs pages to exist.
        viewBinding.viewPager2.adapter = adapter
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager2,true, object : TabBinder {
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val data: AlmanacType = vm.getTabData(position)
                tab.setText(data.tabText)
                // The tab whose action equals the TYPE extra is selected with no scroll animation,
                // so the screen opens directly on it.
                if (data.action == type) {
                    viewBinding.viewPager2.setCurrentItem(position, false)
                }
            }
        })

        vm.almanacData.observe(this) { data ->
            val solar: Calendar = data.solar
            viewBinding.titleBar.setBarTitle(DateFormatUtil.calendarFormat(solar, "yyyy年MM月dd日"))
        }

        adapter.resetData(vm.tabs.value)

        // Each specialDayData emission triggers a page data reload.
        vm.specialDayData.observe(this) {
            vm.loadPageData()
        }

        viewBinding.tvPrev.setMultipleClick {
            // currentDate is changed in place, and its new millis are passed back to the view
            // model. Calendar.add handles month and year rollover, so the 1st minus one day
            // becomes the last day of the previous month.
            vm.currentDate.add(Calendar.DATE, -1)
            vm.onCalendarPicker(vm.currentDate.timeInMillis)
        }
        viewBinding.tvNext.setMultipleClick {
            vm.currentDate.add(Calendar.DATE, 1)
            vm.onCalendarPicker(vm.currentDate.timeInMillis)
        }

        val fadein = AnimationUtils.loadAnimation(this, R.anim.push_up_in)
        val fadeout = AnimationUtils.loadAnimation(this, R.anim.push_up_out)
        viewBinding.viewFlipper.inAnimation = fadein
        viewBinding.viewFlipper.outAnimation = fadeout
        // The flipper cycles its child views using the push-up in and out animations loaded above.
        viewBinding.viewFlipper.startFlipping()

        // The toast is shown only when setFinishMission returns false for the "jrhl" mission.
        if (!MissionManager.setFinishMission(MissionManager.getMission("jrhl"))) {
            ToastUtils.showToast(this, "今日黄历 已完成")
        }
    }

}
