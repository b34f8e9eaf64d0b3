package com.ss.android.downloadlib.addownload;

import org.json.JSONObject;

/**
 * Stand-in for the Pangle download library's settings. No settings are fetched, so the config is
 * empty and every lookup falls back to the caller's default.
 */
public class AdDownloadConfig {

    private static final JSONObject CONFIG = new JSONObject();

    public static JSONObject getConfig() {
        return CONFIG;
    }
}
