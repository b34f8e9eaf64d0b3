/*
 * Robolectric test for the monthly luck holder that binds one month item and checks how the lock
 * cuts its block list. Bought months come from the shared ServicePayManager.LIU_MONTH_UNLOCK set,
 * which tearDown empties. tearDown also restores the example record, because setUp picks a bare
 * record that counts as unpaid.
 */
package com.velviria.quatator.holder.month

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.pay.model.RecordModel
import com.tencent.mmkv.MMKV
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.LiuYueYunCheng
import com.velviria.almanac.base.bean.MonthData
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.databinding.FateHolderMonthYunListBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FateMonthYunListHolderTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ArchiveManager.onPickerRecord(RecordModel().apply { id = "r1" }, false)
    }

    @After
    fun tearDown() {
        ServicePayManager.LIU_MONTH_UNLOCK.value = emptySet()
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)
    }

    /**
     * Builds a fresh adapter with two rows for the given month and binds it. The Calendar is
     * cleared first so that no current time-of-day fields leak in. It is then set with month - 1
     * because Calendar months start at 0, so bind(2027, 3) gives 1 March 2027.
     */
    private fun bind(year: Int, month: Int): FateHolderMonthYunListBinding {
        val adapter = MultiTypeAdapter()
        adapter.register(FateMonthYunListHolder.MonthYunItem::class.java, FateMonthYunListHolder())
        val rows = listOf(LiuYueYunCheng(listOf("宜守"), "感情平稳"), LiuYueYunCheng(listOf("宜进"), "事业上升"))
        val date = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        adapter.items = listOf(FateMonthYunListHolder.MonthYunItem(MonthData(liuYueYunCheng = rows), date))
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0)) as RecyclerHolder
        adapter.bindViewHolder(holder, 0)
        return holder.binding as FateHolderMonthYunListBinding
    }

    @Test
    fun anUnpaidMonthIsCutUnderTheLockAndABoughtMonthOpensOnlyItself() {
        val locked = bind(2027, 3)
        // Both rows stay in the adapter while the month is locked; only the visible height is cut.
        assertEquals(2, locked.rvBlock.adapter!!.itemCount)
        assertEquals(View.VISIBLE, locked.vLockBox.visibility)
        // The locked block is 250dp tall and is compared in pixels scaled by density, within 1px.
        assertEquals(250f * app.resources.displayMetrics.density, locked.rvBlock.layoutParams.height.toFloat(), 1f)

        // Month keys put the year before the two-digit month, so 202703 is March 2027, the month
        // that bind(2027, 3) builds.
        ServicePayManager.LIU_MONTH_UNLOCK.value = setOf(202703)
        val bought = bind(2027, 3)
        assertEquals(View.GONE, bought.vLockBox.visibility)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, bought.rvBlock.layoutParams.height)
        // April 2027 is not in the set, so it stays locked while March is open.
        assertEquals(View.VISIBLE, bind(2027, 4).vLockBox.visibility)
    }
}
