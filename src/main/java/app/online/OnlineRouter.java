/*
 * Static jumps to pages of the online module: each call builds a RouteBuilder for one fixed route
 * path and navigates from the given context; only the detail page carries data, under "ext_data".
 */
package app.online;

import android.content.Context;

import app.provider.RouteBuilder;

/**
 * 在线测算模块的页面跳转
 */
public final class OnlineRouter {

    /**
     * The private constructor and the final class keep this holder of static methods from being
     * instantiated or extended.
     */
    private OnlineRouter() {
    }

    /**
     * 在线测算详情
     *
     * @param data 测算项的内容（push 带来的 extra）
     */
    public static void launchOnLineCalravioDetail(Context context, String data) {
        RouteBuilder.newInstance("/online/act/detail").put("ext_data", data).navigation(context);
    }

    // 在线合婚
    public static void launchOnLineHehun(Context context) {
        RouteBuilder.newInstance("/online/act/hehun").navigation(context);
    }

    // 在线测算的用户管理
    public static void launchOnLineUserManager(Context context) {
        RouteBuilder.newInstance("/online/act/onlineuser").navigation(context);
    }
}
