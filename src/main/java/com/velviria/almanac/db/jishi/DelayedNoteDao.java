/*
 * Keeps a set of Intents in private SharedPreferences, each stored as its intent-scheme URI string
 * under one key. save adds an entry, delete removes the matching one, and getDueIntents parses
 * every stored string back into an Intent. Each call reads the preferences afresh, so nothing is
 * held in memory.
 */
package com.velviria.almanac.db.jishi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 延时日程：有程序在前台时未能弹出的记事提醒，存下它的 Intent，之后再弹出
 */
public class DelayedNoteDao {

    private static final String PREFS_NAME = "alc_delayed_notes";
    private static final String KEY_INTENTS = "intents";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String toKey(Intent intent) {
        // This string is both the stored form and the identity: delete removes an entry only when
        // the given intent encodes to exactly the same string, and saving one intent twice keeps a
        // single entry.
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }

    public static void save(Context context, Intent intent) {
        // The set returned by getStringSet must not be modified, so it is copied, changed, and the
        // copy written back.
        Set<String> saved = new HashSet<>(prefs(context).getStringSet(KEY_INTENTS, new HashSet<String>()));
        saved.add(toKey(intent));
        prefs(context).edit().putStringSet(KEY_INTENTS, saved).apply();
    }

    public static void delete(Context context, Intent intent) {
        Set<String> saved = new HashSet<>(prefs(context).getStringSet(KEY_INTENTS, new HashSet<String>()));
        // The preferences are written only when an entry was actually removed.
        if (saved.remove(toKey(intent))) {
            prefs(context).edit().putStringSet(KEY_INTENTS, saved).apply();
        }
    }

    /**
     * 存下的全部延时日程，每个都等着弹出
     */
    public static List<Intent> getDueIntents(Context context) {
        // The list follows the set's iteration order, not the order of saving; an empty store
        // gives an empty list.
        List<Intent> intents = new ArrayList<>();
        for (String uri : prefs(context).getStringSet(KEY_INTENTS, new HashSet<String>())) {
            try {
                intents.add(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
            } catch (URISyntaxException e) {
                // 无法还原的记录跳过
            }
        }
        return intents;
    }
}
