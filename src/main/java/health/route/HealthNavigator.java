/*
 * Starts the health screens through RouteBuilder by path, passing arguments under ext_data-style
 * keys. Screens whose outcome matters are opened from an Activity with one of the class's request
 * codes, so that activity's onActivityResult receives the result. The rest navigate from any
 * Context without a result.
 */
package health.route;

import android.app.Activity;
import android.content.Context;

import app.provider.RouteBuilder;

import java.io.Serializable;
import java.util.List;

public final class HealthNavigator {

    public static final int LAUNCH_HEALTH_CONTACT_MANAGER = 1003;

    public HealthNavigator() {
    }

    /**
     * The same ext_data key carries a long here, a String on the detail route, and a Serializable
     * on the add-contact and test-result routes.
     */
    public static void launchHealth(Context context, long lunarAlcType) {
        RouteBuilder.newInstance("/health/act/main")
                .put("ext_data", lunarAlcType)
                .navigation(context);
    }

    public static final int LAUNCH_HEALTH_ADD_CONTACT = 1001;

    public static final int LAUNCH_HEALTH_TESTING = 1002;

    public static void launchHealthAddContact(Activity activity) {
        launchHealthAddContact(activity, null);
    }

    public static void launchHealthDetail(Context context, String contactId, List<? extends Serializable> contacts, String patientId, long lunarAlcType) {
        // This cast only succeeds when the list object itself is Serializable, such as an
        // ArrayList; any other List type throws ClassCastException here.
        RouteBuilder.newInstance("/health/act/detail")
                .put("ext_data", contactId)
                .put("ext_data_1", (Serializable) contacts)
                .put("ext_data_6", lunarAlcType)
                .put("ext_data_7", patientId)
                .navigation(context);
    }


    public static void launchHealthAddContact(Activity activity, Serializable healthBean) {
        RouteBuilder.newInstance("/health/act/addcontact")
                .put("ext_data", healthBean)
                .navigation(activity, LAUNCH_HEALTH_ADD_CONTACT);
    }

    /**
     * Shares request code 1002 with launchHealthTest, so a result handler cannot tell the two
     * apart by request code alone.
     */
    public static void launchHealthSelect(Activity activity) {
        RouteBuilder.newInstance("/health/act/selected").navigation(activity, LAUNCH_HEALTH_TESTING);
    }

    public static void launchHealthTest(Activity activity) {
        RouteBuilder.newInstance("/health/act/test").navigation(activity, LAUNCH_HEALTH_TESTING);
    }

    public static void launchHealthContact(Activity activity) {
        RouteBuilder.newInstance("/health/act/contact")
                .navigation(activity, LAUNCH_HEALTH_CONTACT_MANAGER);
    }

    public static void launchHealthTestResult(Context context, Serializable healthBean) {
        RouteBuilder.newInstance("/health/act/testresult")
                .put("ext_data", healthBean)
                .navigation(context);
    }

}
