package com.velviria.almanac.feature.course.activity

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.feature.course.bean.BelneTorExplainTab
import com.velviria.almanac.utils.Utils
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The almanac reference books on the course page's handbook tab: a plain book opens its entries, an
 * entry its explanation; the year gods open the two-tab page (lucky and unlucky) on the one tapped.
 */
@RunWith(RobolectricTestRunner::class)
class BelneTorDataDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = LoopbackServer.start()

    @Before
    fun setUp() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    private fun click(root: View, text: String) {
        var row: View = texts(root).first { it.text.toString() == text }
        while (row.parent !is RecyclerView) row = row.parent as View
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.performClick()
    }

    private fun openHandbookTab(): ActivityController<BookCourseMainActivity> {
        BookCourseMainActivity.startUI(app, 0)
        val main = Robolectric.buildActivity(BookCourseMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idleUntil { texts(main.get().window.decorView).any { it.text.toString() == "年月凶神" } }
        return main
    }

    @Test
    fun aReferenceBookListsItsEntriesAndAnEntryShowsItsExplanation() {
        val mainController = openHandbookTab()
        val main = mainController.get()
        click(main.window.decorView, "建除十二神")
        val intent = shadowOf(main).nextStartedActivity
        mainController.pause().stop().destroy()
        assertEquals(BelneTorDataDetailActivity::class.java.name, intent.component?.className)
        assertEquals("jian_chu_shi_er_shen", intent.getStringExtra("ID"))

        val controller = Robolectric.buildActivity(BelneTorDataDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { texts(activity.viewBinding.rvList).any { it.text.toString() == "除" } }
        assertEquals(listOf("建", "除"), texts(activity.viewBinding.rvList).map { it.text.toString() })

        click(activity.viewBinding.rvList, "除")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog: Dialog = (activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireDialog()
        idleUntil { texts(dialog.window!!.decorView).any { it.text.toString() == "除为除旧布新之象。" } }
        val explained = texts(dialog.window!!.decorView).map { it.text.toString() }
        assertTrue(explained.toString(), explained.containsAll(listOf("除", "除为除旧布新之象。")))
        controller.pause().stop().destroy()
    }

    @Test
    fun theYearGodsOpenTheTabPageOnTheTappedOne() {
        val mainController = openHandbookTab()
        val main = mainController.get()
        click(main.window.decorView, "年月凶神")
        val intent = shadowOf(main).nextStartedActivity
        mainController.pause().stop().destroy()
        assertEquals(BelneTorTabExplainActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("INDEX", -1))
        @Suppress("UNCHECKED_CAST")
        val tabs = intent.getSerializableExtra("Data") as ArrayList<BelneTorExplainTab>
        assertEquals(listOf("nian_yue_ji_shen_zhu_shi", "nian_yue_xiong_shen_zhu_shi"), tabs.map { it.bookId })

        val controller = Robolectric.buildActivity(BelneTorTabExplainActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { texts(activity.window.decorView).any { it.text.toString() == "劫煞" } }
        assertEquals(2, activity.viewBinding.tabLayout.tabCount)
        assertEquals(1, activity.viewBinding.tabLayout.selectedTabPosition)
        val shown = texts(activity.window.decorView).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("年月吉神", "年月凶神", "月破", "劫煞")))
        controller.pause().stop().destroy()
    }
}
