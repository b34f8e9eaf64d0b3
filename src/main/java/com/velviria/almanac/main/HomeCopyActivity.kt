/*
 * Builds the home tabs from whichever module providers are registered, feeding fragments to a
 * ViewPager2 and buttons to the bottom bar in the same order. tabKeys keeps the keys in that order
 * so an intent extra can be turned into an index, and selecting moves both the bar and the pager.
 * Public methods switch to the almanac tab and set its inner tab through the view model, or toggle
 * the bottom bar, guide image and floating ad.
 */
package com.velviria.almanac.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.alert.DailyAlertHelper
import app.provider.ProviderRegistry
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.main.databinding.AlcActivityHomeLayoutBinding
import com.velviria.almanac.main.view.BottomTabView
import com.velviria.almanac.main.vm.MainActivityVm

/**
 * 首页: a ViewPager2 of the tab fragments with the bottom tab bar. Each tab's fragment comes from
 * its module's provider; a module whose provider is not there offers no tab.
 */
class HomeCopyActivity : BindingBaseUI<AlcActivityHomeLayoutBinding>() {

    /**
     * EXTRA_TAB is the intent key; the TAB_ values are the keys selectTab looks up in tabKeys.
     */
    companion object {
        const val EXTRA_TAB = "action_tab_type"
        const val TAB_ALMANAC = "key_almanac_fragment"
        const val TAB_CALENDAR = "key_calendar_fragment"
        const val TAB_DISCOVER = "key_discover_fragment"
        const val TAB_USER = "user"

        /**
         * A null or unknown tab keeps the tab that is selected.
         */
        @JvmStatic
        fun startUI(context: Context, tab: String?) {
            val intent = Intent(context, HomeCopyActivity::class.java)
            intent.putExtra(EXTRA_TAB, tab)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // With CLEAR_TOP and SINGLE_TOP, activities above an existing instance are closed and
            // that instance gets onNewIntent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * goNews and changeBelnetorDailyWord write selectChildTab here.
     */
    private val viewModel by viewModels<MainActivityVm>()
    /**
     * Same order as the fragments and buttons, so a key's index is its page and button position.
     */
    private val tabKeys = mutableListOf<String>()

    override fun initBinding(binding: AlcActivityHomeLayoutBinding) {
    }

    override fun initViews() {
        val fragments = mutableListOf<Fragment>()
        val buttons = mutableListOf<BottomTabView.TabButton>()
        val registry = ProviderRegistry.getInstance()

        // Tabs are added in a fixed order, almanac, calendar, discover, user, skipping absent
        // providers; with no calendar provider, discover becomes index 1.
        registry.almanacProvider?.let {
            addTab(TAB_ALMANAC, it.newInstance(0L, 0, 0), getString(R.string.main_tab_almanac), R.drawable.main_tab_almanac, fragments, buttons)
        }
        registry.calendarProvider?.let {
            addTab(TAB_CALENDAR, it.newInstance(), getString(R.string.main_tab_calendar), R.drawable.main_tab_calendar, fragments, buttons)
        }
        registry.discoverProvider?.let {
            addTab(TAB_DISCOVER, it.newInstance(), getString(R.string.alc_tab_tool), R.drawable.main_tab_discover, fragments, buttons)
        }
        registry.userProvider?.let {
            addTab(TAB_USER, it.newUserCenterFragment(), getString(R.string.main_tab_user), R.drawable.main_tab_user, fragments, buttons)
        }

        val adapter = ViewPager2Adapter(this)
        // Swiping is off, so pages change only through the bottom bar or selectTab.
        viewBinding.mainContentVp2.isUserInputEnabled = false
        // Keeps every page attached once created; coerceAtLeast(1) avoids 0 when no provider is
        // registered, because ViewPager2 rejects 0.
        viewBinding.mainContentVp2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        viewBinding.mainContentVp2.adapter = adapter
        adapter.setFragmentList(fragments)

        viewBinding.bottomTab.setButtonList(buttons)
        viewBinding.bottomTab.onTabSelectListener = object : BottomTabView.OnTabSelectListener {
            override fun onCenterClick() {
            }

            override fun onTabSelect(position: Int, showCenter: Boolean) {
                // The bar reports positions in button order, which matches the pager; false jumps
                // without scroll animation.
                viewBinding.mainContentVp2.setCurrentItem(position, false)
            }
        }
        // Runs after the pager and bar are set up, since selectTab moves both; a missing or
        // unknown extra leaves the current selection.
        selectTab(intent.getStringExtra(EXTRA_TAB))
        DailyAlertHelper.callOtherModule(applicationContext)
    }

    private fun addTab(
        key: String,
        fragment: Fragment,
        name: String,
        icon: Int,
        fragments: MutableList<Fragment>,
        buttons: MutableList<BottomTabView.TabButton>,
    ) {
        tabKeys.add(key)
        fragments.add(fragment)
        buttons.add(BottomTabView.TabButton(name, icon))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras; this is how a startUI call
        // reaches an instance already on top.
        setIntent(intent)
        selectTab(intent.getStringExtra(EXTRA_TAB))
    }

    private fun selectTab(tab: String?) {
        // indexOf returns -1 for null or for a key whose provider was absent, e.g. TAB_USER
        // without userProvider, and then nothing changes.
        val index = tabKeys.indexOf(tab)
        if (index < 0) {
            return
        }
        // Bar first, then pager without animation, keeping both on the same index.
        viewBinding.bottomTab.setSelect(index)
        viewBinding.mainContentVp2.setCurrentItem(index, false)
    }

    fun hiddenBottomBar(isHidden: Boolean) {
        viewBinding.bottomTab.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    /**
     * 切换到黄历的资讯: the almanac tab is selected and its child tab set to the news.
     */
    fun goNews() {
        // Without an almanac provider the tab stays put and only the child tab value is written.
        selectTab(TAB_ALMANAC)
        viewModel.selectChildTab.value = "news"
    }

    fun daily2News() {
        goNews()
    }

    fun changeBelnetorDailyWord() {
        selectTab(TAB_ALMANAC)
        viewModel.selectChildTab.value = "belnetor"
    }

    fun showBelneTorGuideView() {
        viewBinding.ivGuide.visibility = View.VISIBLE
        // The guide hides itself on tap; showCalendarGuideView shows this same image.
        viewBinding.ivGuide.setOnClickListener { it.visibility = View.GONE }
    }

    fun showCalendarGuideView() {
        showBelneTorGuideView()
    }

    fun showFloatAd(isShow: Boolean) {
        viewBinding.llFloatAd.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
