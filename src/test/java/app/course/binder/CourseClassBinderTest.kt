/*
 * Binds one CourseChapter into a CourseChapterBinder view holder, clicks the row, and reads the
 * started intent from the application's shadow. The intent is checked for VideoPlayerActivity and
 * for the chapter's path and name. A chapter flagged VIP is clicked only after
 * ServicePayManager.VIP_UNLOCK is set true, and tearDown sets it back to false so the member state
 * does not reach the next test. setUp initializes MMKV, Utils and ContextHolder with the
 * Robolectric application before anything is bound.
 */
package app.course.binder

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.context.ContextHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.feature.course.bean.CourseChapter
import com.velviria.almanac.feature.player.activity.VideoPlayerActivity
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A course chapter row: a free chapter plays for everyone, a VIP chapter plays for a member. */
@RunWith(RobolectricTestRunner::class)
class CourseClassBinderTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
    }

    @After
    fun tearDown() {
        ServicePayManager.VIP_UNLOCK.value = false
    }

    private fun clickChapter(chapter: CourseChapter) {
        val app = RuntimeEnvironment.getApplication()
        // CourseChapterBinder is an inner class, so it is built from a CourseClassBinder instance.
        val binder = CourseClassBinder().CourseChapterBinder()
        // A bare FrameLayout serves as the parent passed to onCreateViewHolder; no RecyclerView is
        // involved.
        val holder = binder.onCreateViewHolder(LayoutInflater.from(app), FrameLayout(app))
        binder.onBindViewHolder(holder, chapter)
        holder.itemView.performClick()
    }

    @Test
    fun freeChapterPlays() {
        clickChapter(CourseChapter("第一课", "file:///sdcard/1.mp4", false))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
        assertEquals("file:///sdcard/1.mp4", intent.getStringExtra("Path"))
        assertEquals("第一课", intent.getStringExtra("NAME"))
    }

    @Test
    fun vipChapterPlaysForAMember() {
        // Only this test's own call makes the user a member
        ServicePayManager.VIP_UNLOCK.value = true
        clickChapter(CourseChapter("第二课", "file:///sdcard/2.mp4", true))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
        assertEquals("第二课", intent.getStringExtra("NAME"))
    }
}
