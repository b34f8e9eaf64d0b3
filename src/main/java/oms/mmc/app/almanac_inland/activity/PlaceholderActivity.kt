/*
 * Hosts the common and advanced date-picking pages in a ViewPager2 whose tabs are the only way to
 * switch pages. onCreate sets the padding, wires the collect button to ZeriCollectActivity through
 * the result launcher, configures the pager and tabs, and then fills tabAdapter with tabTitles. A
 * successful return from the collect page sets updateResultList on the shared ZeRiMainVm. Back
 * presses are first offered to the advanced page.
 */
package oms.mmc.app.almanac_inland.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.almanac.zeri.ZeriCollectActivity
import com.velviria.almanac.almanac.zeri.fragment.ZeRiCommonFragment
import com.velviria.almanac.almanac.zeri.fragment.ZeRiHighFragment
import com.velviria.almanac.almanac.zeri.vm.ZeRiMainVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.util.LogPickUtil
import activityresult.IntentResultLauncher
import oms.mmc.app.almanac_inland.databinding.AlcCnPlaceholderActivityBinding
import app.almanac.util3.TabBinder
import app.almanac.util3.ToastUtils
import util.setFullEnable
import app.almanac.util3.setMultipleClick

/**
 * 择日页面的容器，承载普通择日与高级择日两个 tab
 */
class PlaceholderActivity : BindingBaseUI<AlcCnPlaceholderActivityBinding>() {

    private val viewModel by viewModels<ZeRiMainVm>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullEnable(this, true)
        viewModel.showDialog(this)

        viewBinding.titleLayout.apply {
            // Only the top padding is replaced, with the value from ToastUtils.getStatusBarHeight;
            // the start, end and bottom padding stay as they were.
            setPaddingRelative(paddingStart, ToastUtils.getStatusBarHeight(context), paddingEnd, paddingBottom)
        }
        // 收藏点击
        viewBinding.btnCollect.setMultipleClick {
            val intent = Intent(it.context, ZeriCollectActivity::class.java)
            launcher.launch(intent, ::onCollectResult)
        }

        // Position of the tab to open first; it is 0, the common page, when the extra is absent.
        val tabId = intent.getIntExtra("ext_data_1", 0)

        viewBinding.viewPager.apply {
            // Swiping is off, so pages change only through the tabs.
            this.isUserInputEnabled = false
            this.adapter = tabAdapter
            // With the two default titles the limit becomes 2, which keeps both pages alive.
            val offscreenPageLimit = tabTitles.size
            if (offscreenPageLimit != -1) {
                this.offscreenPageLimit = offscreenPageLimit
            }

            if (this.offscreenPageLimit == -1) {
                this.offscreenPageLimit = 2
            }

            if (childCount != 0) {
                for (i in 0 until childCount) {
                    val item = getChildAt(i)
                    // ViewPager2 holds its pages in an internal RecyclerView child. A cache of
                    // Short.MAX_VALUE item views keeps the page views from being recycled.
                    if (item is RecyclerView) {
                        // 关闭 滑动到最后一个item的回弹效果
                        item.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

                        item.setItemViewCacheSize(Short.MAX_VALUE.toInt())
                        break
                    }
                }
            }

        }
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, true, object : TabBinder {

            override fun onTabChange(tab: TabLayout.Tab, checkOrNot: Boolean) {
                tab.customView?.let {
                    BaseTitleTabBinding.bind(it)?.apply {
                        tvTab.paint.isFakeBoldText = checkOrNot
                        // The selected tab is bold and fully opaque, and the others are half
                        // transparent.
                        tvTab.alpha = if (checkOrNot) {
                            1f
                        } else {
                            0.5f
                        }
                        if (checkOrNot) {
                            // Only selecting a tab logs a click event, using the tab's title.
                            LogPickUtil.pickDayTabClickEvent(tvTab.text.toString())
                        }
                    }
                }
            }

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                BaseTitleTabBinding.inflate(layoutInflater).apply {

                    tvTab.text = tabTitles[position]

                    tab.customView = this.root
                }
                // Jumps without animation when the created tab matches the ext_data_1 position;
                // for example, 1 opens the advanced page.
                if (tabId == position) {
                    viewBinding.viewPager.setCurrentItem(position, false)
                }
            }
        })

        // 设置fragment
        tabAdapter.resetData(tabTitles)
    }

    /**
     * The observer reads the lazy value when the activity reaches CREATED. This means the launcher
     * already exists before the first collect click, rather than being built inside it.
     */
    private val launcher: IntentResultLauncher by lazy { IntentResultLauncher(this) }.also { launcherLazy ->
        // 在 onCreate 时初始化 launcher
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcherLazy.value
            }
        })
    }

    private fun onCollectResult(result: ActivityResult) {
        // 返回成功时通知刷新结果列表
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.updateResultList.value = true
        }
    }

    /**
     * Set by the zeri pages when they open a result or detail page from this container.
     */
    var enterDetail = false

    private val tabTitles: List<String> by lazy { defaultTabTitles() }

    private fun defaultTabTitles(): MutableList<String> = mutableListOf("普通择日", "高级择日")

    private val tabAdapter: BaseFragmentPagerAdapter<String> = object : BaseFragmentPagerAdapter<String>(this) {

        override fun onCreateFragment(data: String, position: Int): Fragment {
            // The fragment is chosen by the title text, so changing a title changes which fragment
            // that tab gets.
            return if (data == "高级择日") ZeRiHighFragment() else ZeRiCommonFragment()
        }
    }

    override fun onBackPressed() {
        // 如果是高级择日，拦截 back 按钮
        viewBinding.tabLayout.selectedTabPosition.let { tabClkId ->
            val fragment = tabAdapter.getFragment(supportFragmentManager, tabClkId)
            val isHandleBackPress = fragment?.let {
                // True means the press falls through to super: there is no fragment, the fragment
                // is not resumed, it is not the advanced page, or its onBackPressed returned
                // false. For example, a resumed ZeRiHighFragment returning true consumes the back
                // press.
                !it.isResumed || it !is ZeRiHighFragment || !it.onBackPressed()
            } ?: true

            if (!isHandleBackPress) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun initBinding(binding: AlcCnPlaceholderActivityBinding) {
    }
}
