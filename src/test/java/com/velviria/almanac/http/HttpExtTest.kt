/*
 * Runs getHttpModel against the server behind the LoopbackScreens rule and checks three outcomes:
 * a parsed mission list, an HTTP error for an unknown path, and an answer from cache once the
 * server is stopped. Each URL is built from ApiClient.getApi with fxzHost, so every request
 * reaches that rule's server.
 */
package com.velviria.almanac.http

import app.testing.LoopbackScreens
import com.lzy.okgo.exception.HttpException
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.TaskListBean
import kotlinx.coroutines.runBlocking
import net.garberix.ErrorInfoParser
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpExtTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun getHttpModel_missionList_parsedFromServer() {
        val bean = runBlocking {
            // runBlocking waits for the suspending call, and the result may be null, so the
            // trailing !! makes a null response fail the test at this point.
            getHttpModel<BaseBean<TaskListBean>>(ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/all")
        }!!

        assertEquals(true, bean.httpCheck())
        assertEquals(listOf("sign", "video"), bean.data!!.task!!.map { it.sign })
        // Takes the first task's welfare list and picks the entry with type fude and is_vip 1;
        // first throws if no entry matches.
        val signVipFude = bean.data!!.task!![0].welfare!!.first { it.type == "fude" && it.is_vip == 1 }
        assertEquals(10, signVipFude.nums)
    }

    @Test
    fun getHttpModel_unknownPath_throwsHttpExceptionWithServerCode() {
        try {
            runBlocking { getHttpModel<BaseBean<Any>>(ApiClient.getApi(ApiClient.fxzHost) + "/no/such/path") }
            fail("expected HttpException")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
            assertEquals(404, ErrorInfoParser.getErrorInfo(e.response()).code)
        }
    }

    @Test
    fun getHttpModel_cacheLevel1_answersFromCacheWhenServerIsGone() {
        val url = ApiClient.getApi(ApiClient.fxzHost) + "/app_component/common/mission/all"
        // This first call with cacheLevel 1 must succeed while the server runs, so that the second
        // call, made after stop, has a stored answer to return.
        runBlocking { getHttpModel<BaseBean<TaskListBean>>(url, cacheLevel = 1) }
        screens.server.stop()

        val cached = runBlocking { getHttpModel<BaseBean<TaskListBean>>(url, cacheLevel = 1) }!!

        assertEquals(listOf("share"), cached.data!!.rank!!.map { it.sign })
    }
}
