/*
 * Checks the eight-mansion grid that JiajvbazhaiActivity builds from a door heading. start replays
 * the intent with FlyingStarChart's Chinese direction name and the raw degrees, and cellNames
 * reads the nine cells' star names in adapter order. The tests check the sitting and facing labels
 * and fixed cells for 90° and 315°. They then check the adapter's selection: a one-cell choice
 * list still reports its tap, rebinding does not leave the highlight colour on a cell, and a
 * tapped cell plus clickCallback starts a result for that cell's direction.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorneto.FlyingStarChart
import com.velviria.almanac.bean.jiaju.FeiXingBean
import app.testing.LoopbackScreens
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.jiaju.adapter.FslpWaterWinChooseItemRecAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 建房宜忌：按大门朝向排出八宅九宫，坐山一格为伏位 */
@RunWith(RobolectricTestRunner::class)
class JiajvbazhaiActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    /** The intent AlmanacServiceImpl.openJiajvbazhai builds for a heading. */
    private fun start(degree: Float): JiajvbazhaiActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, JiajvbazhaiActivity::class.java)
            .putExtra("dress", FlyingStarChart.getInstance().getDirectionCn(degree, app))
            .putExtra("dressValue", degree)
        val activity = Robolectric.buildActivity(JiajvbazhaiActivity::class.java, intent).setup().get()
        // Posted work fills the grid before any test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun cellNames(activity: JiajvbazhaiActivity): List<String> {
        val grid = activity.findViewById<RecyclerView>(R.id.brinerenGongwei)
        val adapter = grid.adapter as FslpWaterWinChooseItemRecAdapter
        // Reads items straight from the adapter, so it covers all nine cells whether or not each
        // one is laid out.
        return (0 until adapter.itemCount).map { adapter.items[it].brineRen.payName }
    }

    @Test
    fun eastFacingHouseShowsSittingAndFacing() {
        val activity = start(90f)
        assertEquals("坐西", activity.findViewById<TextView>(R.id.jiajvBrinerenZuo).text.toString())
        assertEquals("向东", activity.findViewById<TextView>(R.id.jiajvBrinerenXian).text.toString())
        val cells = cellNames(activity)
        // Across these tests the positions read 0 southeast, 1 south, 2 southwest, 3 east, 4
        // centre, 5 west, 7 north and 8 northwest.
        assertEquals(9, cells.size)
        // 兑宅（坐西向东）：西为伏位，东为绝命，中宫为宅主卦
        assertEquals("伏位", cells[5])
        // Position 3, east, is the facing side, opposite the sitting cell at 5.
        assertEquals("绝命", cells[3])
        assertTrue(cells[4].contains("宅主卦"))
    }

    @Test
    fun northWestFacingHouseTurnsTheGrid() {
        val activity = start(315f)
        // A 315° door gives a house sitting in the southeast, so the grid's 伏位 moves from position
        // 5 to 0.
        assertEquals("坐东南", activity.findViewById<TextView>(R.id.jiajvBrinerenZuo).text.toString())
        val cells = cellNames(activity)
        // 巽宅（坐东南向西北）：东南为伏位，北为生气，西北为祸害
        assertEquals("伏位", cells[0])
        assertEquals("生气", cells[7])
        assertEquals("祸害", cells[8])
    }

    @Test
    fun aOneCellChoiceTakesTheTapOnItsCell() {
        val activity = start(90f)
        val adapter = FslpWaterWinChooseItemRecAdapter()
        // This checks choose type 1 with a single-item list, whose only cell is position 0.
        adapter.setChooseType(1)
        // The item is the live grid's position 5, the west 伏位 cell for a 90° door.
        adapter.setList(listOf((activity.findViewById<RecyclerView>(R.id.brinerenGongwei).adapter as FslpWaterWinChooseItemRecAdapter).items[5]))
        val tapped = mutableListOf<String>()
        adapter.setClickHouseMaster(object : FslpWaterWinChooseItemRecAdapter.OnChooseClickListener {
            override fun clickHouseMaster() {}
            override fun clickOther(position: Int, feixingName: String, bean: FeiXingBean) { tapped += feixingName }
        })
        // The adapter gets its own RecyclerView so its holder is created and laid out with a click
        // listener; the raw 1080 and 2000 act as unspecified measure specs, which is enough for
        // one row.
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        list.measure(1080, 2000)
        list.layout(0, 0, 1080, 2000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The tap must reach clickOther, not clickHouseMaster, with the cell's star name.
        assertEquals(listOf("伏位"), tapped)
    }

    @Test
    fun aCellBoundAfterTheFirstSelectionShowsNoHighlight() {
        val activity = start(90f)
        val grid = activity.findViewById<RecyclerView>(R.id.brinerenGongwei)
        val adapter = grid.adapter as FslpWaterWinChooseItemRecAdapter
        // One holder made outside the grid is bound to position 1 and then reused for position 0;
        // #FFFAF4 is the colour the check treats as the highlight, and the mask must not carry it
        // afterwards.
        val holder = adapter.createViewHolder(grid, 1) as FslpWaterWinChooseItemRecAdapter.ChooseViewHolder
        adapter.bindViewHolder(holder, 1)
        adapter.bindViewHolder(holder, 0)
        // as? ColorDrawable yields null when the background is not a plain colour, and null also
        // passes this check.
        assertNotEquals(Color.parseColor("#FFFAF4"), (holder.maskView.background as? ColorDrawable)?.color)
    }

    @Test
    fun aTappedCellStaysTheOnlySelectionWhenTheSouthCellIsBoundAgain() {
        val activity = start(90f)
        val grid = activity.findViewById<RecyclerView>(R.id.brinerenGongwei)
        val adapter = grid.adapter as FslpWaterWinChooseItemRecAdapter
        // Taps position 2, the southwest cell, in the real grid.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val holder = adapter.createViewHolder(grid, 1) as FslpWaterWinChooseItemRecAdapter.ChooseViewHolder
        // Binding the south cell after that tap must not highlight it, so only the tapped cell
        // stays selected.
        adapter.bindViewHolder(holder, 1)
        assertNotEquals(Color.parseColor("#FFFAF4"), (holder.maskView.background as? ColorDrawable)?.color)
    }

    @Test
    fun theSouthWestCellOpensTheResultForTheSouthWest() {
        val activity = start(90f)
        val grid = activity.findViewById<RecyclerView>(R.id.brinerenGongwei)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // With a cell selected, clickCallback starts the result page; its float dress extra,
        // mapped back by getDirection, must name the tapped southwest cell and not the door's east
        // heading.
        activity.clickCallback("大门", "gate", 0, false)
        val result = shadowOf(activity).nextStartedActivity
        assertEquals("southWest", FlyingStarChart.getDirection(result.getFloatExtra("dress", 0f)))
    }
}
