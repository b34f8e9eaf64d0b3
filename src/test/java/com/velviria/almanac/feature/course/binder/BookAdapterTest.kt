/*
 * Binds two rows of BookAdapter by hand without laying out a list. A RecyclerView with a layout
 * manager is created only so createViewHolder has a parent. Each holder is bound to its position
 * and read through its CourseAdapterBookBinding.
 */
package com.velviria.almanac.feature.course.binder

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The book row of a course block: the VIP mark only on VIP books, smaller text for long names. */
@RunWith(RobolectricTestRunner::class)
class BookAdapterTest {

    @Test
    fun marksVipBooksAndShrinksLongNames() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = BookAdapter { false }
        // 易经 has two characters and is VIP; 三命通会全本 has six and leaves isVip at its default, which
        // the GONE check below shows is off.
        adapter.resetNotify(listOf(MainCourse(name = "易经", isVip = true), MainCourse(name = "三命通会全本")))
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }

        // Position 0 is the VIP book and position 1 the long name, in the order given to
        // resetNotify.
        val rows = (0..1).map { position ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) }.getBinding<CourseAdapterBookBinding>()
        }

        // sp is the pixel size of 1 sp on this display, so textSize divided by it gives the size
        // back in sp, for example 14 for the short name.
        val sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, app.resources.displayMetrics)
        assertEquals("易经", rows[0].tvName.text.toString())
        assertEquals(View.VISIBLE, rows[0].ivVip.visibility)
        // The 0.01 tolerance absorbs float rounding from the sp-to-pixel conversion.
        assertEquals(14f, rows[0].tvName.textSize / sp, 0.01f)
        assertEquals(View.GONE, rows[1].ivVip.visibility)
        // The six-character name is drawn at 12 sp instead of the 14 sp used for the two-character
        // one.
        assertEquals(12f, rows[1].tvName.textSize / sp, 0.01f)
    }
}
