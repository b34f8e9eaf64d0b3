/*
 * Starts the result screen with the extras the question screen hands on: a result text and the
 * test item. It checks that the title and the result are shown exactly as passed, trailing newline
 * included. The ad link is hidden once the loopback gives no answer for it, so the test waits for
 * GONE before asserting.
 */
package com.velviria.newsmodule.test.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.newsmodule.R
import com.velviria.newsmodule.bean.XinLangBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TestResultActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun resultPageShowsTheTestAndHidesTheAdLinkTheServerDoesNotAnswer() {
        val test = XinLangBean.DataBean()
        // Only the title is set; the screen shows it from the item.
        test.title = "你的性格属于哪一种"
        // the extras XinlangQuestionActivity hands on when the last question is answered
        val intent = Intent(RuntimeEnvironment.getApplication(), TestResultActivity::class.java)
        // The trailing newline shows the text is displayed unchanged.
        intent.putExtra("result", "外向型\n")
        intent.putExtra("item", test)

        val activity = Robolectric.buildActivity(TestResultActivity::class.java, intent).setup().get()
        val adTv = activity.findViewById<View>(R.id.adTv)
        // The ad link starts out visible and is hidden only after the request fails, hence the
        // wait.
        waitUntil { adTv.visibility == View.GONE }

        assertEquals("你的性格属于哪一种", activity.findViewById<TextView>(R.id.questionTitleTv).text.toString())
        assertEquals("外向型\n", activity.findViewById<TextView>(R.id.questionResultContentTv).text.toString())
        assertEquals(View.GONE, adTv.visibility)
    }
}
