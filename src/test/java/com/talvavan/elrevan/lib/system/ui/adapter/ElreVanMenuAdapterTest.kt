/*
 * Checks that a click on a group header, made after the group above it collapses, is reported with
 * the header's current row and expands that group. The adapter gets two menu groups with sub-items
 * and a callback that records each clicked position and item. layOut measures and lays out the
 * list at 2000 by 2000 pixels so that view holders exist to click.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvavan.elrevan.lib.system.bean.ElreVanMenu
import com.talvavan.elrevan.lib.system.bean.ElreVanSubMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElreVanMenuAdapterTest {

    private fun layOut(list: RecyclerView) {
        val spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 2000, 2000)
    }

    @Test
    fun aHeaderBelowACollapsedGroupOpensItsOwnGroup() {
        val upper = ElreVanMenu("命宫", 0).apply { addSubItem(ElreVanSubMenu("一", 0)); addSubItem(ElreVanSubMenu("二", 0)) }
        val lower = ElreVanMenu("财帛", 1).apply { addSubItem(ElreVanSubMenu("三", 1)) }
        val clicked = mutableListOf<Pair<Int, MultiItemEntity>>()
        val adapter = ElreVanMenuAdapter(mutableListOf(upper, lower)) { pos, item -> clicked += pos to item }
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        adapter.expand(0, false)
        layOut(list)

        // the upper group folds; the lower header moves up from row 3 to row 1 without a rebind
        list.findViewHolderForLayoutPosition(0)!!.itemView.performClick()
        layOut(list)
        // Before the fold the rows were upper, 一, 二, lower. After it they are upper, lower, and
        // expanding lower at row 1 adds 三, giving the data checked below.
        list.findViewHolderForLayoutPosition(1)!!.itemView.performClick()

        assertEquals(1 to lower, clicked.last())
        assertTrue(lower.isExpanded)
        assertEquals(listOf(upper, lower, lower.subItems[0]), adapter.data)
    }
}
