/*
 * Keeps pending weather alerts as an in-memory list, loaded once from a JSON array string in
 * preferences when constructed. add and remove change only that list, and save writes the whole
 * list back, so changes are lost unless save runs. The newest record is the last one added, which
 * getLatest returns.
 */
package oms.mmc.app.almanac.receiver.weather;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 有程序在前台时存下的天气预警，之后再弹出；改动在 save 后写入
 */
public class WeatherNotifyStore {

    private static final String PREFS_NAME = "alc_weather_notify";
    private static final String KEY_RECORDS = "records";

    private final SharedPreferences prefs;
    private final List<WeatherNotifyRecord> records = new ArrayList<>();

    public WeatherNotifyStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // A missing key is read as an empty array, so a first run starts with no records.
            JSONArray array = new JSONArray(prefs.getString(KEY_RECORDS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                WeatherNotifyRecord record = new WeatherNotifyRecord();
                // Missing fields come back as 0 or empty strings, never null.
                record.id = object.optLong("id");
                record.title = object.optString("title");
                record.content = object.optString("content");
                record.json = object.optString("json");
                records.add(record);
            }
        } catch (JSONException e) {
            // One malformed entry discards every entry read so far, leaving an empty list; the
            // stored string stays as it is until the next save overwrites it.
            records.clear();
        }
    }

    public void add(String title, String content, String json) {
        WeatherNotifyRecord record = new WeatherNotifyRecord();
        // The id is the current time, so two adds within the same millisecond share an id and a
        // later remove drops both.
        record.id = System.currentTimeMillis();
        record.title = title;
        record.content = content;
        record.json = json;
        records.add(record);
    }

    /**
     * 最后存下的一条，没有时为 null
     */
    public WeatherNotifyRecord getLatest() {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    public void remove(long id) {
        Iterator<WeatherNotifyRecord> iterator = records.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == id) {
                iterator.remove();
            }
        }
    }

    public void save() {
        JSONArray array = new JSONArray();
        try {
            for (WeatherNotifyRecord record : records) {
                JSONObject object = new JSONObject();
                object.put("id", record.id);
                // org.json leaves out a key whose value is null, so a null title, content or json
                // reads back as an empty string after reloading.
                object.put("title", record.title);
                object.put("content", record.content);
                object.put("json", record.json);
                array.put(object);
            }
        } catch (JSONException e) {
            // If building the array fails, nothing is written and the list saved earlier stays in
            // preferences.
            return;
        }
        prefs.edit().putString(KEY_RECORDS, array.toString()).apply();
    }
}
