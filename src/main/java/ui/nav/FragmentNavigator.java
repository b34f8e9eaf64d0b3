/*
 * Provides static helpers that place fragments into R.id.main_container of a FragmentActivity and
 * set up a bottom bar. Both fragment helpers add their transaction to the back stack under the
 * given tag, so pressing back undoes it.
 */
package ui.nav;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.velviria.almanac.almanac.R;

import oms.mmc.widget.MMCBottomBarView;

public class FragmentNavigator {

    /**
     * Adds the fragment on top of whatever is already in the container. commitAllowingStateLoss
     * lets this run after the activity has saved its state, but the change is lost if that state
     * is restored.
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, String tag) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(R.id.main_container, fragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
    /**
     * Unlike addFragment, removes the fragments now in the container before adding this one, and
     * pressing back brings them back.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, String tag) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_container, fragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Passes true for isShowLogin.
     */
    public static void setupBottomBarView(Context activity, String nowSource, MMCBottomBarView bottomBarView, BottomBarListener listener) {
        setupBottomBarView(activity, nowSource, bottomBarView, true, listener);
    }

    public static void setupBottomBarView(Context activity, String nowSource, MMCBottomBarView bottomBarView, boolean isShowLogin, BottomBarListener listener) {
    }

    public static void setupTopRightBottom(Activity activity, Button entranceBtn) {
    }

    /**
     * Declares six click callbacks, one for each named bottom bar entry.
     */
    public interface BottomBarListener {
        void onClickFuYun();
        void onClickInfo();
        void onClickMark();
        void onClickShop();
        void onClickShortcut();
        void onClickElrevan();
    }
}
