/*
 * Robolectric test that parses a status response with Gson and passes it to PrayStatusCallback as
 * a success result. It then reads the flag back from TaskStateCache under the same user id.
 */
package com.velviria.almanac.manager

import app.testing.setUpScreens
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.PrayStatusData
import net.garberix.ApiResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's 祈福 entrance state from the server is kept where TaskStateCache reads it. */
@RunWith(RobolectricTestRunner::class)
class PrayStatusCallbackTest {

    @Test
    fun theEntranceStateIsReadBackForTheUser() {
        setUpScreens()
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
        // PrayStatusData for data instead of a plain map.
        val type = object : TypeToken<BaseBean<PrayStatusData>>() {}.type
        val body: BaseBean<PrayStatusData> = Gson().fromJson("{\"code\":200,\"data\":{\"show_pray_entrance\":true}}", type)
        // The user id given to the callback is the key the cache is later read with.
        PrayStatusCallback("u-9", AccountManager.getInstance()).onSuccess(ApiResult.success(false, body, null, null))
        assertTrue(TaskStateCache.getPrayStatusCache("u-9"))
    }
}
