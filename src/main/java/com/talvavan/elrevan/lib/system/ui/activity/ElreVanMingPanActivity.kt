/*
 * Hosts a four-tab chart screen. initViews fills tabTitles, then attaches the tab layout to the
 * pager through MingPanTabCallback, which builds each page's fragment and passes the year extra to
 * the yearly page. Swiping is disabled, so only tab taps or code change the page. The screen opens
 * on the page given by the INDEX extra.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import almanac.alc.push.AlmanacRouter
import activityresult.IntentResultLauncher
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityMingpanBinding

class ElreVanMingPanActivity: BindingBaseUI<ElrevanActivityMingpanBinding>() {

    val tabTitles = mutableListOf<String>()


    private val recordLauncher by lazy {
        IntentResultLauncher(this)
    }

    /**
     * Page to open, from 0 to 3 in the order the titles are added.
     */
    private var tabIndex = 0

    init {
        // Initialises the record launcher when the activity is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Only reading the lazy property builds the launcher; the value itself is
                // discarded.
                recordLauncher
            }
        })
    }

    override fun initBinding(binding: ElrevanActivityMingpanBinding) {

    }

    override fun initViews() {

        if (MmkvSettings.getElreVanCount() <3){
            MmkvSettings.setElreVanCount()
        }

        tabIndex = intent.getIntExtra("INDEX", 0)

        // Falls back to 2025, the same default that start uses.
        val year = intent.getIntExtra("Data", 2025)

        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        viewBinding.tvUserManage.setOnClickListener {
            AlmanacRouter.openRecordManagerSingle(recordLauncher)
        }

        // The order must match the positions in MingPanTabCallback: 0 shows the tianpan page, 1
        // the year, 2 the month and 3 the day.
        tabTitles.add(getString(R.string.elrevan_plug_tianpan_title))
        tabTitles.add(getString(R.string.elrevan_plug_liunian_btn))
        tabTitles.add(getString(R.string.elrevan_plug_liuyue))
        tabTitles.add(getString(R.string.elrevan_plug_liuri))
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, callback = MingPanTabCallback(year, this)).resetData(tabTitles)

        // Stops swipe paging, so a page changes only through a tab or setCurrentItem.
        viewBinding.viewPager.isUserInputEnabled = false

        // Raises the limit only while it is still ViewPager2's default of -1. This keeps two pages
        // on each side alive.
        viewBinding.viewPager.takeIf { it.offscreenPageLimit == -1 }?.offscreenPageLimit = 2

        // ViewPager2 holds its pages in an inner RecyclerView child. The loop takes the first one
        // it finds, or null, in which case the next two lines do nothing.
        val rvView = viewBinding.viewPager.let {
            var rv: RecyclerView? = null
            for (index in 0 until it.childCount) {
                val view = it.getChildAt(index)
                if (view is RecyclerView) {
                    rv = view
                    break
                }
            }
            rv
        }
        rvView?.overScrollMode = View.OVER_SCROLL_NEVER
        rvView?.setItemViewCacheSize(4)


        // Jumps without animation. ViewPager2 clamps an out-of-range index to the valid pages.
        viewBinding.viewPager.setCurrentItem(tabIndex, false)
    }

    companion object {

        fun start(context: Context?, index: Int = 0, year: Int = 2025) {
            val intent = Intent(context, ElreVanMingPanActivity::class.java)
            intent.putExtra("INDEX", index)
            intent.putExtra("Data", year)

            // A null context also counts as non-Activity here. The flag is then added, but
            // startActivity is skipped by the safe call.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context?.startActivity(intent)
        }

    }
}
