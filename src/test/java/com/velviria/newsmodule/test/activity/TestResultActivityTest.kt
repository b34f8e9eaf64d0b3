package com.velviria.newsmodule.test.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.newsmodule.R
import com.velviria.newsmodule.bean.XinLangBean
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestResultActivityTest {

    private val server = LoopbackServer.start()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun resultPageShowsTheTestAndHidesTheAdLinkTheServerDoesNotAnswer() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val test = XinLangBean.DataBean()
        test.title = "你的性格属于哪一种"
        // the extras XinlangQuestionActivity hands on when the last question is answered
        val intent = Intent(RuntimeEnvironment.getApplication(), TestResultActivity::class.java)
        intent.putExtra("result", "外向型\n")
        intent.putExtra("item", test)

        val activity = Robolectric.buildActivity(TestResultActivity::class.java, intent).setup().get()
        val adTv = activity.findViewById<View>(R.id.adTv)
        val deadline = System.currentTimeMillis() + 10_000
        while (adTv.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("你的性格属于哪一种", activity.findViewById<TextView>(R.id.questionTitleTv).text.toString())
        assertEquals("外向型\n", activity.findViewById<TextView>(R.id.questionResultContentTv).text.toString())
        assertEquals(View.GONE, adTv.visibility)
    }
}
