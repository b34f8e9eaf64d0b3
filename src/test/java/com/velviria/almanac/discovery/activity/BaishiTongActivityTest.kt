/*
 * Launches BaishiTongActivity under Robolectric and checks its title. It then finds the
 * DiscoverMainFragment hosted in R.id.home, waits for that fragment's loading view to show
 * content, and compares the block titles held by its tab view model.
 */
package com.velviria.almanac.discovery.activity

import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.discovery.DiscoverMainFragment
import com.velviria.almanac.discovery.R
import oms.mmc.repository.dto.model.AdBlockModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 百事通 (BaishiTongActivity, declared): the 工具 page's blocks under the 百事通 title. */
@RunWith(RobolectricTestRunner::class)
class BaishiTongActivityTest {

    /**
     * Applied as a JUnit rule around the test; the test body reads nothing from it.
     */
    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun showsTheToolBlocks() {
        val controller = Robolectric.buildActivity(BaishiTongActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(activity.getString(R.string.alc_title_lifein), activity.title.toString())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.home) as DiscoverMainFragment
        // Items are read only after the MultipleStatusView reports STATUS_CONTENT, so the blocks
        // have arrived before the !! on the next line dereferences them.
        waitUntil { fragment.viewBinding.loadingView.viewStatus == MultipleStatusView.STATUS_CONTENT }
        // Each item is cast to AdBlockModel, and the expected order is 黄历工具 first, then 优品生活; any
        // extra item or a different order fails.
        assertEquals(listOf("黄历工具", "优品生活"), fragment.tabViewModel.items.value!!.map { (it as AdBlockModel).title })
        // Runs the activity through the rest of its lifecycle so it does not stay alive after the
        // test.
        controller.pause().stop().destroy()
    }
}
