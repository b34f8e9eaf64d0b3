package com.velviria.cangbaoge.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.utils.Utils
import com.velviria.cangbaoge.R
import com.velviria.cangbaoge.ui.CbgHomeFragment
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CbgChoiceActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetShengPinDatabase()
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiClient.API_BASE_SETTING)
        resetShengPinDatabase()
    }

    @Test
    fun homeListsTheDefaultCategoriesWhenTheGoodsServiceDoesNotAnswer() {
        Utils.init(app)
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
            val intent = Intent(app, CbgChoiceActivity::class.java).putExtra("ext_data_8", 0)
            val controller = Robolectric.buildActivity(CbgChoiceActivity::class.java, intent).setup()
            val activity = controller.get()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.cbg_choice_container) as CbgHomeFragment
            assertEquals(View.VISIBLE, fragment.rootView.findViewById<View>(R.id.cbg_back_btn).visibility)
            assertEquals(activity.getString(R.string.cbg_main_my_treasure), fragment.topRightText.text.toString())

            val typeList = fragment.rootView.findViewById<RecyclerView>(R.id.cbg_goods_type_rv)
            val deadline = System.currentTimeMillis() + 10_000
            while ((typeList.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            typeList.measure(0, 0)
            typeList.layout(0, 0, 1080, 400)
            assertEquals(2, typeList.adapter?.itemCount)
            val first = typeList.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<TextView>(R.id.cbg_goods_type_title)
            assertEquals("桃花姻缘", first.text.toString())
            assertEquals(true, first.isSelected)
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
