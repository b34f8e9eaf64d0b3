/*
 * Checks which obj_id MyMessageViewModel sends when it loads system messages, by serving
 * /message/content from a local HttpServer and recording the query.
 */
package notification.viewmodel

import com.sun.net.httpserver.HttpServer
import com.velviria.almanac.base.api.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MyMessageViewModelTest {

    @Test
    fun theSystemRowAsksForTheObjectTheSystemMessageListUses() {
        var objId: String? = null
        // Port 0 lets the system pick a free port, which is read back below from the server's
        // address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/message/content") { exchange ->
                objId = Regex("(^|&)obj_id=([^&]*)").find(exchange.requestURI.query)?.groupValues?.get(2)
                val bytes = """{"code":200,"data":{"list":[]}}""".toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        System.setProperty(ApiClient.API_BASE_SETTING, "http://127.0.0.1:${server.address.port}")
        try {
            runBlocking { MyMessageViewModel().getSystemMessageData(RuntimeEnvironment.getApplication()) }
        } finally {
            server.stop(0)
            System.clearProperty(ApiClient.API_BASE_SETTING)
        }
        // SystemMessageViewModel lists the system messages under obj_id 1002
        assertEquals("1002", objId)
    }
}
