/*
 * Wraps one WebView. setupWebView turns on script, DOM storage and a wide viewport, and
 * setWebChromeClient remembers the client, so the chrome client must be set before the host
 * forwards results.
 */
package oms.mmc.web;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 设置 WebView，并把页面收到的结果交给它的 WebChromeClient
 */
public class WebHelper {

    public WebView webView;
    public BaseChromeClient chromeClient;

    public WebHelper(WebView webView) {
        this.webView = webView;
    }

    public void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page is laid out at its own viewport width and then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void setWebChromeClient(WebChromeClient client) {
        // Any other client type clears the field, so results then go nowhere.
        chromeClient = client instanceof BaseChromeClient ? (BaseChromeClient) client : null;
        webView.setWebChromeClient(client);
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (chromeClient != null) {
            // The answer to whether the result was a file choice is dropped here.
            chromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }
}
