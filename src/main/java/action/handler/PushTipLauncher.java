/*
 * Starts PushTipActivity for custom-event content whose JSON id is 1. The raw content is passed as
 * an extra, and the given handler is first stored in the shared static field, replacing any
 * earlier one.
 */
package action.handler;

import android.content.Context;
import android.content.Intent;

import com.velviria.core.action.ui.PushTipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushTipLauncher {
	public static MessageHandler messageHandlerBiz;

	public static void deal(Context context, String actionContent, MessageHandler iMessageHandlerBiz) {

		try {
			JSONObject json = new JSONObject(actionContent);
			// A missing or non-integer id reads as -1, so nothing starts; malformed JSON is
			// printed and ignored.
			int id = json.optInt("id", -1);
			if (id == 1) {
				messageHandlerBiz = iMessageHandlerBiz;
				
				Intent intent = new Intent(context, PushTipActivity.class);
				intent.putExtra("actionContent", actionContent);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				context.startActivity(intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
