/*
 * Reports analytics events through Analytics.onEvent, using the application that DadePluginManager
 * holds. A value written as label：name, with a full-width colon, is split so that the part after
 * the colon becomes the event name.
 */
package app.util4;

import app.fu.constant.DadePluginManager;
import analytics.Analytics;

@SuppressWarnings("unused")
public class EventTracker {

    /**
     * Example: "home：click" sends the event click with the label home, while text without the
     * colon sends the whole value with a null label. With several colons only the second piece is
     * the name. Null or empty values send nothing.
     */
    public static void onEvent(String value) {
        String[] eventValue = null;
        if (value != null && !value.isEmpty()) {
            if (value.contains("：")) {
                eventValue = value.split("：", -1);
                value = eventValue[1];
            }
            new StringBuilder().append("统计:").append(value);
            if (eventValue == null) {
                Analytics.onEvent(
                        DadePluginManager.getInstance().getApplication(),
                        value, (String) null);
            } else {
                Analytics.onEvent(
                        DadePluginManager.getInstance().getApplication(),
                        value, eventValue[0]);
            }
        }
    }

    /**
     * The text before a colon is dropped here, and the caller's label is used instead.
     */
    public static void onEvent(String value, String lable) {
        if (value != null && !value.isEmpty()) {
            if (value.contains("：")) {
                String[] eventValue = value.split("：", -1);
                value = eventValue[1];
            }
            new StringBuilder().append("统计:").append(value);
            Analytics.onEvent(
                    DadePluginManager.getInstance().getApplication(),
                    value, lable);
        }
    }
}
