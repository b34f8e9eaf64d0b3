package almanac2;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.almanac.nav.AlmanacNavigator;
import app.provider.ModuleRegistry;
import app.provider.ProviderRegistry;

import java.util.Calendar;

/**
 * 黄历日历Fragment帮助类
 */
public final class AlmanacFragments {

    /**
     * 黄历日历模块是否加载
     *
     * @return 是否加载
     */
    public static boolean isAlmanacModuleLoaded() {
        // Every helper below checks this first. When the almanac module is absent, each returns a
        // neutral value (null, 0, false or nothing) without touching the provider.
        return ModuleRegistry.hasModule("/almanac/service/main");
    }

    /**
     * 获得Fragment
     *
     * @param args 创建参数
     * @return 返回对应的Fragment，模块未加载时为null
     */
    @Nullable
    public static Fragment getAlmanacFragment(Object... args) {
        // Callers must handle null; the provider is reached only after the module check passes.
        if (!isAlmanacModuleLoaded()) {
            return null;
        }
        AlmanacNavigator navigator = ProviderRegistry.getInstance().getAlmanacProvider();
        // args are forwarded unchanged to the provider.
        return navigator.newInstance(args);
    }

    /**
     * Gets zeri collect size.
     *
     * @param context the context
     * @return the zeri collect size
     */
    public static int getZeriCollectSize(Context context) {
        if (!isAlmanacModuleLoaded()) {
            return 0;
        }
        AlmanacNavigator navigator = ProviderRegistry.getInstance().getAlmanacProvider();
        // Reports 0 when the module is absent, the same as an empty favorites list.
        return navigator.getZeriCollectSize(context);
    }

    /**
     * Is almanac main fragment boolean.
     *
     * @param fragment the fragment
     * @return the boolean
     */
    public static boolean isAlmanacMainFragment(Fragment fragment) {
        if (!isAlmanacModuleLoaded()) {
            return false;
        }
        return ProviderRegistry.getInstance().getAlmanacProvider().isAlmanacMainFragment(fragment);
    }

    /**
     * Show daily.
     *
     * @param fragment the fragment
     */
    public static void showDaily(Fragment fragment) {
        if (!isAlmanacModuleLoaded()) {
            return;
        }
        ProviderRegistry.getInstance().getAlmanacProvider().showDaily(fragment);
    }

    /**
     * Show date.
     *
     * @param fragment the fragment
     * @param calendar the calendar
     */
    public static void showDateBelneTor(Fragment fragment, Calendar calendar) {
        if (!isAlmanacModuleLoaded()) {
            return;
        }
        ProviderRegistry.getInstance().getAlmanacProvider().showDate(fragment, calendar);
    }
}
