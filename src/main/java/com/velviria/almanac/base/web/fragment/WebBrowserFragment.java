/*
 * Hosts a web page in a fragment built on the shared browser fragment, wiring in a scroll-aware
 * WebView, photo saving, a JavaScript bridge, custom page and chrome clients and the starting URL
 * during initView. The bridge receives the two launchers created in onCreate, so they must exist
 * before setupJavascriptInterface builds it. On blacklisted channels, payment-scheme URLs are
 * parked in pendingUrl while the user logs in, and onResume replays them through the page client
 * once login succeeds. onResume also sends login and share results back to page JavaScript. File
 * choosing first checks a camera or image-storage permission, chosen by permissionType.
 */
package com.velviria.almanac.base.web.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.black.ChannelDefaultBlack;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;
import com.velviria.almanac.base.view.ScrollListenerWebView;
import com.velviria.almanac.base.web.WebJavascript;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import com.velviria.almanac.system.MultiplePermissionsLauncher;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Arrays;

import account.AccountManager;

import activityresult.IntentResultLauncher;

import almanac.appext.EventTracker;
import almanac.appext.UrlUtils;

import app.bridge.WebInfoUtils;
import app.bridge.WebJavascriptImpl;
import app.bridge.WebPhotoSaver;

import app.navigation.AppLauncher;

import com.talvavan.pay.PayActivity;

import oms.mmc.util.LogUtil;
import oms.mmc.util.DaoLiangPlug;
import oms.mmc.web.BaseChromeClient;
import oms.mmc.web.PayActClassProvider;
import oms.mmc.web.WebIntentParams;

import app.permission.ActivityHelper;
import app.permission.PermissionListener;

import app.toast.TipUtil;

public class WebBrowserFragment extends oms.mmc.app.fragment.WebBrowserFragment {

    /**
     * Name under which the bridge object is exposed to page scripts in setupJavascriptInterface.
     */
    public static final String JSOBJECTNAME = "lingjiWebApp";

    /**
     * Kept as a field so onResume can replay a pending URL through the same client that parked it.
     */
    public PageWebViewClient webViewClient;

    /**
     * Context captured in onAttach; onReceivedTitle and the login redirect use it rather than
     * getActivity().
     */
    public Context attachedContext;
    public WebJavascriptImpl jsBridge;
    public WebPhotoSaver webPhotoHelper;

    /**
     * Both launchers are built in onCreate with this fragment and handed to the bridge as its
     * first two arguments.
     */
    public MultiplePermissionsLauncher accountHelper;
    public IntentResultLauncher payHelper;
    /**
     * Not set anywhere in this class; when true, a back press with no web history runs the
     * pay-success hook, which clears it.
     */
    public boolean needPaySuccessBack;

    public ActivityHelper permissionResultHandler = new ActivityHelper();
    /**
     * URL parked by PageWebViewClient during login; empty means nothing is pending, and onResume
     * clears it whether or not login succeeded.
     */
    public String pendingUrl = "";

    /**
     * Arguments are attached only when params is non-null, so a null call yields a fragment with
     * no arguments bundle at all.
     */
    public static WebBrowserFragment newInstance(WebIntentParams params) {
        WebBrowserFragment fragment = new WebBrowserFragment();
        Bundle args = new Bundle();
        if (params != null) {
            args.putParcelable("com_velviria_web_intent_params", params);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountHelper = new MultiplePermissionsLauncher(this);
        payHelper = new IntentResultLauncher(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied to the root
        // view.
        return inflater.inflate(R.layout.oms_mmc_webbrowser, null);
    }

    /**
     * 初始化
     */
    @Override
    public void initView() {
        progressBar = (ProgressBar) findViewById(R.id.web_progressbar);
        errorView = findViewById(R.id.alc_webview_error_view);

        //  webView start
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.layout_webview_container);

        // The WebView is created in code and inserted at child index 2 of the container, so the
        // layout must already give the container at least two children.
        webView = new ScrollListenerWebView(this.getActivity());
        // Built only on the first pass and bound to the WebView just created.
        if (webPhotoHelper == null) {
            webPhotoHelper = new WebPhotoSaver(getActivity(), webView);
        }
        webPhotoHelper.setWebPhoto();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(webView, 2, layoutParams);

        // Error view starts hidden; tapping it reloads whatever page failed.
        errorView.setVisibility(View.GONE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView().reload();
            }
        });

        // clear cache
        clearCacheOnVersionChange();
        setupWebSettings();

        // webView setting
        webView.getSettings().setSavePassword(false);
        // File URLs may load, but scripts in them cannot read other files or reach other origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // clients
        setupWebViewClient();
        setupWebChromeClient();
        // js
        setupJavascriptInterface();

        // 链接
        loadStartUrl();

        // Fixed at 100 so page text ignores the system font-size setting.
        webView.getSettings().setTextZoom(100);// 设置文字大小
    }

    @Override
    public void setupWebViewClient() {
        // Stored in the field so onResume can call its shouldOverrideUrlLoading for a pending URL.
        webViewClient = new PageWebViewClient(getActivity());
        webViewHelper.setWebViewClient(webViewClient);
    }

    @Override
    public void setupWebChromeClient() {
        // Callbacks go to the base fragment's default chrome callback; this subclass adds
        // permission checks for file choosing and forwards page titles.
        PermissionWebChromeClient webViewClient = new PermissionWebChromeClient(getActivity(),
                new oms.mmc.app.fragment.WebBrowserFragment.DefaultChromeCallback());
        webViewHelper.setWebChromeClient(webViewClient);
    }


    @Override
    public void setupJavascriptInterface() {
        Class clazz;
        // The pay activity class comes from the host activity when it provides one, otherwise
        // PayActivity is used.
        if (getActivity() instanceof PayActClassProvider) {
            PayActClassProvider baseWebBrowserActivity = (PayActClassProvider) getActivity();
            clazz = baseWebBrowserActivity.getPayActClass();
        } else {
            clazz = PayActivity.class;
        }
        // Reads webView and webIntentParams, so it has to run after initView has created the
        // WebView.
        jsBridge = new WebJavascriptImpl(accountHelper, payHelper, getActivity(), clazz, webView, webIntentParams);
        final WebJavascript webJavascriptObject = new WebJavascript(jsBridge);
        webViewHelper.addJavascriptInterface(webJavascriptObject, JSOBJECTNAME);
    }

    @Override
    public void loadStartUrl() {
        // 链接
        String url = webIntentParams.getUrl();
        // With no URL there is nothing to show, so the host activity is closed instead of leaving
        // a blank page.
        if (TextUtils.isEmpty(url)) {
            getActivity().finish();
            return;
        }

        //  封装渠道统计
        String channel = webIntentParams.getChannel();
        // The channel is added only when present, when the URL has no "channel" text anywhere and
        // when UrlUtils does not flag it. Example: a.html with channel c7 becomes
        // a.html?channel=c7; a.html?x=1 becomes a.html?x=1&channel=c7.
        if (!TextUtils.isEmpty(channel) && !url.contains("channel") && !UrlUtils.isDuiBaScore(url)) {
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }

            url += "channel=" + channel;
        }
        // Applied after the channel is added; getUrl reverses it with splitUrlLogo when reading
        // the current address.
        url = UrlUtils.spliceUrlLogo(url);
        if (LogUtil.Debug) {
            String logMessage = "WebView 加载的链接：" + url;
        }
        webView.loadUrl(url);
    }

    /**
     * 获取URL
     *
     * @return 获取当前正在浏览的URL
     */
    public String getUrl() {
        // The current URL is passed through splitUrlLogo, the counterpart of the spliceUrlLogo
        // step used on every load.
        String url = webView.getUrl();
        return UrlUtils.splitUrlLogo(url);
    }


    public WebView getWebView() {
        return webView;
    }

    /**
     * 后退，如果可以就返回
     *
     * @return 是否进行后退
     */
    public boolean goBack() {
        // With no history, nothing changes and false is returned.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * 前进，如果可以就前进
     *
     * @return 是否进行前进
     */
    public boolean goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
            return true;
        }
        return false;
    }

    /**
     * 加载新的URL
     *
     * @param url String 设置需要加载的新的URL
     */
    public void load(String url) {
        // Same URL processing as loadStartUrl, except that no channel parameter is added.
        webView.loadUrl(UrlUtils.spliceUrlLogo(url));
    }

    public void goNormalShare(boolean isToHebao) {
        // Share requests are dropped quietly if the bridge has not been built yet.
        if (jsBridge != null) {
            jsBridge.goNormalShare(isToHebao);
        }
    }

    public void goToutiaoShare() {
        if (jsBridge != null) {
            jsBridge.goToutiaoShare();
        }
    }

    /**
     * 停止网页加载
     */
    public void stop() {
        webView.stopLoading();
    }

    /**
     * 重新加载
     */
    public void reload() {
        webView.reload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks web history; only on the first page does it run the pay-success hook
        // and then hand the key to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                paySuccessBackDaoLiang();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A pending URL means a payment was held for login. On return it is replayed only if login
        // succeeded, and it is cleared either way, so it runs at most once.
        if (!pendingUrl.isEmpty()) {
            if (AccountManager.getMsgHandler().isLogin()) {
                //  已经登录，加载登录后的链接
                webView.onResume();
                // Sent through the client rather than loadUrl, so the blacklist check runs again,
                // now with the user logged in.
                webViewClient.shouldOverrideUrlLoading(getWebView(), pendingUrl);
                pendingUrl = "";
                // Returning here skips the login and share callbacks below for this resume.
                return;
            } else {
                //  没有登录成功，清空数据
                pendingUrl = "";
            }
        }

        webView.onResume();

        //  登录完后回调 JS
        if (jsBridge.gotoLogin) { // 跳转登录页面
            // yiqiwen 页面不走这个登录
            if (webIntentParams.getUrl().contains("yiqiwen")) {
                // For these pages gotoLogin stays set, so this check repeats on every later
                // resume.
                return;
            }

            // Cleared before the callback so a later resume does not send user info twice.
            jsBridge.gotoLogin = false;
            if (!TextUtils.isEmpty(jsBridge.jsCallBackName)) {
                String thirdParty = WebInfoUtils.getUserThird(getActivity());

                // H5 客户登录成功后的统计数据
                if (!TextUtils.isEmpty(thirdParty)) {
                    EventTracker.wapLogin(getActivity(), thirdParty);
                }

                // User info is passed unquoted through executeJs, e.g. callback cb with info {...}
                // runs javascript:cb({...}).
                executeJs(jsBridge.jsCallBackName, WebInfoUtils.getUserInfo(getActivity()));
            }
        }
        //  分享结束后回调给前端js
        String wap_callback_func = jsBridge.getJsCallback();
        // Callback names containing "*#" are skipped; otherwise the page gets status 1 and the
        // callback is reset so it fires only once.
        if (jsBridge != null && !TextUtils.isEmpty(wap_callback_func) && !wap_callback_func.contains("*#")) {
            // For a callback onShare this loads javascript:onShare('{"status":1}'), passing the
            // JSON as a quoted string.
            String jsStr = "javascript:" + wap_callback_func + "('{\"status\":1}')";
            webView.loadUrl(jsStr);
            jsBridge.resetJsCallback();
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView along with the fragment; each onResume path calls webView.onResume to
        // undo it.
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 支付成功返回到道量
     */
    public void paySuccessBackDaoLiang() {
        // The flag is cleared only inside openUrl, so it stays set unless the hook actually calls
        // the opener.
        if (needPaySuccessBack) {
            DaoLiangPlug.paySuccessBack(getActivity(), new DaoLiangPlug.UrlOpener() {
                @Override
                public void openUrl(Context context, String url) {
                    AppLauncher.launchWeb(url);
                    needPaySuccessBack = false;
                }
            });
        }
    }

    public void executeJs(String method, String result) {
        // Builds javascript:method(result); result is not quoted, so it must already be a valid
        // script expression such as a JSON object literal.
        String url = "javascript:" + method + "(" + result + ")";
        WebView webView = getWebView();
        // No result callback is given, so any value the script returns is ignored.
        webView.evaluateJavascript(url, null);
    }

    private static final String WRITE_EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Starts at -1. A value of 0 selects camera, any other value selects image storage, and
     * chooseFile sets 1 after the user agrees in the explanation dialog.
     */
    public int permissionType = -1;

    public ActivityHelper permissionRequester = new ActivityHelper();

    /**
     * Picks camera for type 0, otherwise READ_MEDIA_IMAGES on API 33 and up or write-storage
     * below. The local 0 matches PackageManager.PERMISSION_GRANTED.
     */
    public final boolean isPermissionGranted() {
        String permission;
        if (permissionType == 0) {
            permission = Manifest.permission.CAMERA;
        } else if (Build.VERSION.SDK_INT >= 33) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = WRITE_EXTERNAL_STORAGE_PERMISSION;
        }

        int check = getActivity().checkSelfPermission(permission);
        int PERMISSION_GRANTED = 0;
        return check == PERMISSION_GRANTED;
    }

    /**
     * Picks the permission the same way as isPermissionGranted and requests it with code 105. A
     * denial shows a message listing the denied permissions, and a grant does nothing more.
     */
    public final void requestPermissionWithTips() {
        String permission;
        if (permissionType == 0) {
            permission = Manifest.permission.CAMERA;
        } else if (Build.VERSION.SDK_INT >= 33) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = WRITE_EXTERNAL_STORAGE_PERMISSION;
        }
        permissionRequester.setPermissionsListener(new PermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String[] deniedPermissions) {
                TipUtil.getTipUtil().showMsg(getActivity(), String.format(ResourceUtils.getString(R.string.base_permission_denied), Arrays.toString(deniedPermissions)));
            }
        });
        permissionRequester.withActivity(getActivity());
        permissionRequester.getPermissionsWithTips(getActivity(),
                105,
                new String[]{getActivity().getString(R.string.base_permission_denied)},
                permission);
    }

    /**
     * 判断App版本号是否有变化
     */
    public void clearCacheOnVersionChange() {
        // Clears the WebView cache, disk files included, when the stored app version differs, then
        // records the current one so later starts skip the clear.
        if (!AlmanacPreferences.isSameAppVersion(getActivity())) {
            // 版本不同
            getWebView().clearCache(true);
            AlmanacPreferences.setAppVersion(getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so permissionRequester can match code 105 and call the listener set in
        // requestPermissionWithTips.
        this.permissionRequester.dealResult(requestCode, permissions, grantResults);
    }

    public class PermissionWebChromeClient extends oms.mmc.app.fragment.WebBrowserFragment.BrowserChromeClient {
        public PermissionWebChromeClient(Activity activity, BaseChromeClient.ChromeCallback listener) {
            super(activity, listener);
        }

        /**
         * If granted, the chooser opens. If not granted and the type is 1, permission is
         * requested, the type becomes 0 and the chooser opens without waiting for the result.
         * Otherwise the dialog is shown, and confirming it sets the type to 1 and re-enters this
         * method.
         */
        @Override
        public void chooseFile() {
            if (WebBrowserFragment.this.isPermissionGranted()) {
                super.chooseFile();
            }  else {
                if (WebBrowserFragment.this.permissionType == 1) {
                    WebBrowserFragment.this.requestPermissionWithTips();
                    WebBrowserFragment.this.permissionType = 0;
                    super.chooseFile();
                } else {

                    // Cancel only dismisses the dialog, so the chooser is not opened.
                    new AlertDialog.Builder(WebBrowserFragment.this.getActivity(), R.style.CustomAlertDialog).setTitle(R.string.talvavan_login_login_tip_title).setMessage(R.string.webview_permission_tips).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int w) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int w) {
                            WebBrowserFragment.this.permissionType = 1;
                            PermissionWebChromeClient.this.chooseFile();
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title is pushed only when the attached context is an AlcWebBrowserActivity;
            // other hosts ignore it.
            Context fragmentContext = attachedContext;

            if (fragmentContext instanceof AlcWebBrowserActivity) {
                AlcWebBrowserActivity alcWebBrowserActivity = (AlcWebBrowserActivity) fragmentContext;
                alcWebBrowserActivity.setWebViewTitle(title);
            }
        }
    }


    public class PageWebViewClient extends oms.mmc.app.fragment.WebBrowserFragment.BrowserWebViewClient {
        public PageWebViewClient(Context context) {
            super(context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String logMessage = "链接：" + url;
            // A null blacklist bean becomes a null channel passed to BrandUtils.hasChannel.
            ChannelDefaultBlack blackBean = OnLineResourceKt.loginPayBlack(view.getContext());
            //  黑名单渠道且未登录时，支付前先去登录
            if (BrandUtils.hasChannel(blackBean == null ? null : blackBean.getBlackChannel())
                    && !AccountManager.getMsgHandler().isLogin()
                    && (url.startsWith("weixin://wap/pay") || url.startsWith("alipays://platformapi/startapp"))) {
                //  1. 存储数据
                WebBrowserFragment.this.pendingUrl = url;
                //  2. 跳转到登录页
                AccountManager.getMsgHandler().getMsgClick().goOldLogin(attachedContext);
                //  3. 后退
                WebBrowserFragment.this.goBack();
                // Returning false lets the WebView handle the URL itself; before that, the URL is
                // stored for onResume, login opens and the page steps back.
                return false;
            } else {
                // JavaScript is turned off for file URLs and back on for any other URL, so the
                // setting follows each navigation.
                if (url.startsWith("file://")) {
                    view.getSettings().setJavaScriptEnabled(false);
                } else {
                    view.getSettings().setJavaScriptEnabled(true);
                }
            }

            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // If the fragment has no WebView yet, a plain one on the application context is
            // assigned before the base class handles the event.
            if (getWebView() == null) {
                WebBrowserFragment.this.webView = new WebView(WebBrowserFragment.this.getActivity().getApplication());
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After the base handling, the base class's load state is reported along with the
            // finished URL.
            super.onPageFinished(view, url);
            //  发送加载状态统计
            EventTracker.eventWebLoadState(WebBrowserFragment.this.getActivity(), getLoadState(), url);
        }
    }

}
