/*
 * Static pass-throughs to the home and app providers held by ProviderRegistry, so callers reach
 * home-screen classes and actions without depending on them directly. Each call looks up the
 * provider from the registry singleton at the moment it runs.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.provider.ProviderRegistry;

public final class HomeNavigator {

    /**
     * Returns the class, not an instance; startMain uses it to build an explicit Intent.
     */
    public static Class<?> getHomeClass() {
        //noinspection ConstantConditions
        return ProviderRegistry.getInstance().getHomeProvider().getHomeClass();
    }

    public static Class<?> getSplashClass() {
        //noinspection ConstantConditions
        return ProviderRegistry.getInstance().getCNAppProvider().getSplashClass();
    }

    public static void showDailyFragment(Activity activity, boolean isAutoShow) {
        //noinspection ConstantConditions
        ProviderRegistry.getInstance().getHomeProvider().showDailyFragment(activity, isAutoShow);
    }

    public static void setTodayCarAdView2(ImageView imageView, Context context) {
        //noinspection ConstantConditions
        ProviderRegistry.getInstance().getHomeProvider().setTodayCarAdView(imageView, context);
    }

    public static void showDailyAlertNews(FragmentActivity activity) {
        //noinspection ConstantConditions
        ProviderRegistry.getInstance().getHomeProvider().showDailyNewsAlert(activity);
    }

    public static void showHomeAd() {
        //noinspection ConstantConditions
        ProviderRegistry.getInstance().getHomeProvider().showHomeAd();
    }
    /**
     * Builds an explicit Intent to the provider's home class and passes homeTabType under
     * action_tab_type, the same key HomeLauncher uses.
     */
    public static void startMain(Context context, String homeTabType) {

        Class<?> cls = ProviderRegistry.getInstance().getHomeProvider().getHomeClass();
        Intent intent = new Intent(context, cls);
        intent.putExtra("action_tab_type", homeTabType);
        context.startActivity(intent);
    }

    /**
     * Same as startMain above, with isQuatator added as action_is_quatator.
     */
    public static void startMain(Context context, String homeTabType,boolean isQuatator) {

        Class<?> cls = ProviderRegistry.getInstance().getHomeProvider().getHomeClass();
        Intent intent = new Intent(context, cls);
        intent.putExtra("action_tab_type", homeTabType);
        intent.putExtra("action_is_quatator", isQuatator);
        context.startActivity(intent);
    }

    public static void goNews(FragmentActivity context){
        //noinspection ConstantConditions
        ProviderRegistry.getInstance().getHomeProvider().goNews(context);
    }

    /**
     * Opens the main activity with the fixed target "weather".
     */
    public static void goWeather(FragmentActivity context){
        //noinspection ConstantConditions
        ProviderRegistry.getInstance().getHomeProvider().openMainActivity(context,"weather");
    }
}
