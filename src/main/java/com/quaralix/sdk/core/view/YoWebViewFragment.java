/*
 * Shows a web page inside a fragment and closes its activity when there is no url or no history
 * left to go back to. Arguments read in onCreate (url, title, flags and a data proxy id) shape the
 * view built by initView, and onResume loads the url each time the fragment resumes. Each clicked
 * link is either loaded in the same WebView or handed to SchemeRouter. Only the first finished
 * page load is reported to the data proxy. A download asks for confirmation in a dialog before the
 * url goes to another app through a view intent, and the WebView is destroyed and nulled when the
 * view is destroyed or the fragment detaches.
 */
package com.quaralix.sdk.core.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaralix.sdk.DataProxyUtil;
import com.quaralix.sdk.ResultChecker;
import com.quaralix.sdk.SchemeRouter;
import com.quaralix.sdk.WebViewHelper;
import com.quaralix.sdk.YoLog;
import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.YoChannelDataManager;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.multi.pack.R;

import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicBoolean;

public class YoWebViewFragment extends Fragment {

    /**
     * Set to true by the first onPageFinished, so the data proxy hears of a finished load at most
     * once for this fragment instance, even after later reloads.
     */
    public final AtomicBoolean webLoaded = new AtomicBoolean();
    public Handler handler;
    public String url;
    public String title;
    public boolean isFullScreen = true;
    public boolean showProgress = true;
    public boolean isBackHome = false;
    public WebView webView;
    public View rootView;
    public TextView titleView;
    public ProgressBar progressBar;
    /**
     * Last url handled by shouldOverrideUrlLoading; when the same url comes in again, it is left
     * to the WebView rather than handled a second time. loadUrl resets it to null.
     */
    public String currentUrl;

    // 页面传参及其数据代理
    public String paramData;
    public YoDataProxy dataProxy;

    /**
     * Only the url goes into the arguments here, so title, flags, colour and the data proxy id
     * keep their defaults unless a caller adds them to the bundle.
     */
    public static YoWebViewFragment newInstance(String url) {
        YoWebViewFragment fragment = new YoWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            // Gives result code 1 to whoever started the activity; once the fragment is detached
            // getActivity returns null and nothing happens.
            activity.setResult(1);
            activity.finish();
        }
    }

    /**
     * Runs from onResume, so the page is loaded again on every resume. An empty url closes the
     * activity instead, and nothing happens before initView sets webView or after it is destroyed.
     */
    public void loadUrl() {
        currentUrl = null;
        if (webView != null) {
            ViewUtil.showView(webView);
            ViewUtil.hideView(null);
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            } else {
                finishActivity();
            }
        }
    }

    /**
     * Returns true only when the WebView stepped back in its history; otherwise it finishes the
     * activity and returns false, as it also does when there is no WebView.
     */
    public boolean onBackPress() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finishActivity();
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            isFullScreen = bundle.getBoolean("isFullScreen", isFullScreen);
            isBackHome = bundle.getBoolean("isBackHome", isBackHome);

            // 取出传递过来的数据代理
            String dataProxyId = bundle.getString("keyParamData");
            // The proxy is looked up by the id passed under keyParamData, and paramData comes from
            // whatever is returned; the scheme routing below sends paramData before the clicked
            // url.
            dataProxy = YoChannelDataManager.getInstance().getDataProxy(dataProxyId);
            paramData = DataProxyUtil.getParamData(dataProxy);
            // With no url there is nothing to show, so the activity is closed before any view is
            // built.
            if (TextUtils.isEmpty(url)) {
                finishActivity();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.yo_view_web, container, false);
        // Bound to the main looper, so any posted work runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending callback and message, so none of them runs after the fragment is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // The JavaScript bridge is removed before the WebView is destroyed, and the field is
            // nulled so later callbacks and loadUrl skip it.
            webView.removeJavascriptInterface("WebInterface");
            WebViewHelper.destroy(webView);
            webView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Same teardown for a WebView that is still set at detach; because both paths null the
        // field, only one of them destroys a given WebView.
        if (webView != null) {
            webView.setDownloadListener(null);
            WebViewHelper.destroy(webView);
            webView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUrl();
    }

    public final void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Fitting system windows is on unless the caller passes false.
            boolean isFitsSystem = bundle.getBoolean("isFitsSystem", true);
            if (isFitsSystem) {
                rootView.setFitsSystemWindows(true);
            }
            // -1 marks the colour as absent; since -1 is also opaque white, white cannot be set
            // this way.
            int bgColor = bundle.getInt("bgColor", -1);
            if (bgColor != -1) {
                rootView.setBackgroundColor(bgColor);
            }
        }

        // Back follows the page history the same way the system back key does, while close always
        // finishes the activity.
        rootView.findViewById(R.id.yo_back).setOnClickListener(this::onBackClicked);
        rootView.findViewById(R.id.yo_close).setOnClickListener(this::onCloseClicked);

        titleView = rootView.findViewById(R.id.yo_title);
        if (titleView != null) {
            titleView.setText(title);
        }

        webView = rootView.findViewById(R.id.yo_web_view);
        WebViewHelper.setup(getContext(), webView, YoLog.DEBUG);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title given in the arguments takes priority, so the page title is shown only
                // when none was given.
                if (!TextUtils.isEmpty(YoWebViewFragment.this.title)) {
                    return;
                }

                titleView.setText(title == null ? "" : title);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (showProgress) {
                    if (progressBar != null) {
                        // Progress runs from 0 to 100; at 100 the bar is hidden, and below that it
                        // is shown.
                        if (i >= 100) {
                            ViewUtil.hideView(progressBar);
                        } else {
                            ViewUtil.showView(progressBar);
                        }
                    }
                }
            }
        });

        /*
         * 设置WebViewClient，会接收到一系列关于页面内容的通知
         */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                FragmentActivity activity = getActivity();
                if (!ActivityUtil.isActivityAlive(activity)) {
                    return false;
                }
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // A repeated request for the same url returns false, so the WebView loads it
                // itself and it is not routed twice.
                if (currentUrl != null && currentUrl.equals(url)) {
                    YoLog.d("WebView: shouldOverrideUrlLoading 重复");
                    return false;
                }
                currentUrl = url;
                YoLog.d("WebView: shouldOverrideUrlLoading : ", url);
                // The prefix check also matches https urls, which are loaded in this WebView.
                if (url.startsWith("http")) {
                    webView.loadUrl(url);
                } else {
                    // 非http链接交由外部处理
                    if (!ResultChecker.isHandled(SchemeRouter.route(activity, paramData, dataProxy))) {
                        SchemeRouter.route(activity, url, dataProxy);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap favicon) {
                super.onPageStarted(webView, s, favicon);
                YoLog.d("WebView: onPageStarted : ", s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                YoLog.d("WebView: onPageFinished : ", s);
                ViewUtil.hideView(progressBar);
                // 仅在首次加载完成时通知
                if (webLoaded.getAndSet(true)) {
                    return;
                }
                if (dataProxy != null) {
                    dataProxy.notifyWebLoaded();
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Cancelling aborts any load that hits a certificate error instead of continuing
                // it.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                YoLog.d("WebView: onReceivedError : ", i);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String arg1, String contentDisposition, String contentType, long arg4) {
                FragmentActivity currentActivity = getActivity();
                if (!ActivityUtil.isActivityAlive(currentActivity)) {
                    return;
                }
                YoLog.d("WebView: onDownloadStart : ", downloadUrl);
                String fileName = "";
                if (downloadUrl != null) {
                    String[] split = downloadUrl.split("/");
                    for (String s : split) {
                        if (!TextUtils.isEmpty(s) && s.contains(".apk")) {
                            fileName = s.substring(0, s.indexOf(".apk") + 4);
                            break;
                        }
                    }
                }

                // When the url gives no name, everything after filename= is used. For attachment;
                // filename=a.apk the index is 12, and substring(12 + 9) gives a.apk; any text
                // after the name is kept.
                if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(contentDisposition)) {
                    int index = contentDisposition.indexOf("filename=");
                    if (index >= 0) {
                        fileName = contentDisposition.substring(index + 9);
                    }
                }

                // Turns escapes such as %20 into characters; if decoding fails, the name stays
                // undecoded.
                try {
                    fileName = URLDecoder.decode(fileName, "UTF-8");
                } catch (Exception ignore) {
                }

                String host = "";
                if (downloadUrl != null) {
                    // getHost returns null for a url with no host part, and String.format then
                    // shows it as null in the message.
                    host = Uri.parse(downloadUrl).getHost();
                }
                AlertDialog dialog = new AlertDialog.Builder(currentActivity)
                        .setTitle("提示")
                        .setMessage(String.format("该网页(%1$s)请求下载%2$sApk安装包，点击确认继续",
                                host,
                                (TextUtils.isEmpty(fileName) ? "" : "(" + fileName + ")")
                        )).setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                        .setPositiveButton("确认", (dialog1, which) -> startDownload(downloadUrl, dialog1, which)).create();
                dialog.show();
                // -2 and -1 are the negative and positive button ids, which exist only after show
                // has built the dialog.
                dialog.getButton(-2).setTextColor(Color.GRAY);
                dialog.getButton(-1).setTextColor(Color.BLACK);

            }

            // Dismisses the dialog first, then asks another app to open the url; exceptions, for
            // example when no app can open it, are ignored.
            private void startDownload(String url, DialogInterface dialog, int which) {
                dialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        // The progress bar is looked up last, so progress and page-finished callbacks that run
        // before this point see null.
        progressBar = rootView.findViewById(R.id.yo_web_progress_bar);
    }

    private void onCloseClicked(View view) {
        finishActivity();
    }

    private void onBackClicked(View view) {
        onBackPress();
    }
}
