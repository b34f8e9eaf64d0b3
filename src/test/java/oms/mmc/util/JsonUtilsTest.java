/*
 * JsonUtils.toJson is expected to turn unparseable text into an empty object and to parse valid
 * text. optPut is expected to skip a value that JSONObject rejects, such as NaN, while still
 * storing a long.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void unreadableTextGivesAnEmptyObjectAndAnInvalidValueIsSkipped() {
        assertEquals(0, JsonUtils.toJson("<html>").length());
        assertEquals(3, JsonUtils.toJson("{\"aqi\":3}").optInt("aqi"));

        JSONObject json = new JSONObject();
        // JSONObject.put throws on NaN; optPut is expected to absorb that, so the key stays
        // absent.
        JsonUtils.optPut(json, "aqi", Double.NaN);
        JsonUtils.optPut(json, "time", 8L);
        assertFalse(json.has("aqi"));
        assertEquals(8L, json.optLong("time"));
    }
}
