/*
 * Checks that an anonymous subclass of JsonResponseConverter parses an OkHttp response body as its
 * type argument, here a JSON array into List<String>. The response is built in memory, so no
 * request is sent.
 */
package com.velviria.almanac.base.ext

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonResponseConverterTest {

    @Test
    fun aConverterMadeWithoutArgumentsReadsItsOwnTypeArgument() {
        val response = Response.Builder()
            .request(Request.Builder().url("http://127.0.0.1/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(ResponseBody.create(MediaType.parse("application/json"), """["甲","乙"]"""))
            .build()

        // The empty anonymous subclass keeps List<String> in its generic superclass at run time; a
        // plain instance of a generic class would lose it to erasure.
        val converter = object : JsonResponseConverter<List<String>>() {}

        assertEquals(listOf("甲", "乙"), converter.convertResponse(response))
    }
}
