/*
 * Drives PlaceholderActivity through Robolectric and checks the 择日 pages it hosts. It checks for
 * two tabs labelled 普通择日 and 高级择日, the first group row on the common page, and the advanced form
 * as a non-member sees it. setUp fills the context holder, Utils and MmkvSettings before any
 * activity is built. The fragments come from the view pager, so each check polls with waitUntil
 * and hands it a step that measures and lays out the decor view at a fixed 1080 by 2200.
 */
package oms.mmc.app.almanac_inland.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import oms.mmc.app.almanac_inland.R
import com.velviria.almanac.almanac.zeri.fragment.ZeRiCommonFragment
import com.velviria.almanac.almanac.zeri.fragment.ZeRiHighFragment
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class PlaceholderActivityTest {

    @Before
    fun setUp() {
        // The app's Application would do these at start.
        ContextHolder.instance.context = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
        MmkvSettings.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun zeriPageShowsTheCommonGroupsAndTheHighFormForNonMembers() {
        val controller = Robolectric.buildActivity(PlaceholderActivity::class.java, Intent()).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        // Runs a fixed-size measure and layout pass. findViewHolderForAdapterPosition returns null
        // for positions that have not been laid out, so the polls below depend on this pass.
        val layout = {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
        }
        val tabs = activity.viewBinding.tabLayout
        // The tab labels are in each tab's custom view, not in the tab's own text, so they are
        // read through customView.
        assertEquals(2, tabs.tabCount)
        assertEquals("普通择日", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString())
        assertEquals("高级择日", tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString())

        // 普通择日: one row per 择日 group, 婚嫁 first with its two items.
        var common: ZeRiCommonFragment? = null
        // Finds the fragment by type on each poll, because it may be added only after setup
        // returns. The wait ends once its list has a holder bound at position 0.
        waitUntil(layout) {
            common = activity.supportFragmentManager.fragments.filterIsInstance<ZeRiCommonFragment>().firstOrNull()
            (common?.viewBinding?.rvContent?.findViewHolderForAdapterPosition(0)) != null
        }
        val rv = common!!.viewBinding.rvContent
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("婚嫁", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        val labels = first.findViewById<RecyclerView>(R.id.rvLabel)
        assertEquals(2, labels.adapter!!.itemCount)

        // 高级择日: the form is bound to its view model; a non-member sees the VIP block.
        activity.viewBinding.viewPager.setCurrentItem(1, false)
        var high: ZeRiHighFragment? = null
        waitUntil(layout) {
            high = activity.supportFragmentManager.fragments.filterIsInstance<ZeRiHighFragment>().firstOrNull()
            // A view alone can exist before the form is bound, so a non-empty start date is taken
            // as the sign that the view model has filled the form.
            high?.view != null && high!!.viewBinding.tvDateStart.text.isNotEmpty()
        }
        assertNotNull(high)
        val form = high!!.viewBinding
        assertEquals(View.VISIBLE, form.blockVip.visibility)
        assertEquals(5, form.groupAdapter!!.itemCount)
        // Pausing, stopping and destroying the controller ends the activity's lifecycle before the
        // test returns.
        controller.pause().stop().destroy()
    }
}
