/*
 * Shows TodayQuestionFragment for a fixed date and publishes two questions into its
 * FateQuestionViewModel, as requestQuestion would. The list is then laid out at 1080 by 1920
 * pixels so that both rows are attached. The second row must show its tag and its title with a
 * leading #. Tapping it must start DayQuestionAnswerActivity with the question's id, the
 * fragment's date and the bare title inside the intentValueKey bundle.
 */
package com.velviria.quatator.fragment.fate

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import com.velviria.quatator.R
import com.velviria.quatator.activity.DayQuestionAnswerActivity
import com.velviria.quatator.bean.fate.Question
import com.velviria.quatator.vm.fate.FateQuestionViewModel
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
 * The today question tab lists the day's questions with their tag and opens the day answer screen
 * for the tapped one, on the tab's date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TodayQuestionFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun aTappedQuestionOpensItsDayAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The date given to newInstance is the one expected back as keyDate.
        val fragment = TodayQuestionFragment.newInstance(1_760_000_000_000L)
        // commitNow attaches the fragment and creates its view before returning, so requireView
        // and the view model can be used right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // what requestQuestion publishes once the day's questions are read
        ViewModelProvider(fragment)[FateQuestionViewModel::class.java].questionList.value = listOf(
            Question(7, "感情", "emotion", "今天适合表白吗", null),
            Question(8, "财运", "wealth", "今天适合购物吗", null)
        )
        // ViewModelProvider(fragment) returned the view model held in the fragment's own store, so
        // the rows shown come from the two questions just set.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvContent)
        // RecyclerView attaches rows only when it is laid out, and the fixed 1920-pixel height
        // holds both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.adapter!!.itemCount)
        // Rows follow the published order, so row 1 is the second question, id 8.
        val row = list.getChildAt(1)
        assertEquals("财运", row.findViewById<TextView>(R.id.tvTag).text.toString())
        assertEquals("#今天适合购物吗", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DayQuestionAnswerActivity::class.java.name, started.component!!.className)
        // The answer screen's values arrive in one bundle under intentValueKey, not as top-level
        // extras.
        val extras = started.getBundleExtra("intentValueKey")!!
        assertEquals(8, extras.getInt("keyId"))
        assertEquals(1_760_000_000_000L, extras.getLong("keyDate"))
        // keyTitle is the bare question, without the # that the row shows.
        assertEquals("今天适合购物吗", extras.getString("keyTitle"))
    }
}
