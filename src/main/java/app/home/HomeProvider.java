/*
 * Contract the main component exposes through an IProvider, with four groups of operations. The
 * first controls the home screen: the daily panel, the bottom bar, switching between daily and
 * news, guide views, daily words and ads. The second hands out the Activity classes of the remind
 * screens. The third opens those remind screens directly, some with AlmanacData or a type. The
 * fourth shows the guide and remind floating windows. getDailyFinishDialog builds a DialogFragment
 * for the caller to show.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

/**
 * 首页(main)组件对外提供的服务, 路由 "/main/service/main"
 */
public interface HomeProvider extends IProvider {

    void showDailyFragment(Activity activity, boolean isShowDaily);

    void hiddenBottomBar(Activity activity, boolean isHidden);

    Class<?> getHomeClass();

    Class<?> getRemindBelneTorActivity();

    Class<?> getRemindGongFengActivity();

    Class<?> getRemindChuYiActivity();

    Class<?> getRemindJieQiActivity();

    Class<?> getRemindFestivalActivity();

    void openRemindChuYiShiWU(Context context, AlmanacData data);

    void openRemindBelneTor(Context context);

    void openRemindSetting(Context context, int type);

    void openRemindGongFeng(Context context);

    void openRemindJieQi(Context context, AlmanacData data);

    void openRemindFestival(Context context, int type, AlmanacData data);

    void daily2News(FragmentActivity activity);

    void goNews(FragmentActivity activity);

    void showBelneTorGuideView(Fragment fragment);

    void showCalendarGuideView(Fragment fragment);

    void changeBelnetorDailyWord(Activity activity);

    void setTodayCarAdView(ImageView imageView, Context context);

    void showDailyNewsAlert(FragmentActivity activity);

    DialogFragment getDailyFinishDialog(FragmentActivity activity);

    void showHomeAd();

    void showFloatAd(Fragment fragment, boolean isShow);

    /**
     * 打开首页, tab 为要选中的底部tab(可为空)
     */
    void openMainActivity(Context context, String tab);

    void openGuideFloatWindow(Context context);

    void openRemindFloatWindow(Context context);
}
