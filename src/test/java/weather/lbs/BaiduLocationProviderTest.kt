/*
 * Sets up BaiduLocationProvider with the application context and a configured client, then checks
 * two paths. A location request under Robolectric, where the SDK gets no fix, is expected to
 * report a single FAIL with a null location and leave the provider not requesting. A location
 * cached through one provider is expected to read back equal from a fresh one.
 */
package weather.lbs

import android.os.Looper
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient
import com.velviria.almanac.weather.lbs.bd.MmcBDLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaiduLocationProviderTest {

    /** The provider as the version helper hands it out: with the application context, configured. */
    private fun provider(): BaiduLocationProvider {
        val app = RuntimeEnvironment.getApplication()
        // Every provider the test makes runs both calls, so the cache test's second instance is
        // configured as well.
        return BaiduLocationProvider().apply {
            setContext(app)
            onConfigClient(app)
        }
    }

    @Test
    fun locationRequestReportsFailWhenTheSdkGetsNoFix() {
        val provider = provider()
        val results = mutableListOf<ILocationClient.RESULT>()
        provider.addLocationListener { location, result ->
            assertNull(location)
            results.add(result)
        }

        provider.requestLocationUpdate(RuntimeEnvironment.getApplication())
        // The result is delivered on the main looper, and idle runs it before the list is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ILocationClient.RESULT.FAIL), results)
        // A later request may start the client again.
        assertFalse(provider.isRequesting)
    }

    @Test
    fun cachedLocationIsReadBackWithTheSameFields() {
        val location = MmcBDLocation(39.9, 116.4, "北京市", "北京", "长安街", "CN", "WX4FBXXFKE4F")

        provider().cacheLocation(location)

        // Two separate instances are used, so the value must come from shared storage rather than
        // a field; comparing the toJson text checks every field at once.
        assertEquals(location.toJson().toString(), provider().cachedLocation.toJson().toString())
    }
}
