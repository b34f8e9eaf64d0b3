/*
 * Drives the daily card screen: the daily provider's openTodayDailyUI starts TodayDailyUI, whose
 * single HuangLDailyMainFragment loads the week's cards up to today from the daily server of the
 * LoopbackScreens rule. The first test checks that the page opens on today's card, rebinds a
 * two-card list, steps back with the previous arrow and likes a card. The second likes today's
 * card, waits for the request to finish and opens the page again to read the like back. Each test
 * registers the daily module itself, and tearDown removes it.
 */
package com.velviria.almanac.daily

import android.os.Looper
import android.view.View
import app.provider.ModuleRegistry
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.lzy.okgo.OkGo
import com.velviria.almanac.daily.activity.TodayDailyUI
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList
import com.velviria.almanac.util.res.GsonUtils
import android.widget.TextView
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HuangLDailyMainFragmentTest {

    /**
     * The rule supplies the application both tests start their screens from.
     */
    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        // modules may be null, in which case the safe call skips the removal.
        ModuleRegistry.modules?.remove("/daily/service/main")
    }

    @Test
    fun theDailyPageOpensOnTheLastCardAndTurnsBack() {
        val app = screens.app
        // LaunchApplication registers the module the same way.
        ModuleRegistry.addModule("/daily/service/main", "/daily/service/main")
        // What the almanac tab's 每日一签 entry calls
        ProviderRegistry.getInstance().getDailyProvider().openTodayDailyUI(app)
        // Robolectric records the started intent instead of launching it; the test builds the
        // activity from that intent below.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TodayDailyUI::class.java.name, started.component!!.className)

        // The daily server (the loopback stand-in) answers the cards of the week up to today.
        val controller = Robolectric.buildActivity(TodayDailyUI::class.java, started).setup()
        val fragment = controller.get().supportFragmentManager.fragments.single() as HuangLDailyMainFragment
        val rv = fragment.recyclerView
        // The RecyclerView has no window size here, so each poll measures and lays it out at
        // 1080×1920; view holders exist only for laid-out positions. The wait ends when items have
        // arrived and position 6, the seventh card, is bound.
        waitUntil({
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
        }) { fragment.adapter.itemCount > 0 && rv.findViewHolderForAdapterPosition(6) != null }
        assertEquals(7, fragment.adapter.itemCount)
        // Seven cards take positions 0 to 6, so the page sits on the last, today's card, and the
        // previous arrow shows because earlier cards exist.
        assertEquals(6, fragment.snapHelper.currentPosition)
        assertEquals(View.VISIBLE, fragment.prevView.visibility)
        val today = fragment.dailyList[6]
        // isToday() returns 1 for today's card.
        assertEquals(1, today.isToday())
        val shown = rv.findViewHolderForAdapterPosition(6)!!.itemView
        // The expected day comes from the device clock, so the check holds on whatever day the
        // test runs.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString(),
            shown.findViewById<TextView>(R.id.alc_fragment_home_daily_day).text.toString())
        assertEquals(today.body, shown.findViewById<TextView>(R.id.alc_home_daily_content).text.toString())

        // Another answer (two cards), handed on as the repository's callback does
        val list = GsonUtils.fromJson(
            """{"data":[{"_id":1,"title":"甲","body":"一","time":1735660800,"style":1,"isPraise":0,"praiseNum":0},
                        {"_id":2,"title":"乙","body":"二","time":1735747200,"style":2,"isPraise":0,"praiseNum":4}]}""",
            BelneTorDailyList::class.java
        )
        // With two cards the page moves to the last one, index 1: the next arrow hides since
        // nothing follows, and the like view shows that card's praiseNum of 4.
        fragment.bindDailyList(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.snapHelper.currentPosition)
        assertEquals(View.VISIBLE, fragment.prevView.visibility)
        assertEquals(View.INVISIBLE, fragment.nextView.visibility)
        assertEquals("4", fragment.likeView.text.toString())

        // The previous arrow moves one card back; on the first card the arrow hides, and with
        // praiseNum 0 the like view shows the alc_daily_like text instead of a number.
        fragment.prevView.performClick()
        assertEquals(0, fragment.snapHelper.currentPosition)
        assertEquals(View.INVISIBLE, fragment.prevView.visibility)
        assertEquals(app.getString(R.string.alc_daily_like), fragment.likeView.text.toString())

        // A like on the first card counts it and shows 1
        fragment.likeView.performClick()
        assertEquals("1", fragment.likeView.text.toString())
        // Destroying the activity ends its lifecycle before the next test starts.
        controller.pause().stop().destroy()
    }

    @Test
    fun aLikeOnTodaysCardReachesTheServer() {
        val app = screens.app
        ModuleRegistry.addModule("/daily/service/main", "/daily/service/main")
        ProviderRegistry.getInstance().getDailyProvider().openTodayDailyUI(app)
        val started = shadowOf(app).nextStartedActivity
        // Builds a fresh activity from the same intent and waits, as above, until the seven cards
        // are laid out, so both openings compare the same card at index 6.
        fun open(): Pair<ActivityController<TodayDailyUI>, HuangLDailyMainFragment> {
            val controller = Robolectric.buildActivity(TodayDailyUI::class.java, started).setup()
            val fragment = controller.get().supportFragmentManager.fragments.single() as HuangLDailyMainFragment
            waitUntil({
                fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                fragment.recyclerView.layout(0, 0, 1080, 1920)
            }) { fragment.adapter.itemCount > 0 && fragment.recyclerView.findViewHolderForAdapterPosition(6) != null }
            return controller to fragment
        }
        val (first, page) = open()
        // The count before the like; the card starts unliked, as the next line checks.
        val praised = page.dailyList[6].praiseNum
        assertEquals(0, page.dailyList[6].isPraise)
        page.likeView.performClick()
        assertEquals((praised + 1).toString(), page.likeView.text.toString())
        // the like is sent to the daily server before the page is left
        waitUntil { OkGo.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0 }

        // the page opened again reads today's card from the server: it is liked
        val (again, reopened) = open()
        // The server's answer now marks today's card as liked, and the count shown includes the
        // like.
        assertEquals(1, reopened.dailyList[6].isPraise)
        assertEquals((praised + 1).toString(), reopened.likeView.text.toString())
        // Both activities are torn down, the later one first.
        again.pause().stop().destroy()
        first.pause().stop().destroy()
    }
}
