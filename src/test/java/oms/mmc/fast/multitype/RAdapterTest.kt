/*
 * Exercises RAdapter, which maps item classes to binders through register, using a TagBinder that
 * turns each String item into an inflated BaseContainerBinding tagged with the item. Each
 * RecyclerView is measured and laid out by hand at 900 by 900, so rows are really created and
 * bound. The tests check that swapData binds new items and that it reports only the inserted range
 * to observers rather than a full change. They also check that ItemDecoration in
 * grid_vertical_type mode with three columns gives every column the same total horizontal offset.
 */
package oms.mmc.fast.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ViewBindingItemBinder
import oms.mmc.fast.databinding.BaseContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RAdapterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Binds String items; register(String::class.java, ...) routes each String in the adapter's
     * list to this binder.
     */
    class TagBinder : ViewBindingItemBinder<String, BaseContainerBinding>() {
        override fun setupViewBinding(context: Context, parent: ViewGroup): BaseContainerBinding {
            // attachToParent is false because the RecyclerView attaches the row itself. The parent
            // is still passed so the root gets layout params, which the next line edits.
            val binding = BaseContainerBinding.inflate(LayoutInflater.from(context), parent, false)
            // Rows of a fixed height, so that every item is laid out.
            binding.root.layoutParams.height = 10
            return binding
        }

        override fun onBindViewHolder(binding: BaseContainerBinding?, item: String, holder: RViewHolder) {
            // The test later reads this tag straight off the RecyclerView's child, so it relies on
            // baseContainer being the row's root. The non-null assertion fails the test if the
            // adapter passes null.
            binding!!.baseContainer.tag = item
        }
    }

    private fun layOut(adapter: RAdapter): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Nothing attaches this RecyclerView to a window, so without this manual pass no children
        // would be created.
        measureAndLayout(recyclerView)
        return recyclerView
    }

    private fun measureAndLayout(recyclerView: RecyclerView) {
        // Both axes are EXACTLY 900. With 10-pixel rows, up to 90 rows fit, which is far more than
        // any test here supplies.
        val spec = View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY)
        recyclerView.measure(spec, spec)
        recyclerView.layout(0, 0, 900, 900)
    }

    @Test
    fun swapDataBindsTheNewItemsThroughTheirViewBindingBinder() {
        val adapter = RAdapter()
        adapter.register(String::class.java, TagBinder())
        val recyclerView = layOut(adapter)

        adapter.swapData(listOf("a", "b"))
        // The swapped items become children only after another measure and layout pass.
        measureAndLayout(recyclerView)

        assertEquals(2, recyclerView.childCount)
        assertEquals("b", recyclerView.getChildAt(1).tag)
    }

    @Test
    fun swapDataNotifiesOnlyTheChangedRange() {
        val adapter = RAdapter()
        adapter.register(String::class.java, TagBinder())
        adapter.swapData(listOf("a", "b"))
        // The observer is registered after the first swapData, so only the notifications of the
        // second swap are recorded.
        val inserted = mutableListOf<Pair<Int, Int>>()
        var changedAll = false
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changedAll = true }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })

        // Going from [a, b] to [a, b, c] keeps the first two items. The expected outcome is one
        // insertion of 1 item at position 2, with onChanged never firing.
        adapter.swapData(listOf("a", "b", "c"))

        assertEquals(listOf(2 to 1), inserted)
        assertEquals(false, changedAll)
        assertEquals(listOf("a", "b", "c"), adapter.items)
    }

    @Test
    fun gridDecorationGivesEveryColumnTheSameWidth() {
        // Spacing 8 in a three-column vertical grid, with the other arguments passed as they
        // stand.
        val decoration = ItemDecoration(0, 8, "grid_vertical_type", 3, 9)
        val adapter = RAdapter()
        adapter.register(String::class.java, TagBinder())
        adapter.swapData(listOf("a", "b", "c", "d"))
        val recyclerView = layOut(adapter)
        // Sums left and right for each column of the first row. Equal sums mean the decoration
        // takes the same width from every column, here 6 each.
        val widths = (0 until 3).map { position ->
            val outRect = android.graphics.Rect()
            decoration.getItemOffsets(outRect, recyclerView.getChildAt(position), recyclerView, RecyclerView.State())
            outRect.left + outRect.right
        }
        assertEquals(listOf(6, 6, 6), widths)
        val last = android.graphics.Rect()
        // Position 3 is the fourth item in three columns, so it opens the second row; its vertical
        // offsets are checked separately.
        decoration.getItemOffsets(last, recyclerView.getChildAt(3), recyclerView, RecyclerView.State())
        assertEquals(9, last.top)
        assertEquals(8, last.bottom)
    }
}
