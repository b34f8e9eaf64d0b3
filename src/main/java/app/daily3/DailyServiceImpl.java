/*
 * Exposes the daily feature to other modules as an ARouter service. Data requests go to the
 * DailyRepository singleton. Listener registration and change notices go through static members of
 * HuangLDailyMainFragment, so every fragment instance shares them. Methods that take a Fragment
 * act only when it is a HuangLDailyMainFragment; otherwise they do nothing.
 */
package app.daily3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.daily.HuangLDailyMainFragment;
import com.velviria.almanac.daily.activity.TodayDailyUI;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList;

import callback.DailyDataCallback;
import listener.DailyDataChangeListener;

/**
 * Callers resolve this implementation through ARouter by this path string rather than by class.
 */
@Route(path = "/daily/service/main")
public class DailyServiceImpl implements daily.DailyService {

    /**
     * Has no body, so no state is prepared here and the other methods do not rely on it being
     * called.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void getDaily(Context context, String date, DailyDataCallback<BelneTorDailyList> callback) {
        // The result arrives through the callback, not as a return value.
        daily.huangli.DailyRepository.getInstance().getDaily(context, date, callback);
    }

    @Override
    public void addOnDataChange(DailyDataChangeListener dataChangeListener) {
        // Registration goes into a static list on the fragment class, so it outlives any single
        // fragment instance.
        HuangLDailyMainFragment.addDataChangeListener(dataChangeListener);
    }

    @Override
    public void removeOnDataChange(DailyDataChangeListener dataChangeListener) {
        // The null check skips removal when the static list has not been set yet.
        if (HuangLDailyMainFragment.onDataChangeListeners != null) {
            HuangLDailyMainFragment.onDataChangeListeners.remove(dataChangeListener);
        }
    }

    @Override
    public void notifyDataChange(int color, BelneTorDailyBean dailyBean) {
        HuangLDailyMainFragment.notifyDataChange(color, dailyBean);
    }

    @Override
    public void setLastIndex(Fragment fragment) {
        // Any other fragment type is ignored silently, and the same holds for the next three
        // methods.
        if (fragment instanceof HuangLDailyMainFragment) {
            ((HuangLDailyMainFragment) fragment).setCurrentIndex();
        }
    }

    @Override
    public void dailySign(Fragment fragment) {
        if (fragment instanceof HuangLDailyMainFragment) {
            ((HuangLDailyMainFragment) fragment).sign();
        }
    }

    @Override
    public void uploadLike(Fragment fragment) {
        if (fragment instanceof HuangLDailyMainFragment) {
            ((HuangLDailyMainFragment) fragment).uploadLike();
        }
    }

    @Override
    public void clickBackToDo(Fragment fragment) {
        if (fragment instanceof HuangLDailyMainFragment) {
            ((HuangLDailyMainFragment) fragment).clickBackToDo();
        }
    }

    @Override
    public Fragment newInstance(Object... objects) {
        // The arguments are ignored; each call returns a new fragment.
        return HuangLDailyMainFragment.newInstance();
    }

    @Override
    public void openTodayDailyUI(Context context) {
        Intent intent = new Intent(context, TodayDailyUI.class);
        // Starting an activity from a non-Activity context such as an Application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean canScrollVertically(Fragment fragment, int top) {
        if (fragment instanceof HuangLDailyMainFragment) {
            return ((HuangLDailyMainFragment) fragment).canScrollVertically(top);
        } else {
            // Any other fragment type reports that it can scroll.
            return true;
        }
    }
}
