/*
 * Robolectric tests for the yearly luck binder. One year of liuNianXiangPi data is built from JSON
 * and bound through RAdapter, one item per entry, as the fragment does. The first test checks the
 * title, the stacked notes, the locked section and the chart text drawn on a shadow canvas. The
 * second shows that a record whose services list the year opens that year only. tearDown restores
 * the example record, because each test picks its own record.
 */
package elrevan.binder

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.talvavan.pay.model.RecordModel
import com.tencent.mmkv.MMKV
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.utils.Utils
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderLiunianYunBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiuNianYunBinderTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Twelve palace names in the order the chart entries are built; index 4 is 命宫.
     */
    private val gongNames = listOf("财帛", "子女", "夫妻", "兄弟", "命宫", "父母", "福德", "田宅", "官禄", "交友", "迁移", "疾厄")

    // the liuNianXiangPi part of the chart data, as the server sends it for one year
    private fun dataBean(): DataBean {
        // Only index 4 carries a star, 紫微 with 权; the other entries have an empty topText array.
        val gongs = gongNames.mapIndexed { i, name ->
            val star = if (i == 4) """{"topXingDiText_starname":"紫微","topXingDiText_huaxing":"权"}""" else ""
            """{"topText":[$star],"bottomText":{"bottomText_tiangongname":"$name","bottomText_liunian_year":2026}}"""
        }
        // The liuNianXiangPi value is a list of lists: each entry holds the title, the right-hand
        // notes, the chart under left and the bottom sections.
        val json = """{"liuNianXiangPi":[[{"top":"2026年 流年总论","right":[{"title":"流年命宫","text":"在辰"},{"title":"虚岁","text":"58岁"}],
            "left":{"centerText":{"minggong":"命宫在辰","lines":["丙午年"]},"twelveGong":[${gongs.joinToString(",")}]},
            "bottom":[{"title":"事业","text":"宜守成"}]}]]}"""
        return Gson().fromJson(json, DataBean::class.java)
    }

    @Before
    fun setUp() {
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
    }

    @After
    fun tearDown() {
        ArchiveManager.onPickerRecord(ArchiveManager.getExample(), false)
    }

    // as ElreVanLiuNianFragment lists the year: one item per liuNianXiangPi entry
    private fun bind(year: Int): ElrevanBinderLiunianYunBinding {
        val data = dataBean()
        val adapter = RAdapter()
        adapter.register(LiuNianYunBinder.LiuNianYunData::class.java, LiuNianYunBinder())
        // Each entry's first element is wrapped with the whole DataBean and the year being shown.
        adapter.swapData(data.liuNianXiangPi!!.map { LiuNianYunBinder.LiuNianYunData(it[0], data, year) })
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0)) as RecyclerHolder
        adapter.bindViewHolder(holder, 0)
        return holder.binding as ElrevanBinderLiunianYunBinding
    }

    @Test
    fun aYearShowsItsChartAndNotesWithTheReadingLocked() {
        // A bare record has no bought services, so the reading must stay locked.
        ArchiveManager.onPickerRecord(RecordModel().apply { id = "r1" }, false)
        val binding = bind(2026)
        assertEquals("2026年 流年总论", binding.tvTitle.text.toString())
        val right = binding.llRight.getChildAt(0)
        assertEquals("在辰", right.findViewById<TextView>(R.id.tvDec).text.toString())
        // the year's notes stand one under another, each as wide as its words
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // An exact width of 1080 and an unspecified height, followed by layout, give the notes
        // real sizes and positions to compare.
        binding.root.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        val age = binding.llRight.getChildAt(1)
        assertEquals("58岁", age.findViewById<TextView>(R.id.tvDec).text.toString())
        // A width above 0 shows that the note text was laid out and is not collapsed.
        assertTrue(age.findViewById<View>(R.id.tvDec).width > 0)
        // The age note starts at or below the bottom of the first note, so the notes are stacked
        // and not side by side.
        assertTrue(age.top >= right.bottom)
        val section = binding.llSubContent.getChildAt(0)
        assertEquals("事业", section.findViewById<TextView>(R.id.tvTitle).text.toString())
        // While the year is locked, the section text is hidden and the unlock box is shown in its
        // place.
        assertEquals(View.GONE, section.findViewById<View>(R.id.tvDec).visibility)
        assertEquals(View.VISIBLE, section.findViewById<View>(R.id.llUnlock).visibility)

        val chart = binding.mingPanView
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        chart.measure(spec, spec)
        // Measured with no constraints, the chart comes out square.
        assertEquals(chart.measuredWidth, chart.measuredHeight)
        chart.layout(0, 0, chart.measuredWidth, chart.measuredHeight)
        // Drawing into a canvas backed by a bitmap lets the Robolectric shadow record each piece
        // of text drawn.
        val canvas = Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        val shadow = shadowOf(canvas)
        val texts = (0 until shadow.textHistoryCount).map { shadow.getDrawnTextEvent(it).text.toString() }
        assertTrue(texts.containsAll(gongNames))
        // The star name is drawn one character at a time, so 紫 and 微 appear separately, next to
        // the 权 mark and the two centre lines.
        assertTrue(texts.containsAll(listOf("紫", "微", "权", "命宫在辰", "丙午年")))
    }

    @Test
    fun aYearBoughtForTheRecordShowsTheReading() {
        // The record lists an elrevan_year service whose year parameter is the string "2026".
        val record = Gson().fromJson(
            """{"id":"r2","services":{"list":[{"name":"elrevan_year","params":{"year":"2026"}}]}}""",
            RecordModel::class.java
        )
        ArchiveManager.onPickerRecord(record, false)
        val section = bind(2026).llSubContent.getChildAt(0)
        assertEquals("宜守成", section.findViewById<TextView>(R.id.tvDec).text.toString())
        assertEquals(View.VISIBLE, section.findViewById<View>(R.id.tvDec).visibility)
        // The same record leaves 2027 locked, so the purchase covers only the year named in it.
        assertEquals(View.VISIBLE, bind(2027).llSubContent.getChildAt(0).findViewById<View>(R.id.llUnlock).visibility)
    }
}
