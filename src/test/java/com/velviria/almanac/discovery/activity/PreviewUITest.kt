/*
 * Follows the path from a 地母经 card in PicturesUI to the full-screen PreviewUI and back. Before
 * PicturesUI starts, the test writes two small PNGs to the cache directory and stores them as a
 * JSON array under the home_baisui_dimujing key of the online_config preferences. This gives the
 * DiMuJingFragment two cards with local pictures. After the second card is tapped, PreviewUI is
 * built from the intent the pictures page started. The test checks its pager count, position and
 * counter, taps a page, and advances the main looper until the preview is finishing. layOut is
 * handed to each wait so the list and the pager get fresh layouts between checks.
 */
package com.velviria.almanac.discovery.activity

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.base.enum_.PictureType
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.fragment.DiMuJingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreviewUITest {

    /** Lays [view] out again at its own size, as the next frame would. */
    private fun layOut(view: View?) {
        // list is still null on the first checks, before the fragment's view exists, so nothing is
        // laid out then.
        view ?: return
        // EXACTLY specs at the current width and height leave the view's size unchanged, so the
        // pass only places its children again, such as rows scrolled to or pages the pager has
        // added.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
    }

    @Test
    fun aDiMuJingCardOpensThePicturesFullScreenAtThatCardAndATapClosesThePreview() {
        val app = setUpScreens()
        // the two 地母经 cards as the online config gives them, with pictures on this device
        val icons = (1..2).map { i ->
            val file = File(app.cacheDir, "dimu$i.png")
            file.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            """{"name":"地母经$i","icon":"file://${file.path}"}"""
        }
        // commit() writes synchronously, so the setting exists before PicturesUI.startUI runs. The
        // stored string is a two-element array holding 地母经1 and 地母经2.
        app.getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
            .putString("home_baisui_dimujing", icons.joinToString(",", "[", "]")).commit()

        PicturesUI.startUI(app, PictureType.DiMu)
        val pictures = Robolectric.buildActivity(PicturesUI::class.java, shadowOf(app).nextStartedActivity).setup()
        var list: RecyclerView? = null
        // scrollToPosition only requests a layout, and findViewHolderForAdapterPosition returns a
        // holder only for laid-out rows, so the list has to be laid out again between checks.
        waitUntil({ layOut(list) }) {
            list = pictures.get().supportFragmentManager.fragments.filterIsInstance<DiMuJingFragment>()
                .firstOrNull()?.view?.findViewById(R.id.rvImage)
            // the header fills the page: the cards are below it
            list?.scrollToPosition(2)
            // Position 0 is the header, so positions 1 and 2 are the two cards; position 2 is the
            // second card.
            list?.findViewHolderForAdapterPosition(2) != null
        }
        // the list's first row is its header; the second card shows the second picture
        val card = list!!.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("地母经2", card.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The click starts PreviewUI from the pictures activity, which is why the next line reads
        // nextStartedActivity from that activity's shadow.
        card.performClick()

        val preview = Robolectric.buildActivity(PreviewUI::class.java, shadowOf(pictures.get()).nextStartedActivity).setup()
        val pager = preview.get().findViewById<ViewPager>(R.id.viewPager)
        // There are two pictures, and the pager opens at index 1, the tapped second card.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The pager adds its page views as children only during layout, so the wait relays it out
        // until at least one child exists.
        waitUntil({ layOut(pager) }) { pager.childCount > 0 }
        // The counter reads position plus one over the count, here 1 + 1 over 2.
        assertEquals("2/2", preview.get().findViewById<TextView>(R.id.tvNum).text.toString())

        pager.getChildAt(pager.childCount - 1).performClick()
        // the picture shrinks back into its card (300 ms), then the preview closes
        waitUntil({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }) { preview.get().isFinishing }
        assertTrue(preview.get().isFinishing)
        // The preview is torn down before the pictures page that started it.
        preview.pause().stop().destroy()
        pictures.pause().stop().destroy()
    }
}
