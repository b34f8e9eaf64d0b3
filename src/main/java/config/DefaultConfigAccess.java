/*
 * Static accessor that returns the process-wide default greenrobot EventBus.
 */
package config;

import de.greenrobot.event.EventBus;
public class DefaultConfigAccess {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

}
