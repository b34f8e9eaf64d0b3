/*
 * Hosts the user provider's user center fragment in a bare AppCompatActivity with no user signed
 * in. It checks that the fragment reaches content with the login/register label as the name, and
 * that it holds a single page item, 我的服务. That item's nested list must read 我的订单, 优惠券, 黄历设置.
 * Tapping the first service opens OrderListActivity, and tapping the second opens the login. The
 * nested list is reached by finding the RecyclerView whose adapter is the binding's page adapter,
 * laying it out, and then taking the single RecyclerView inside its first row.
 */
package com.velviria.almanac.user.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.user.R
import com.velviria.almanac.user.activity.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserCenterFragmentTest {

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Lays a RecyclerView out at an exact 1080×1920 so it binds rows;
     * findViewHolderForAdapterPosition and getChildAt return nothing for rows that have not been
     * laid out.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theMeTabSignedOutOffersLoginAndItsServicesOpenOrdersAndAskLoginForCoupons() {
        val app = screens.app
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // the home adds the user provider's page as its 我的 tab
        val fragment = ProviderRegistry.getInstance().getUserProvider().newUserCenterFragment() as UserCenterFragment
        // commitNow attaches the fragment synchronously, so its view binding exists on the next
        // line.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.viewBinding
        waitUntil { binding.statusView.viewStatus == MultipleStatusView.STATUS_CONTENT }
        assertEquals(app.getString(R.string.user_login_register), binding.tvUserName.text.toString())

        assertEquals(listOf("我的服务"), fragment.viewModel.pageItems.value!!.map { it.title })
        // The identity check (===) picks the page list itself rather than a RecyclerView nested
        // inside one of its rows.
        val page = findAll(binding.root, RecyclerView::class.java).first { it.adapter === binding.pageAdapter }
        page.layOut()
        val block = page.findViewHolderForAdapterPosition(0)!!.itemView
        val services = findAll(block, RecyclerView::class.java).single()
        services.layOut()
        // Each service cell must hold exactly one TextView; single() fails the test otherwise.
        val names = (0 until services.childCount).map { findAll(services.getChildAt(it), TextView::class.java).single().text.toString() }
        assertEquals(listOf("我的订单", "优惠券", "黄历设置"), names)

        services.getChildAt(0).performClick()
        assertEquals(OrderListActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // the coupons need a signed-in user: signed out, 优惠券 asks for the login
        services.getChildAt(1).performClick()
        assertEquals("oms.mmc.liba_login.LoginActivity", shadowOf(app).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }

    /**
     * Collects every view of the given type in a pre-order walk: the root first, then each child's
     * subtree in order.
     */
    private fun <T : View> findAll(view: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        if (type.isInstance(view)) found.add(type.cast(view)!!)
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) found.addAll(findAll(view.getChildAt(i), type))
        }
        return found
    }
}
