/*
 * Routes to the question screen through ARouter with the test row in a Bundle, then checks what
 * arrives. ARouter.init must run first. The shadow application records the routed start instead of
 * launching it. The test then builds the screen from that recorded intent and checks that the
 * screen shows the row's title.
 */
package com.velviria.newsmodule.test.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.newsmodule.R
import com.velviria.newsmodule.bean.XinLangBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XinlangQuestionRouteTest {

    @Test
    fun mentalRouteOpensTheQuestionScreenWithTheTest() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        val test = XinLangBean.DataBean()
        test.title = "你的性格属于哪一种"
        val bundle = Bundle()
        bundle.putSerializable("info", test)

        // the mental group table is registered through the Root table of its module
        ARouter.getInstance().build("/mental/question").withBundle("intentValueKey", bundle).navigation(app)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(XinlangQuestionActivity::class.java.name, started.component?.className)
        // The routed intent keeps both keys: the bundle under intentValueKey and the row under
        // info.
        val info = started.getBundleExtra("intentValueKey")?.getSerializable("info") as XinLangBean.DataBean
        assertEquals("你的性格属于哪一种", info.title)

        // the screen opens with the test's title (its layout has the root its binding takes)
        val activity = Robolectric.buildActivity(XinlangQuestionActivity::class.java, started).setup().get()
        assertEquals("你的性格属于哪一种", activity.findViewById<TextView>(R.id.title).text.toString())
    }
}
