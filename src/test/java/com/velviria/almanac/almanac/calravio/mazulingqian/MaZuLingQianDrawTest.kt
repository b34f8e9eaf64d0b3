/*
 * Drives the 妈祖灵签 draw flow in MainActivity on Robolectric's paused main looper, moving its clock
 * forward by hand. The first test goes from the entry fragment through the shake animation to the
 * result. It checks that the stick number chosen when play starts is the one the result shows, and
 * that its poem matches the asset table. The second test opens a result, presses back before its
 * record loads, and lets the pending result arrive afterwards. The fragment in main_container
 * marks each step, so the tests poll for its type instead of waiting a fixed time.
 */
package com.velviria.almanac.almanac.calravio.mazulingqian

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.testing.setUpScreens
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.calravio.mazulingqian.fragment.EntryFragment
import com.velviria.almanac.almanac.calravio.mazulingqian.fragment.PlayFragment
import com.velviria.almanac.almanac.calravio.mazulingqian.fragment.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import ui.nav.FragmentNavigator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MaZuLingQianDrawTest {

    /** Runs the main looper's clock on in 100 ms steps until [condition] holds (at most 60 s of its time). */
    private fun runUntil(condition: () -> Boolean) {
        // 600 steps of 100 ms give the 60 s limit. The condition is checked before each step, and
        // if it never holds the helper simply returns, leaving the next assertion to fail.
        repeat(600) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Sends a down and an up at the same point, 50 ms apart, straight to the view, so the
     * coordinates are in the view's own space.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun withoutADrawnQianThePageDrawsOneFromTheEntryThroughTheShakeToTheResult() {
        val app = setUpScreens()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val activity = controller.get()
        val fragments = activity.supportFragmentManager
        runUntil { fragments.findFragmentById(R.id.main_container) is EntryFragment }
        assertEquals("观音灵签共一百签，求签前请静心默念所求之事。",
            activity.findViewById<TextView>(R.id.garratix_introduce).text.toString())

        activity.findViewById<View>(R.id.garratix_enter_measure).performClick()
        runUntil { fragments.findFragmentById(R.id.main_container) is PlayFragment }
        val play = fragments.findFragmentById(R.id.main_container) as PlayFragment
        // The stick number is already set when PlayFragment is shown, before any shaking.
        val drawn = play.qianIndex
        assertTrue(drawn in 1..60)

        // 自动摇签 until one stick flies out and lands; the page then asks for a tap on it
        activity.findViewById<View>(R.id.garratix_auto_shake_qian).performClick()
        val prompt = activity.getString(R.string.garratix_analysis_qian_prompt)
        runUntil { play.promptView.text.toString() == prompt && play.promptView.visibility == View.VISIBLE }
        assertEquals(prompt, play.promptView.text.toString())

        val stick = play.animView.drawManager.getDraw("flyQianSprite")!!
        // The tap lands at the position the animation's draw manager reports for the flying stick
        // sprite.
        tap(play.animView, stick.getCPosition()[0], stick.getCPosition()[1])
        runUntil { fragments.findFragmentById(R.id.main_container) is ResultFragment }
        val result = fragments.findFragmentById(R.id.main_container) as ResultFragment
        assertEquals(drawn, result.requireArguments().getInt("qian_index"))
        runUntil { result.view?.findViewById<TextView>(R.id.garratix_title)?.text?.toString() == "妈祖灵签" }
        assertEquals("妈祖灵签", result.requireView().findViewById<TextView>(R.id.garratix_title).text.toString())
        // the poems table holds a header row, then one row per stick: the page leaves loading for the drawn stick's row
        val row = app.assets.open("csv/mazuqian.csv").reader(charset("GBK")).readLines()[drawn].split(",")
        val loading = result.requireView().findViewById<View>(R.id.garratix_lnl_loading)
        runUntil { loading.visibility == View.GONE }
        val poem = result.requireView().findViewById<ViewGroup>(R.id.garratix_group_poem)
        assertEquals(row[1] + "　" + row[2], (poem.getChildAt(0) as TextView).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun backWhileTheResultIsLoadingLeavesItWithoutACrash() {
        val app = setUpScreens()
        // the record is read at once; its result waits on the main looper
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val activity = controller.get()
        val fragments = activity.supportFragmentManager
        runUntil { fragments.findFragmentById(R.id.main_container) is EntryFragment }

        FragmentNavigator.replaceFragment(activity, ResultFragment().apply { arguments = Bundle().apply { putInt("qian_index", 5) } }, null)
        fragments.executePendingTransactions()
        activity.onBackPressed()
        fragments.executePendingTransactions()
        // Delivers the record's result after the ResultFragment has already gone. Back must have
        // returned the container to EntryFragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.findFragmentById(R.id.main_container) is EntryFragment)
        controller.pause().stop().destroy()
    }
}
