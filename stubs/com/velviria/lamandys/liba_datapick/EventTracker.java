// Stand-in for the auto-track analytics SDK's event tracker: the app builds events (custom,
// click, scan, order, pay) and logs them; here the properties are gathered and nothing is sent.
package com.velviria.lamandys.liba_datapick;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public Event addEventCustom(String eventName) {
        return new Event(eventName);
    }

    public Event addEventClick() {
        return new Event("$Click");
    }

    public Event addEventScan() {
        return new Event("$Scan");
    }

    public Event addEventScanStart(String eventName) {
        return new Event(eventName);
    }

    public Event addEventScanEnd(String eventName) {
        return new Event(eventName);
    }

    public Event addEventOrder() {
        return new Event("$Order");
    }

    public Event addEventPay() {
        return new Event("$Pay");
    }

    public void addScanRecord(Object page) {
    }

    public void setPageName(Object page, String name) {
    }

    public static class Event {
        private final String name;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        Event(String name) {
            this.name = name;
        }

        /**
         * A repeated key keeps its first position but takes the later value, so putTitle and
         * putScanPageTitle overwrite each other under $title.
         */
        private Event put(String key, Object value) {
            properties.put(key, value);
            return this;
        }

        public Event putCustomProperty(String key, Object value) {
            return put(key, value);
        }

        public Event putCustomProperty(Map<String, ?> values) {
            properties.putAll(values);
            return this;
        }

        public Event putTitle(Object title) {
            return put("$title", title);
        }

        public Event putScanPageTitle(Object title) {
            return put("$title", title);
        }

        public Event putModuleName(Object name) {
            return put("$module", name);
        }

        public Event putGoodsName(Object name) {
            return put("$goods_name", name);
        }

        public Event putOrderId(Object id) {
            return put("$order_id", id);
        }

        public Event putOrderPrice(Object price) {
            return put("$order_price", price);
        }

        public Event putPayPrice(Object price) {
            return put("$pay_price", price);
        }

        public Event putPayResult(Object result) {
            return put("$pay_result", result);
        }

        public Event putPayWay(Object way) {
            return put("$pay_way", way);
        }

        public Event putStartAppWay(Object way) {
            return put("$start_app_way", way);
        }

        public Event setPageName(Object name) {
            return put("$page_name", name);
        }

        public Event build() {
            return this;
        }

        /**
         * The SDK would serialise and send the event here; nothing is sent.
         */
        public void logConvertJson() {
        }
    }
}
