/*
 * Checks that routing the constellation, novel and little-video module names through AlmanacRouter
 * starts the matching activities, and that the registered news provider is a NewsServiceImpl. Each
 * test calls setUpScreens first, routes a module name, reads the started intent from the
 * application's shadow, then builds that activity from the intent under Robolectric and inspects
 * it. The constellation page is idled on the main looper before its fragment and card are looked
 * up. Each built activity is then taken through pause, stop and destroy.
 */
package app.binding3

import android.os.Looper
import android.view.View
import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.velviria.almanac.base.enum_.Module
import com.velviria.news.activity.ConstellationActivity
import com.velviria.news.activity.NovelMainActivity
import com.velviria.news.activity.VideoFullScreenActivity
import com.velviria.newsmodule.R
import com.velviria.newsmodule.news.TestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsServiceImplTest {

    @Test
    fun theConstellationAndNovelPushesOpenTheirPagesThroughTheNewsProvider() {
        val app = setUpScreens()
        assertTrue(ProviderRegistry.getInstance().getNewsProvider() is NewsServiceImpl)

        AlmanacRouter.moduleStart(app, Module.TabXingZuo.moduleName, null, false) {}
        val constellation = shadowOf(app).nextStartedActivity
        assertEquals(ConstellationActivity::class.java.name, constellation.component?.className)
        val controller = Robolectric.buildActivity(ConstellationActivity::class.java, constellation).setup()
        // Runs the tasks posted to the main looper during setup, such as the fragment transaction
        // and layout passes, before the views are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        // the page holds the psychology-test list with the constellation card
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.constellationParent)
        assertTrue(fragment is TestFragment)
        // the card stands above the list in the page's scroll view, with a size: its period tabs take a tap
        val card = fragment!!.requireView().findViewById<View>(R.id.vCvContent)
        assertTrue(card.width > 0 && card.height > 0)
        val week = card.findViewById<View>(R.id.alcConstellationThisWeekRb)
        assertTrue(week.width > 0 && week.height > 0)
        controller.pause().stop().destroy()

        AlmanacRouter.moduleStart(app, Module.NOVEL.moduleName, null, false) {}
        // nextStartedActivity takes the next intent off the shadow's queue, so this reads the
        // novel start and not the constellation intent already taken above.
        val novel = shadowOf(app).nextStartedActivity
        assertEquals(NovelMainActivity::class.java.name, novel.component?.className)
        val novelPage = Robolectric.buildActivity(NovelMainActivity::class.java, novel).setup()
        // A false isFinishing after setup shows the page stayed open through create, start and
        // resume.
        assertFalse(novelPage.get().isFinishing)
        novelPage.pause().stop().destroy()
    }

    @Test
    fun theLittleVideoPushOpensTheFullScreenVideoPage() {
        val app = setUpScreens()
        AlmanacRouter.moduleStart(app, Module.LITTLE_VIDEO.moduleName, null, false) {}
        val video = shadowOf(app).nextStartedActivity
        assertEquals(VideoFullScreenActivity::class.java.name, video.component?.className)
        val controller = Robolectric.buildActivity(VideoFullScreenActivity::class.java, video).setup()
        // full screen: the theme without an action bar
        assertFalse(controller.get().isFinishing)
        assertEquals(null, controller.get().actionBar)
        controller.pause().stop().destroy()
    }
}
