/*
 * Follows the popular-recommend module push into PopularRecommendActivity. Its block data lives in
 * the view model of the activity's first fragment, cast to PopularRecommendFragment, so the test
 * depends on that fragment coming first. After waitUntil sees itemListData filled, the titles are
 * compared in order. Each block is then bound by hand, with pending data bindings run and the
 * holder laid out, so its rendered texts can be checked.
 */
package com.velviria.almanac.feature.tools.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import almanac.alc.push.AlmanacRouter
import app.testing.LoopbackScreens
import app.testing.texts
import app.testing.waitUntil
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.feature.tools.fragment.PopularRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The popular-recommend module push opens its page: the blocks of its operations page (519), a four-column block and a list block, by title. */
@RunWith(RobolectricTestRunner::class)
class PopularRecommendActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    private fun shown(view: View) = texts(view).map { it.text.toString() }

    /**
     * Collects the view and every descendant, parents first, so the first RecyclerView in the tree
     * can be picked.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    @Test
    fun theModulePushOpensThePageWithItsBlocks() {
        AlmanacRouter.moduleStart(app, Module.PopularRecommend.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PopularRecommendActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(PopularRecommendActivity::class.java, intent).setup()
        val root = controller.get().window.decorView
        // The first fragment is looked up on each poll, and the cast holds only while
        // PopularRecommendFragment is first.
        waitUntil { (controller.get().supportFragmentManager.fragments.first() as PopularRecommendFragment).viewModel.itemListData.value?.isNotEmpty() == true }
        assertEquals(listOf("热门工具", "热门阅读"), (controller.get().supportFragmentManager.fragments.first() as PopularRecommendFragment).viewModel.itemListData.value?.map { it.title })
        // each block as the page's list binds it shows its title
        val list = views(root).filterIsInstance<RecyclerView>().first()
        val adapter = list.adapter!!
        val blocks = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // a data-bound block shows its texts at the next frame
            DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
            holder.itemView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
                layout(0, 0, 1080, measuredHeight)
            }
        }
        // The check passes as long as both titles appear among all block texts, in any order.
        assertTrue(blocks.flatMap { shown(it) }.toString(), blocks.flatMap { shown(it) }.containsAll(listOf("热门工具", "热门阅读")))
        controller.pause().stop().destroy()
    }
}
