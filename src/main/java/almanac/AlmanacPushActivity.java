/*
 * Adds and removes one push tag through PushTagManager, each time after the base class does its
 * own handling. getPushTag reports the same tag.
 */
package almanac;

import android.content.Context;

import almanac.alc.push.AlcPushTags;
import app.rating.PushBase;
import push.PushTagManager;
import oms.mmc.util.LogUtil;

/**
 * 通用的推送Activity
 * 
 */
public class AlmanacPushActivity extends PushBase {

	@Override
	public void addPushTag() {
		super.addPushTag();
		Context context = getContext();
		String tag = AlcPushTags.PUSH_INFO_TAG;
		PushTagManager.TagResultCallback callback = new PushTagManager.TagResultCallback() {
			// Builds a message only when LogUtil.Debug is set and the add succeeded; otherwise the
			// result is ignored.
			@Override
			public void onResult(boolean add) {
				String message;
				if (LogUtil.Debug) {
					if (add) {
						message = add + " = 添加tag成功";
					}
				}

			}
		};
		PushTagManager.addTags(context, callback, tag);
	}

	@Override
	public void delPushTag() {
		super.delPushTag();
		Context context = getContext();
		String tag = AlcPushTags.PUSH_INFO_TAG;
		PushTagManager.TagResultCallback callback = new PushTagManager.TagResultCallback() {
			// As with adding, a message is built only in debug mode on a successful delete.
			@Override
			public void onResult(boolean del) {
				String message;
				if (LogUtil.Debug) {
					if (del) {
						message = del + " = 删除tag成功";
					}
				}

			}
		};
		PushTagManager.deleteTags(context, callback, tag);
	}

	@Override
	public String[] getPushTag() {
		return new String[] { AlcPushTags.PUSH_INFO_TAG };
	}
}
