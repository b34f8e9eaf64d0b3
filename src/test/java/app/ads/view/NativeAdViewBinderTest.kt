/*
 * Drives the almanac native-ad binder from AdvertServiceProvider with a fixed NativeAdItem and
 * checks the inflated layout and the list of clickable views. The binder is expected to set the
 * ad's layoutId and callToActionId as side effects and to fill the clicks list it is handed. With
 * mode 2 and action text, the ad gets almanac_ad_picture_simple, and the close and action buttons
 * stay out of the clicks list. With mode 1 and empty action text, the action button is hidden and
 * becomes clickable instead.
 */
package app.ads.view

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.advert.service.AdvertServiceProvider
import app.nativead.NativeAdItem
import oms.mmc.app.almanac_inland.R
import oms.mmc.pangle.api.config.PlatformType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdViewBinderTest {

    /**
     * Every ad field has a fixed answer, and only adModeType and the call-to-action text vary
     * between tests. adLogo, adMediaView and adIconView return null, so the binder gets no
     * platform views.
     */
    private class Item(override val adModeType: Int, private val action: String?) : NativeAdItem() {
        override fun adTitle() = "来源"
        override fun adFrom() = "gdt"
        override fun descriptionText() = "描述"
        override fun adLogo(context: Context): View? = null
        override fun adMediaView(parent: ViewGroup, width: Int): View? = null
        override fun adIconView(context: Context): View? = null
        override fun callToActionText() = action
        override val platformName = "gdt"
        override val mediationName = PlatformType.Gdt
    }

    @Test
    fun pictureAdKeepsCloseAndActionOutOfTheClickViews() {
        val ad = Item(2, "查看详情")
        val clicks = mutableListOf<View>()

        val root = bind(ad, clicks)

        assertEquals(R.layout.almanac_ad_picture_simple, ad.layoutId)
        assertEquals(R.id.btn_details, ad.callToActionId)
        assertEquals("查看详情", root.findViewById<TextView>(R.id.btn_details).text.toString())
        // The list holds two fewer views than the root has children, which matches the two buttons
        // that are left out.
        assertEquals(root.childCount - 2, clicks.size)
        assertFalse(clicks.any { it.id == R.id.btn_cancel || it.id == R.id.btn_details })
    }

    @Test
    fun videoAdWithoutActionHidesTheButtonAndLetsItBeClicked() {
        val ad = Item(1, "")
        val clicks = mutableListOf<View>()

        val root = bind(ad, clicks)

        assertEquals(View.GONE, root.findViewById<View>(R.id.btn_details).visibility)
        // An empty action text leaves callToActionId null, so the button is not registered as the
        // action target.
        assertEquals(null, ad.callToActionId)
        assertTrue(clicks.any { it.id == R.id.btn_details })
        assertFalse(clicks.any { it.id == R.id.btn_cancel })
        // The description text, not adTitle, ends up in the title view.
        assertEquals("描述", root.findViewById<TextView>(R.id.tv_ad_title).text.toString())
    }

    /**
     * The cast relies on onBindView returning the layout's root; the clicks list is filled in
     * place.
     */
    private fun bind(ad: NativeAdItem, clicks: MutableList<View>) =
        AdvertServiceProvider().getAlmanacNativeBinder().onBindView(RuntimeEnvironment.getApplication(), ad, clicks) as ViewGroup
}
