/*
 * Opens the pairing page for 寅虎 and 巳蛇 through startUI and waits until a real score replaces the
 * 契合度：- text, then checks the labels, score, tag and the four row types the view model builds.
 * Next it opens PickShengXiaoDialog from the partner icon, picks the last of its animals and
 * confirms. It waits for a new score, then checks the partner label, score and tag again.
 */
package com.velviria.almanac.shengxiao.activity

import android.view.View
import androidx.startup.InitializationProvider
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.shengxiao.binder.PeiDuiFenXiBinder
import com.velviria.almanac.shengxiao.binder.PeiDuiGoodBadBinder
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPeiduiBinding
import com.velviria.almanac.shengxiao.dialog.PickShengXiaoDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shengxiao.ui.ZodiacMatchGuideAdapter
import shengxiao.ui.ZodiacMatchTagAdapter

@RunWith(RobolectricTestRunner::class)
class ShengXiaoPeiDuiActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun pairPageScoresBothAnimalsAndRescoresWhenTheOtherAnimalIsPicked() {
        // The manifest's startup provider hands the context to ContextHolder, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = screens.app
        // 虎 (index 2) paired with 蛇 (index 5): 寅 and 巳 harm each other
        ShengXiaoPeiDuiActivity.startUI(app, 2, 5)
        val controller = Robolectric.buildActivity(ShengXiaoPeiDuiActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        val binding = activity.viewBinding as ShengxiaoActivityPeiduiBinding
        // No layout step is passed, and only the score text is polled; it must carry the label and
        // differ from the dash form before the checks run.
        waitUntil({}) { binding.tvScore.text.toString().let { it.startsWith("契合度：") && it != "契合度：-" } }

        assertEquals("寅虎•男", binding.tvAnimal.text.toString())
        assertEquals("巳蛇•女", binding.tvItsAnimal.text.toString())
        assertEquals("契合度：50", binding.tvScore.text.toString())
        assertEquals("六害", binding.vm!!.peiDuiInfo.value!!.tag)
        // the pairing sorted into its rows: tag, analysis, good and bad points, the guide
        val rows = binding.vm!!.itemsData.value!!
        assertEquals(
            listOf(
                ZodiacMatchTagAdapter.TagItem::class.java,
                PeiDuiFenXiBinder.AnalysisItem::class.java,
                PeiDuiGoodBadBinder.GoodBadItem::class.java,
                ZodiacMatchGuideAdapter.GuideItem::class.java
            ),
            rows.map { it.javaClass }
        )
        assertEquals(listOf("优点", "缺点"), (rows[2] as PeiDuiGoodBadBinder.GoodBadItem).list.map { it.title })
        // the data binding hands the rows to the pair list
        assertEquals(4, binding.rvQuataTor.adapter!!.itemCount)

        // the other animal's picker: 猪 (寅 and 亥 are a six-harmony pair)
        binding.ivItsIcon.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PickShengXiaoDialog>().first()
        val list = dialog.viewBinding!!.rvShengxiao
        // Position 11 is the last animal, so the list is scrolled first; otherwise the holder for
        // 11 may not exist after layout and the lookup would fail.
        list.scrollToPosition(11)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        // The pick is handed back through the confirm button, after which the page is expected to
        // rescore the new pair.
        dialog.viewBinding!!.btnConfirm.performClick()
        // Polls for any change from the first score, since the new result does not arrive at the
        // moment of the click.
        waitUntil({}) { binding.tvScore.text.toString() != "契合度：50" }

        assertEquals("亥猪•女", binding.tvItsAnimal.text.toString())
        assertEquals("契合度：90", binding.tvScore.text.toString())
        assertEquals("六合", binding.vm!!.peiDuiInfo.value!!.tag)
        controller.pause().stop().destroy()
    }
}
