/*
 * Checks that a Gson-parsed WeatherDaliyData survives Java serialization with its nested location
 * and daily values intact.
 */
package oms.mmc.app.almanac.weather.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** A parsed forecast response, as it is passed between screens or kept. */
class WeatherDaliyDataTest {

    @Test
    fun aParsedForecastSurvivesSerialization() {
        val data = Gson().fromJson("{\"results\":[{\"location\":{\"id\":\"WX4FBXXFKE4F\",\"name\":\"北京\"}," +
                "\"daily\":[{\"date\":\"2016-01-06\",\"high\":\"18\",\"low\":\"6\"}]}]}", WeatherDaliyData::class.java)

        // Writing fails with NotSerializableException if any object in the parsed graph is not
        // Serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(data) } }.toByteArray()
        // Read back into a new object, whose nested fields are checked below.
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as WeatherDaliyData

        assertEquals("北京", copy.results[0].location.name)
        assertEquals("18", copy.results[0].daily[0].high)
    }
}
