/*
 * Robolectric walk-through from the learning tip to a section's text. Clicking the bound tip
 * starts the course list. Each step then takes the intent recorded by the shadow application and
 * builds the next activity from it, so extras pass along as they would on a device. The course
 * list and the sub list load their text off the main thread, so the test waits for a known title
 * before reading or clicking rows.
 */
package elrevan.binder

import app.testing.clickRow
import app.testing.texts
import android.widget.FrameLayout
import app.testing.waitUntil
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseDetailActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseSubActivity
import com.tencent.mmkv.MMKV
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearnTipBinderTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theTipOpensTheCourseListAndACourseLeadsToItsSectionText() {
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        val adapter = MultiTypeAdapter()
        adapter.register(LearnTipBinder.Item::class.java, LearnTipBinder())
        adapter.items = listOf(LearnTipBinder.Item())
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0)) as RecyclerHolder
        adapter.bindViewHolder(holder, 0)
        // A click on the whole item view is what opens the course list.
        holder.itemView.performClick()

        // nextStartedActivity takes the next intent recorded by the shadow application, so each
        // call here sees the start made by the step before it.
        val courseIntent = shadowOf(app).nextStartedActivity
        assertEquals(ElreVanCourseActivity::class.java.name, courseIntent.component?.className)
        val courses = Robolectric.buildActivity(ElreVanCourseActivity::class.java, courseIntent).setup().get()
        // the course file is read off the main thread
        waitUntil({}) { texts(courses.window.decorView).any { it.text.toString() == "第二课" } }
        val shown = texts(courses.window.decorView).map { it.text.toString() }
        // Only texts that begin with "第" are kept, so other labels on the page do not count;
        // exactly two courses must show, in order.
        assertEquals(listOf("第一课", "第二课"), shown.filter { it.startsWith("第") })

        clickRow(courses.window.decorView, "第二课")
        val subIntent = shadowOf(app).nextStartedActivity
        assertEquals(ElreVanCourseSubActivity::class.java.name, subIntent.component?.className)
        // The second course is sent as INDEX 1, so the index starts at 0.
        assertEquals(1, subIntent.getIntExtra("INDEX", -1))
        val sub = Robolectric.buildActivity(ElreVanCourseSubActivity::class.java, subIntent).setup().get()
        waitUntil({}) { texts(sub.window.decorView).any { it.text.toString() == "第一节" } }
        clickRow(sub.window.decorView, "第一节")
        val detailIntent = shadowOf(app).nextStartedActivity
        val detail = Robolectric.buildActivity(ElreVanCourseDetailActivity::class.java, detailIntent).setup().get()
        // The detail shows the course title followed by the section title, with nothing between
        // them.
        assertEquals("第二课第一节", detail.viewBinding.tvDetail.text.toString())
    }
}
