/*
 * Robolectric test of the offering sheet for category 10, shown over a bare Activity with three
 * props and one owned record. The sheet lists a prop when it is on sale or when the user owns some
 * of it. Each row is titled with the prop's name and its owned count in brackets.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The offering sheet of one category: which props it lists, and with what owned count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class BuddhaSupportDialogTest {

    @Test
    fun listsOnSalePropsAndOwnedOnesButNotUnownedPropsOffSale() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // All three props share type 10 and subclassification 2. Status 1 marks the one on sale,
        // while 玉瓶 and 宝塔 are both status 0.
        val props = listOf(
            BuddhaPropData(id = 1, name = "金莲", type = "10", score = 30, nums = "1", status = 1, subclassification = 2),
            BuddhaPropData(id = 2, name = "玉瓶", type = "10", score = 30, nums = "1", status = 0, subclassification = 2),
            BuddhaPropData(id = 3, name = "宝塔", type = "10", score = 50, nums = "1", status = 0, subclassification = 2)
        )
        // The owned record is matched to a prop by offerid, so 宝塔, with id 3, gets a count of 2.
        val owned = listOf(UserGongPing().apply { offerid = 3; nums = 2 })

        // The selection callback does nothing; the test checks only what the sheet shows.
        BuddhaSupportDialog(activity, 10, props, owned) { _, _, _ -> }.showNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Category 10 gives the sheet the title 圣礼.
        assertEquals("圣礼", activity.findViewById<TextView>(R.id.vACTVTitle).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.vRvSupport)
        // 玉瓶 is off sale and not owned; 宝塔 is off sale but the user still holds two
        assertEquals(2, list.adapter!!.itemCount)
        // measure(0, 0) passes UNSPECIFIED specs, and the layout that follows makes the
        // RecyclerView attach its rows so child views can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.vACTVTitle).text.toString() }
        // Rows keep the props' order, and an unowned prop shows (0).
        assertEquals(listOf("金莲 (0)", "宝塔 (2)"), titles)
        controller.pause().stop().destroy()
    }
}
