/*
 * Registers PackageBinder for IMItemBean in a MultiTypeAdapter and creates a single holder. It
 * binds that holder first to a recommend message and then to a message with an empty payload,
 * checking which panels show each time.
 */
package chat.binder

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.tencent.imsdk.v2.V2TIMManager
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessagePackageBinding
import com.velviria.almanac.im.bean.IMItemBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The package card of the chat: its recommend panel, and a row reused for a message without a card. */
@RunWith(RobolectricTestRunner::class)
class PackageBinderTest {

    /**
     * Wraps a custom IM message whose data is the payload's bytes.
     */
    private fun message(payload: String) =
        IMItemBean(V2TIMManager.getMessageManager().createCustomMessage(payload.toByteArray()))

    @Test
    fun aRecommendCardShowsItsTextAndTheReusedRowOfAMessageWithoutACardShowsNoPanel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = MultiTypeAdapter()
        adapter.register(IMItemBean::class.java, PackageBinder())
        adapter.items = listOf(
            message("""{"type":"recommend","title":"开运套餐","Text":"限时八折】今日有效"}"""),
            message("")
        )
        // Both items are IMItemBean with one binder, so one holder serves both binds, the way a
        // recycled row would.
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) as RecyclerHolder
        val binding = holder.binding as ImBinderChatMessagePackageBinding

        adapter.bindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, binding.vClPackageRecommend.visibility)
        // The description shows the JSON's Text field, not its title.
        assertEquals("限时八折】今日有效", binding.vATvRecommendDes.text.toString())

        // Rebinding the same holder checks that the binder hides both panels rather than leaving
        // the recommend panel from the earlier bind visible.
        adapter.bindViewHolder(holder, 1)
        assertEquals(View.GONE, binding.vClPackageRecommend.visibility)
        assertEquals(View.GONE, binding.vClPackageDetail.visibility)
    }
}
