/*
 * Opens the festival detail screen directly, with or without a JieriJieqi extra, and reads its
 * name, date and days-left texts. The open helper adds the extra only when it is given a festival.
 * That lets the second test check what the screen shows when nothing is passed.
 */
package com.velviria.almanac.note.activity

import android.content.Intent
import android.widget.TextView
import com.velviria.almanac.base.bean.JieriJieqi
import com.velviria.almanac.note.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class JieRiActivityTest {

    private fun open(jie: JieriJieqi?): JieRiActivity {
        // The extra NoteRouter.launchJieriDeatal puts for the festival list.
        val intent = Intent(RuntimeEnvironment.getApplication(), JieRiActivity::class.java)
        // ext_data_1 is the key the festival list's route uses, so a missing extra here matches a
        // launch without a festival.
        if (jie != null) intent.putExtra("ext_data_1", jie)
        return Robolectric.buildActivity(JieRiActivity::class.java, intent).setup().get()
    }

    @Test
    fun festivalDetailShowsNameDateAndDaysLeft() {
        // The target day is ten calendar days ahead, with the hour set late in that day. The
        // offset text must still begin with 还有10天.
        val day = Calendar.getInstance().apply {
            add(Calendar.DATE, 10)
            set(Calendar.HOUR_OF_DAY, 23)
        }
        val jie = JieriJieqi().apply {
            name = "中秋节"
            // The bean keeps seconds, hence the calendar's milliseconds divided by 1000.
            timestamp = day.timeInMillis / 1000
        }
        val activity = open(jie)

        assertEquals("中秋节", activity.findViewById<TextView>(R.id.alc_note_jieri_detail_name_tv).text.toString())
        val date = activity.findViewById<TextView>(R.id.alc_note_jieri_detail_date_tv).text.toString()
        // %tY年%<tm月%<td日 reuses the one calendar argument for year, month and day, with month and
        // day zero-padded to two digits. startsWith allows the screen to add more text after the
        // date.
        assertTrue(date, date.startsWith(String.format("%tY年%<tm月%<td日", day)))
        val offset = activity.findViewById<TextView>(R.id.alc_note_jieri_detail_offset_tv).text.toString()
        assertTrue(offset, offset.startsWith("还有10天"))
    }

    @Test
    fun withoutTheFestivalTheLayoutTextStays() {
        val activity = open(null)
        // With no extra the screen keeps its title 节日详情 and leaves the name view empty.
        assertEquals("节日详情", activity.title.toString())
        assertEquals("", activity.findViewById<TextView>(R.id.alc_note_jieri_detail_name_tv).text.toString())
    }
}
