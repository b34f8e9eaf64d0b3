/*
 * Robolectric tests of three screens opened through HealthNavigator from a plain FragmentActivity:
 * the constitution picker, the result page and the family list with its add form. Each reads the
 * started intent through awaitStarted(app), checks its target class, builds that activity from the
 * intent and inspects its views.
 */
package com.velviria.almanac.health.activity

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.testing.awaitStarted
import app.testing.setUpScreens
import com.velviria.almanac.health.R
import com.velviria.almanac.health.bean.TestingContact
import health.HealthManager
import health.route.HealthNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The constitution test's 选择体质 and 查看结果 (the constitution's notes from the health data file), and the family list with its add form, opened as HealthNavigator opens them. */
@RunWith(RobolectricTestRunner::class)
class HealthRoutesTest {

    private val app = setUpScreens()

    @Test
    fun aChosenConstitutionGoesBackAsTheTestResult() {
        val test = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        HealthNavigator.launchHealthSelect(test)

        val intent = awaitStarted(app)
        assertEquals(HealthSelectActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HealthSelectActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<GridView>(R.id.alc_health_add_type_gv)
        assertEquals(9, grid.adapter.count)
        // Position 2 of the nine-item grid is QIXU: a click there sets RESULT_OK with that enum
        // under ext_data, with no further confirmation.
        grid.performItemClick(null, 2, 2L)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(TestingContact.TestingResult.QIXU, shadowOf(activity).resultIntent.getSerializableExtra("ext_data"))
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun theResultShowsTheConstitutionAndItsNotes() {
        HealthNavigator.launchHealthTestResult(app, TestingContact.TestingResult.YANGXU)

        val intent = awaitStarted(app)
        assertEquals(HealthResultActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HealthResultActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.alc_base_listview)
        // measure(0, 0) passes UNSPECIFIED in both directions, and the layout that follows lets
        // the ListView create its rows so getChildAt returns them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Child 0 is a bare TextView with the constitution's name; child 1 is the first note, its
        // title in text1 and its body in text2.
        assertEquals("阳虚质", (list.getChildAt(0) as TextView).text.toString())
        val first = list.getChildAt(1)
        assertEquals("体质特征", first.findViewById<TextView>(android.R.id.text1).text.toString())
        assertEquals("阳气不足，怕冷，手脚发凉，喜欢热的饮食，精神不振。", first.findViewById<TextView>(android.R.id.text2).text.toString())
        // two notes, 养生/果蔬/食疗, two fruits and the dish of the season, under the name
        assertEquals(9, list.adapter.count)
    }

    @Test
    fun anAddedPersonJoinsTheFamilyList() {
        val health = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HealthNavigator.launchHealthAddContact(health)
        val addIntent = awaitStarted(app)
        assertEquals(HealthAddContactActivity::class.java.name, addIntent.component!!.className)
        val add = Robolectric.buildActivity(HealthAddContactActivity::class.java, addIntent).setup().get()
        add.findViewById<EditText>(R.id.alc_health_add_name_edit).setText("妈妈")
        // Position 1 of the type grid; the same index 1 is later passed to getCorporeityName to
        // get the expected label.
        add.findViewById<GridView>(R.id.alc_health_add_type_gv).performItemClick(null, 1, 1L)
        val toolbar = add.findViewById<Toolbar>(R.id.toolbar)
        // Triggers the toolbar's save item as a tap would, which stores the person and sets
        // RESULT_OK.
        toolbar.menu.performIdentifierAction(R.id.alc_health_add_save, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        HealthNavigator.launchHealthContact(health)
        val intent = awaitStarted(app)
        assertEquals(HealthContactActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HealthContactActivity::class.java, intent).setup().get()
        // Idles the looper so the list's loading work has run before the manual layout.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<ListView>(R.id.alc_base_listview)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        // The added person is row 0 and carries the （当前） suffix after the name.
        assertEquals("妈妈（当前）", row.findViewById<TextView>(android.R.id.text1).text.toString())
        assertEquals(HealthManager.getInstance(app).getCorporeityName(1), row.findViewById<TextView>(android.R.id.text2).text.toString())
    }
}
