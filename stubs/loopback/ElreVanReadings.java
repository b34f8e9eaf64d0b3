// Part of the loopback stand-in for the app's servers: the readings of a 紫微 chart (/algorithm/v1/elrevan/doushu).
package loopback;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

final class ElreVanReadings {

    private ElreVanReadings() {
    }

    /**
     * Adds to data the reading segments that the request's filter asks for, worked out from iztro's chart
     * (iztro: {"astrolabe": …, "horoscopes": […]}) with the words of wordsFile.
     */
    static void fill(JsonObject data, JsonObject iztro, Map<String, String> params, File wordsFile) {
    }
}
