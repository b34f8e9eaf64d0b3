package com.velviria.almanac.daily

import android.os.Looper
import android.view.View
import app.provider.ModuleRegistry
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.velviria.almanac.daily.activity.TodayDailyUI
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList
import com.velviria.almanac.util.res.GsonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HuangLDailyMainFragmentTest {

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove("/daily/service/main")
    }

    @Test
    fun theDailyPageOpensOnTheLastCardAndTurnsBack() {
        val app = setUpScreens()
        // LaunchApplication registers the module the same way.
        ModuleRegistry.addModule("/daily/service/main", "/daily/service/main")
        // What the almanac tab's 每日一签 entry calls
        ProviderRegistry.getInstance().getDailyProvider().openTodayDailyUI(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TodayDailyUI::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(TodayDailyUI::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.fragments.single() as HuangLDailyMainFragment
        // The daily server is not reachable here: no cards, no arrows
        assertEquals(0, fragment.adapter.itemCount)
        assertEquals(View.INVISIBLE, fragment.prevView.visibility)

        // The list as the daily server answers it, handed on as the repository's callback does
        val list = GsonUtils.fromJson(
            """{"data":[{"_id":1,"title":"甲","body":"一","time":1735660800,"style":1,"isPraise":0,"praiseNum":0},
                        {"_id":2,"title":"乙","body":"二","time":1735747200,"style":2,"isPraise":0,"praiseNum":4}]}""",
            BelneTorDailyList::class.java
        )
        fragment.bindDailyList(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.snapHelper.currentPosition)
        assertEquals(View.VISIBLE, fragment.prevView.visibility)
        assertEquals(View.INVISIBLE, fragment.nextView.visibility)
        assertEquals("4", fragment.likeView.text.toString())

        fragment.prevView.performClick()
        assertEquals(0, fragment.snapHelper.currentPosition)
        assertEquals(View.INVISIBLE, fragment.prevView.visibility)
        assertEquals(app.getString(R.string.alc_daily_like), fragment.likeView.text.toString())

        // A like on the first card counts it and shows 1
        fragment.likeView.performClick()
        assertEquals("1", fragment.likeView.text.toString())
        controller.pause().stop().destroy()
    }
}
