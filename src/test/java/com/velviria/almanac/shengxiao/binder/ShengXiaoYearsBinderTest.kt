/*
 * Checks two zodiac list binders by registering each on a MultiTypeAdapter, giving it one item and
 * laying the list out, so that rows and their nested lists are created and can be read back. The
 * year card test reads the texts of the card's nested year list. The pair card test goes two
 * levels down through rvSub lists and counts the rows kept from a ranking of two entries.
 */
package com.velviria.almanac.shengxiao.binder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.ShengXiaoYear
import com.velviria.almanac.shengxiao.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shengxiao.ui.PairCardAdapter

@RunWith(RobolectricTestRunner::class)
class ShengXiaoYearsBinderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** A 900 x 900 list showing the adapter's rows. */
    private fun laidOut(adapter: MultiTypeAdapter): RecyclerView {
        // Without the measure and layout pass, a RecyclerView creates no child views, and
        // getChildAt(0) in the tests would return null.
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val spec = View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY)
        recyclerView.measure(spec, spec)
        recyclerView.layout(0, 0, 900, 900)
        return recyclerView
    }

    @Test
    fun yearCardShowsEveryYearWithTheAnimalOfTheCard() {
        val adapter = MultiTypeAdapter()
        adapter.register(ShengXiaoYearsBinder.YearItem::class.java, ShengXiaoYearsBinder())
        // 虎 is index 2 of the animal list
        adapter.items = listOf(ShengXiaoYearsBinder.YearItem(2, ShengXiaoYear(listOf(1998, 2010, 2022))))
        val recyclerView = laidOut(adapter)

        val years = recyclerView.getChildAt(0).findViewById<RecyclerView>(R.id.rvYear)
        // Each year row shows the year followed by the card's animal, so index 2 with 1998, 2010
        // and 2022 gives "1998虎", "2010虎" and "2022虎", in the order of the list.
        val texts = (0 until years.childCount).map { years.getChildAt(it).findViewById<TextView>(R.id.tvYear).text.toString() }
        assertEquals(listOf("1998虎", "2010虎", "2022虎"), texts)
    }

    @Test
    fun pairCardKeepsARankingOfFewerThanFourWhole() {
        // The entries differ only in their Int argument, so rank(1) and rank(2) give two distinct
        // rows of one ranking.
        val rank = { i: Int -> ShengXiaoQuataTor.PaiHangDetail("鼠", 0, "牛", i, "90", "六合") }
        val adapter = MultiTypeAdapter()
        adapter.register(PairCardAdapter.PairItem::class.java, PairCardAdapter(0))
        adapter.items = listOf(PairCardAdapter.PairItem(ShengXiaoQuataTor.PaiHang("鼠", listOf(rank(1), rank(2)))))
        val recyclerView = laidOut(adapter)

        val cards = recyclerView.getChildAt(0).findViewById<RecyclerView>(R.id.rvSub)
        // The first row of the outer rvSub holds its own rvSub; with only two entries, both stay
        // in its adapter, giving a count of 2.
        val male = cards.getChildAt(0).findViewById<RecyclerView>(R.id.rvSub)
        assertEquals(2, male.adapter!!.itemCount)
    }
}
