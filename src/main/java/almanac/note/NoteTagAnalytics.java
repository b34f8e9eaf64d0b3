/*
 * Sends the given label to MobclickAgent as an event under the fixed key jishi_tags.
 */
package almanac.note;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class NoteTagAnalytics {

    public static void addLabel(Context context, String label) {
        MobclickAgent.onEvent(context, "jishi_tags", label);
    }
}
