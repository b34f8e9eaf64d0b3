/*
 * Drives the pay-result and wallpaper screens through the intents AddressNavigator starts from a
 * bare host activity, then reads the views each screen fills from those extras. goods() gives both
 * tests the same record, with empty picture fields so no image is needed. Each test destroys its
 * own controller at the end.
 */
package com.velviria.cangbaoge.activity

import app.testing.LoopbackScreens
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.testing.waitUntil
import com.velviria.cangbaoge.R
import com.velviria.cangbaoge.model.bean.ShengPin
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo
import com.velviria.cangbaoge.util.AddressNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CbgPayResultActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    private fun goods(): ShengPinBaseInfo = ShengPinBaseInfo().apply {
        goods_id = 7
        goods_name = "和合符"
        goods_thump_pic = ""
        goods_distinct_pic = ""
    }

    @Test
    fun paySuccessShowsTheDaysAndHidesRecommendationsWhenTheServiceDoesNotAnswer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The third argument is the valid period in days, shown below as 有效期30天.
        AddressNavigator.goToPaySuccessActivity(host, goods(), "30")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CbgPayResultActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(CbgPayResultActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("支付成功", activity.findViewById<TextView>(R.id.cbg_top_title).text.toString())
        assertEquals("有效期30天", activity.findViewById<TextView>(R.id.cbg_result_tip_tv).text.toString())

        val recommend = activity.findViewById<View>(R.id.cbg_tuijian_shengpin_rv)
        // Recommendations load asynchronously; waitUntil polls until the screen has hidden the
        // list after getting no answer, so the check does not race the request.
        waitUntil { recommend.visibility == View.GONE }
        assertEquals(View.GONE, recommend.visibility)
        // The recommendation heading is hidden together with the list.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cbg_result_tuijian_tip_tv).visibility)

        // The look-at button closes the result screen.
        activity.findViewById<View>(R.id.cbg_result_lookat_btn).performClick()
        assertEquals(true, activity.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun wallpaperShowsTheHolderOfTheCopy() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the holder fields and a normal status are set; the wallpaper shows the name and
        // birthday exactly as given.
        val copy = ShengPin().apply {
            wish_name = "张三"
            wish_birthday_str = "1990年5月1日"
            user_goods_status = "normal"
        }
        AddressNavigator.goToShengPinWallper(host, goods(), copy)
        val intent = shadowOf(host).nextStartedActivity

        val controller = Robolectric.buildActivity(CbgWallpaperActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("愿主：张三", activity.findViewById<TextView>(R.id.wallper_user_wish_name_tv).text.toString())
        assertEquals("1990年5月1日", activity.findViewById<TextView>(R.id.wallper_user_wish_birthday_tv).text.toString())
        // The flow view must have received an entity from the goods and copy in the intent.
        assertEquals(true, activity.findViewById<oms.mmc.centerservice.widget.SuperShapeFlowView>(R.id.cbg_sp_item_flow).hasEntity())
        controller.pause().stop().destroy()
    }
}
