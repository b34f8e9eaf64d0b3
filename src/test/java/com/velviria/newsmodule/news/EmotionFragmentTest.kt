/*
 * Hosts the fragment in a bare AppCompatActivity, commits it at once and reaches the inner
 * RecyclerView of its pull view. The list is measured tall, at 1080×4000, on every wait so enough
 * rows bind for their texts to be read. The wait ends when a known title appears. Author, counts
 * and another title must then be shown too, and the adapter must hold exactly ten items.
 */
package com.velviria.newsmodule.news

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.texts
import app.testing.waitUntil
import com.galravan.refresh.PullRecyclerView
import com.velviria.newsmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 情感心理 (EmotionFragment, which no built page hosts): the topics two to a row, ten to a page (loopback). */
@RunWith(RobolectricTestRunner::class)
class EmotionFragmentTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun listsTheFirstPageOfTopics() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = EmotionFragment()
        // commitNow runs the transaction synchronously, so requireView on the next line has a
        // view.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val pullView = fragment.requireView().findViewById<PullRecyclerView>(R.id.pullView)
        val list: RecyclerView = pullView.swipeRecyclerView
        val layout = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        // Waits for a title that only arrives with the loopback's answer.
        waitUntil(layout) { texts(list).any { it.text.toString() == "分手后怎样走出来" } }

        val shown = texts(list).map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("小鹿", "128", "560", "异地恋的第三年")))
        // The item count is read from originAdapter, the adapter held inside the pull view's list.
        assertEquals(10, pullView.swipeRecyclerView.originAdapter!!.itemCount)
        // Drives the activity to destroyed so the fragment goes through its teardown before the
        // test ends.
        controller.pause().stop().destroy()
    }
}
