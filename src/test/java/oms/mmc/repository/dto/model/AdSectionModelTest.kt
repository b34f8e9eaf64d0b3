/*
 * Parses one ad-section JSON sample with Gson into AdSectionModel and checks how an item exposes
 * snake_case fields, flag values and the values packed inside its extend string. The second test
 * rewrites the same sample so that extend is empty and login_hidden is 1.
 */
package oms.mmc.repository.dto.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdSectionModelTest {

    /**
     * trimMargin drops the indentation up to each bar and leaves newlines, which JSON treats as
     * whitespace; extend holds a JSON object escaped inside a string.
     */
    private val json = """{"data":[{"id":7,"app_id":3,"version":"1","section_id":2,"img":"a.png","width":10,
        |"height":5,"title":"t","sort":1,"status":1,"version_tag":"v","extend":"{\"url\":\"https://x\",\"n\":4}",
        |"show_title":1,"content_type":"web","content":"c","track_point":"tp","login_hidden":2}]}""".trimMargin()

    @Test
    fun readsTheClickFieldsAndTheExtendValuesOfEachItem() {
        val item = Gson().fromJson(json, AdSectionModel::class.java).data[0]

        assertEquals("web", item.contentType)
        assertEquals("tp", item.trackPoint)
        assertEquals(2, item.sectionId)
        assertTrue(item.showTitle())
        // login_hidden 2 is expected to read as needing login, and 1 in the second test as not;
        // show_title 1 reads as true.
        assertTrue(item.isNeedLogin())
        assertEquals("https://x", item.getExtendValue<String>("url"))
        // The number 4 inside extend comes back as an Int when an Int is asked for.
        assertEquals(4, item.getExtendValue<Int>("n"))
    }

    @Test
    fun anEmptyExtendGivesNoValue() {
        val item = Gson().fromJson(json.replace("\"extend\":\"{\\\"url\\\":\\\"https://x\\\",\\\"n\\\":4}\"", "\"extend\":\"\"")
            .replace("\"login_hidden\":2", "\"login_hidden\":1"), AdSectionModel::class.java).data[0]

        assertNull(item.getExtendValue<String>("url"))
        assertFalse(item.isNeedLogin())
    }
}
