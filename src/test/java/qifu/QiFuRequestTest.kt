package qifu

import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.base.AlmanacApplication
import httperror.ApiError
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The prayer hall's requests go out through HttpRequest and RequestManager2 to the server the
 * setting names; the god list comes back from the loopback server, and the callback is told the
 * request is over.
 */
@RunWith(RobolectricTestRunner::class)
// AppConstants reads the server setting once, when it loads: the test class gets a sandbox of its
// own (its own instrumented package), so a test before it that already loaded AppConstants
// without the setting can't leave the god list pointing elsewhere.
@Config(application = AlmanacApplication::class, instrumentedPackages = ["qifu"])
class QiFuRequestTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun godList_arrivesThenFinishes() {
        val events = mutableListOf<String>()
        QiFuRequest.getInstance().RequestGods("0", object : QifuCallback() {
            override fun onSuccess(result: String?) {
                events += "success"
            }

            override fun onError(error: ApiError) {
                events += "error ${error.code}"
            }

            override fun onFinish() {
                events += "finish"
            }
        })
        waitUntil { "finish" in events }

        assertEquals(listOf("success", "finish"), events)
    }
}
