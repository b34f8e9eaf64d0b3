/*
 * Checks that, when the plugin config's test URL flag is set, ApiRequestHelper.changeServiceParam
 * addresses the sandbox host. A copy of the shared OkGo client gets an interceptor that records
 * the host of the request and then fails it. The test waits for that host and then asserts on it.
 * Both the OkGo client and the plugin config live in process-wide singletons, so tearDown puts the
 * originals back for later tests.
 */
package app.http

import app.fu.constant.DadePluginConfig
import app.fu.constant.DadePluginManager
import app.testing.waitUntil
import com.lzy.okgo.OkGo
import net.garberix.ApiResult
import net.melsatia.StringCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class ApiRequestHelperTest {

    /**
     * These are read when the test instance is built, before any test swaps them out, so tearDown
     * can restore the shared instances.
     */
    private val client = OkGo.getInstance().okHttpClient
    private val config = DadePluginManager.getInstance().appConfig

    @After
    fun tearDown() {
        OkGo.getInstance().setOkHttpClient(client)
        DadePluginManager.getInstance().appConfig = config
    }

    @Test
    fun withTheTestUrlFlagTheOrderChangeGoesToTheSandboxHost() {
        // the host the request is sent to; no request leaves the machine
        val host = AtomicReference<String>()
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            host.compareAndSet(null, chain.request().url().host())
            throw IOException("offline")
        }.build())
        DadePluginManager.getInstance().appConfig = DadePluginConfig().apply { testUrl = true }

        ApiRequestHelper.changeServiceParam<String>("o-1", "{}", object : StringCallback() {
            override fun onSuccess(response: ApiResult<String>) {}
        })
        waitUntil { host.get() != null }

        assertEquals("sandbox-api.example", host.get())
    }
}
