// Part of the loopback stand-in for the app's servers: the current weather of a city
// (/app_component/weather/now) and its hourly weather (/app_component/weather/hourly). The request's
// location is a city name or weather location id of stubs/loopback/cities.json; the answer is that city
// (id, name, path) with its reading from stubs/loopback/weather.json (text, code, temperature, ...) and the
// time of the answer as its last update; the hourly answer gives that reading for each hour asked for
// (start hours from this hour on, hours of them; 0 and 24 when not given), each with its time.
// The same city's days (/app_component/weather/daily: today as its reading, the next days from the
// forecast pattern of weather.json, shifted by the date and the city), air (/air/now: the city's readings
// of weather.json with the quality of its aqi), life suggestions (/suggestion: for each index the text
// that fits the reading's temperature and sky), sun times (/geo/sun: reckoned from the city's latitude
// and longitude in cities.json for each day asked for), warnings (/alarm: those of weather.json whose
// weather codes hold the reading's) and plate restrictions (/driving_restriction: the city's rule of
// weather.json for today and the next two days by weekday; not wrapped in code/data, as the app reads it).
// A location that no city has gets null (the server answers 404).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every answer starts from now(), which rereads cities.json and weather.json on each call, matches
 * the location against a city's name or id and builds a one-entry array holding that city, its
 * reading and a minute-truncated UTC+8 timestamp. hourly() and answer() take that entry, remove
 * the reading and reshape the entry into their own fields. answer() picks its section from the
 * path after PREFIX and wraps the array with LoopbackServer.success, except driving_restriction,
 * which returns its own results object. No state is kept between calls, and all dates and times
 * are reckoned at UTC+8.
 */
final class WeatherAnswers {

    static final String PREFIX = "/app_component/weather/";

    private WeatherAnswers() {
    }

    /** 逐日、空气、生活指数、日出日落、预警与限行；不认识的城市或路径答 null */
    static JsonObject answer(File citiesFile, File weatherFile, String path, Map<String, String> params) throws IOException {
        JsonArray data = now(citiesFile, weatherFile, params);
        if (data == null) return null;
        JsonObject entry = data.get(0).getAsJsonObject();
        JsonObject city = entry.getAsJsonObject("location");
        JsonObject reading = entry.remove("now").getAsJsonObject();
        JsonObject weather = LoopbackServer.readJson(weatherFile, JsonObject.class);
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8));
        switch (path.substring(PREFIX.length())) {
            case "daily":
                entry.add("daily", daily(weather, city, reading, today, params));
                break;
            case "air/now":
                JsonObject air = new JsonObject();
                air.add("city", air(weather, city, entry.get("last_update")));
                air.add("stations", new JsonArray());
                entry.add("air", air);
                break;
            case "suggestion":
                entry.add("suggestion", suggestion(weather, reading));
                break;
            case "geo/sun":
                entry.remove("last_update");
                entry.add("sun", sun(city, today, params));
                break;
            case "alarm":
                entry.remove("last_update");
                entry.add("alarms", alarms(weather, city, reading, entry));
                break;
            case "driving_restriction":
                JsonObject rule = weather.getAsJsonObject("driving").getAsJsonObject(city.get("id").getAsString());
                if (rule == null) return null;
                JsonObject result = new JsonObject();
                result.add("location", city);
                result.add("restriction", restriction(rule, today));
                JsonArray results = new JsonArray();
                results.add(result);
                JsonObject driving = new JsonObject();
                driving.add("results", results);
                return driving;
            default:
                return null;
        }
        return LoopbackServer.success(data);
    }

    /** 第 start 天到第 start+days 天：今天是实况，以后按预报样式（随日期与城市错开）在实况气温上升降 */
    private static JsonArray daily(JsonObject weather, JsonObject city, JsonObject reading, LocalDate today, Map<String, String> params) {
        JsonArray pattern = weather.getAsJsonArray("forecast");
        int temperature = Integer.parseInt(reading.get("temperature").getAsString());
        int start = Integer.parseInt(params.getOrDefault("start", "0"));
        int days = Integer.parseInt(params.getOrDefault("days", "14"));
        int shift = Math.abs(city.get("id").getAsString().hashCode());
        JsonArray daily = new JsonArray();
        for (int i = start; i <= start + days; i++) {
            LocalDate date = today.plusDays(i);
            JsonObject look = pattern.get((int) ((date.toEpochDay() + shift) % pattern.size())).getAsJsonObject();
            int change = i == 0 ? 0 : look.get("change").getAsInt();
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("text_day", i == 0 ? reading.get("text").getAsString() : look.get("text_day").getAsString());
            day.addProperty("code_day", i == 0 ? reading.get("code").getAsString() : look.get("code_day").getAsString());
            day.addProperty("text_night", look.get("text_night").getAsString());
            day.addProperty("code_night", look.get("code_night").getAsString());
            day.addProperty("high", String.valueOf(temperature + 4 + change));
            day.addProperty("low", String.valueOf(temperature - 4 + change));
            day.addProperty("precip", "");
            day.addProperty("wind_direction", reading.get("wind_direction").getAsString());
            day.addProperty("wind_direction_degree", "");
            day.addProperty("wind_speed", "");
            day.addProperty("wind_scale", reading.get("wind_scale").getAsString());
            day.addProperty("humidity", reading.get("humidity").getAsString());
            daily.add(day);
        }
        return daily;
    }

    /** 城市的空气读数，质量按 aqi 所在的级别 */
    private static JsonObject air(JsonObject weather, JsonObject city, JsonElement lastUpdate) {
        JsonObject air = weather.getAsJsonObject("air").getAsJsonObject(city.get("id").getAsString()).deepCopy();
        int aqi = Integer.parseInt(air.get("aqi").getAsString());
        for (JsonElement level : weather.getAsJsonArray("air_levels")) {
            air.addProperty("quality", level.getAsJsonObject().get("quality").getAsString());
            if (aqi <= level.getAsJsonObject().get("max").getAsInt()) break;
        }
        air.add("last_update", lastUpdate);
        return air;
    }

    /** 各生活指数取与读数相符的第一条：气温（cold/cool/mild/hot）、天空（rain/snow/sunny），都不符时取 default */
    private static JsonObject suggestion(JsonObject weather, JsonObject reading) {
        List<String> tags = tags(reading);
        JsonObject suggestion = new JsonObject();
        for (Map.Entry<String, JsonElement> index : weather.getAsJsonObject("suggestion").entrySet()) {
            JsonObject texts = index.getValue().getAsJsonObject();
            for (Map.Entry<String, JsonElement> text : texts.entrySet()) {
                if (tags.contains(text.getKey()) || text.getKey().equals("default")) {
                    suggestion.add(index.getKey(), text.getValue());
                    break;
                }
            }
        }
        return suggestion;
    }

    private static List<String> tags(JsonObject reading) {
        List<String> tags = new ArrayList<>();
        int temperature = Integer.parseInt(reading.get("temperature").getAsString());
        tags.add(temperature < 5 ? "cold" : temperature < 15 ? "cool" : temperature < 25 ? "mild" : "hot");
        int code = Integer.parseInt(reading.get("code").getAsString());
        if (code <= 3) tags.add("sunny");
        if (code >= 10 && code <= 19) tags.add("rain");
        if (code >= 20 && code <= 25) tags.add("snow");
        return tags;
    }

    /** 从第 start 天起 days 天的日出日落（北京时间），按城市的经纬度与日期推算 */
    private static JsonArray sun(JsonObject city, LocalDate today, Map<String, String> params) {
        double lat = Math.toRadians(Double.parseDouble(city.get("lat").getAsString()));
        double lng = Double.parseDouble(city.get("lng").getAsString());
        int start = Integer.parseInt(params.getOrDefault("start", "0"));
        int days = Integer.parseInt(params.getOrDefault("days", "1"));
        JsonArray sun = new JsonArray();
        for (int i = start; i < start + days; i++) {
            LocalDate date = today.plusDays(i);
            int n = date.getDayOfYear();
            // 太阳赤纬、时差（分钟）与日出时角
            double declination = Math.toRadians(-23.44 * Math.cos(Math.toRadians(360.0 / 365 * (n + 10))));
            double b = Math.toRadians(360.0 / 365 * (n - 81));
            double equation = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
            double hourAngle = Math.toDegrees(Math.acos((Math.sin(Math.toRadians(-0.833)) - Math.sin(lat) * Math.sin(declination))
                    / (Math.cos(lat) * Math.cos(declination))));
            double noon = 12 * 60 - (lng - 120) * 4 - equation;
            JsonObject one = new JsonObject();
            one.addProperty("date", date.toString());
            one.addProperty("sunrise", clock(noon - hourAngle * 4));
            one.addProperty("sunset", clock(noon + hourAngle * 4));
            sun.add(one);
        }
        return sun;
    }

    private static String clock(double minutes) {
        int m = (int) Math.round(minutes);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    /** 天气代码与读数相符的预警，标题带城市名 */
    private static JsonArray alarms(JsonObject weather, JsonObject city, JsonObject reading, JsonObject entry) {
        JsonArray alarms = new JsonArray();
        for (JsonElement element : weather.getAsJsonArray("alarms")) {
            JsonObject rule = element.getAsJsonObject();
            if (!rule.getAsJsonArray("codes").contains(reading.get("code"))) continue;
            JsonObject alarm = new JsonObject();
            alarm.add("type", rule.get("type"));
            alarm.add("level", rule.get("level"));
            alarm.addProperty("title", city.get("name").getAsString() + "气象台发布" + rule.get("type").getAsString() + rule.get("level").getAsString() + "预警");
            alarm.add("description", rule.get("description"));
            alarm.addProperty("status", "预警中");
            alarm.addProperty("pub_date", OffsetDateTime.now(ZoneOffset.ofHours(8)).truncatedTo(ChronoUnit.HOURS).toString());
            alarms.add(alarm);
        }
        return alarms;
    }

    /** 城市的限行规定与今天起三天的限行尾号：周一到周五按规定的尾号，周末不限行 */
    private static JsonObject restriction(JsonObject rule, LocalDate today) {
        JsonObject restriction = new JsonObject();
        restriction.add("penalty", rule.get("penalty"));
        restriction.add("region", rule.get("region"));
        restriction.add("remarks", rule.get("remarks"));
        JsonArray limits = new JsonArray();
        for (int i = 0; i < 3; i++) {
            LocalDate date = today.plusDays(i);
            JsonObject limit = new JsonObject();
            limit.addProperty("date", date.toString());
            int weekday = date.getDayOfWeek().getValue();
            limit.add("plates", weekday < DayOfWeek.SATURDAY.getValue()
                    ? rule.getAsJsonArray("plates").get(weekday - 1) : new JsonArray());
            limit.add("memo", rule.get("memo"));
            limits.add(limit);
        }
        restriction.add("limits", limits);
        return restriction;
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
