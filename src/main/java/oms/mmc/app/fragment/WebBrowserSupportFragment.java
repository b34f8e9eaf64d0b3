/*
 * Hosts a web page in a fragment. It reads launch parameters from the arguments bundle, builds the
 * view tree, and wires the user agent, page client, chrome client, JavaScript bridges and photo
 * handling before loading the URL. onCreate checks the parameters and finishes the host activity
 * when they are missing, and onViewCreated then drives initView. The page and chrome clients share
 * the webView, progressBar and reloadLayout fields to switch between the loading, content and
 * retry states. Back presses go first to the script bridge's own history, then to the WebView
 * history, then to the base fragment, while activity and permission results are forwarded to the
 * payment, helper and photo objects.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import base.ActivityLifecycleHandler;

import oms.mmc.R;
import oms.mmc.app.WebBrowserSupportActivity;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.AppVersionUtil;
import oms.mmc.util.LogUtil;
import oms.mmc.web.BaseWebChromeClient;
import oms.mmc.web.BaseWebViewClient;
import oms.mmc.web.JsCallJava;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.PayActivity;
import oms.mmc.web.VersionPay;
import oms.mmc.web.WebHelper;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebPhoto;
import oms.mmc.web.jscall.BaseSimJsCallJavaImpl;
import oms.mmc.widget.BaseLingJiWebView;

import ns.JsCallManager;

import ey.WebPageCallback;

public class WebBrowserSupportFragment extends BaseSupportFragment implements WebPageCallback, ActivityLifecycleHandler {
    public static final String TAG = "WebBrowserSupportFragment";
    /**
     * Created in initView and set to null in onDestroy, which is why most methods check it for
     * null first.
     */
    public WebView webView;
    /**
     * May be a shared instance taken from JsCallManager rather than one owned by this fragment;
     * see initJsCallJava.
     */
    public JsCallJava jsCallJava;
    public WebPhoto webPhoto;
    public ProgressBar progressBar;
    public View reloadLayout;
    public WebIntentParams intentParams;
    public VersionPay versionPay;
    public WebHelper webHelper;
    /**
     * Built lazily by showSslWarning and kept, so later warnings reuse the same dialog.
     */
    public AlertDialog sslDialog;

    /**
     * Lets the inner chrome client raise a simple dialog whose single confirm button only
     * dismisses it.
     */
    public static void showMessage(WebBrowserSupportFragment webBrowserSupportFragment, String webView_alert, String s) {
        webBrowserSupportFragment.showAlertDialog(webView_alert, s);
    }

    private void showAlertDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.com_velviria_pay_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * When intentParams is null no arguments are set, so onCreate finds null arguments and
     * finishes the host activity.
     */
    public static WebBrowserSupportFragment newInstance(WebIntentParams intentParams) {
        WebBrowserSupportFragment webBrowserSupportFragment = new WebBrowserSupportFragment();

        Bundle bundle = new Bundle();
        if (intentParams != null) {
            bundle.putParcelable("com_velviria_web_intent_params", intentParams);
            webBrowserSupportFragment.setArguments(bundle);
        }

        return webBrowserSupportFragment;
    }

    public boolean canGoBack() {
        if (webView != null) {
            return webView.canGoBack();
        }
        return false;
    }

    /**
     * Reuses the JsCallJava already held by JsCallManager, rebinding it to this activity, WebView
     * and parameters; it only builds a new one when none exists. Both paths pass webView, so this
     * must run after initView has created it.
     */
    public JsCallJava initJsCallJava(Class<?> payActClass) {
        //如果已经存在，直接赋新值
        if (JsCallManager.getInstance().getJsCallJava() == null) {
            jsCallJava = new JsCallJava(getActivity(), payActClass, webView, intentParams);
        } else {
            jsCallJava = JsCallManager.getInstance().getJsCallJava();
            jsCallJava.setData(getActivity(), payActClass, webView, intentParams);
        }
        return jsCallJava;
    }

    /**
     * Launches go through the host activity, so their results arrive at the activity's
     * onActivityResult rather than being started from the fragment.
     */
    public class ActivityLauncher implements BaseWebChromeClient.ResultStarter {

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The host must be a PayActivity, because its pay activity class is passed to the bridge; any
     * other host throws. Both script objects wrap the same jsCallJava under two names, and
     * webHelper must already exist, so setupUserAgent has to run first.
     */
    public void addJsInterfaces() {
        Activity act = getActivity();
        if (act instanceof PayActivity) {
            PayActivity pa = (PayActivity) act;
            JsCallJava jscj = jsCallJava = this.initJsCallJava(pa.getPayActClass());
            webHelper.addJavascriptInterface(new MMCJsCallJava(jscj), "lingjiWebApp");
            webHelper.addJavascriptInterface(new MMCJsCallJavaV2(jsCallJava), "MMCWKEventClient");
        } else {
            throw new IllegalArgumentException("当前Fragment对应的Activity必须实现IGetPayActivity接口");
        }
    }

    public void loadUrl() {
        String url = intentParams.getUrl();
        String channel = intentParams.getChannel();
        if (!TextUtils.isEmpty(channel)) {
            if (!url.contains("channel")) {
                if (url.contains("?")) {
                    url = url + "&";
                } else {
                    url = url + "?";
                }
                url += "channel=" + channel;
            }
        }
        webView.loadUrl(url);
    }

    /**
     * A VersionPay is created only when a product id is set, and it is registered with this
     * fragment as its listener so that pay results reach the onPay callbacks below.
     */
    public void initVersionPay(Bundle savedInstanceState) {
        if (intentParams == null) {//intentParams 可能为空
            return;
        }
        if (!TextUtils.isEmpty(intentParams.getProductId())) {
            versionPay = new VersionPay();
            versionPay.onCreate(savedInstanceState);
            versionPay.setVersionPayListener(this);
        }
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    public void setupChromeClient() {
        BaseWebChromeClient.ResultStarter launcher = new ActivityLauncher();
        ChromeClient chromeClient = new ChromeClient(getActivity(), launcher);
        webHelper.setWebChromeClient(chromeClient);
    }

    /**
     * Creates webHelper, which the later setup steps in initView all use, so this must stay first
     * in that sequence.
     */
    public void setupUserAgent() {
        webHelper = new WebHelper(webView);
        webHelper.setupWebView();

        // The value placed in the user agent is the online pay version, but it is replaced with
        // null when no product id is set.
        String productId = intentParams.getOnlinePayVersion();

        //判断产品Id是否为空
        if (TextUtils.isEmpty(intentParams.getProductId())) {
            productId = null;
        }
        String verName = AppVersionUtil.getVersionName(getActivity());
        String ua = AlbumUtils.getWebViewUa(getActivity(), intentParams.getAppSpell(), intentParams.isgm(), productId, verName, intentParams.getNwVersion());
        webHelper.setUserAgent(ua);
    }

    /**
     * Order matters here: the user agent step creates webHelper, the clients and bridges are
     * attached before loadUrl so the first page already sees them, and photo support is set up
     * last.
     */
    public void initView() {
        progressBar = (ProgressBar) findViewById(R.id.web_progressbar);
        reloadLayout = findViewById(R.id.web_reload_layout);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.web_container);
        webView = new BaseLingJiWebView(getActivity());
        // -1 is MATCH_PARENT for both width and height; index 0 puts the WebView first in the
        // container, so the other children are drawn above it.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
        frameLayout.addView(webView, 0, lp);

        // The retry view starts hidden, and tapping it reloads the current page; PageClient shows
        // it when a load fails.
        reloadLayout.setVisibility(View.GONE);
        reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        setupUserAgent();
        setupWebViewClient();
        setupChromeClient();
        addJsInterfaces();
        loadUrl();
        // An existing WebPhoto is kept, and only its setup is repeated.
        if (webPhoto == null) {
            webPhoto = new WebPhoto(getActivity(), webView);
        }
        webPhoto.setWebPhoto();
    }

    public void setupWebViewClient() {
        PageClient pc = new PageClient(getActivity());
        webHelper.setWebViewClient(pc);
    }

    /**
     * Called when loading reaches 100 percent; empty here so that subclasses can react.
     */
    public void onProgressDone() {

    }

    public class ChromeClient extends BaseWebChromeClient {

        public ChromeClient(Activity activity, ResultStarter starter) {
            super(activity, starter);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The popup is shown only in debug builds, and the default alert handling still runs
            // afterwards.
            if (LogUtil.Debug) {
                showMessage(WebBrowserSupportFragment.this, "WebView Alert消息", "地址 : " + url + "\n消息 : " + message);
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress is reported from 0 to 100, so 100 hides the bar and any other value shows
            // and updates it.
            if (newProgress == 100) {
                WebBrowserSupportFragment.this.onProgressDone();
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A non-empty configured title replaces the page's own title, and the result is
            // forwarded to the host only when it does not look like a URL.
            String tmpTitle = intentParams.getTitle();
            if (!TextUtils.isEmpty(tmpTitle)) {
                title = tmpTitle;
            }
            if (!isUrl(title)) {
                FragmentActivity activity = WebBrowserSupportFragment.this.getActivity();
                if (activity instanceof WebBrowserSupportActivity) {
                    WebBrowserSupportActivity webBrowserActivity = (WebBrowserSupportActivity) activity;
                    webBrowserActivity.jsCallbackTitle(title);
                }
            }
        }

        public final Boolean isUrl(String url) {//判断是否是URL
            String newUrl = url.trim();
            String regular = "https?://\\S+\\.\\S+\\.?\\S*";
            Pattern patt = Pattern.compile(regular);
            Matcher checkUrl = patt.matcher(newUrl);
            boolean isurl = checkUrl.matches();
            return isurl || newUrl.contains("/");
        }
    }

    /**
     * Finishes the host only when the result is false and the fragment is still attached to an
     * activity.
     */
    public final Unit finishIfNotSuccess(Boolean ok) {
        if (!ok && getActivity() != null) {
            getActivity().finish();
        }
        // Kotlin如果想让Java能正常调用，此处必须要有一个return Unit
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (versionPay != null) {
            versionPay.onActivityResult(requestCode, resultCode, data);
        }
        if (webHelper != null) {
            webHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only when the WebView has history to return to.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        // The bridge's own back stack is tried first, and the press is consumed at once while the
        // result arrives later in the callback; a failed result then closes the host activity
        // through finishIfNotSuccess.
        if (jsCallJava != null && jsCallJava instanceof BaseSimJsCallJavaImpl) {
            BaseSimJsCallJavaImpl Impl = (BaseSimJsCallJavaImpl) jsCallJava;
            if (Impl.canGoBack()) {
                Impl.goBack((ok) -> {
                    return finishIfNotSuccess(ok);
                });
                return true;
            }
        }
        // Otherwise the WebView history is used, and only when that is empty does the base
        // fragment decide.
        if (canGoBack()) {
            goBack();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each failed check finishes the host activity and returns before payment setup; a missing
        // argument bundle or parcel leaves intentParams null, which onViewCreated checks.
        Bundle arguments = getArguments();
        if (arguments == null) {
            getActivity().finish();
            return;
        }
        intentParams = arguments.getParcelable("com_velviria_web_intent_params");
        if (intentParams == null) {
            getActivity().finish();
            return;
        }
        if (TextUtils.isEmpty(intentParams.getUrl())) {
            getActivity().finish();
            return;
        }
        initVersionPay(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout contains no WebView; initView creates one and adds it to the web container.
        return inflater.inflate(R.layout.oms_mmc_webbrowser_no_webview, null);
    }

    @Override
    public void onDestroy() {
        // The WebView is hidden and its children are removed before the base teardown, while
        // destroy runs afterwards with any throwable ignored and the field always cleared in
        // finally.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
        }
        super.onDestroy();
        if (jsCallJava != null && jsCallJava instanceof BaseSimJsCallJavaImpl) {
            ((BaseSimJsCallJavaImpl) jsCallJava).onDestroy();
        }
        if (webView != null) {
            try {
                webView.destroy();

            } catch (Throwable ignored) {
            } finally {
                if (webView != null) {
                    webView = null;
                }
            }
        }
    }

    @Override
    public void onPayCancel() {
    }

    @Override
    public void onPayFailture() {

    }

    @Override
    public void onPaySuccess(String tmpProductId) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (webPhoto != null) {
            webPhoto.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending share callback is called once in the page with the status 1 JSON, then cleared
        // so that later resumes do not repeat it, and a share-success toast is shown.
        if (jsCallJava != null && jsCallJava instanceof BaseSimJsCallJavaImpl) {
            String shareCallback = ((BaseSimJsCallJavaImpl) jsCallJava).getShareCallback();
            if (!TextUtils.isEmpty(shareCallback) && webView != null) {
                String command = "javascript:" + shareCallback + "('{\"status\":1}')";
                webView.loadUrl(command);
                ((BaseSimJsCallJavaImpl) jsCallJava).setShareCallback("");
                Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null parameters mean onCreate ended early, so no views or web setup are built.
        if (intentParams == null) {
            return;
        }
        initView();
    }

    @Override
    public void reloadUrl() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * loadError carries the result of the current load from the error callback to onPageFinished.
     */
    public class PageClient extends BaseWebViewClient {
        public boolean loadError = false;
        public boolean shouldFinish = false;//跳转微信客服后关闭当前页面

        public PageClient(Context context) {
            super(context);
        }

        public boolean getLoadState() {
            return !loadError;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After a failed load the retry view replaces the page; otherwise the page is shown
            // and its MMCReady function is called.
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            if (loadError) {
                webView.setVisibility(View.GONE);
                reloadLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                reloadLayout.setVisibility(View.GONE);
                webView.loadUrl("javascript:MMCReady()");
            }

            // Set by shouldOverrideUrlLoading, so the host closes at the first page finish after
            // such a link.
            if (shouldFinish) {
                Activity activity = WebBrowserSupportFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new load clears the previous error so that a successful reload shows the page
            // again.
            loadError = false;
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int i, String s, String s1) {
            // The arguments are the error code, the description and the failing URL, and the error
            // is recorded for onPageFinished.
            super.onReceivedError(view, i, s, s1);
            loadError = true;
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书有问题时停止加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL with this fixed prefix marks the host to close, and the decision on loading it
            // is still left to the base client.
            if (url.startsWith("weixin://biz/ww/profile/https%3A%2F%2Fwork.weixin.qq.com")) {
                //跳转客服Activity处理
                shouldFinish = true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public void showSslWarning(SslErrorHandler handler) {
        // The dialog cannot be dismissed without a choice: continue proceeds with the load and
        // cancel stops it.
        if (sslDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.oms_mmc_webView_ssl_warming_title));
            builder.setMessage(getString(R.string.oms_mmc_webView_ssl_warming));
            builder.setPositiveButton(getString(R.string.oms_mmc_webView_ssl_continue), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton(getString(R.string.oms_mmc_webView_ssl_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    handler.cancel();
                }
            });
            builder.setCancelable(false);
            sslDialog = builder.create();
        }
        // Skips showing the dialog while it is already on screen, so repeated calls do not stack
        // it.
        if (sslDialog != null && !sslDialog.isShowing()) {
            sslDialog.show();
        }
    }
}
