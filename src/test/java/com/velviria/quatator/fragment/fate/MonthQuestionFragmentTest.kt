/*
 * Shows MonthQuestionFragment for a date, publishes four month questions directly into its
 * FateQuestionViewModel, and lays the list out tall enough for every group. The adapter must hold
 * three groups in the order emotion, wealth, career, with the study question counted under career,
 * and each group's nested rvList holds its question rows. Tapping a question starts
 * MonthQuestionAnswerActivity with the question's id, date and title in an intentValueKey bundle.
 * With a record carrying only an id picked, the same tap starts BaziVIPActivity instead. Because
 * the picked record lives in ArchiveManager, tearDown restores the example record.
 */
package com.velviria.quatator.fragment.fate

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.activity.MonthQuestionAnswerActivity
import com.velviria.quatator.adapter.MonthQuestionAdapter
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.vm.fate.FateQuestionViewModel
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

/**
 * The month question tab groups the month's questions by tag (emotion, wealth, the rest under
 * career) and a tapped question opens its answer screen, or the VIP screen while bazi is locked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonthQuestionFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)
    }

    /**
     * Returns the host activity together with the laid-out list; the host is needed to read the
     * started intents from its shadow.
     */
    private fun show(date: Long): Pair<FragmentActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MonthQuestionFragment.newInstance(date)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // what requestMonthQuestion publishes once the month's answer is read
        ViewModelProvider(fragment)[FateQuestionViewModel::class.java].monthQuestions.value = listOf(
            Question(1, "事业", "career", "今年适合换工作吗", null),
            Question(2, "感情", "emotion", "何时遇到正缘", null),
            Question(3, "学业", "study", "考试能否顺利", null),
            Question(4, "财运", "wealth", "这个月适合投资吗", null)
        )
        // The questions were published in the order career, emotion, study, wealth, so the
        // emotion-first group order checked below differs from the input.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvContent)
        // A 4000-pixel height lets every group row and its nested list be laid out in one pass, so
        // getChildAt reaches each group.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return activity to list
    }

    /**
     * Takes the first question row of the group at the given position; the group must already be
     * attached, which the tall layout in show provides.
     */
    private fun firstQuestionOf(list: RecyclerView, group: Int): View {
        val sub = list.getChildAt(group).findViewById<RecyclerView>(R.id.rvList)
        return sub.getChildAt(0)
    }

    @Test
    fun questionsAreGroupedByTagAndATapOpensTheAnswer() {
        val (activity, list) = show(1_760_000_000_000L)
        val adapter = list.adapter as MonthQuestionAdapter
        assertEquals(3, adapter.itemCount)
        // tagCode is read from the adapter's data rather than the views, so this order holds
        // whichever rows are attached.
        assertEquals(listOf("emotion", "wealth", "career"), (0 until 3).map { adapter.getData(it).tagCode })
        assertEquals("感情", list.getChildAt(0).findViewById<TextView>(R.id.tvTag).text.toString())
        // Career's group holds the career question and the study question, two in all.
        assertEquals(2, adapter.getData(2).questions!!.size) // the study question goes under career

        // Group 1 is wealth, whose only question is the one with id 4.
        val question = firstQuestionOf(list, 1)
        assertEquals("#这个月适合投资吗", question.findViewById<TextView>(R.id.tvTitle).text.toString())
        question.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MonthQuestionAnswerActivity::class.java.name, started.component!!.className)
        val extras = started.getBundleExtra("intentValueKey")!!
        // keyId is the question's id, 4, not its position in its group.
        assertEquals(4, extras.getInt("keyId"))
        // The date given to newInstance reaches the answer screen unchanged.
        assertEquals(1_760_000_000_000L, extras.getLong("keyDate"))
        assertEquals("这个月适合投资吗", extras.getString("keyTitle"))
    }

    @Test
    fun aLockedRecordIsSentToTheVipScreen() {
        // Picks a record with only an id before the fragment is shown; tearDown puts the example
        // record back.
        ArchiveManager.onPickerRecord(RecordModel().apply { id = "r1" }, false)
        val (activity, list) = show(System.currentTimeMillis())
        // Group 0 is emotion; here a tap on its question is expected to go to the VIP screen
        // rather than the answer screen.
        firstQuestionOf(list, 0).performClick()
        assertEquals(BaziVIPActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
