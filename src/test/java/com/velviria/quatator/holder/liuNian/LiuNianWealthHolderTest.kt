/*
 * Robolectric tests that bind one wealth item through a MultiTypeAdapter and check its title, its
 * nested list of sections, the lock overlay and the list height. Which years count as bought comes
 * from the shared ServicePayManager.LIU_YEAR_UNLOCK set and from the record picked in
 * ArchiveManager. Both are process-wide, so setUp picks a plain record and tearDown empties the
 * set and restores the example record. Each assertion binds a new holder through bind, so it
 * reflects the unlock state set just before it.
 */
package com.velviria.quatator.holder.liuNian

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.pay.model.RecordModel
import com.tencent.mmkv.MMKV
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.LiuNianCaiYun
import com.velviria.quatator.bean.fate.LiuNianDecX
import com.velviria.quatator.databinding.FateHolderLiunianWealthBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiuNianWealthHolderTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        // A bare record with only an id and no services is what the lock tests treat as unpaid.
        ArchiveManager.onPickerRecord(RecordModel().apply { id = "r1" }, false)
    }

    @After
    fun tearDown() {
        // The unlock set outlives the test, so a year bought here would open it for the next test.
        ServicePayManager.LIU_YEAR_UNLOCK.value = emptySet()
        // Putting the example record back matters because the example record is shown open, as
        // theExampleRecordIsShownOpen checks.
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)
    }

    /**
     * Builds a fresh adapter with one item whose wealth part has two sections, creates the holder
     * under a throwaway FrameLayout and binds position 0. The year is the only input that varies,
     * so each caller can compare years under the same unlock state.
     */
    private fun bind(year: Int): FateHolderLiunianWealthBinding {
        val adapter = MultiTypeAdapter()
        adapter.register(LiuNianWealthHolder.Item::class.java, LiuNianWealthHolder())
        val caiYun = LiuNianCaiYun("财运", listOf(LiuNianDecX("正财", "稳中有升"), LiuNianDecX("偏财", "宜守")))
        adapter.items = listOf(LiuNianWealthHolder.Item(caiYun, year))
        val parent = FrameLayout(app)
        // RecyclerHolder exposes the view binding, which is the object the assertions read.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0)) as RecyclerHolder
        adapter.bindViewHolder(holder, 0)
        return holder.binding as FateHolderLiunianWealthBinding
    }

    @Test
    fun anUnpaidYearShowsTheWealthTitleUnderTheLock() {
        val binding = bind(2027)
        assertEquals("财运", binding.vTvTitle.text.toString())
        // Two sections in the item give two rows in the nested adapter, even while the year is
        // locked.
        assertEquals(2, binding.vRvContent.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.vLockBox.visibility)
        // A locked year cuts the list to 200dp. The pixel value depends on the device density, so
        // the expected value is scaled and compared within 1px; at density 2 it is 400px.
        assertEquals(200f * app.resources.displayMetrics.density, binding.vRvContent.layoutParams.height.toFloat(), 1f)
    }

    @Test
    fun aYearBoughtByItselfOpensOnlyThatYear() {
        // The unlock set holds plain year numbers, so buying 2027 must leave 2028 locked.
        ServicePayManager.LIU_YEAR_UNLOCK.value = setOf(2027)
        assertEquals(View.GONE, bind(2027).vLockBox.visibility)
        // Once a year is bought, the list height goes back to WRAP_CONTENT instead of the 200dp
        // cut.
        assertEquals(RecyclerView.LayoutParams.WRAP_CONTENT, bind(2027).vRvContent.layoutParams.height)
        assertEquals(View.VISIBLE, bind(2028).vLockBox.visibility)
    }

    @Test
    fun theExampleRecordIsShownOpen() {
        // No year is in the unlock set here, so the open lock box comes from the example record
        // alone.
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)
        assertEquals(View.GONE, bind(2028).vLockBox.visibility)
    }

    @Test
    fun theSectionsAreListedWithTheirTexts() {
        val list = bind(2027).vRvContent
        // The nested RecyclerView creates no child rows until it has a layout manager and a
        // measure and layout pass, which the next two lines give it at 1080px wide and up to
        // 4000px high.
        list.layoutManager = LinearLayoutManager(app)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // Child 1 is the second section, so its title and text must be the second LiuNianDecX.
        val row = list.getChildAt(1)
        assertEquals("偏财", row.findViewById<TextView>(R.id.vTvTitle).text.toString())
        assertEquals("宜守", row.findViewById<TextView>(R.id.vTvContent).text.toString())
    }

    @Test
    fun aViewReboundToAnotherYearListsThatYearsSections() {
        val adapter = MultiTypeAdapter()
        adapter.register(LiuNianWealthHolder.Item::class.java, LiuNianWealthHolder())
        adapter.items = listOf(
            LiuNianWealthHolder.Item(LiuNianCaiYun("财运", listOf(LiuNianDecX("正财", "稳中有升"), LiuNianDecX("偏财", "宜守"))), 2027),
            LiuNianWealthHolder.Item(LiuNianCaiYun("财运", listOf(LiuNianDecX("正财", "宜进"))), 2028)
        )
        // One holder is bound to the first item and then to the second, just as a recycled row
        // would be.
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0)) as RecyclerHolder
        adapter.bindViewHolder(holder, 0)
        // the same view, scrolled away and reused for the next year
        adapter.bindViewHolder(holder, 1)

        // The second year has one section, so a count of 1 shows that the rebind replaced the
        // nested list and did not keep the first year's two rows.
        assertEquals(1, (holder.binding as FateHolderLiunianWealthBinding).vRvContent.adapter!!.itemCount)
    }
}
