/*
 * Static gateway to the main app provider obtained from ProviderRegistry. getSplashClass and
 * getTodayClass first check that the "/cn/app/service/main" module is registered and return null
 * if it is not. The other three methods call the provider with no such check.
 */
package app.daily;

import android.app.Activity;
import android.content.Context;

import app.provider.ModuleRegistry;
import app.provider.ProviderRegistry;

public final class CNAppRouterHelper {

    public static boolean isMainModuleAvailable() {
        return ModuleRegistry.hasModule("/cn/app/service/main");
    }

    public static Class<?> getSplashClass() {
        // Null means the main module is absent, so callers must check for it before using the
        // class.
        if (!isMainModuleAvailable()) return null;
        return ProviderRegistry.getInstance().getCNAppProvider().getSplashClass();
    }

    public static Class<? extends Activity> getTodayClass() {
        if (!isMainModuleAvailable()) return null;
        return ProviderRegistry.getInstance().getCNAppProvider().getTodayClass();
    }

    @Deprecated
    public static boolean isUnlockAd(Context context) {
        return ProviderRegistry.getInstance().getCNAppProvider().isUnlockAd(context);
    }

    @Deprecated
    public static boolean isUnlockCompassSkin(Context context, String skinName) {
        return ProviderRegistry.getInstance().getCNAppProvider().isUnlockCompassSkin(context, skinName);
    }

    public static Class<?> getTodayInfoClass() {
        return ProviderRegistry.getInstance().getCNAppProvider().getTodayInfoClass();
    }
}
