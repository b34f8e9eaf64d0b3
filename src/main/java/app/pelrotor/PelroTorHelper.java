/*
 * Wraps the message provider from ProviderRegistry behind a check that a module is registered
 * under "/pelrotor/service/main". Each method checks ModuleRegistry first. When the module is
 * absent, the method returns null, 0 or false, or skips the call.
 */
package app.pelrotor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.provider.ProviderRegistry;
import app.provider.ModuleRegistry;

import callback.BooleanCallback;

import almanac.message2.PelroTorListener;

public final class PelroTorHelper {

	/**
	 * 判断模块是否开启
	 */
	public static boolean isPelroTorModuleEnabled() {
		// The check is repeated on every call and nothing is cached here, so a module registered
		// later is seen by the next call.
		return ModuleRegistry.hasModule("/pelrotor/service/main");
	}

	public static Fragment getPelroTorFragment(Object... args) {
		if (!isPelroTorModuleEnabled()) {
			return null;
		}
		return ProviderRegistry.getInstance().getMessageProvider().newInstance(args);
	}

	public static int getUnReadMessageCount(Context context) {
		if (!isPelroTorModuleEnabled()) {
			return 0;
		}

		return ProviderRegistry.getInstance().getMessageProvider().getUnReadMessageCount(context);
	}

	public static boolean hasUnReadMessage(Context context) {
		if (!isPelroTorModuleEnabled()) {
			return false;
		}
		return ProviderRegistry.getInstance().getMessageProvider().hasUnReadMessage(context);
	}

	public static void reqestMessageList(Context context, Object extra, PelroTorListener listener) {
		if (!isPelroTorModuleEnabled()) {
			// Without the module, the listener is still called once, with null, so the caller's
			// flow can finish.
			listener.onMessageReceive(null);
			return;
		}
		ProviderRegistry.getInstance().getMessageProvider().reqestMessageList(context, extra, listener);
	}

	public static void requestPelroTor(Context context, BooleanCallback<Boolean> callback) {
		if (!isPelroTorModuleEnabled()) {
			// Unlike reqestMessageList, this never invokes the callback when the module is
			// missing.
			return;
		}
		ProviderRegistry.getInstance().getMessageProvider().requestPelroTor(context, callback);
	}

	/**
	 * 设置消息已读
	 */
	public static void setMessageAllRead(Context context, int msgId) {
		if (!isPelroTorModuleEnabled()) {
			return;
		}
		ProviderRegistry.getInstance().getMessageProvider().setMessageAllRead(context, msgId);
	}
}
