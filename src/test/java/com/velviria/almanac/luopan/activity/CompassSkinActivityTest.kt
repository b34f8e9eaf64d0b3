/*
 * Opens the skin page through its startUI entry and builds it from the recorded intent, then lays
 * out its root until both the HD and the common adapters hold items. Rows are reached by searching
 * the view tree for the RecyclerView bound to the chosen adapter and asking it for the view holder
 * at a position. The tests check the lock labels, that a locked tap opens the buy page, that a tap
 * stores the skin in COMPASS_THEME once ServicePayManager.COMPASS_UNLOCK is true, and that the HD
 * skin opens its introduction page. Teardown destroys the controllers and resets both the unlock
 * flag and the stored theme.
 */
package com.velviria.almanac.luopan.activity

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.MmkvSettings
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassCompassBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassHdBinding
import com.velviria.almanac.luopan.LuoPanBuyActivity
import com.velviria.almanac.manager.ServicePayManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** 罗盘皮肤 (the compass page's skin button) and the HD skin's introduction, over the loopback skin list. */
@RunWith(RobolectricTestRunner::class)
class CompassSkinActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private lateinit var app: Application
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        app = screens.app
        MmkvSettings.saveData("COMPASS_THEME", "")
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        // The unlock flag is process-wide; left true, a later test would see the compass as
        // already bought.
        ServicePayManager.COMPASS_UNLOCK.value = false
        MmkvSettings.saveData("COMPASS_THEME", "")
    }

    private fun openSkins(): CompassSkinActivity {
        CompassSkinActivity.startUI(app)
        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(CompassSkinActivity::class.java, started).setup()
        controllers.add(controller)
        val activity = controller.get()
        val root = activity.viewBinding.root
        // Raw ints work as measure specs here because UNSPECIFIED is mode 0, so 1080 and 4000 are
        // unspecified-mode sizes. Both adapters must already be set on the binding, since the !!
        // throws if one is not.
        waitUntil({ root.measure(1080, 4000); root.layout(0, 0, 1080, 4000) }) {
            activity.viewBinding.hdAdapter!!.itemCount > 0 && activity.viewBinding.commonAdapter!!.itemCount > 0
        }
        return activity
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is this exact instance
     * (identity, not equality), or null if the subtree has none. The HD and common lists are
     * separate RecyclerViews, so the adapter decides which one is found.
     */
    private fun recyclerOf(view: View, adapter: RecyclerView.Adapter<*>): RecyclerView? {
        if (view is RecyclerView && view.adapter === adapter) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) recyclerOf(view.getChildAt(i), adapter)?.let { return it }
        return null
    }

    private fun row(activity: CompassSkinActivity, hd: Boolean, position: Int): View {
        val adapter = if (hd) activity.viewBinding.hdAdapter!! else activity.viewBinding.commonAdapter!!
        // Throws if the position has no view holder yet, that is, if the row has not been laid
        // out.
        return recyclerOf(activity.viewBinding.root, adapter)!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theSkinsOfTheAppsChannelShowLockedAndALockedTapOpensTheBuyPage() {
        val activity = openSkins()
        // type 3 is HD; the others are listed by type, then sort; the other channel's skin is not asked for
        assertEquals(listOf("高清家宅盘", "高清三元盘"), activity.vm.hdCompassList.value!!.map { it.title })
        assertEquals(listOf("三合盘", "三元盘", "综合盘"), activity.vm.commonCompassList.value!!.map { it.title })

        val hd = DataBindingUtil.getBinding<AlmanacItemCompassHdBinding>(row(activity, true, 0))!!
        assertEquals("高清家宅盘", hd.tvName.text.toString())
        assertEquals("解锁", hd.btnButton.text.toString())
        val common = DataBindingUtil.getBinding<AlmanacItemCompassCompassBinding>(row(activity, false, 0))!!
        assertEquals("解锁", common.btnButton.text.toString())

        // A locked common skin is tapped on the row's root rather than on its button.
        common.root.performClick()
        assertEquals(LuoPanBuyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun onceTheCompassIsBoughtATapSwitchesToTheSkinAndKeepsIt() {
        // the test's own purchase
        ServicePayManager.COMPASS_UNLOCK.value = true
        val activity = openSkins()
        // Position 1 of the common list is 三元盘 in the order the first test asserts. Once unlocked
        // its button reads 切换.
        val common = DataBindingUtil.getBinding<AlmanacItemCompassCompassBinding>(row(activity, false, 1))!!
        assertEquals("切换", common.btnButton.text.toString())

        common.root.performClick()
        // The label can change after performClick returns, so poll until it reads 当前 before
        // checking what was stored.
        waitUntil({}) { common.btnButton.text.toString() == "当前" }
        assertEquals("当前", common.btnButton.text.toString())
        // The stored theme holds the skin's tag; "sanyuan" is matched as a substring, not as the
        // whole value.
        assertTrue(MmkvSettings.getStringData("COMPASS_THEME").orEmpty().contains("sanyuan"))
    }

    @Test
    fun anHdSkinWithDetailsOpensItsIntroductionStillLocked() {
        val activity = openSkins()
        // The introduction is opened by tapping the HD row's name, not its unlock button.
        DataBindingUtil.getBinding<AlmanacItemCompassHdBinding>(row(activity, true, 0))!!.tvName.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CompassIntroActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(CompassIntroActivity::class.java, started).setup()
        controllers.add(controller)
        val binding = controller.get().viewBinding
        // The dial becomes visible, and its bitmap and the introduction text arrive, at separate
        // times, so each is polled for before it is asserted.
        waitUntil({}) { binding.vCompassView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.vCompassView.visibility)
        assertEquals(app.getString(R.string.almanac_compass_intro_vip), binding.btnButton.text.toString())
        // the skin's picture as the dial, set up at the view's size, and the skin's introduction
        waitUntil({}) { binding.vCompassView.compassBitmap != null && binding.HdCompassIntroduceTvContent.text.isNotEmpty() }
        assertNotNull(binding.vCompassView.compassBitmap)
        assertTrue(binding.vCompassView.width > 0 && binding.vCompassView.width == binding.vCompassView.getWidth())
        assertEquals("家宅盘层次简明，标出八方宫位，便于查看家中各方位。", binding.HdCompassIntroduceTvContent.text.toString())
    }
}
