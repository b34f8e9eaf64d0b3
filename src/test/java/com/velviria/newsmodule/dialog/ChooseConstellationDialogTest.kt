/*
 * Shows the dialog on a plain FragmentActivity and idles the main looper so its view exists, then
 * reads the grid's adapter. Rows are created and bound by hand instead of through layout, so all
 * twelve can be checked without scrolling. A click on the last row must report its index, name and
 * dates through the listener the test set before show.
 */
package com.velviria.newsmodule.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velviria.newsmodule.R
import com.velviria.newsmodule.adapter.ChooseXingzuoRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The constellation choice of the news' 星座 card: twelve signs with their dates, a tap reports the sign's index. */
@RunWith(RobolectricTestRunner::class)
class ChooseConstellationDialogTest {

    @Test
    fun listsTheTwelveSignsAndATapReportsThatSign() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Records each click as "index name dates" so one equality check covers all three values.
        val picked = ArrayList<String>()
        val dialog = ChooseConstellationDialog()
        dialog.setClickListener(object : ChooseXingzuoRvAdapter.ConstellationClickListener {
            override fun clickItem(position: Int, name: String, time: String, img: Int?) {
                picked.add("$position $name $time")
            }
        })
        dialog.show(activity.supportFragmentManager, "")
        // show() commits its transaction asynchronously. Idling the main looper runs the commit so
        // requireView() has a view to return.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.alcConstellationListRv)
        val adapter = list.adapter as ChooseXingzuoRvAdapter
        assertEquals(12, adapter.itemCount)
        // each row as the grid binds it
        val rows = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
        }
        assertEquals(
            listOf("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"),
            rows.map { it.alcConstellationNameTv.text.toString() }
        )
        // The first sign's range is written as month.day at each end.
        assertEquals("3.21-4.19", rows[0].alcConstellationTimeTv.text.toString())

        rows[11].itemView.performClick()
        // Index 11 is the twelfth sign, since positions count from 0.
        assertEquals(listOf("11 双鱼座 2.19-3.20"), picked)
    }
}
