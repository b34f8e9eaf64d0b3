/*
 * Contract for the daily-reading module. As a FragmentProvider it builds the module's fragment
 * from varargs. It also opens today's screen, loads one day's data asynchronously through a
 * DailyDataCallback, and broadcasts data changes to listeners added and removed here. The
 * remaining methods act on a fragment that this service created.
 */
package daily;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList;
import listener.DailyDataChangeListener;
import fragmentprovider.FragmentProvider;
import callback.DailyDataCallback;

/**
 * 日历模块的服务接口
 */
public interface DailyService extends FragmentProvider {

    String DAILY_SERVICE_MAIN = "/daily/service/main";

    @Override
    Fragment newInstance(Object... params);

    void openTodayDailyUI(Context context);

    /**
     * The result arrives through the callback, not as a return value.
     */
    void getDaily(Context context, String dayDate, DailyDataCallback<BelneTorDailyList> callback);

    //每日一读数据发生变化时通知
    void notifyDataChange(int index, BelneTorDailyBean mCurrentDailyBean);

    //每日一读数据发生变化监听
    void addOnDataChange(DailyDataChangeListener listener);

    void removeOnDataChange(DailyDataChangeListener listener);

    void setLastIndex(Fragment fragment);

    /**
     * Returns whether the given fragment can still scroll in the given direction.
     */
    boolean canScrollVertically(Fragment fragment, int direction);

    void clickBackToDo(Fragment fragment);

    void dailySign(Fragment fragment);

    void uploadLike(Fragment fragment);

}
