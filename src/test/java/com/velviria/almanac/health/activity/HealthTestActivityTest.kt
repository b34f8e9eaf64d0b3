/*
 * Robolectric tests of the constitution test screen, each opened through HealthNavigator from a
 * plain Activity the way the app opens it for a result. Answers are given by building a row with
 * the adapter and checking an option of its RadioGroup; the tests then read adapter items,
 * resultBeanMap, testingResult and the result Intent set on finishing. setUp and tearDown reset
 * the HealthManager singleton and clear the alc_health_file preferences, while the last two tests
 * reset only the singleton between their two visits, so the kept answers survive into the second.
 */
package com.velviria.almanac.health.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.testing.ownAsyncTaskQueue
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.health.R
import com.velviria.almanac.health.bean.TestResultBean
import com.velviria.almanac.health.bean.TestingContact
import health.HealthManager
import health.route.HealthNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * 体质测试 (/health/act/test): the questions come from the health data file; each answer shows the next
 * question; 查看结果 hands the constitution back to the caller. A tie between types adds one more
 * question; leaving half-way keeps the answers for the next visit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class HealthTestActivityTest {

    private val app = setUpScreens()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        ownAsyncTaskQueue()
        HealthManager.instance = null
        app.getSharedPreferences("alc_health_file", 0).edit().clear().commit()
    }

    @After
    fun tearDown() {
        controllers.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        HealthManager.instance = null
        app.getSharedPreferences("alc_health_file", 0).edit().clear().commit()
    }

    /** Opens the test the way the app does (HealthNavigator, for a result) from a host screen. */
    private fun openTest(): HealthTestActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { controllers += it }.get()
        HealthNavigator.launchHealthTest(host)
        var started: ShadowActivityResult? = null
        // Up to 100 rounds of idle and a 20 ms sleep; once a start is found the remaining rounds
        // do nothing, and none found ends in the AssertionError below.
        repeat(100) {
            if (started == null) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivityForResult removes the entry it returns, so intent and request
                // code are copied into a local holder at once.
                shadowOf(host).nextStartedActivityForResult?.let { started = ShadowActivityResult(it.intent, it.requestCode) }
                if (started == null) Thread.sleep(20)
            }
        }
        val result = started ?: throw AssertionError("the test screen was not started")
        assertEquals(HealthTestActivity::class.java.name, result.intent.component!!.className)
        assertEquals(HealthNavigator.LAUNCH_HEALTH_TESTING, result.requestCode)
        val controller = Robolectric.buildActivity(HealthTestActivity::class.java, result.intent).setup()
        controllers += controller
        return controller.get()
    }

    private class ShadowActivityResult(val intent: Intent, val requestCode: Int)

    /**
     * getView with a null convertView builds and binds a fresh row on every call, so each answer
     * or read works on a new view, not one the list holds.
     */
    private fun row(activity: HealthTestActivity, position: Int): View =
        activity.adapter.getView(position, null, activity.listView)

    private fun answer(activity: HealthTestActivity, position: Int, option: Int) {
        /**
         * Checking an option fires the group's change listener bound in getView; the tests see the
         * effect in the adapter's items, such as the next question's showRadio.
         */
        row(activity, position).findViewById<RadioGroup>(R.id.alc_health_items_opt_layout).check(option)
    }

    private fun waitForQuestions(activity: HealthTestActivity) =
        waitUntil({}) { activity.adapter.count > 0 }

    private fun typeOf(activity: HealthTestActivity, position: Int) = activity.adapter.getItem(position).type

    private val pinghe = TestingContact.TestingResult.PINGHE.ordinal

    @Test
    fun answeringEveryQuestionHandsBackTheConstitution() {
        val activity = openTest()
        waitForQuestions(activity)
        val count = activity.adapter.count
        // The data file gives 60 questions; before any answer only the first row shows its
        // options.
        assertEquals(60, count)
        val first = row(activity, 0)
        assertEquals("1. 您手脚发凉吗？", first.findViewById<TextView>(R.id.alc_health_items_title).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.alc_health_items_opt_layout).visibility)
        assertEquals(View.GONE, row(activity, 1).findViewById<View>(R.id.alc_health_items_opt_layout).visibility)

        // 平和: 精力充沛 and 适应 always, the rest (失眠 and the shared questions) never
        for (i in 0 until count) {
            // A PINGHE question that isn't scoreType 2 gets the fifth option and every other
            // question the first, which makes PINGHE the result.
            val positive = typeOf(activity, i) == pinghe && activity.adapter.getItem(i).scoreType != 2
            answer(activity, i, if (positive) R.id.alc_health_test_item_opt_5 else R.id.alc_health_test_item_opt_1)
            if (i + 1 < count) assertTrue(activity.adapter.getItem(i + 1).showRadio)
        }
        assertEquals(TestingContact.TestingResult.PINGHE, activity.testingResult)

        activity.findViewById<View>(R.id.alc_health_test_footer_test).performClick()
        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(TestingContact.TestingResult.PINGHE, shadow.resultIntent.getSerializableExtra("ext_data"))
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun aTraditionalChinesePhoneReadsTheTraditionalData() {
        val activity = openTest()
        waitForQuestions(activity)
        assertEquals(60, activity.adapter.count)
        assertEquals("1. 您手腳發涼嗎？", row(activity, 0).findViewById<TextView>(R.id.alc_health_items_title).text.toString())

        // The solar term for 2025-03-05 is read straight from the manager; under zh-rTW its name
        // and four kinds come from the traditional data, each kind with items.
        val term = HealthManager.getInstance(app).getSolarTermData(Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 5) })
        assertEquals("驚蟄", term.name)
        assertEquals(listOf("民俗", "飲食", "起居", "防病"), term.datas.map { it.name })
        assertTrue(term.datas.all { it.items.isNotEmpty() })
    }

    @Test
    fun changingAnAnswerAfterTheEndAndBackGivesTheSameScores() {
        val activity = openTest()
        waitForQuestions(activity)
        val count = activity.adapter.count
        // Type 0 questions get the fourth option and all others the second, so every question is
        // answered and the score maps are built from a known set.
        fun option(i: Int) = if (typeOf(activity, i) == 0) R.id.alc_health_test_item_opt_4 else R.id.alc_health_test_item_opt_2
        for (i in 0 until count) answer(activity, i, option(i))
        fun scores() = activity.resultBeanMap.values.sortedBy { it.type }.map { "${it.type}:${it.number}:${it.converScore}" }
        val first = scores()

        // the first answer changed and changed back: the same answers, the same scores
        answer(activity, 0, R.id.alc_health_test_item_opt_1)
        answer(activity, 0, option(0))
        // Setting the first answer to the first option and back must leave every type's number and
        // converted score as before.
        assertEquals(first, scores())
        activity.findViewById<View>(R.id.alc_health_test_footer_test).performClick()
        @Suppress("UNCHECKED_CAST")
        val handed = shadowOf(activity).resultIntent.getSerializableExtra("ext_data_1") as Map<Int, TestResultBean>
        assertEquals(first, handed.values.sortedBy { it.type }.map { "${it.type}:${it.number}:${it.converScore}" })
    }

    @Test
    fun aTieAddsAQuestionAndTheChoiceIsTheResult() {
        val activity = openTest()
        waitForQuestions(activity)
        val count = activity.adapter.count
        // 阳虚 and 阴虚 always, everything else never: both convert to 100
        for (i in 0 until count) {
            val type = typeOf(activity, i)
            // Types 0 and 1 get the fifth option and the rest the first, so the two come out
            // level.
            answer(activity, i, if (type <= 1) R.id.alc_health_test_item_opt_5 else R.id.alc_health_test_item_opt_1)
        }
        // The tie adds one choice row after the last question and leaves testingResult null until
        // a choice is made.
        assertEquals(count + 1, activity.adapter.count)
        assertEquals(null, activity.testingResult)
        // without a choice 查看结果 does nothing
        activity.findViewById<View>(R.id.alc_health_test_footer_test).performClick()
        assertFalse(activity.isFinishing)

        val choice = row(activity, count).findViewById<RadioGroup>(R.id.alc_health_items_opt_layout)
        assertEquals(2, choice.childCount)
        assertEquals("阳虚质：畏寒怕冷，手足不温", (choice.getChildAt(0) as RadioButton).text.toString())
        assertEquals("阴虚质：手足心热，口燥咽干", (choice.getChildAt(1) as RadioButton).text.toString())
        choice.check(choice.getChildAt(1).id)
        activity.findViewById<View>(R.id.alc_health_test_footer_test).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(TestingContact.TestingResult.YINGXU, shadowOf(activity).resultIntent.getSerializableExtra("ext_data"))
    }

    @Test
    fun leavingHalfWayKeepsTheAnswersForTheNextVisit() {
        val activity = openTest()
        waitForQuestions(activity)
        answer(activity, 0, R.id.alc_health_test_item_opt_2)
        answer(activity, 1, R.id.alc_health_test_item_opt_4)
        // Back after two answers finishes the screen; the answers outlive the HealthManager reset
        // below, since only the singleton is cleared between the visits.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        HealthManager.instance = null
        val again = openTest()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("上次的测试还没有完成，是否继续？",
            dialog.findViewById<TextView>(R.id.alc_yueli_exit_text).text.toString())
        // While the resume dialog is showing the list stays empty; the waive button then loads the
        // kept answers.
        assertEquals(0, again.adapter.count)
        dialog.findViewById<View>(R.id.alc_yueli_exit_waive_btn).performClick()
        waitForQuestions(again)
        assertEquals(R.id.alc_health_test_item_opt_2, again.adapter.getItem(0).checkedId)
        assertEquals(R.id.alc_health_test_item_opt_4, again.adapter.getItem(1).checkedId)
        // The third question, the first unanswered one, shows its options and the fourth does not,
        // so the test resumes where it stopped.
        assertTrue(again.adapter.getItem(2).showRadio)
        assertEquals("3. 您感到怕冷、衣服比别人穿得多吗？",
            row(again, 2).findViewById<TextView>(R.id.alc_health_items_title).text.toString())
        assertFalse(again.adapter.getItem(3).showRadio)
    }

    @Test
    fun backOnTheResumeDialogStillShowsTheKeptAnswers() {
        val activity = openTest()
        waitForQuestions(activity)
        answer(activity, 0, R.id.alc_health_test_item_opt_2)
        activity.onBackPressed()

        HealthManager.instance = null
        val again = openTest()
        // back closes the dialog without either button
        ShadowDialog.getLatestDialog().onBackPressed()
        // Dismissing the dialog with back still loads all 60 questions with the kept first answer,
        // the same as the button.
        waitForQuestions(again)
        assertEquals(60, again.adapter.count)
        assertEquals(R.id.alc_health_test_item_opt_2, again.adapter.getItem(0).checkedId)
    }
}
