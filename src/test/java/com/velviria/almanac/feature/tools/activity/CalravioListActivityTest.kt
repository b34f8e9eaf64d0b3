/*
 * Follows the 更多测算 module push into CalravioListActivity and checks its blocks twice: once in the
 * view model's blockItems, and once as the page's list renders them. waitUntil polls until
 * blockItems is non-empty, since the data arrives later. Each adapter position then gets a fresh
 * holder, bound and laid out at 1080 px, so texts can read the titles whichever rows the
 * RecyclerView itself has attached.
 */
package com.velviria.almanac.feature.tools.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import almanac.alc.push.AlmanacRouter
import app.testing.LoopbackScreens
import app.testing.texts
import app.testing.waitUntil
import com.velviria.almanac.base.enum_.Module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 更多测算 module push opens the reading list: the blocks of its operations page (154) by title. */
@RunWith(RobolectricTestRunner::class)
class CalravioListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    private fun shown(view: View) = texts(view).map { it.text.toString() }

    /**
     * Returns the view and all its descendants depth-first, each parent before its children; the
     * test uses it to find the page's first RecyclerView.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    @Test
    fun theModulePushOpensThePageWithItsBlocks() {
        AlmanacRouter.moduleStart(app, Module.CALRAVIO_MORE.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CalravioListActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(CalravioListActivity::class.java, intent).setup()
        val root = controller.get().window.decorView
        waitUntil { controller.get().viewModel.blockItems.value?.isNotEmpty() == true }
        // This is an exact, ordered comparison: two blocks, in this order.
        assertEquals(listOf("八字命理", "生活测算"), controller.get().viewModel.blockItems.value?.map { it.title })
        // each block as the page's list binds it shows its title
        val list = views(root).filterIsInstance<RecyclerView>().first()
        val adapter = list.adapter!!
        // Binding holders by hand covers every position, including rows the real list has not laid
        // out.
        val blocks = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
                layout(0, 0, 1080, measuredHeight)
            }
        }
        // containsAll ignores order and any extra texts inside the blocks; the failure message
        // lists all texts found.
        assertTrue(blocks.flatMap { shown(it) }.toString(), blocks.flatMap { shown(it) }.containsAll(listOf("八字命理", "生活测算")))
        controller.pause().stop().destroy()
    }
}
