/*
 * Drives SuperLampDetailPresenter.goToWish from a plain host activity and checks which wish form
 * it starts. Lamp 5 opens LampWishActivity and lamp 22 opens GongYiWishActivity, both with request
 * code 100 and list id L100 passed as listId. Each form, confirmed with an empty name, toasts
 * md_shuru_name.
 */
package galmerio.activity

import android.app.Activity
import android.widget.Button
import app.testing.texts
import app.context.ContextHolder
import com.velviria.almanac.qifu.R
import galmerio.mvp.presenter.SuperLampDetailPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LampWishActivityTest {

    @Before
    fun setUp() {
        // What the app's startup initializer does before any screen shows a toast.
        ContextHolder.instance.context = RuntimeEnvironment.getApplication()
    }

    /**
     * Both tests pass the same list id, so only the lamp id decides which form class the returned
     * intent targets.
     */
    private fun wishPageOpenedFromTheDetailScreen(lampId: String): android.content.Intent {
        val detail = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The presenter is bound to the plain host with null as its first argument, then goToWish
        // starts the form from that host.
        SuperLampDetailPresenter().apply { onBindActivity(null, detail) }.goToWish(lampId, "L100")
        // nextStartedActivityForResult is read instead of nextStartedActivity so that the request
        // code can be checked.
        val started = shadowOf(detail).nextStartedActivityForResult
        // The detail screen refreshes when the wish page answers request 100.
        assertEquals(100, started.requestCode)
        assertEquals("L100", started.intent.getStringExtra("listId"))
        return started.intent
    }

    @Test
    fun theLampsWishFormOpensFromTheDetailScreenAndAsksForTheNameFirst() {
        val intent = wishPageOpenedFromTheDetailScreen("5")
        assertEquals(LampWishActivity::class.java.name, intent.component?.className)

        val wish = Robolectric.buildActivity(LampWishActivity::class.java, intent).setup().get()
        // OK is tapped with every field empty, so the form stops at the missing name.
        wish.viewBinding.qfmdWishOk.performClick()

        assertEquals(wish.getString(R.string.md_shuru_name), ShadowToast.getTextOfLatestToast())
        assertFalse(wish.isFinishing)
    }

    @Test
    fun theCharityLampOpensTheCharityWishForm() {
        val intent = wishPageOpenedFromTheDetailScreen("22")
        assertEquals(GongYiWishActivity::class.java.name, intent.component?.className)

        // The page's own 点灯 button, not a view of the flipper's rows.
        val wish = Robolectric.buildActivity(GongYiWishActivity::class.java, intent).setup().get()
        // The match needs both the Button type and the qfmdWishOk id, because the id alone can
        // also hit row views in the tree.
        texts(wish.window.decorView).first { it is Button && it.id == R.id.qfmdWishOk }.performClick()

        assertEquals(wish.getString(R.string.md_shuru_name), ShadowToast.getTextOfLatestToast())
    }
}
