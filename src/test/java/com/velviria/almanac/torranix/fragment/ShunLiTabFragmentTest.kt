/*
 * Checks the 顺利 tab fragment from the TorraNix provider, hosted in a plain FragmentActivity. It
 * waits until the view model's dataItems hold both the 运势 item and the daily block. Then it checks
 * their order, that the block after the daily one is titled 顺利宫, and the daily block's four
 * entries, the first of which opens CaiShenActivity. Last, it binds the block after the daily one
 * in a holder of its own and adds it to the page. It lays out every nested list inside it and
 * looks for the 顺利宫 and 打牌位 texts among all its TextViews.
 */
package com.velviria.almanac.torranix.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import almanac.binder2.QuatatorBinder
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.torranix.activity.CaiShenActivity
import com.velviria.almanac.torranix.binder.SlgDailyItemBinder
import com.velviria.almanac.torranix.databinding.SlgBinderDailyShunliBinding
import oms.mmc.repository.dto.model.AdBlockModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The 顺利 tab of the torranix module: today's 运势 item (answered for the current archive) stands
 * ahead of the page blocks from the operations page 758; the 每日顺利 block lists its entries, a
 * five-column block shows its menus, and an entry opens its module's screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShunLiTabFragmentTest {

    /**
     * The application is read here because the entry's click starts its activity through it, and
     * the started intent is then taken from its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * AT_MOST lets the list take only the height its content needs, up to the limit. The idle that
     * follows runs any work posted while binding.
     */
    private fun RecyclerView.laidOut(height: Int = 1920): RecyclerView {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        layout(0, 0, 1080, measuredHeight)
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /**
     * Collects a view and all its descendants depth first, parents before children, so nested
     * lists and texts at any depth can be searched.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    @Test
    fun theTabShowsThePageBlocksAndAnEntryOpensItsScreen() {
        val fragment = ProviderRegistry.getInstance().getTorraNixProvider().getShunLiTabFragment()
        assertTrue(fragment is ShunLiTabFragment)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // commitNow attaches the fragment at once, so its view model and view exist before the
        // wait starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tab = fragment as ShunLiTabFragment

        // The 运势 item and the page blocks can arrive at different times, so the wait lasts until
        // both kinds are present.
        waitUntil {
            val shown = tab.viewModel.dataItems.value.orEmpty()
            shown.any { it is QuatatorBinder.QuatatorItem } && shown.any { it is SlgDailyItemBinder.DailyItemData }
        }
        val items = tab.viewModel.dataItems.value!!
        assertTrue(items[0] is QuatatorBinder.QuatatorItem)
        val at = items.indexOfFirst { it is SlgDailyItemBinder.DailyItemData }
        // The block right after the daily list is the AdBlockModel titled 顺利宫.
        assertEquals("顺利宫", (items[at + 1] as AdBlockModel).title)

        // room for the 运势 item and the blocks under it
        val list = tab.viewBinding.rvContent.laidOut(4 * 1920)
        // bind() wraps the existing row view without inflating a new one, giving typed access to
        // its title and entry list.
        val daily = SlgBinderDailyShunliBinding.bind(list.findViewHolderForAdapterPosition(at)!!.itemView)
        assertEquals("每日顺利", daily.tvTitle.text.toString())
        val entries = daily.rvList.laidOut()
        assertEquals(4, entries.adapter!!.itemCount)
        val first = entries.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("迎财神", first.findViewById<TextView>(com.velviria.almanac.torranix.R.id.tvName).text.toString())

        // Clicking the first entry, 迎财神, must start CaiShenActivity.
        first.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CaiShenActivity::class.java.name, started.component?.className)

        // the cards_columns5 block is shown by the five-column binder
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder for the block at at + 1 is created and bound directly, whatever rows the list
        // itself has laid out. The unchecked cast above lets the adapter's typed methods accept a
        // plain ViewHolder.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(at + 1))
        adapter.bindViewHolder(holder, at + 1)
        val second = holder.itemView
        // laid out on the page, so that its menus bind and lay out
        activity.addContentView(second, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        shadowOf(Looper.getMainLooper()).idle()
        // Each nested RecyclerView is laid out so that its menu rows exist before their texts are
        // collected.
        views(second).filterIsInstance<RecyclerView>().forEach { it.laidOut() }
        val texts = views(second).filterIsInstance<TextView>().map { it.text.toString() }
        // Both the block title 顺利宫 and the menu name 打牌位 must appear among the texts of the
        // five-column block.
        assertTrue(texts.contains("顺利宫"))
        assertTrue(texts.contains("打牌位"))
        controller.pause().stop().destroy()
    }
}
