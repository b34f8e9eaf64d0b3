/*
 * Static launchers that open daily-list and today-voice screens through RouteBuilder paths. Each
 * launcher does nothing unless the "/cn/app/service/main" module is registered, and none of them
 * report whether navigation happened. Extras go under shared names: "ext_data_1" holds the isGod
 * flag and "ext_data" holds tadd.
 */
package app.daily;

import android.app.Activity;
import android.content.Context;

import app.provider.ModuleRegistry;
import app.provider.RouteBuilder;

public final class DailyListRouter {

    public static boolean isMainModuleAvailable() {
        return ModuleRegistry.hasModule("/cn/app/service/main");
    }

    /**
     * Example: isGod true and tadd 123 put true under "ext_data_1" and 123 under "ext_data".
     */
    public static void launchDailyList(Context context, boolean isGod, long tadd) {
        if (!isMainModuleAvailable()) return;
        RouteBuilder.newInstance("/cn/activity/dailylist")
                .put("ext_data_1", isGod)
                .put("ext_data", tadd)
                .navigation(context);
    }

    /**
     * This overload always sends false for "ext_data_1" and navigates for a result with
     * requestCode, so the caller's activity gets the reply.
     */
    public static void launchDailyList(Activity activity, long tadd, int requestCode) {
        if (!isMainModuleAvailable()) return;
        RouteBuilder.newInstance("/cn/activity/dailylist")
                .put("ext_data_1", false)
                .put("ext_data", tadd)
                .navigation(activity, requestCode);
    }

    public static void launchOldDailyList(Context context, boolean isGod, long tadd) {
        if (!isMainModuleAvailable()) return;
        RouteBuilder.newInstance("/cn/activity/olddailylist")
                .put("ext_data_1", isGod)
                .put("ext_data", tadd)
                .navigation(context);
    }

    /**
     * Sends no "ext_data", so the target screen gets no tadd from this overload.
     */
    public static void launchTodayVoice(Context context, boolean isGod) {
        if (!isMainModuleAvailable()) return;
        RouteBuilder.newInstance("/cn/activity/todayvoice")
                .put("ext_data_1", isGod)
                .navigation(context);
    }

    public static void launchTodayVoice(Context context, boolean isGod, long tadd) {
        if (!isMainModuleAvailable()) return;
        RouteBuilder.newInstance("/cn/activity/todayvoice")
                .put("ext_data_1", isGod)
                .put("ext_data", tadd)
                .navigation(context);
    }
}
