/*
 * Opens screens of the user module by route path, each only after confirming that a user module is
 * registered at "/user/service/main"; when none is, every launcher returns without navigating. The
 * reward launcher is the only one that carries extras and a request code with the activity.
 */
package app.mission;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.provider.ModuleRegistry;
import app.provider.RouteBuilder;

public final class UserPageLauncher {

    /**
     * Request code handed to navigation with the activity when the reward page is opened.
     */
    public static final int REWARD_CONTACT = 594;

    /**
     * Uses the same registry path as UserServiceBridge.hasUser.
     */
    public static boolean isUserModuleReady() {
        return ModuleRegistry.hasModule("/user/service/main");
    }

    public static void launchUserCenter() {
        if (!isUserModuleReady()) return;
        RouteBuilder.newInstance("/user/act/main").navigation();
    }

    public static void launchUserMessage(FragmentActivity fragment) {
        if (!isUserModuleReady()) return;
        RouteBuilder.newInstance("/user/act/message").navigation();
    }

    public static void launchScoreTask(FragmentActivity fragment) {
        if (!isUserModuleReady()) return;
        RouteBuilder.newInstance("/user/act/task").navigation();
    }

    public static void launchReward(Activity activity, Bundle bundle) {
        if (!isUserModuleReady()) return;
        // The caller's bundle is attached to the route before navigation; the activity and
        // REWARD_CONTACT go with the navigation call.
        RouteBuilder.newInstance("/user/act/reward")
                .put(bundle).navigation(activity, REWARD_CONTACT);
    }

}
