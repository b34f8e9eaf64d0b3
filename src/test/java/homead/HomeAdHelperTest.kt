/*
 * Checks HomeAdHelper's ad rules. A bean parsed from ad JSON is keyed by its begin and expiry
 * times. It is shown only while now lies inside that window and its key is not marked true in the
 * default preferences. An ad cached under KEY_HOME_AD reads back with an image path named by the
 * same key, and text that is not JSON parses to null.
 */
package homead

import com.velviria.almanac.util.res.AlmanacPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeAdHelperTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun adJson(begin: Long, expires: Long) =
        """{"action_type":1,"begin_time":$begin,"expires_time":$expires,"img":"https://img.example/a.png","title":"t"}"""

    @Test
    fun anAdShowsOnlyInsideItsWindowAndUntilItIsMarkedShown() {
        // Seconds, the unit of begin_time and expires_time.
        val now = System.currentTimeMillis() / 1000
        val bean = HomeAdHelper.getAdBean(adJson(now - 60, now + 60))!!
        // The key is begin, expiry and a trailing underscore; with begin 10 and expiry 20 it would
        // be 10_20_.
        assertEquals("${now - 60}_${now + 60}_", bean.key)
        assertTrue(HomeAdHelper.isShowTime(app, bean))

        // commit() writes at once, so the next isShowTime call sees the flag.
        AlmanacPreferences.getdefaultSharePre(app).edit().putBoolean(bean.key, true).commit()
        assertFalse(HomeAdHelper.isShowTime(app, bean))

        // A window that opens a minute from now and one that closed a minute ago both fail.
        assertFalse(HomeAdHelper.isShowTime(app, HomeAdHelper.getAdBean(adJson(now + 60, now + 120))))
        assertFalse(HomeAdHelper.isShowTime(app, HomeAdHelper.getAdBean(adJson(now - 120, now - 60))))
    }

    @Test
    fun theCachedAdIsReadBackAndBrokenTextGivesNone() {
        // With nothing cached yet, the read gives null.
        assertNull(HomeAdHelper.getHomeAdCacheBean(app))
        HomeAdHelper.setHomeAdCache(app, HomeAdHelper.KEY_HOME_AD, adJson(10, 20))
        assertEquals("https://img.example/a.png", HomeAdHelper.getHomeAdCacheBean(app)!!.img)
        // The image file is named by the key 10_20_ with a .png ending.
        assertTrue(HomeAdHelper.getImagePath(app, HomeAdHelper.getHomeAdCacheBean(app)).endsWith("/10_20_.png"))
        assertNull(HomeAdHelper.getAdBean("not json"))
    }
}
