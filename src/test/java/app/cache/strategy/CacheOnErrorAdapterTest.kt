/*
 * Checks OkGo's REQUEST_FAILED_READ_CACHE mode against a loopback server. A first request succeeds
 * from the network and stores its answer. The server is then stopped, and a second request to the
 * same URL is answered from the cache through onCacheSuccess rather than onError. Recorder keeps
 * each callback's result, and fetch blocks until onFinish has set its flag.
 */
package app.cache.strategy

import app.network.JsonResponseConverter
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskListBean
import net.garberix.ApiResult
import net.melsatia.BaseCallback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheOnErrorAdapterTest {

    @get:Rule
    val screens = LoopbackScreens()

    private class Recorder : BaseCallback<BaseBean<TaskListBean>>() {
        // Converts the response body into BaseBean<TaskListBean> through the shared JSON
        // converter, using the type the callback declares.
        private val converter = JsonResponseConverter(object : TypeToken<BaseBean<TaskListBean>>() {})
        var success: ApiResult<BaseBean<TaskListBean>>? = null
        var cached: ApiResult<BaseBean<TaskListBean>>? = null
        var error: ApiResult<BaseBean<TaskListBean>>? = null
        var finished = false

        override fun convertResponse(response: Response): BaseBean<TaskListBean>? = converter.convertResponse(response)

        override fun onSuccess(response: ApiResult<BaseBean<TaskListBean>>) {
            success = response
        }

        override fun onCacheSuccess(response: ApiResult<BaseBean<TaskListBean>>) {
            cached = response
        }

        override fun onError(response: ApiResult<BaseBean<TaskListBean>>) {
            error = response
        }

        override fun onFinish() {
            finished = true
        }
    }

    private fun fetch(url: String): Recorder {
        val recorder = Recorder()
        OkGo.get<BaseBean<TaskListBean>>(url)
            .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
            .execute(recorder)
        // execute runs asynchronously, so the test waits for onFinish; reading the fields earlier
        // could find them still null.
        waitUntil { recorder.finished }
        return recorder
    }

    @Test
    fun requestFailed_answersFromCacheInsteadOfError() {
        // Both fetches use this same URL, which OkGo takes as the cache key when none is set, so
        // the second fetch finds the entry the first one stored.
        val url = ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/all?case=cache-on-error"
        val first = fetch(url)
        // Stopping the server makes the second request fail at the network, which is the condition
        // under which this cache mode reads the stored entry.
        screens.server.stop()

        val second = fetch(url)

        assertEquals(false, first.success!!.isFromCache)
        assertEquals(true, second.cached!!.isFromCache)
        assertEquals(listOf("open_vip"), second.cached!!.body().data!!.welfare!!.map { it.sign })
        assertNull(second.error)
    }
}
