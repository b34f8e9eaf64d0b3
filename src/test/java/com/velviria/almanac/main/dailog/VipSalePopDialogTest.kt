/*
 * Builds a VipSalePopDialog from BCData whose extendStr is a JSON array of two app products, shows
 * it, and measures and lays out its product list by hand. It then taps the second row and expects
 * a market details intent for that row's package. The test runs on a plain Application, so the
 * manifest's startup provider is set up explicitly first.
 */
package com.velviria.almanac.main.dailog

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.bcdialog.DialogConfig
import com.velviria.almanac.main.R
import oms.mmc.repository.dto.model.BCData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipSalePopDialogTest {

    @Test
    fun productClickGoesThroughThePushHandlerToItsMarketPage() {
        // The manifest's startup provider hands the context to ContextHolder, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = BCData().apply {
            type = "vip_sale"
            // Each element has content_type app and a package name as content. The second
            // element's package is the one expected in the market URI.
            extendStr = """[{"content_type":"app","content":"com.example.one","width":100,"height":60},""" +
                """{"content_type":"app","content":"com.example.two","width":100,"height":60}]"""
        }

        val dialog = VipSalePopDialog(activity, DialogConfig(), data)
        // showNow shows the dialog right away, so its views can be found on the next line.
        dialog.showNow()
        val products = dialog.findViewById<RecyclerView>(R.id.rvProducts)
        // A manual measure and layout makes the RecyclerView create its item views; a child count
        // of 2 means both products were laid out.
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        products.layout(0, 0, 1080, 1920)
        assertEquals(2, products.childCount)

        // Child 1 is the second product, com.example.two.
        products.getChildAt(1).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.example.two", started.dataString)
    }
}
