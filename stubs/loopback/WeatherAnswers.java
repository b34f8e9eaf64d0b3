// Part of the loopback stand-in for the app's servers: the current weather of a city
// (/app_component/weather/now). The request's location is a city name or weather location id of
// stubs/loopback/cities.json; the answer is that city (id, name, path) with its reading from
// stubs/loopback/weather.json (text, code, temperature, ...) and the time of the answer as its last update.
// A location that no city has gets null (the server answers 404).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Map;

final class WeatherAnswers {

    private WeatherAnswers() {
    }

    /** 城市（名称或编号）的实况天气：城市、该城市的读数与更新时间；不认识的城市答 null */
    static JsonArray now(File citiesFile, File weatherFile, Map<String, String> params) throws IOException {
        String location = params.get("location") == null ? "" : params.get("location").trim();
        JsonObject readings = LoopbackServer.readJson(weatherFile, JsonObject.class).getAsJsonObject("now");
        for (JsonElement element : LoopbackServer.readJson(citiesFile, JsonObject.class).getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (!location.equals(city.get("name").getAsString()) && !location.equals(city.get("id").getAsString())) continue;
            JsonObject reading = readings.getAsJsonObject(city.get("id").getAsString());
            if (reading == null) return null;
            JsonObject entry = new JsonObject();
            entry.add("location", city);
            entry.add("now", reading);
            entry.addProperty("last_update", OffsetDateTime.now(ZoneOffset.ofHours(8)).truncatedTo(ChronoUnit.MINUTES).toString());
            JsonArray data = new JsonArray();
            data.add(entry);
            return data;
        }
        return null;
    }
}
