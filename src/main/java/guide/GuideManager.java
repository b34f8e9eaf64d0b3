/*
 * Loads and shows guide screens: loadData hands fetching to a GuideLoader, and showGuide asks that
 * loader for the item of a type, can limit it to one showing, and opens it as a full-screen
 * activity or a dialog. Each shorter overload fills the remaining arguments with type 1 and false
 * flags. showGuide also stores the handler it receives, which getMessageHandler later returns;
 * before any showGuide call getMessageHandler falls back to a DefaultActionHandler.
 */
package guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velviria.core.launch.R;
import com.velviria.core.share.ui.LaunchActivity;

import action.handler.MessageHandler;
import action.handler.DefaultActionHandler;

import launch.guide.GuideData;
import launch.guide.GuideLoader;

import dialog.GuideDialog;

public class GuideManager {
    public static GuideManager instance;
    public static final int[] EMPTY_INT_ARRAY = {};

    public MessageHandler messageHandler;
    public GuideLoader guideData = new GuideLoader();

    public static GuideManager getInstance() {
        if (instance == null) {
            // The shared empty array serves as the monitor, so only one thread creates the
            // instance when two pass the first check together.
            synchronized (EMPTY_INT_ARRAY) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    public MessageHandler getMessageHandler() {
        if (messageHandler == null) {
            messageHandler = new DefaultActionHandler();
        }
        return messageHandler;
    }

    public void loadData(Context context){
        loadData(context, 1);
    }

    public void showGuide(Activity activity, MessageHandler handler) {
        showGuide(activity, 1, handler);
    }

    /**
     * 加载数据
     */
    public void loadData(Context context, int type) {
        loadData(context, type, false);
    }

    public void showGuide(Activity activity, int type, MessageHandler handler) {
        showGuide(activity, type, false, handler);
    }

    /**
     * 加载数据
     */
    public void loadData(Context context, int type, boolean addChannel) {
        loadData(context, type, addChannel, false);
    }

    public void showGuide(Activity activity, int type, boolean onlyInstall, MessageHandler handler) {
        showGuide(activity, type, onlyInstall, false, handler);
    }



    /**
     * 加载数据
     */
    public void loadData(Context context, int type, boolean addChannel, boolean isAddAfterVersion) {
        // The field is public and can be set to null, so a new loader is made before use.
        if (guideData == null) {
            guideData = new GuideLoader();
        }
        guideData.loadData(context, type, addChannel, isAddAfterVersion);
    }

    public void showGuide(Activity activity, int type, boolean onlyInstall, boolean isAddAfterVersion, MessageHandler handler) {
        // The handler is stored before the data check, so it is replaced even when nothing ends up
        // shown.
        if (handler == null) {
            messageHandler = new DefaultActionHandler();
        } else {
            messageHandler = handler;
        }
        if (guideData == null) {
            guideData = new GuideLoader();
        }
        GuideData data = guideData.getData(activity, type, isAddAfterVersion);
        // If the loader has no guide for this type and version option, nothing is shown.
        if (data == null) {
            return;
        }
        if (onlyInstall) {
            String key = data.imgUrl.replace("/", "_").replace(":", "&");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            boolean isDisplayed = preferences.getBoolean(key, false);
            if (isDisplayed) {
                return;
            } else {
                // The flag is written synchronously with commit before the guide appears, so later
                // calls for the same image return early.
                preferences.edit().putBoolean(key, true).commit();
            }
        }
        show(activity, data);
    }


    public void show(Activity activity, GuideData guide) {
        // 1: full screen activity, 2: dialog
        if (guide.guideType == 1) {
            // Type 1 opens LaunchActivity in a new task, passing action, action content, image url
            // and show time as extras; type 2 shows a GuideDialog; any other type shows nothing.
            Intent intent = new Intent(activity, LaunchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("action", guide.action);
            intent.putExtra("actioncontent", guide.actionContent);
            intent.putExtra("img_url", guide.imgUrl);
            intent.putExtra("show_time", guide.showTime);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (guide.guideType == 2) {
            new GuideDialog(activity, guide).show();
        }
    }

}
