/*
 * Follows the day tab's question card into the question report and on to the VIP screen. A
 * RAdapter registered with FateQuestionHolder(1) shows one QuestionDayItem, and clicking the
 * card's own tvSee must start QuataTorReportActivity with the card's date in the DATE extra. The
 * report built from that intent must show two tabs with the given titles. Once the
 * TodayQuestionFragment's questionList has been published and its rows are laid out, clicking the
 * first row must start BaziVIPActivity while a record holding only an id is picked. The picked
 * record lives in ArchiveManager and outlasts the test, so tearDown puts the example record back.
 */
package com.velviria.quatator.activity

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.bean.fate.Today
import com.velviria.quatator.fragment.fate.TodayQuestionFragment
import com.velviria.quatator.holder.today.FateQuestionHolder
import com.velviria.quatator.vm.fate.FateQuestionViewModel
import oms.mmc.fast.multitype.RAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The day tab's question card opens the question report for its day: today's and this month's
 * questions as two tabs; while the record's bazi is locked, a question opens the VIP screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuataTorReportActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        // ArchiveManager is reached as a singleton, so without this reset the id-only record
        // picked by the test would still be current for later tests in the same process.
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)
    }

    /**
     * RecyclerView attaches and binds rows only during layout, so this call is what makes rows
     * reachable through getChildAt and findViewById.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2200)
    }

    /**
     * Depth first, in child order, each TextView adds its text; views that are neither TextView
     * nor ViewGroup add nothing. The first entry for a tab's custom view is therefore its first
     * text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDayCardsMoreOpensTheReportWhoseLockedQuestionGoesToTheVipScreen() {
        // Picks a record that carries only an id; the final assertion expects a question tap under
        // this record to go to the VIP screen.
        ArchiveManager.onPickerRecord(RecordModel().apply { id = "r1" }, false)
        // set leaves seconds and milliseconds as getInstance produced them, so the expected DATE
        // is taken from date.timeInMillis rather than written as a fixed number.
        val date = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 9, 0) }
        val questions = listOf(Question(1, "财运", "wealth", "今天适合签约吗", null), Question(2, "感情", "emotion", "今天适合表白吗", null))

        // the day tab's question card, as the day tab registers it
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = RAdapter()
        // The holder is registered for QuestionDayItem, the only item type in the list, so the
        // single item binds to one card at child index zero.
        adapter.register(FateQuestionHolder.QuestionDayItem::class.java, FateQuestionHolder(1))
        adapter.items = listOf(FateQuestionHolder.QuestionDayItem(Today(questions), date))
        val card = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(card)
        layout(card)
        // the card's own 查看更多 (its question rows have one each too)
        val row = card.getChildAt(0) as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.first { it.id == R.id.tvSee }.performClick()
        // This is the intent the tvSee click started from the host. getLongExtra falls back to 0
        // when DATE is missing, which would not match the calendar's millis.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(QuataTorReportActivity::class.java.name, intent.component?.className)
        assertEquals(date.timeInMillis, intent.getLongExtra("DATE", 0))

        // The report is built from the captured intent itself, so it receives the same DATE extra
        // the card sent.
        val controller = Robolectric.buildActivity(QuataTorReportActivity::class.java, intent).setup()
        val report = controller.get()
        val root = report.window.decorView
        // The condition looks for a TodayQuestionFragment among the report's top-level fragments,
        // with each pass laying the decor view out again.
        waitUntil({ layout(root) }) { report.supportFragmentManager.fragments.any { it is TodayQuestionFragment } }
        assertEquals(2, report.viewBinding.tabLayout.tabCount)
        // Each tab's title is taken as the first text found in its custom view.
        assertEquals(listOf("今日问题", "本月问题"), (0 until 2).map { texts(report.viewBinding.tabLayout.getTabAt(it)!!.customView!!).first() })

        // what requestQuestion publishes once the loopback's answer for the day is read
        val today = report.supportFragmentManager.fragments.filterIsInstance<TodayQuestionFragment>().first()
        // ViewModelProvider(today) returns the FateQuestionViewModel held in that fragment's own
        // store, so this questionList is the one the fragment's list is bound to.
        val questionList = ViewModelProvider(today)[FateQuestionViewModel::class.java].questionList
        val list = today.requireView().findViewById<RecyclerView>(R.id.rvContent)
        // Waits until the published list is non-empty and the RecyclerView has one attached child
        // per question, so that getChildAt(0) below is a bound row.
        waitUntil({ layout(root) }) { !questionList.value.isNullOrEmpty() && list.childCount == questionList.value!!.size }
        // A row's title is the question text with a leading #.
        assertEquals("#" + questionList.value!![0].question, list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        list.getChildAt(0).performClick()
        // The report's shadow is read, not the host's, because the row click starts its activity
        // from the report.
        assertEquals(BaziVIPActivity::class.java.name, shadowOf(report).nextStartedActivity.component?.className)
        // Driving the controller through pause, stop and destroy ends the report's lifecycle
        // before the next test runs.
        controller.pause().stop().destroy()
    }
}
