/*
 * Persists the finished package list as one Gson JSON string in a private SharedPreferences file
 * of the app context. set replaces the whole list, and get parses it back.
 */
package shared.app.earn.core.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.utils.Utils;

import java.util.List;

/**
 * 已完成的下载任务（应用包名），按服务端最后一次答回的保存
 */
public class FinishedTaskStore {

    private static final String PREFS_NAME = "earn_finished_task";
    private static final String KEY_FINISHED = "finished_packages";

    private static volatile FinishedTaskStore instance;

    private FinishedTaskStore() {
    }

    public static FinishedTaskStore getInstance() {
        if (instance == null) {
            synchronized (FinishedTaskStore.class) {
                if (instance == null) {
                    instance = new FinishedTaskStore();
                }
            }
        }
        return instance;
    }

    /**
     * 已完成任务的应用包名；没有时为 null
     */
    public List<String> getFinishedTaskList() {
        // Null means nothing has been stored yet; a stored empty list comes back as an empty list,
        // not null.
        String value = prefs().getString(KEY_FINISHED, null);
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<String>>() {
        }.getType());
    }

    public void setFinishedTaskList(List<String> finishedTaskList) {
        // apply writes to disk asynchronously, but a get straight afterwards already sees the new
        // value through the same in-memory preferences.
        prefs().edit().putString(KEY_FINISHED, new Gson().toJson(finishedTaskList)).apply();
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
