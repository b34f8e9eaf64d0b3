/*
 * Feeds literal reply texts to ResponseParser's convert methods and checks the success flag,
 * content and message of the BaseData each returns. Each method reads a different key for success,
 * so the same reply can succeed under one method and fail under another.
 */
package qifu

import app.model.BaseData
import mmc.fortunetelling.pray.qifutai.http.ResponseParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The prayer hall reads its replies through ResponseParser: which key holds the status and which
 * the content, and what a reply that is not JSON gives.
 */
@RunWith(RobolectricTestRunner::class)
class ResponseParserTest {

    @Test
    fun convertData_contentIsTheDataText() {
        val data = ResponseParser.convertData("""{"status":1,"data":[{"godid":3}],"msg":"ok"}""")

        assertTrue(data.isSuccess)
        // The data array comes back as its JSON text, not as parsed objects.
        assertEquals("""[{"godid":3}]""", data.content)
        assertEquals("ok", data.msg)
    }

    @Test
    fun convertCodeData_statusComesFromCode() {
        assertTrue(ResponseParser.convertCodeData("""{"code":1,"data":{}}""").isSuccess)
        // For convertCodeData, a status key alone does not count as success.
        assertFalse(ResponseParser.convertCodeData("""{"status":1,"data":{}}""").isSuccess)
    }

    @Test
    fun convertDataStatus_innerStatusDecides() {
        // The inner data status overrides an outer success status, and it decides on its own when
        // the outer key is missing.
        assertFalse(ResponseParser.convertDataStatus("""{"status":1,"data":{"status":0}}""").isSuccess)
        assertTrue(ResponseParser.convertDataStatus("""{"data":{"status":1}}""").isSuccess)
    }

    @Test
    fun notJson_isAnError() {
        // Unparseable text yields the error status and the empty-message constant rather than an
        // exception.
        val data = ResponseParser.convert2("<html>")

        assertEquals(BaseData.STATUS_ERROR, data.status)
        assertEquals(BaseData.ERROR_MESSAGE_EMPTY, data.msg)
    }
}
