package qifu

import android.os.Looper
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.api.ApiClient
import httperror.ApiError
import loopback.LoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The prayer hall's requests go out through HttpRequest and RequestManager2 to the server the
 * setting names; the loopback server knows no prayer-hall endpoint, so the god list comes back
 * as an error with the server's status, and the callback is told the request is over.
 */
@RunWith(RobolectricTestRunner::class)
// AppConstants reads the server setting once, when it loads: the test class gets a sandbox of its
// own (its own instrumented package), so a test before it that already loaded AppConstants
// without the setting can't leave the god list pointing elsewhere.
@Config(application = AlmanacApplication::class, instrumentedPackages = ["qifu"])
class QiFuRequestTest {

    @Test
    fun godList_serverWithoutTheEndpoint_reportsItsStatusThenFinishes() {
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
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
            val deadline = System.currentTimeMillis() + 10_000
            while ("finish" !in events && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }

            assertEquals(listOf("error 404", "finish"), events)
        } finally {
            server.stop()
            System.clearProperty(ApiClient.API_BASE_SETTING)
        }
    }
}
