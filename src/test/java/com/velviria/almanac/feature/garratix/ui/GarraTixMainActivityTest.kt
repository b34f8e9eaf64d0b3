/*
 * Walks the 灵签 flow across four screens: the god list, a god's page, the decode and 我的灵签. Each
 * screen is built by open from the intent the previous step recorded on the application. State is
 * read from the views and from each screen's view model, fetched with ViewModelProvider on that
 * activity, which gives the instance held in its store for that class. layoutOf is handed to
 * waitUntil with each condition so the screen is laid out while waiting. Every opened controller
 * is kept and torn down in tearDown, which then pumps the main looper ten times so timers left
 * behind fire before the next test.
 */
package com.velviria.almanac.feature.garratix.ui

import almanac.alc.push.AlmanacRouter
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel
import com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * 灵签: the module push opens the god list (the stick server is the loopback stand-in); a god's page
 * draws a stick, keeps it and opens its decode; 我的灵签 lists the kept stick and opens its decode again.
 */
@RunWith(RobolectricTestRunner::class)
class GarraTixMainActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Holds each controller made by open, so tearDown can close them even when an assertion ends
     * the test early.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Controllers are closed in the order they were opened.
        controllers.forEach { it.pause().stop().destroy() }
        // a 灵签 content task (GarraTixCache) holds the serial AsyncTask queue until its 2 s timer on the main
        // looper fires; let it fire, or later tests' tasks never run
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); Thread.sleep(20) }
    }

    /**
     * Builds and sets up the screen, records its controller for tearDown and returns the activity.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /**
     * Returns a lambda instead of laying out now, so the screen can be measured and laid out again
     * at a fixed 1080 by 2200 px on every poll.
     */
    private fun layoutOf(activity: android.app.Activity): () -> Unit = {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null if there is
     * none.
     */
    private fun firstList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstList(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string, or null if none
     * matches.
     */
    private fun textView(view: View, text: String): android.widget.TextView? = when (view) {
        is android.widget.TextView -> view.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the list row that holds [view]. */
    private fun clickRow(view: View) {
        // Climbs from the view to the nearest ancestor with a click listener, for example from a
        // title TextView to its row.
        var row: View = view
        // The cast throws once it reaches the top of the tree without finding a listener, so a
        // text outside any clickable row fails loudly.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    @Test
    fun thePushOpensTheGodsAStickIsDrawnKeptAndDecoded() {
        // Runs the androidx startup provider under this authority, so the initializers it lists
        // run before the module is started.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = screens.app
        // Starts the module by GarraTix's module name; the start is then read from the
        // application's recorded starts.
        AlmanacRouter.moduleStart(app, Module.GarraTix.moduleName, null, false) {}
        val mainIntent = shadowOf(app).nextStartedActivity
        assertEquals(GarraTixMainActivity::class.java.name, mainIntent.component?.className)

        // the god list: the groups of its page, each god a row that opens the god's page
        val main = open(GarraTixMainActivity::class.java, mainIntent)
        val mainVm = ViewModelProvider(main)[GarraTixMainViewModel::class.java]
        // The god list is ready once the 观音灵签 row has been laid out and bound.
        waitUntil(layoutOf(main)) { textView(main.window.decorView, "观音灵签") != null }
        // The page data holds one group name, 热门, under xin.
        assertEquals(listOf("热门"), mainVm.garraTixData.value!!.xin!!.map { it.name })
        // It also holds two older entries in this order, each with a title and a parentType that
        // follow.
        assertEquals(listOf("观音灵签", "财神灵签"), mainVm.garraTixOldData.value!!.map { it.title })
        assertEquals(listOf("佛道", "财运"), mainVm.garraTixOldData.value!!.map { it.parentType })
        // The tap goes to the row that holds the title, not to the TextView itself.
        clickRow(textView(main.window.decorView, "观音灵签")!!)
        val detailsIntent = shadowOf(app).nextStartedActivity
        assertEquals(GarraTixGodDetailsActivity::class.java.name, detailsIntent.component?.className)
        // The god's page is keyed by the type guanyin rather than by its title.
        assertEquals("guanyin", detailsIntent.getStringExtra("TYPE"))

        // a god's page draws a stick: after the shaking the draw is kept and its decode opens
        val details = open(GarraTixGodDetailsActivity::class.java, detailsIntent)
        val detailsLayout = layoutOf(details)
        val detailsVm = ViewModelProvider(details)[com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm::class.java]
        // mCurBean is set once the god's data has loaded.
        waitUntil(detailsLayout) { detailsVm.mCurBean.value != null }
        assertEquals("guanyin", detailsVm.mCurBean.value!!.product_id)
        // A max of 3 matches the 1..3 range checked for the drawn number below.
        assertEquals(3, detailsVm.mCurBean.value!!.max)
        details.viewBinding.btnShake.performClick()
        // Idling 8 simulated seconds runs the shake's time-delayed main-looper steps without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        var decodeIntent: Intent? = null
        waitUntil(detailsLayout) {
            // nextStartedActivity removes each start as it is read, so the decode intent is kept
            // once found, and starts for other screens read along the way are dropped.
            decodeIntent = decodeIntent ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == GarraTixDecodeActivity::class.java.name }
            decodeIntent != null
        }
        // SORT carries the drawn number; the default 0 would only appear if the extra were
        // missing, and it fails the range check.
        val num = decodeIntent!!.getIntExtra("SORT", 0)
        assertTrue(num in 1..3)
        assertEquals("guanyin", decodeIntent!!.getStringExtra("TYPE"))
        // The sign count gains text once the draw is kept.
        assertTrue(details.viewBinding.tvSignCount.text.isNotEmpty())

        // the decode shows that stick's poem and levels
        val decode = open(GarraTixDecodeActivity::class.java, decodeIntent!!)
        val decodeVm = ViewModelProvider(decode)[GarraTixDecodeVm::class.java]
        // Both the stick's details and the gods list must have loaded before the views are read.
        waitUntil(layoutOf(decode)) { decodeVm.garratixDetails.value != null && decodeVm.godsList.value != null }
        // Maps the number to its title, for example SORT 2 gives 第二签.
        val title = listOf("第一签", "第二签", "第三签")[num - 1]
        assertEquals(title, decode.viewBinding.tvQianNum.text.toString())
        // The decode shows two levels for this stick and two entries in its gods list.
        assertEquals(2, decodeVm.qianLevel.value!!.size)
        assertEquals(2, decodeVm.godsList.value!!.size)

        // 我的灵签 holds the kept stick and opens its decode
        val mine = open(MyGarraTixActivity::class.java, Intent(app, MyGarraTixActivity::class.java))
        val mineVm = ViewModelProvider(mine)[MySaveGarraTixVm::class.java]
        // Waits for the saved list to load.
        waitUntil(layoutOf(mine)) { mineVm.mGarraTixList.value != null }
        val kept = mineVm.mGarraTixList.value!!
        // Exactly one stick is kept, the one just drawn, under its title.
        assertEquals(listOf(title), kept.map { it.msg?.title })
        // type_value holds the god's title 观音灵签, not the type guanyin.
        assertEquals("观音灵签", kept[0].type_value)
        val list = firstList(mine.window.decorView)!!
        // The single row must be laid out and bound before it can be clicked.
        waitUntil(layoutOf(mine)) { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val again = shadowOf(app).nextStartedActivity
        assertEquals(GarraTixDecodeActivity::class.java.name, again.component?.className)
        // Reopening from 我的灵签 passes the same SORT and TYPE as the draw did.
        assertEquals(num, again.getIntExtra("SORT", 0))
        assertEquals("guanyin", again.getStringExtra("TYPE"))
    }

    @Test
    fun theWealthGodsSticksCountFromZeroAndADrawTheServerHoldsNotShowsTheError() {
        // Both decodes are opened directly with SORT and TYPE extras, without going through the
        // god's page.
        val app = screens.app
        // the 财神 draw 0 is its first stick (the decode asks for draw + 1)
        val first = open(GarraTixDecodeActivity::class.java,
            Intent(app, GarraTixDecodeActivity::class.java).putExtra("SORT", 0).putExtra("TYPE", "caishen"))
        val firstVm = ViewModelProvider(first)[GarraTixDecodeVm::class.java]
        waitUntil(layoutOf(first)) { firstVm.garratixDetails.value != null }
        // SORT 0 gives 第一签 for caishen, where for guanyin above SORT 1 gave it.
        assertEquals("第一签", first.viewBinding.tvQianNum.text.toString())

        // 财神 holds two sticks: draw 2 is none of them
        val none = open(GarraTixDecodeActivity::class.java,
            Intent(app, GarraTixDecodeActivity::class.java).putExtra("SORT", 2).putExtra("TYPE", "caishen"))
        val noneVm = ViewModelProvider(none)[GarraTixDecodeVm::class.java]
        // pullState is waited on rather than garratixDetails, which stays null when the stick is
        // not found.
        waitUntil(layoutOf(none)) { noneVm.pullState.value != null }
        // The load ends in ERROR.
        assertEquals(com.velviria.almanac.state.LoadingState.ERROR, noneVm.pullState.value!!.loadingState)
        // The screen's load view shows its error status.
        assertEquals(com.galravan.widget.multiple.MultipleStatusView.STATUS_ERROR, none.viewBinding.vLoadView.viewStatus)
        // No stick details are set for a draw the server does not hold.
        assertEquals(null, noneVm.garratixDetails.value)
    }
}
