// Part of the loopback stand-in for the app's servers: the current weather of a city
// (/app_component/weather/now) and its hourly weather (/app_component/weather/hourly). The request's
// location is a city name or weather location id of stubs/loopback/cities.json; the answer is that city
// (id, name, path) with its reading from stubs/loopback/weather.json (text, code, temperature, ...) and the
// time of the answer as its last update; the hourly answer gives that reading for each hour asked for
// (start hours from this hour on, hours of them; 0 and 24 when not given), each with its time.
// A location that no city has gets null (the server answers 404).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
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

    /** 城市的逐小时天气：城市与从 start 小时起 hours 个小时的读数（该城市的实况读数，各带其时间）；不认识的城市答 null */
    static JsonArray hourly(File citiesFile, File weatherFile, Map<String, String> params) throws IOException {
        JsonArray data = now(citiesFile, weatherFile, params);
        if (data == null) return null;
        JsonObject entry = data.get(0).getAsJsonObject();
        JsonObject reading = entry.remove("now").getAsJsonObject();
        entry.remove("last_update");
        OffsetDateTime hour = OffsetDateTime.now(ZoneOffset.ofHours(8)).truncatedTo(ChronoUnit.HOURS)
                .plusHours(Integer.parseInt(params.getOrDefault("start", "0")));
        JsonArray hourly = new JsonArray();
        for (int i = 0; i < Integer.parseInt(params.getOrDefault("hours", "24")); i++) {
            JsonObject one = reading.deepCopy();
            one.addProperty("time", hour.plusHours(i).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            hourly.add(one);
        }
        entry.add("hourly", hourly);
        return data;
    }
}
