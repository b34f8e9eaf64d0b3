/*
 * Starts CbgChoiceActivity and inspects the CbgHomeFragment it places in its container. The test
 * expects a visible back button and the my-treasure text at top right. It then waits for the
 * goods-type list to fill and expects two types, the first being 桃花姻缘, shown selected.
 * resetShengPinDatabase runs before and after the test.
 */
package com.velviria.cangbaoge.activity

import app.testing.LoopbackScreens
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.waitUntil
import com.velviria.cangbaoge.R
import com.velviria.cangbaoge.ui.CbgHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CbgChoiceActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetShengPinDatabase()
    }

    @After
    fun tearDown() {
        resetShengPinDatabase()
    }

    @Test
    fun homeListsTheDefaultCategoriesWhenTheGoodsServiceDoesNotAnswer() {
        val intent = Intent(app, CbgChoiceActivity::class.java).putExtra("ext_data_8", 0)
        val controller = Robolectric.buildActivity(CbgChoiceActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.cbg_choice_container) as CbgHomeFragment
        assertEquals(View.VISIBLE, fragment.rootView.findViewById<View>(R.id.cbg_back_btn).visibility)
        assertEquals(activity.getString(R.string.cbg_main_my_treasure), fragment.topRightText.text.toString())

        val typeList = fragment.rootView.findViewById<RecyclerView>(R.id.cbg_goods_type_rv)
        // The type list is filled asynchronously, so the test waits until the adapter reports any
        // items.
        waitUntil { (typeList.adapter?.itemCount ?: 0) != 0 }
        // Measuring and laying out the RecyclerView makes it create and bind view holders. Without
        // that, findViewHolderForAdapterPosition would return null.
        typeList.measure(0, 0)
        typeList.layout(0, 0, 1080, 400)
        assertEquals(2, typeList.adapter?.itemCount)
        val first = typeList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.cbg_goods_type_title)
        assertEquals("桃花姻缘", first.text.toString())
        // The first type is expected to start selected.
        assertEquals(true, first.isSelected)
        controller.pause().stop().destroy()
    }
}
