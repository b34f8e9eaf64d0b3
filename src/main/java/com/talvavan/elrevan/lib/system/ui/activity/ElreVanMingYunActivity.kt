/*
 * Hosts a two-tab screen with an ElreVanMingShuFragment page and an ElreVanYunFragment page, set
 * up from the INDEX, TYPE and EXTRA1 extras that the companion start method writes. initViews
 * reads those extras, attaches the TabLayout to the ViewPager2 through a callback that names and
 * creates each page, then jumps straight to the requested page. A lifecycle observer creates the
 * IntentResultLauncher at onCreate and shuts down the executor behind submitTask at onDestroy.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanMingShuFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanYunFragment
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityMingpanBinding
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import app.almanac.util2.MmkvSettings
import app.almanac.util3.TabPagerCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ElreVanMingYunActivity : BindingBaseUI<ElrevanActivityMingpanBinding>() {

  /**
   * initViews fills this with exactly two titles, and onTabCreate looks each title up by tab
   * position.
   */
  private val tabTitles: MutableList<String> = mutableListOf()
  private var startIndex = 0

  /**
   * With a single thread, tasks passed to submitTask run one at a time in the order they were
   * submitted.
   */
  private var executor: ExecutorService = Executors.newSingleThreadExecutor()

  private var taskFuture: Future<*>? = null

  private val presenterLazy = lazy {
   IntentResultLauncher(this)
  }

  private val presenter by presenterLazy

  init {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Reading value builds the lazy launcher during onCreate, before any click handler asks
        // for presenter.
        presenterLazy.value
      }

      override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        executor.shutdownNow()
      }
    })
  }

  override fun initBinding(binding: ElrevanActivityMingpanBinding) {

  }

  override fun initViews() {
    // setElreVanCount is called only while the stored count is below 3; each tab change repeats
    // the same check.
    if (MmkvSettings.getElreVanCount() < 3) {
      MmkvSettings.setElreVanCount()
    }

    startIndex = this.intent.getIntExtra("INDEX", 0)
    // TYPE goes to the Yun page only when INDEX is 1 and to the MingShu page only when INDEX is 0;
    // the other page gets 0. For example, start(ctx, 1, TYPE_LIUYUE) gives yunSubType 2 and
    // mingShuIndex 0.
    val yunSubType = if (this.startIndex == 1) this.intent.getIntExtra("TYPE", 0) else 0
    val mingShuIndex =
      if (startIndex == 0) this.intent.getIntExtra("TYPE", 0) else 0
    // If EXTRA1 is missing, the Yun page gets the time at which these views were built.
    val yunTime = this.intent.getLongExtra("EXTRA1", System.currentTimeMillis())

    viewBinding.ivBack.setOnClickListener { onBackPressed() }
    viewBinding.tvUserManage.setOnClickListener {
      AlmanacRouter.openRecordManagerSingle(presenter)
    }
    tabTitles.add(getString(R.string.elrevan_mingshu))
    tabTitles.add(getString(R.string.elrevan_quatator))
    viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
    viewBinding.tabLayout.tabRippleColor = null
    viewBinding.tabLayout.attachToFragmentPager(
      viewBinding.viewPager,
      callback = object : TabPagerCallback<String> {
        override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
          super.onTabChange(tab, checked)
          if (MmkvSettings.getElreVanCount() < 3) {
            MmkvSettings.setElreVanCount()
          }
        }

        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
          tab.text = tabTitles[position]
        }

        // Position 0 is always the MingShu page, and every other position gets a Yun page.
        override fun onCreateFragment(tabData: String, position: Int): Fragment {
          return if (position == 0) {
            ElreVanMingShuFragment.newInstance(mingShuIndex)
          } else {
            ElreVanYunFragment.newInstance(yunSubType, yunTime)
          }
        }
      }).resetData(tabTitles)
    // Swiping is turned off, so the page changes only through the tabs or setCurrentItem.
    viewBinding.viewPager.isUserInputEnabled = false
    // -1 is ViewPager2's default limit; setting it to 2 keeps both pages alive.
    if (viewBinding.viewPager.offscreenPageLimit == -1) {
      viewBinding.viewPager.offscreenPageLimit = 2
    }
    // Tune the RecyclerView that ViewPager2 hosts internally
    var recyclerView: RecyclerView? = null
    // ViewPager2 holds its pages in an internal RecyclerView child; the loop takes the first one
    // it finds, and the tuning is skipped if there is none.
    for (i in 0 until viewBinding.viewPager.childCount) {
      val child = viewBinding.viewPager.getChildAt(i)
      if (child is RecyclerView) {
        recyclerView = child
        break
      }
    }
    recyclerView?.apply {
      setOverScrollMode(View.OVER_SCROLL_NEVER)
      setItemViewCacheSize(2)
    }
    // This runs after the adapter has its data, with no animated scroll.
    viewBinding.viewPager.setCurrentItem(startIndex, false)
  }

  companion object {

    const val TYPE_MING_SHU = -1
    const val TYPE_LIUNIAN = 0
    const val TYPE_LIUYUE = 2
    const val TYPE_LIURI = 3

    fun start(
      context: Context?,
      index: Int = 0,
      subType: Int = TYPE_LIUNIAN,
      time: Long = System.currentTimeMillis(),
    ) {
      val intent = Intent(context, ElreVanMingYunActivity::class.java)
      intent.putExtra("INDEX", index)
      intent.putExtra("TYPE", subType)
      intent.putExtra("EXTRA1", time)
      // A non-Activity context has no task to start the activity in, so startActivity needs the
      // new-task flag.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      // With a null context the intent is built but nothing is started.
      context?.startActivity(intent)
    }
  }

  /**
   * Once onDestroy has shut the executor down, the executor rejects any further submissions.
   */
  fun submitTask(task: Runnable?) {
    this.taskFuture = this.executor.submit(task)
  }
}
