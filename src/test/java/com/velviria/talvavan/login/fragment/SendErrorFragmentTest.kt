/*
 * Robolectric test of the work-order page. It hosts the fragment in a plain FragmentActivity,
 * checks the title bar text, then presses confirm twice. The first press has only a question
 * filled in and must raise the phone-number toast. The second press has a phone number as well and
 * must raise the success toast.
 */
package com.velviria.talvavan.login.fragment

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velviria.talvavan.login.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 提交工单: the page asks for a phone number first, then sends the work order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendErrorFragmentTest {

    @Test
    fun aWorkOrderIsSentOnlyWithAPhoneNumberAndAQuestion() {
        // setup() drives the activity to resumed, so the fragment added next goes straight to a
        // live view.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SendErrorFragment.newInstance()
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        // The title text is the first child of the title bar the fragment returns.
        val title = fragment.getLoginTitleBar().getChildAt(0) as TextView
        assertEquals("提交工单", title.text.toString())

        view.findViewById<EditText>(R.id.edt_beizhu).setText("登录不了")
        // The question is filled in but the phone is empty, so the press must stop at the
        // phone-number toast.
        view.findViewById<android.view.View>(R.id.talvavan_login_confirm_btn).performClick()
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())

        view.findViewById<EditText>(R.id.edt_phone).setText("13800000000")
        view.findViewById<android.view.View>(R.id.talvavan_login_confirm_btn).performClick()
        // Idling the main looper runs work posted by the send, so the success toast is shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }
}
