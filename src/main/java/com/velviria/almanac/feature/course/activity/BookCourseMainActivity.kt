/*
 * Hosts a two-tab pager with the hand book at position 0 and the class page at position 1, each
 * tab drawn from the shared title-tab layout. The starting tab and sub-page index come from the
 * INDEX and SUB_INDEX extras set by startUI. They can later change through onNewIntent or a
 * TabIndex event posted on EventBus. subIndex is kept in a field and read only when the adapter
 * builds the position-0 fragment, so a new value reaches the hand book only if that fragment is
 * created afterwards. The activity stays registered with EventBus from onCreate until onDestroy.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.fragment.BelneTorClassFragment
import com.velviria.almanac.feature.course.fragment.BelneTorHandBookFragment
import com.velviria.almanac.feature.databinding.CourseActivityMainBinding
import de.greenrobot.event.EventBus
import app.tab.TabIndex
import app.almanac.util3.TabBinder
import app.almanac.util3.setMultipleClick

class BookCourseMainActivity : BindingBaseUI<CourseActivityMainBinding>() {

    /**
     * Sub-page index passed to BelneTorHandBookFragment; unlike the tab index, it is never
     * clamped.
     */
    private var subIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // 从 Intent 中读取子页面索引
        subIndex = intent?.getIntExtra("SUB_INDEX", 0) ?: 0
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus 接收子页面跳转请求
     */
    fun onEventMainThread(event: TabIndex) {
        // EventBus delivers TabIndex here on the main thread because of the onEventMainThread
        // method name; the tab switch is not animated.
        subIndex = event.subIndex
        viewBinding.viewPager.setCurrentItem(event.tab, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Clamped to the two tabs, e.g. INDEX 5 becomes 1 and -3 becomes 0.
            val index = it.getIntExtra("INDEX", 0).coerceIn(0, 1)
            subIndex = it.getIntExtra("SUB_INDEX", 0)
            viewBinding.viewPager.setCurrentItem(index, false)
        }
    }

    override fun initBinding(binding: CourseActivityMainBinding) {
    }

    override fun initViews() {
        // 初始化 tab 数据
        val list = mutableListOf<String>()
        list.add(getString(R.string.belnetor_hand_book))
        list.add(getString(R.string.belnetor_class))

        viewBinding.ivBack.setMultipleClick {
            onBackPressed()
        }

        // The same clamp as in onNewIntent; the page is selected only after the data is loaded
        // below.
        val index = intent.getIntExtra("INDEX", 0).coerceIn(0, 1)

        val adapter = object : BaseFragmentPagerAdapter<String>(this) {
            override fun onCreateFragment(data: String, position: Int): Fragment {
                return if (position == 0) {
                    // subIndex is read when the fragment is created, not when the adapter is
                    // built.
                    BelneTorHandBookFragment.newInstance(subIndex)
                } else {
                    BelneTorClassFragment()
                }
            }
        }

        viewBinding.viewPager.also {
            it.adapter = adapter
            // A limit of 2 covers both pages, so neither is dropped while the other is shown.
            it.offscreenPageLimit = 2
        }
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, true, object : TabBinder {
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val tabBinding = BaseTitleTabBinding.inflate(layoutInflater)
                tabBinding.tvTab.text = list[position]
                tab.customView = tabBinding.root
            }

            override fun onTabChange(tab: TabLayout.Tab, select: Boolean) {
                tab.customView?.let { customView ->
                    BaseTitleTabBinding.bind(customView)?.let {
                        // The selected tab gets bold text at full opacity, and the others get
                        // regular text at half opacity.
                        it.tvTab.paint.isFakeBoldText = select
                        it.tvTab.alpha = if (select) 1f else 0.5f
                    }
                }
            }
        })

        // Data is loaded after the tabs are attached, so onTabCreate runs for each title, and
        // list[position] lines up with the adapter positions.
        adapter.resetData(list)
        viewBinding.viewPager.setCurrentItem(index, false)
    }

    companion object {
        /**
         * 启动本页面
         */
        fun startUI(context: Context, index: Int = 0, subIndex: Int = 0) {
            val intent = Intent(context, BookCourseMainActivity::class.java)
            intent.putExtra("INDEX", index)
            intent.putExtra("SUB_INDEX", subIndex)
            // A non-Activity context has no task to start into, so NEW_TASK is added.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
