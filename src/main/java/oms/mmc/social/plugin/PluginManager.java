package oms.mmc.social.plugin;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The share platforms the app has set up, one per name, for the whole process.
 */
public class PluginManager {

    private static PluginManager instance;

    private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();

    public static synchronized PluginManager getInstance(Context context) {
        if (instance == null) {
            instance = new PluginManager();
        }
        return instance;
    }

    /**
     * A plugin of the same name replaces the one set up before.
     */
    public void addPlugin(Plugin plugin) {
        if (plugin != null) {
            plugins.put(plugin.getName(), plugin);
        }
    }

    /**
     * @return the plugin of that name, or null when the app has not set it up
     */
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }
}
