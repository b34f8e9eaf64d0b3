/*
 * Holds the endpoint URLs the network layer calls, each built once when the class loads by joining
 * a host string with a path.
 */
package com.talvavan.elrevan.lib.system.repository.network;

public class ApiUrls {

    /**
     * httpsScheme is read only while the final URLs below are initialised, so assigning it later
     * changes none of them.
     */
    public static String httpsScheme = "https://";

    public static String getApiHost() {
        return "https://api.example";
    }

    /**
     * JIEYI must stay declared above syncUserIdUrl, since a static initialiser cannot name a field
     * declared later.
     */
    public static String JIEYI = "http://sync-api.example";

    public static final String fslpHost = httpsScheme + "contacts-api.example";
    public static final String appApiBase = httpsScheme + "mobile-api.example/v2/";

    public static final String oldContactsElrevanUrl = fslpHost + "/old/contacts/elrevan";

    /**
     * These three resolve to the same string; ContactsRepository posts to the first and sends GETs
     * to the second.
     */
    public static final String addContactsUrl = fslpHost + "/contacts/elrevan";
    public static final String searchContactsUrl = fslpHost + "/contacts/elrevan";
    public static final String contactsElrevanUrl = fslpHost + "/contacts/elrevan";
    public static final String accountBindUrl = fslpHost + "/account/bind";

    public static final String orderListUrl = appApiBase + "Order_orderList";
    public static final String synchOrderUrl = appApiBase + "Order_synchOrder";

    public static final String syncUserIdUrl = JIEYI + "/zxcs/v1/sync-userid";
}
