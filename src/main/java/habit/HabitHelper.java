/*
 * Forwards calls to the habit provider held by ProviderRegistry. It fetches the provider anew on
 * each call, so a provider registered later is used.
 */
package habit;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import app.habit.HabitProvider;
import app.provider.ProviderRegistry;

/**
 * 习惯(订阅)模块的入口，模块不在时各方法不做事
 */
public class HabitHelper {

    /**
     * 习惯模块是否存在
     */
    public static boolean hasHabit() {
        return ProviderRegistry.getInstance().getHabitProvider() != null;
    }

    public static <T extends Serializable> List<T> getSubData(Context context) {
        HabitProvider provider = ProviderRegistry.getInstance().getHabitProvider();
        // Returns null, not an empty list, when no provider exists. T is unchecked, so a wrong
        // element type fails only where elements are read.
        return provider == null ? null : provider.<T>getSubData(context);
    }

    public static void syncSubscriberDatatoNet(Context context, String userId, boolean beFirstInit) {
        HabitProvider provider = ProviderRegistry.getInstance().getHabitProvider();
        if (provider != null) {
            provider.syncSubscriberDatatoNet(context, userId, beFirstInit);
        }
    }
}
