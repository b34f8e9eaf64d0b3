/*
 * Static gateway that forwards daily-content calls to the daily provider obtained from
 * ProviderRegistry, but only while ModuleRegistry reports the "/daily/service/main" module. Every
 * method checks that first. When the module is absent, void calls do nothing, canScrollVertically
 * returns true and getDailyFragment returns null.
 */
package app.daily2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList;

import listener.DailyDataChangeListener;
import app.provider.ModuleRegistry;
import app.provider.ProviderRegistry;
import callback.DailyDataCallback;

public final class DailyModuleFacade {

	/**
	 * Checked on each call and never cached, so results follow the registry's current contents.
	 */
	public static boolean isDailyModuleEnabled() {
		return ModuleRegistry.hasModule("/daily/service/main");
	}

	public static void addListener(DailyDataChangeListener listener) {
		if (!isDailyModuleEnabled()) return;
		ProviderRegistry.getInstance().getDailyProvider().addOnDataChange(listener);
	}

	public static void removeListener(DailyDataChangeListener listener) {
		if (!isDailyModuleEnabled()) return;
		ProviderRegistry.getInstance().getDailyProvider().removeOnDataChange(listener);
	}

	/**
	 * Defaults to true without the module, so an absent provider never blocks scrolling.
	 */
	public static boolean canScrollVertically(Fragment fragment, int direction) {
		if (!isDailyModuleEnabled()) return true;

		return ProviderRegistry.getInstance().getDailyProvider().canScrollVertically(fragment, direction);
	}

	public static void clickBackToDo(Fragment fragment) {
		if (!isDailyModuleEnabled()) return;
		ProviderRegistry.getInstance().getDailyProvider().clickBackToDo(fragment);
	}

	public static void dailySign(Fragment fragment) {
		if (!isDailyModuleEnabled()) return;
		ProviderRegistry.getInstance().getDailyProvider().dailySign(fragment);
	}

	/**
	 * Without the module the callback is never invoked, so a caller waiting on it gets no result
	 * at all.
	 */
	public static void getDaily(Context context, String sourceUrl, DailyDataCallback<BelneTorDailyList> callback) {
		if (!isDailyModuleEnabled()) return;
		ProviderRegistry.getInstance().getDailyProvider().getDaily(context, sourceUrl, callback);
	}

	/**
	 * Returns null when the module is absent, otherwise whatever the provider's newInstance
	 * builds, so callers must handle null.
	 */
	public static Fragment getDailyFragment() {
		if (!isDailyModuleEnabled()) return null;
		return ProviderRegistry.getInstance().getDailyProvider().newInstance();
	}

	/**
	 * 更新数据
	 *
	 * @param index            当前索引
	 * @param belneTorDailyBean 数据
	 */
	public static void notifyDataChange(int index, BelneTorDailyBean belneTorDailyBean) {
		if (!isDailyModuleEnabled()) return;
		ProviderRegistry.getInstance().getDailyProvider().notifyDataChange(index, belneTorDailyBean);

	}

	/**
	 * 设置最后显示的Index
	 */
	public static void setLastIndex(Fragment fragment) {
		if (!isDailyModuleEnabled()) return;
		ProviderRegistry.getInstance().getDailyProvider().setLastIndex(fragment);

	}

	/**
	 * 点击喜欢.
	 */
	public static void uploadLike(Fragment fragment) {
		if (!isDailyModuleEnabled()) return;
		ProviderRegistry.getInstance().getDailyProvider().uploadLike(fragment);

	}
}
