package mmc.fortunetelling.pray.qifutai.activity

import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.UserGod
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A god's introduction page; its binding comes from the qifu mapper. Gods 7, 23 and 25 count as one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class GodIntroduceActivityTest {

    @After
    fun clearGods() {
        GodDataStore.deleteAllUserGod()
        GodDataStore.deleteAllGod()
    }

    @Test
    fun theIntroductionNamesTheGodAndAKeptGodOfItsGroupCountsAsInvited() {
        GodDataStore.saveGodList(listOf(
            God().apply { id = 7; name = "财神"; faction = 1 },
            God().apply { id = 23; name = "文财神"; faction = 1; introduce = "主文运与财运" }
        ))
        GodDataStore.saveUserGodList(listOf(UserGod().apply { id = 1L; godid = 7 }))

        // started from a screen, as the page needs an activity context
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GodIntroduceActivity.startUI(host, "23")
        val intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(GodIntroduceActivity::class.java, intent).setup()
        val binding = controller.get().viewBinding

        assertEquals("文财神", binding.qifuIntroNameTv.text.toString())
        assertEquals("主文运与财运", binding.qifuIntroIntroduceTv.text.toString())
        // god 7 is kept, and 23 is of its group: the page says 已请
        assertEquals("已请", binding.qifuIntroAddTv.text.toString())
        controller.pause().stop().destroy()
    }
}
