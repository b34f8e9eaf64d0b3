/*
 * Checks how a CoroutineResult holding a BaseBean reaches a success or an error consumer.
 * checkResult hands a Success to checkConsumer, which throws when httpCheck() fails; that
 * exception, carrying the server's msg, then goes to errorConsumer instead of data being
 * delivered. The last test sends a real request to an address where the server has already
 * stopped, wraps the exception in a Failure, and checks that onCheckError gets the
 * ConnectException. delivered and error record what each consumer received.
 */
package com.velviria.almanac.coroutine.result

import androidx.core.util.Consumer
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.http.getHttpModel
import com.velviria.almanac.util.res.GsonUtils
import kotlinx.coroutines.runBlocking
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class ResultCheckTest {

    /**
     * Set only on the success paths; stays null when the result fails.
     */
    private var delivered: String? = null
    private var error: Throwable? = null

    /** 数据检查：服务端code不是成功时抛出，使结果变为失败 */
    private val checkConsumer = Consumer<BaseBean<String>> {
        // The message of this exception is what errorConsumer sees, so a non-success code reports
        // the server's msg, as the error-code test asserts.
        if (!it.httpCheck()) throw IllegalStateException(it.msg)
        delivered = it.data
    }
    private val errorConsumer = Consumer<Throwable> { error = it }

    @After
    fun tearDown() {
        // The no-network test points the API base at a stopped server through this property;
        // clearing it keeps later tests from using that address.
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    /**
     * The TypeToken subclass keeps BaseBean's String type argument at run time, which Gson needs
     * to read data as a String.
     */
    private fun bean(json: String): BaseBean<String> =
        GsonUtils.fromJson(json, object : TypeToken<BaseBean<String>>() {}.type)

    @Test
    fun checkResult_success_deliversData() {
        CoroutineResult.Success(bean("""{"code":200,"msg":"ok","data":"宜嫁娶"}"""))
            .checkResult(checkConsumer, errorConsumer)

        assertEquals("宜嫁娶", delivered)
        assertNull(error)
    }

    @Test
    fun checkResult_errorCode_goesToErrorConsumer() {
        CoroutineResult.Success(bean("""{"code":4001,"msg":"任务不存在"}"""))
            .checkResult(checkConsumer, errorConsumer)

        assertNull(delivered)
        assertEquals("任务不存在", error?.message)
    }

    @Test
    fun checkResult_noNetwork_goesToErrorConsumer() {
        // The server is started only to obtain a local address and stopped at once, so connecting
        // there is refused.
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        server.stop()

        // runBlocking waits for the suspending request; any exception it throws is wrapped in a
        // Failure instead of escaping the test.
        val result: IResult<BaseBean<String>?> = runBlocking {
            try {
                CoroutineResult.Success(getHttpModel<BaseBean<String>>(ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/all"))
            } catch (e: Exception) {
                CoroutineResult.Failure(e)
            }
        }
        // On a Failure the success block is skipped, leaving delivered null, and the error
        // consumer receives the wrapped exception.
        result.onCheckSuccess { delivered = it?.data }.onCheckError(errorConsumer)

        assertNull(delivered)
        assertTrue(error is ConnectException)
    }
}
