/*
 * Checks the almanac provider that ProviderRegistry returns: it must be an AlmanacServiceImpl,
 * report PlaceholderActivity as its ze-ri screen, and start the fei-xing and Mazu screens from its
 * open calls. setUp builds the app's screens before each test. Each test then reads the next
 * intent the application started from Robolectric's shadow, and the Mazu test also launches that
 * intent as a real activity to read its views.
 */
package com.velviria.almanac.almanac

import android.app.Application
import app.garratix.GarraTixCache
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.velviria.almanac.almanac.activity.FeiXingActivity
import com.velviria.almanac.almanac.calravio.mazulingqian.MainActivity
import oms.mmc.app.almanac_inland.activity.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class AlmanacServiceImplTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theAlmanacProviderIsFoundByItsPathAndOpensTheAlmanacScreens() {
        val provider = ProviderRegistry.getInstance().getAlmanacProvider()
        assertTrue(provider is AlmanacServiceImpl)
        assertEquals(PlaceholderActivity::class.java, provider.zeRiClass)

        // The time passed here must come back unchanged as the "DATE" long extra. The 0L default
        // means a missing extra fails the assertion.
        provider.openFeiXingUI(app, 1741399200000L)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FeiXingActivity::class.java.name, started.component!!.className)
        assertEquals(1741399200000L, started.getLongExtra("DATE", 0L))
    }

    @Test
    fun theMaZuDecodeShowsTheDrawnQian() {
        // The assertions below expect the title to be the first and second strings joined by a
        // full-width space. The poem is the fourth string split at its comma onto two lines, and
        // the analysis is "解曰" on its own line, then the fifth string with its <b> markup dropped.
        GarraTixCache.setSharedPreference(app, "mz_garratix_content",
            arrayOf("第七签", "上签", "天开地辟", "天开地辟结良缘，日吉时良万事全", "此签<b>大吉</b>"))
        ProviderRegistry.getInstance().getAlmanacProvider().openMZDecode(app, 7)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        // setup() runs create, start and resume, so the views are filled before they are read.
        val controller = Robolectric.buildActivity(MainActivity::class.java, started).setup()
        val activity = controller.get()
        assertEquals(7, activity.qianIndex)
        assertEquals("第七签　上签", activity.findViewById<TextView>(R.id.tvQianTitle).text.toString())
        assertEquals("天开地辟结良缘\n日吉时良万事全", activity.findViewById<TextView>(R.id.tvPoem).text.toString())
        assertEquals("解曰\n此签大吉", activity.findViewById<TextView>(R.id.tvAnalyse).text.toString())
        controller.pause().stop().destroy()
    }
}
