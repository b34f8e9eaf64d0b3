/*
 * Declares the almanac module's navigation contract: route path constants, a fragment key and an
 * int constant, and methods that open almanac activities, dialogs and screens, return activity
 * classes, or look up almanac data. It extends FragmentProvider, so the same object also builds a
 * fragment through newInstance, and several methods take a Fragment and act on it. No behavior
 * lives here; what each method does is up to the implementing class.
 */
package app.almanac.nav;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;
import java.util.Calendar;

import fragmentprovider.FragmentProvider;

import app.function.OneArgFunction;

import kotlin.Unit;

public interface AlmanacNavigator extends FragmentProvider {

    /**
     * Route paths are plain strings, with screens under /almanac/activity/ and the service under
     * /almanac/service/; nothing here ties a path to a class, so each must match whatever
     * registers the same path.
     */
    String ALMANAC_ACT_ZERI_COLLECT = "/almanac/activity/zericollect";
    String ALMANAC_SERVICE_MAIN = "/almanac/service/main";

    //===============================================================黄历===============================================================
    String BELNETOR_ACT_TAB_CARD = "/almanac/activity/tabcarddetail";
    String BELNETOR_ACT_COMPASS_SKIN = "/almanac/activity/buyCompassSkin";
    String BELNETOR_ACT_FEST = "/almanac/activity/fest";
    String BELNETOR_ACT_XINGXIU = "/almanac/activity/xingxiudetail";
    String BELNETOR_ACT_ZESHISPECIAL = "/almanac/activity/zeshispecial";
    String BELNETOR_ACT_HUANJIA_ADDITION = "/almanac/activity/huangjiaaddition";
    String BELNETOR_ACT_XINGYAO = "/almanac/activity/xingyao";

    String BELNETOR_ACT_ZERIMAIN = "/almanac/activity/zerimain";
    String BELNETOR_ACT_ZERIDATE = "/almanac/activity/zeridate";
    String BELNETOR_ACT_ZERISHARE = "/almanac/activity/zerishare";
    String BELNETOR_ACT_ZERIDETAIL = "/almanac/activity/zeridetail";
    String BELNETOR_ACT_HUANJIA_BOOK = "/almanac/activity/hunjiashu";
    String BELNETOR_ACT_BELNETOR = "/almanac/activity/belnetor";
    //===============================================================fragment===============================================================
    String KEY_ALMANAC_FRAGMENT = "key_almanac_fragment";
    int ALMANAC_OPEN_ALMANAC = 0;

    /**
     * The test is the implementation's own, so callers can check a fragment without referencing a
     * concrete fragment class.
     */
    boolean isAlmanacMainFragment(Fragment fragment);

    /**
     * Re-declares the FragmentProvider factory; its arguments are untyped varargs, so caller and
     * implementation must agree on their count, order and types.
     */
    @Override
    Fragment newInstance(Object... objects);

    void showDate(Fragment fragment, Calendar mCalendar);

    String[] getYiJiArray();

    Class<? extends Activity> getBelneTorDetailClass();

    Class<? extends Activity> getSpecialDayClass();

    Class<? extends Activity> getJieQiDetailClass();

    Class<? extends Activity> getZeRiClass();

    void openSpecialDay(Context mContext, int mDateQuack);

    void openBelneTorDetailsMain(Context context, String datetime, long jieqi);

    void openShiChenDetailsUI(Context context, long time);

    void openFeiXingUI(Context context, long time);

    void openSolarTermsDetailUI(Context context, String locale, long time, @Nullable String mode);

    void openTongSheng(Context context);

    void openWuXingDress(Context context);

    void openAlmanacCompareUI(Context context);

    /**
     * The callback returns kotlin.Unit, so a Kotlin lambda fits directly while a Java caller must
     * return Unit.INSTANCE.
     */
    void openAlmanacModeDialog(LifecycleOwner ownerOverride, FragmentManager manager, Object o, OneArgFunction<Object, Unit> callback, LifecycleObserver ob);

    void openCompassSkinUI(Context context);

    void openFoDaoFestival(Context context, int communalFoDaoFestival);

    int getZeriCollectSize(Context context);

    void openBelneTorPreview(Context context, int tabcardType);

    /**
     * Paired with getZeRiLabel, which takes a group index plus a second index; the label is
     * returned as Serializable, so it can go into an Intent or Bundle extra.
     */
    int[] getZeRiGroup(int index);

    Serializable getZeRiLabel(int groupIndex, int index);

    void openMZDecode(Context context, int mQuack);

    void openCompassUI(Context context, long jieqi, int mCompassSkinClassifyType, @Nullable String mode);

    void openCompassAiUI(Context context, @Nullable String mode);

    /**
     * Overloaded with a boolean variant below; this one-argument form leaves the show decision to
     * the implementation.
     */
    void showDaily(Fragment fragment);

    void showDaily(Fragment fragment, boolean show);

    void changeToNews(Fragment fragment);

}
