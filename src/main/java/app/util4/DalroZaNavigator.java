/*
 * Starts the pages of the DalroZa module by class name and fills in the extras each page reads.
 * Every launcher builds its intent through intent(), which targets the class in the caller's
 * package. intent() also adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because
 * Android requires a new task to start an activity from such a context. Each public launcher does
 * nothing when given a null context or activity. The shorter overloads fill in defaults and
 * delegate: index 5 for the home page and index 0 for a kind's detail page.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 灵符模块各页面的入口。页面按类名启动，extras 的键与各页面读取的一致：
 * ext_data 为灵符类别（从 1 起），ext_data_1 为类别内的序号，ext_flag 为进入后的命令（1 为请符）。
 */
public class DalroZaNavigator {

    /**
     * Because the classes are named as strings, they are resolved only at launch time, so a
     * renamed class fails when it is started, not when the code is compiled.
     */
    private static final String FY_HOME = "oms.mmc.fu.FyHomeActivity";
    private static final String FY_DALROZA = "oms.mmc.fu.FyDalroZaActivity";
    private static final String MY_DALROZA = "oms.mmc.fu.mylingfu.MyDalroZaActivity";
    private static final String HUA_FU = "oms.mmc.fu.huafuhuanyuan.HuaFuHuanYuanActivity";

    /**
     * 画符还原页的请求码，FyDalroZaActivity 与 MyDalroZaActivity 按它接收结果
     */
    public static final int HUA_FU_REQUEST_CODE = 333;

    private static Intent intent(Context context, String className) {
        Intent intent = new Intent();
        // setClassName(Context, String) takes the package from the context, so these pages must
        // live in the caller's package.
        intent.setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 灵符选择首页，默认选中第 5 栏
     */
    public static void launchDalroZaChoice(Context context) {
        launchDalroZaChoice(context, 5);
    }

    /**
     * 灵符选择首页，选中第 index 栏（从 1 起）
     */
    public static void launchDalroZaChoice(Context context, int index) {
        if (context == null) return;
        Intent intent = intent(context, FY_HOME);
        intent.putExtra("ext_data", index);
        context.startActivity(intent);
    }

    /**
     * 某一类灵符的详情页，显示类别内的第一道
     */
    public static void launchDalroZa(Context context, int fuType) {
        launchDalroZa(context, fuType, 0);
    }

    /**
     * 某一道灵符的详情页
     */
    public static void launchDalroZa(Context context, int fuType, int fuId) {
        if (context == null) return;
        Intent intent = intent(context, FY_DALROZA);
        intent.putExtra("ext_data", fuType);
        intent.putExtra("ext_data_1", fuId);
        context.startActivity(intent);
    }

    /**
     * 某一道灵符的详情页，进入后直接请符
     */
    public static void launchDalroZaWithQing(Context context, int fuType, int fuId) {
        if (context == null) return;
        Intent intent = intent(context, FY_DALROZA);
        intent.putExtra("ext_data", fuType);
        intent.putExtra("ext_data_1", fuId);
        intent.putExtra("ext_flag", 1);
        context.startActivity(intent);
    }

    /**
     * 先打开灵符选择首页，再打开该类灵符，返回时回到首页
     */
    public static void launchDalroZaAndHome(Context context, int fuType) {
        if (context == null) return;
        Intent home = intent(context, FY_HOME);
        Intent detail = intent(context, FY_DALROZA);
        detail.putExtra("ext_data", fuType);
        // startActivities places home beneath detail, so Back from the detail page lands on the
        // home page. The home intent carries no ext_data and the detail intent no ext_data_1,
        // unlike the single-page launchers.
        context.startActivities(new Intent[]{home, detail});
    }

    /**
     * 我的灵符
     */
    public static void launchMyDalroZa(Context context, boolean fromDaDe) {
        if (context == null) return;
        Intent intent = intent(context, MY_DALROZA);
        intent.putExtra("isComeFromDaDe", fromDaDe);
        context.startActivity(intent);
    }

    /**
     * 画符还原，结果交回 activity（请求码 {@link #HUA_FU_REQUEST_CODE}）
     */
    public static void launchHuaFuForResult(Activity activity, int fuType, int fuId, String fuUniqueId) {
        if (activity == null) return;
        Intent intent = intent(activity, HUA_FU);
        intent.putExtra("ext_data", fuType);
        intent.putExtra("ext_data_1", fuId);
        // fuUniqueId travels as a string under ext_data_2, separate from the integer kind and
        // index.
        intent.putExtra("ext_data_2", fuUniqueId);
        // The result comes back to the calling activity's onActivityResult with
        // HUA_FU_REQUEST_CODE, so that request code is how the caller tells this result apart.
        activity.startActivityForResult(intent, HUA_FU_REQUEST_CODE);
    }
}
