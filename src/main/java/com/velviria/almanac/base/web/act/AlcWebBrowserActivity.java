/*
 * Shows one web page in a WebView that onCreate builds and places in the layout's container, with
 * a top progress bar and a title taken from the intent or from the page. Back first walks the
 * page's history, the up button closes the screen, and onDestroy destroys the WebView and clears
 * isYggy. ShareHelper reads the current URL and title from the activity and sends them through the
 * system share sheet.
 */
package com.velviria.almanac.base.web.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.activity.AlcBaseActivity;

/**
 * 黄历内置浏览器
 * <p>
 * Opened through "/base/activity/web": "ext_data" is the page, "ext_data_2" its title (or, when
 * "ext_data" is absent, the page of the fortune card, with the birthday in "ext_data_3"), and
 * "ext_data_4" marks the YGGY page.
 */
@Route(path = "/base/activity/web")
public class AlcWebBrowserActivity extends AlcBaseActivity {

    /**
     * Set while a YGGY page is open; push id 24 then hands its data to the open page.
     */
    public static boolean isYggy;

    public WebView webView;
    public ProgressBar progressBar;
    public ShareHelper shareHelper;

    /**
     * Passes only the page, so the title comes from the page itself; a non-Activity context needs
     * a new task to start the activity.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, AlcWebBrowserActivity.class);
        intent.putExtra("ext_data", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_webbrowser);
        Intent intent = getIntent();
        String url = intent.getStringExtra("ext_data");
        String title = null;
        // Without ext_data, ext_data_2 is used as the page and the title stays null, which leaves
        // it to onReceivedTitle.
        if (url == null) {
            url = intent.getStringExtra("ext_data_2");
        } else {
            title = intent.getStringExtra("ext_data_2");
        }
        // Read on every creation, so a later page opened without the flag sets it back to false.
        isYggy = intent.getBooleanExtra("ext_data_4", false);
        if (!TextUtils.isEmpty(title)) {
            setWebViewTitle(title);
        }

        progressBar = findViewById(R.id.alc_web_top_progress);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                // The page's own title replaces any title passed in ext_data_2 once it arrives.
                setWebViewTitle(receivedTitle);
            }
        });
        FrameLayout container = findViewById(R.id.alc_web_container);
        container.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Created after webView is set, because share reads activity.webView each time it runs.
        shareHelper = new ShareHelper(this);
        // A null or empty page leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void setWebViewTitle(String title) {
        setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // 网页能后退时先后退
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cleared so the flag does not outlive the screen that set it.
        isYggy = false;
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 分享当前网页：标题和链接交给系统的分享面板
     */
    public static class ShareHelper {

        private final AlcWebBrowserActivity activity;

        public ShareHelper(AlcWebBrowserActivity activity) {
            this.activity = activity;
        }

        public void share() {
            String url = activity.webView.getUrl();
            CharSequence title = activity.getTitle();
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, title == null ? "" : title.toString());
            // With the title "Daily" and the url u, the text is "Daily u"; with no title, the
            // subject is empty and the text is the url alone.
            send.putExtra(Intent.EXTRA_TEXT, title == null ? url : title + " " + url);
            activity.startActivity(Intent.createChooser(send, title));
        }
    }
}
