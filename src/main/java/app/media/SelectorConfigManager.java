/*
 * Process-wide singleton, created lazily by double-checked locking on a volatile field. It keeps a
 * list of SelectorConfig objects used as a stack, where the last one added is the current one.
 * destroy pops and destroys the current config, and reset destroys them all and clears the list.
 */
package app.media;

import com.luck.picture.lib.config.SelectorConfig;

import java.util.LinkedList;

public class SelectorConfigManager {

    public static volatile SelectorConfigManager instance;
    public final LinkedList<SelectorConfig> selectorConfigs = new LinkedList<>();

    public static SelectorConfigManager getInstance() {
        if (instance == null) {
            synchronized (SelectorConfigManager.class) {
                if (instance == null) {
                    instance = new SelectorConfigManager();
                }
            }
        }
        return instance;
    }

    public void addSelectorConfigQueue(SelectorConfig config) {
        selectorConfigs.add(config);
    }

    public void destroy() {
        SelectorConfig selectorConfig = getSelectorConfig();
        if (selectorConfig != null) {
            selectorConfig.destroy();
            selectorConfigs.remove(selectorConfig);
        }
    }

    public SelectorConfig getSelectorConfig() {
        // When the list is empty this returns a new config that is never queued, so changes made
        // to it are lost; destroy then destroys that temporary config and its remove call does
        // nothing.
        return selectorConfigs.size() > 0 ? selectorConfigs.getLast() : new SelectorConfig();
    }

    public void reset() {
        for (int i = 0; i < selectorConfigs.size(); i++) {
            SelectorConfig selectorConfig = selectorConfigs.get(i);
            if (selectorConfig != null) {
                selectorConfig.destroy();
            }
        }
        selectorConfigs.clear();
    }
}
