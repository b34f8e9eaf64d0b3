/*
 * Answers a three-question test whose questions come from the loopback for id 4, then submits. It
 * checks that the result screen is started with the text of the band the summed points fall in.
 * The test row travels as a Serializable inside a Bundle, under the keys the screen reads. Each
 * question is awaited by its title before its answer is tapped, because the next question appears
 * only after the previous answer.
 */
package com.velviria.newsmodule.test.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.testing.LoopbackScreens
import app.testing.texts
import app.testing.waitUntil
import com.velviria.newsmodule.R
import com.velviria.newsmodule.bean.XinLangBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XinlangQuestionActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun theAnswersPointsGiveTheResultThatSubmitOpens() {
        // the row 你的情绪稳定吗 of the test list, as the list hands it on
        val test = XinLangBean.DataBean()
        // id selects the questions, and question_num 3 is the total the counter shows as "第3/共3".
        test.id = 4
        test.title = "你的情绪稳定吗"
        test.question_num = 3
        val bundle = Bundle()
        bundle.putSerializable("info", test)
        // The bundle goes under intentValueKey, and the row sits under info inside it.
        val intent = Intent(screens.app, XinlangQuestionActivity::class.java).putExtra("intentValueKey", bundle)
        val activity = Robolectric.buildActivity(XinlangQuestionActivity::class.java, intent).setup().get()
        val question = activity.findViewById<TextView>(R.id.question)
        val submit = activity.findViewById<View>(R.id.submit)

        // 3 + 2 + 1 points: the band from 5
        for ((title, answer) in listOf("排队时有人插队，你会" to "当场发火", "一件小事没做好，你的心情" to "会难过一阵",
                "别人批评你时，你通常" to "想想他说得对不对")) {
            // Waits for this question to appear; tapping its answer moves the screen on to the
            // next one.
            waitUntil { question.text.toString() == title }
            // Finds the answer among the radio group's text views by its text and taps it.
            texts(activity.findViewById(R.id.answerBtnGroupRg)).first { it.text.toString() == answer }.performClick()
        }
        // Submit becomes visible only after the last answer.
        waitUntil { submit.visibility == View.VISIBLE }
        assertEquals("第3/共3", activity.findViewById<TextView>(R.id.count).text.toString())
        submit.performClick()

        // The shadow records the start without launching the result screen, so only the intent's
        // extras are checked.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TestResultActivity::class.java.name, started.component?.className)
        assertEquals("情绪比较稳定\n大多数时候你都能控制好情绪，偶尔会有些起伏。\n心里不舒服时说出来，比憋着更好。\n",
            started.getStringExtra("result"))
    }
}
