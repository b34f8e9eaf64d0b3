package com.velviria.almanac.torranix.activity

import android.os.Looper
import app.testing.LoopbackScreens
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.fragment.TorraNixFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TorraNixActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePageShowsTheShunLiGongSceneAndThePondOpensTheFangShengPage() {
        val controller = Robolectric.buildActivity(TorraNixActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flContent)
        assertTrue(fragment is TorraNixFragment)
        val binding = (fragment as TorraNixFragment).viewBinding

        binding.ivFangShengChi.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FangShengActivity::class.java.name, started.component?.className)
        // 从顺利供界面进入
        assertEquals(1, started.getIntExtra("from", 0))
        controller.pause().stop().destroy()
    }
}
