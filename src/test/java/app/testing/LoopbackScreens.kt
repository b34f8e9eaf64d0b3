package app.testing

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config4.ApiConfig
import com.sun.net.httpserver.HttpServer
import com.velviria.almanac.base.api.ApiClient
import loopback.LoopbackServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/**
 * A screen test against the loopback server: before each test the server starts, the app's API setting
 * (and with [apiHost] the content host `ApiConfig.HOST`) points at it and the screens are set up
 * ([setUpScreens]); after it the server stops and the settings are put back.
 */
class LoopbackScreens(private val apiHost: Boolean = false) : ExternalResource() {
    lateinit var server: LoopbackServer
    lateinit var app: Application
    private val host = ApiConfig.HOST

    override fun before() {
        server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        if (apiHost) ApiConfig.HOST = server.baseUrl()
        app = setUpScreens()
    }

    override fun after() {
        ApiConfig.HOST = host
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }
}

/**
 * A server on this machine's loopback that answers every request under [path] with [body], and the app's API
 * setting pointed at it. The caller stops it.
 */
fun answeringServer(path: String, body: String): HttpServer =
    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext(path) { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
        System.setProperty(ApiClient.API_BASE_SETTING, "http://127.0.0.1:${address.port}")
    }

/** The text views under [view], in layout order. */
fun texts(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the list row under [root] that shows [text], a second after the last tap (the rows ignore quick taps). */
fun clickRow(root: View, text: String) {
    var row: View = texts(root).first { it.text.toString() == text }
    while (row.parent !is RecyclerView) row = row.parent as View
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    row.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
