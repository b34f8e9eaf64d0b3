/*
 * Turns a push or message action code plus its content string into an app operation such as
 * restarting, opening a web page, the treasury screen, an app market or a module. Both
 * dealWithAction overloads end in the MessageItem version, which filters codes outside 101–110 and
 * empty content. It then either restarts the app itself or calls the shared static handler. That
 * handler is created lazily as an InnerActionHandler, which overrides the URL, market, treasury
 * and module actions.
 */
package app.message2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.settings.R;
import com.velviria.almanac.settings.bean.MessageItem;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.util.res.ToastUtils;

import action.handler.DefaultActionHandler;

import almanac.alc.push.PushActionRouter;
import almanac.appext.UrlUtils;

import app.almanac.cache.AlmanacCacheManager;
import apps.AppInfo;
import app.navigation.AppLauncher;
import app.utils.AppUtils;

import oms.mmc.util.AlbumUtils;
import oms.mmc.util.AndroidVersionUtils;

public class ActionDispatcher {

    /**
     * Shared by every dispatch; if set before the first call it replaces InnerActionHandler for
     * all later actions.
     */
    public static DefaultActionHandler handler;

    /**
     * Wraps the raw values in a MessageItem so both entry points share the same checks.
     */
    public static void dealWithAction(int actionType, String actionContent, String title, Context context) {
        MessageItem item = new MessageItem();

        MessageItem.MessageExtra extra = new MessageItem.MessageExtra(actionType, actionContent);
        item.setExtra(extra);
        item.setTitle(title);
        dealWithAction(item, context);
    }

    public static void dealWithAction(MessageItem item, Context context) {
        item.toString();
        int actionType = item.getExtra().getAction();
        String actionContent = item.getExtra().getActionContent();

        // Checked before the switch, so even a restart (101) is skipped when the content is empty;
        // codes 108 and 109 pass this check but reach the default branch and do nothing.
        if (TextUtils.isEmpty(actionContent) || actionType > 110 || actionType < 101) {
            return;
        }

        if (handler == null)
            handler = new InnerActionHandler();

        switch (actionType) {

            case 101:

                // 重启应用
                restartApp(context);

                break;

            case 102:// 运营区网址跳转

                actionContent += "#" + item.getTitle();
                handler.openInnerUrl(context, actionContent);

                break;

            case 103:
                // 转到外部网址
                handler.openUrl(context, actionContent);
                break;

            case 104:
                // 跳转到宝库
                handler.openBaoku(context, actionContent);
                break;

            case 105: // 跳到应用市场
                handler.openMarket(context, actionContent);
                break;

            case 106:
                try {
                    // The content is parsed as an AppInfo; download opens only when needDown says
                    // so, otherwise an "app exists" toast shows, and any parse or launch exception
                    // is only printed.
                    if (AppUtils.needDown(context, AppInfo.parseAppInfo(actionContent))) {
                        handler.openDownLoadApp(context, actionContent);
                    } else {
                        ToastUtils.makeText(context, R.string.app_exist);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 110:
                handler.openInnerMoudle(context, actionContent);
                break;

            case 107: // 弹出提示对话框
                handler.openTipDialog(context, actionContent);
                break;

            default:
                break;
        }
    }

    public static class InnerActionHandler extends DefaultActionHandler {

        @Override
        public void openBaoku(Context context, String actionContent) {
            try {
                // The class name depends on isGM and is loaded by name, so a missing class throws
                // ClassNotFoundException, which the catch below absorbs.
                String ac = AppLauncher.isGM(context)
                        ? "oms.mmc.fortunetelling.gm.treasury.BaoKuBarActivity"
                        : "oms.mmc.fortunetelling.cn.treasury.BaoKuBarActivity";
                Class<?> c = Class.forName(ac);
                Intent intent = new Intent(context, c);
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context such as a service or receiver.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void openInnerMoudle(Context context, String actionContent) {
            PushActionRouter.dealWithModule(context, actionContent);
        }

        @Override
        public void openInnerUrl(Context context, String actionContent) {
            // Expects the "url#title" form built in case 102; the URL is everything before the
            // last "#".
            int pos = actionContent.lastIndexOf("#");
            String url = actionContent.substring(0, pos);

            if (UrlUtils.isDuiBaUrl(url)) {// 处理兑吧url
                url = UrlUtils.getDuiBaUrl(context, url);
            }

            String par = null;
            if (actionContent.length() != url.length() + 1) {
                par = actionContent.substring(actionContent.indexOf("#") + 1);
            }
            AppLauncher.launchWeb(url, par);
        }

        @Override
        public void openMarket(Context context, String actionContent) {
            // GM builds open the Google Play URL; other builds use goMark.
            if (AppLauncher.isGM(context)) {
                AlmanacMarketUtil.openGooglePlayUrl(context, actionContent);
            } else {
                AlmanacMarketUtil.goMark(context, actionContent);
            }
        }

        @Override
        public void openUrl(Context context, String actionContent) {
            AlbumUtils.goSystemBrowser(context, actionContent);
        }

    }

    /**
     * Restarts the app in place: it broadcasts a locale-change action, empties AlmanacCacheManager
     * and releases AlmanacDataProvider before relaunching, so the new activities load data again
     * rather than reusing what was held.
     */
    public static void restartApp(final Context context) {
        context.sendBroadcast(new Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED"));

        AlmanacCacheManager.getInstance().clearAll();
        AlmanacDataProvider.release(context);

        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // On Honeycomb and later, CLEAR_TASK with NEW_TASK removes the existing back stack before
        // the launch activity starts.
        if (AndroidVersionUtils.hasHoneycomb()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // 旧版本系统通过广播退出应用后重新启动
            context.sendBroadcast(new Intent("oms.mmc.action_restart_application")); // 退出
            context.startActivity(intent);
        }
    }
}
