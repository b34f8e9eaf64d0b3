/*
 * Gives push helpers no-op lifecycle and push-tag hooks. Subclasses must supply their tags through
 * getPushTag, and onClickRate opens the market through AlbumUtils with the listener's context.
 */
package app.rating;

import android.content.Context;

import app.lifecycle.LifecycleListener;
import oms.mmc.util.AlbumUtils;

public abstract class PushBase extends LifecycleListener {
	public static String PUSH_INFO_TAG = "open_push_notify";

	@Override
	public void onCreate(Context context) {
	}

	@Override
	public void onResume(Context context) {
	}

	@Override
	public void onPause(Context context) {
	}

	@Override
	public void onDestroy() {
	}

	public void addPushTag() {
	}

	public void delPushTag() {
	}

	public void onClickRate() {
		AlbumUtils.goMark(getContext());
	}

	public abstract String[] getPushTag();
}
