/*
 * Base fragment for web pages. onCreate reads WebIntentParams from the arguments and finishes the
 * host when none are given, and onViewCreated calls initView only when params exist. The setup
 * steps depend on each other: setupWebSettings creates the webViewHelper that the client setters
 * use, and loadStartUrl needs both webView and params. BrowserWebViewClient records main-frame
 * errors to toggle errorView and hands non-http links to other apps. DefaultChromeCallback drives
 * progressBar and routes activity launches through this fragment, so results come back via
 * onActivityResult to webViewHelper. onDestroy detaches and destroys the WebView.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import oms.mmc.web.BaseChromeClient;
import oms.mmc.web.WebHelper;
import oms.mmc.web.WebIntentParams;

/**
 * 网页 Fragment 的基类：参数里的 WebIntentParams 给出网页；子类在 initView 里建好 WebView，
 * 再依次调用 setupWebSettings、setupWebViewClient、setupWebChromeClient、setupJavascriptInterface、loadStartUrl
 */
public abstract class WebBrowserFragment extends BaseFragment {

    public WebView webView;
    public ProgressBar progressBar;
    public View errorView;
    public WebHelper webViewHelper;
    public WebIntentParams webIntentParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            webIntentParams = arguments.getParcelable(WebIntentParams.COM_MMC_WEB_INTENT_PARAMS);
        }
        // 没有网页参数时关闭页面
        if (webIntentParams == null) {
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host may already be finishing because params were missing, yet the view can still be
        // created; this check keeps initView from running without params.
        if (webIntentParams != null) {
            initView();
        }
    }

    public abstract void initView();

    public void setupWebSettings() {
        webViewHelper = new WebHelper(webView);
        webViewHelper.setupWebView();
    }

    /**
     * Relies on webViewHelper from setupWebSettings; called before it, this throws
     * NullPointerException.
     */
    public void setupWebViewClient() {
        webViewHelper.setWebViewClient(new BrowserWebViewClient(getActivity()));
    }

    public void setupWebChromeClient() {
        webViewHelper.setWebChromeClient(new BrowserChromeClient(getActivity(), new DefaultChromeCallback()));
    }

    public void setupJavascriptInterface() {
    }

    public void loadStartUrl() {
        webView.loadUrl(webIntentParams.getUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // webViewHelper is null until setupWebSettings runs, so results arriving before that go
        // only to the superclass.
        if (webViewHelper != null) {
            webViewHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Removed from its parent before destroy so the destroyed view is no longer in the
            // hierarchy; the field is then cleared so this runs once.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 进度显示在 progressBar 上，选择文件的页面由本 Fragment 打开，结果回到 onActivityResult
     */
    public class DefaultChromeCallback implements BaseChromeClient.ChromeCallback {

        @Override
        public void onProgressChanged(int newProgress) {
            if (progressBar == null) {
                return;
            }
            // 100 or more hides the bar; 40, for example, shows it at 40.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            // Launched from the fragment rather than the activity, so the result arrives at this
            // fragment's onActivityResult and on to webViewHelper.
            WebBrowserFragment.this.startActivityForResult(intent, requestCode);
        }
    }

    public class BrowserChromeClient extends BaseChromeClient {

        public BrowserChromeClient(Activity activity, ChromeCallback callback) {
            super(activity, callback);
        }
    }

    /**
     * 主页面加载出错时显示 errorView；http(s) 以外的链接交给系统打开
     */
    public class BrowserWebViewClient extends WebViewClient {

        public Context context;
        public boolean loadError;

        public BrowserWebViewClient(Context context) {
            this.context = context;
        }

        /**
         * @return 最近一次加载是否成功
         */
        public boolean getLoadState() {
            // True until a main-frame error is reported after the last page start.
            return !loadError;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page start clears the previous error and hides errorView until the load
            // ends.
            loadError = false;
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (errorView != null) {
                // errorView shows only if onReceivedError flagged the main frame during this load;
                // a failed image alone leaves it hidden.
                errorView.setVisibility(loadError ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                loadError = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https stay in the WebView; returning false lets it load them itself.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // 没有能打开该链接的应用
            }
            // True even when no app could open the link, so the WebView never tries to load a
            // non-http scheme.
            return true;
        }
    }
}
