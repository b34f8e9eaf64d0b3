/*
 * Opens TodayStatusActivity through startUI while ArchiveManager's current archive is the example
 * record, and checks the StatusTabFragment placed in frameLayout. setUp saves the archive that was
 * current, and tearDown first ends the activity and then writes that archive back. The list is
 * laid out at full width with an open height until its adapter holds four items. Its texts must
 * then include the status, lucky and tag titles, a line starting 时段：, and a direction tip.
 */
package com.velviria.quatator.activity

import android.view.View
import app.testing.LoopbackScreens
import app.testing.texts
import app.testing.waitUntil
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.fragment.StatusTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** 今日状态 (TodayStatusActivity.startUI): the 状态 tab shows the current archive's day in four blocks (loopback). */
@RunWith(RobolectricTestRunner::class)
class TodayStatusActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Kept as a field so that tearDown can end the activity even when an assertion stops the test
     * part way.
     */
    private var controller: ActivityController<TodayStatusActivity>? = null
    /**
     * The archive that was current before the test; it may be null and is written back unchanged.
     */
    private var archive: RecordModel? = null

    @Before
    fun setUp() {
        archive = ArchiveManager.currentArchives.value
        ArchiveManager.currentArchives.value = ArchiveManager.getExample()
    }

    @After
    fun tearDown() {
        // The ?. chain skips the lifecycle calls when the test stopped before the controller was
        // built.
        controller?.pause()?.stop()?.destroy()
        ArchiveManager.currentArchives.value = archive
    }

    @Test
    fun theDayOfTheCurrentArchiveInFourBlocks() {
        val app = RuntimeEnvironment.getApplication()
        TodayStatusActivity.startUI(app)
        // The activity is built from the intent that startUI sent through the application.
        controller = Robolectric.buildActivity(TodayStatusActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller!!.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as StatusTabFragment
        val list = fragment.viewBinding.rvContent
        // the list stands in a NestedScrollView, which lets it be as tall as its blocks
        val layout = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1080, list.measuredHeight)
        }
        // An UNSPECIFIED height lets the list measure to the full height of all its rows, so all
        // four blocks are laid out in one pass, as they would be inside a scroll view. The wait
        // ends once the adapter reports four items.
        waitUntil(layout) { (list.adapter?.itemCount ?: 0) == 4 }

        // Texts are gathered from every row at once, because the open-height layout leaves all
        // rows attached.
        val shown = texts(list).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.fate_today_status), activity.getString(R.string.fate_today_hao_yun),
            activity.getString(R.string.fate_today_tag))))
        // the twelve hours' block for the hour now, and the lucky tips of the day
        assertTrue(shown.any { it.startsWith("时段：") })
        // A direction tip either ends in 方 or is exactly 中央, so this accepts any one of them.
        assertTrue(shown.any { it.endsWith("方") || it == "中央" })
        assertEquals(4, list.adapter!!.itemCount)
    }
}
