/*
 * Checks that the room list shows eight rows and that tapping one asks the feature provider to
 * open its result as "heading,index". setUp puts a java.lang.reflect.Proxy for AlmanacService into
 * ProviderRegistry; the proxy records each call's method name and second argument. tearDown clears
 * the registry again so no other test sees the recorder.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import almanac.service.AlmanacService
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import com.velviria.almanac.feature.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** 户型布局详解：八个场景一行一个，点一行按它的真实序号打开结果页 */
@RunWith(RobolectricTestRunner::class)
class JiaJvLornetoActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    /** Calls the page makes on the feature provider: method name and data. */
    private val opened = mutableListOf<Pair<String, Any?>>()

    @Before
    fun setUp() {
        // AlmanacServiceImpl (the feature provider) is not in yet: a recorder stands in for it
        ProviderRegistry.getInstance().featureProvider = Proxy.newProxyInstance(
            AlmanacService::class.java.classLoader, arrayOf(AlmanacService::class.java)
        ) { _, method, args ->
            opened.add(method.name to args?.getOrNull(1))
            // The proxy answers every call with null, which only works for methods that return
            // nothing or an object; a primitive return type would make the proxy throw.
            null
        } as AlmanacService
    }

    @After
    fun tearDown() {
        ProviderRegistry.getInstance().featureProvider = null
    }

    @Test
    fun roomRowOpensResultAtItsRealIndex() {
        val app = RuntimeEnvironment.getApplication()
        // The intent AlmanacServiceImpl.openJiaJvLorneto builds for "90"
        val intent = Intent(app, JiaJvLornetoActivity::class.java).putExtra("dress", 90f)
        val activity = Robolectric.buildActivity(JiaJvLornetoActivity::class.java, intent).setup().get()
        // Idling the main looper runs posted work, so the adapter is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.jiajvList)
        // measure(0, 0) passes unspecified specs, and the 4000 px tall layout leaves room for all
        // eight rows to get holders, so row 2 can be found by position.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals(8, list.adapter!!.itemCount)

        // The third row is the washroom (real index 2)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The float extra 90f becomes "90.0" in the argument, joined to the row index 2 by a
        // comma.
        assertEquals(listOf("openJiajvResult" to "90.0,2"), opened)
    }
}
