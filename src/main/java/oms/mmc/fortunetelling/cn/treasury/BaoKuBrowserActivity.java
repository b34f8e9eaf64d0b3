/*
 * Shows one app's introduction page in a WebView above an install bar whose button opens,
 * downloads or cancels that app. onCreate reads an AppInfo from the "appinfo" extra and finishes
 * at once if it is missing; the page URL comes from the intent's data URI. The app is wrapped in a
 * single BaoKuItemInfo handed to this screen's own BaoKuDownloadManager, and the manager's update
 * callback redraws the bar. initViews binds the bar, draws its state and starts the icon download,
 * and only then configures the WebView and loads the page.
 */
package oms.mmc.fortunetelling.cn.treasury;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import core.common.module.treasury.baoku.download.ApplicationUtil;
import core.common.module.treasury.baoku.download.BaoKuDownloadManager;
import core.common.module.treasury.baoku.download.BaoKuItemInfo;
import core.common.util.LogUtil;
import core.common.util.StringUtil;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;

@TargetApi(7)
public class BaoKuBrowserActivity extends BaseMMCActivity implements View.OnClickListener, BaoKuDownloadManager.UpdateListener {

    public WebView webView;

    public ProgressBar webProgress;

    public BaoKuDownloadManager downloadManager;

    public BaoKuItemInfo item;
    public ImageView iconView;
    public TextView titleText;
    public TextView messageText;
    public Button installButton;
    public TextView waitText;
    public View progressLayout;
    public ProgressBar downloadProgress;
    public TextView downloadProgressText;

    /**
     * Runs last in initViews, so its LOAD_CACHE_ELSE_NETWORK mode replaces the LOAD_NO_CACHE set
     * there.
     */
    public final void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置可以运行JS脚本
        settings.setSupportZoom(true);// 设置可以支持缩放
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置JS脚本在通过DOM方式打开窗口时，都默认打开新窗口进行显示
        // The overview-mode call sits in a local class and is reached only when the SDK level is 7
        // or higher.
        if (Build.VERSION.SDK_INT >= 7) {
            final WebSettings settings1 = webView.getSettings();

            class Abc {
                public void setLoadWithOverviewMode(boolean isFull) {
                    settings1.setLoadWithOverviewMode(isFull);
                }
            }
            new Abc().setLoadWithOverviewMode(true);
        }// 设置为满屏显示

        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.setWebChromeClient(new WebChromeClient() {
            // Alerts, confirms and prompts from JavaScript are confirmed at once and return true.
            // No dialog appears, and confirm or prompt calls get a positive answer.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Activities and WebViews measure progress with different
                // scales.
                // The progress meter will automatically disappear when we reach
                // 100%
                // WebView的加载进度放大100倍（0-10000）
                setProgress(newProgress * 100);

                // The window progress uses 0 to 10000, so 45 percent is passed as 4500. The inline
                // bar uses 0 to 100 and is hidden once the page reaches 100.
                if (newProgress == 100) {
                    getWebProgress(BaoKuBrowserActivity.this).setVisibility(View.GONE);
                } else {
                    getWebProgress(BaoKuBrowserActivity.this).setVisibility(View.VISIBLE);
                    getWebProgress(BaoKuBrowserActivity.this).setProgress(newProgress);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link, whatever its host, stays inside this WebView.
                view.loadUrl(url);// 使用当前webView处理跳转
                return true;// true表示此事件在此处被处理，不需要再广播
            }
        });
        // The page address comes from the intent's data URI; an empty string skips loading and
        // leaves the page blank.
        String url = getIntent().getData().toString();
        String urlLog = "url = " + url;
        if (!StringUtil.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }


    private static ImageView getIconView(BaoKuBrowserActivity activity) {
        return activity.iconView;
    }

    private static ProgressBar getWebProgress(BaoKuBrowserActivity activity) {
        return activity.webProgress;
    }

    /**
     * 点击了返回
     */
    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and only finishes the screen when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }

        finish();
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        // Only the install button reaches handleItemAction, which acts on this screen's single
        // item directly, without a handler message.
        if (v.getId() == R.id.baoku_item_install_btn) {
            handleItemAction(this.item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        AppInfo info = (AppInfo) intent.getParcelableExtra("appinfo");
        if (info == null) {
            LogUtil.w("WebBrowserActivity", "app info is null!");
            finish();
            return;
        }

        // The one-item list goes to setupDownloadBaokuItem and then to addBaoKuItemInfoList, the
        // same order the list screen uses for each page.
        item = new BaoKuItemInfo(info);
        downloadManager = new BaoKuDownloadManager(this, this);
        List<BaoKuItemInfo> list = new ArrayList<BaoKuItemInfo>();
        list.add(item);
        downloadManager.setupDownloadBaokuItem(list);
        downloadManager.addBaoKuItemInfoList(list);

        // setContentView must come before initViews, whose findViewById calls need the inflated
        // layout.
        requestAds(false);
        setContentView(R.layout.china_baoku_activity_webbrowser);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 没有应用信息时onCreate提前结束，downloadManager未创建
        if (downloadManager != null) {
            downloadManager.onDestroy();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void update() {
        // Also called for download updates, so it resets the message, wait text, progress and
        // button before the state switch turns on what applies.
        if (this.item == null) {
            return;
        }

        AppInfo appInfo = item.getAppInfo();
        if (appInfo == null) {
            return;
        }

        String msg;
        //标题
        titleText.setText(appInfo.getPluginName());

        //介绍
        if (StringUtil.isEmpty(appInfo.getVersionName())) {
            msg = appInfo.getIntroduction1();
        } else {
            msg = getString(R.string.china_baoku_message_format, appInfo.getVersionName());
        }

        //配置显示
        messageText.setVisibility(View.GONE);
        waitText.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);

        //按钮可点击
        installButton.setEnabled(true);
        messageText.setText(msg);

        // Only state 3 can keep the update label, through its ternary; the other listed states
        // overwrite it.
        if (item.isCanUpdate()) {
            installButton.setText(R.string.china_baoku_state_update);
        }

        //其他状态，还需要判断其符合的条件
        switch (item.getState()) {
            case 0: { // 未安装
                installButton.setText(R.string.china_baoku_state_uninstall);
                messageText.setVisibility(View.VISIBLE);
            }

            break;
            case 3: { // 已安装
                installButton.setText(item.isCanUpdate() ? R.string.china_baoku_state_update : R.string.china_baoku_state_installed);
                messageText.setVisibility(View.VISIBLE);
            }
            break;
            case 1: { // 下载中
                installButton.setText(R.string.china_baoku_state_installing);
                progressLayout.setVisibility(View.VISIBLE);

                int progress = item.getProgress();
                downloadProgress.setProgress(progress);
                // Pads the percentage to three characters, e.g. 7 is shown as "  7%".
                downloadProgressText.setText(String.format("%3d%%", progress));
            }
            break;
            case 2: { // 等待中
                installButton.setText(R.string.china_baoku_state_installing);
                waitText.setVisibility(View.VISIBLE);
            }
            break;
            case 4: { // 已停止
                installButton.setText(R.string.china_baoku_state_uninstall);
                installButton.setEnabled(false);
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(R.string.china_baoku_message_info_stopping);
            }
            break;
        }

    }

    @Override
    public void setupTopTitle(TextView view) {
        // The plugin name replaces the title only when the view already holds text; an empty title
        // stays empty.
        if (!StringUtil.isEmpty(view.getText().toString())) {
            view.setText(item.getAppInfo().getPluginName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        downloadManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadManager.onResume();
    }

    public final void initViews() {
        webProgress = (ProgressBar) findViewById(R.id.web_progressbar);
        webView = (WebView) findViewById(R.id.layout_webview);
        iconView = (ImageView) findViewById(R.id.baoku_item_icon_img);
        titleText = (TextView) findViewById(R.id.baoku_item_title_text);
        messageText = (TextView) findViewById(R.id.baoku_item_message_text);
        installButton = (Button) findViewById(R.id.baoku_item_install_btn);
        waitText = (TextView) findViewById(R.id.baoku_item_download_wait_text);
        progressLayout = findViewById(R.id.baoku_item_progress_layout);
        downloadProgress = (ProgressBar) findViewById(R.id.baoku_item_download_progressbar);
        downloadProgressText = (TextView) findViewById(R.id.baoku_item_download_progress_text);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 防止链接被长按
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        installButton.setOnClickListener(this);
        AppInfo appInfo = item.getAppInfo();
        // update() needs every view bound above. It runs before initWebView, so the bar shows the
        // item's state while the page loads.
        update();
        loadIcon(appInfo.getIconUrl());
        initWebView();
    }

    public final void handleItemAction(BaoKuItemInfo item) {
        if (item == null) {
            return;
        }

        // Uses the same mapping as the list screen: 3 opens the app by package name, 0 queues a
        // download, 2 and 1 cancel it, and 4 or any other state does nothing.
        switch (item.getState()) {
            case 3: // 已安装
                //启动这个app
                ApplicationUtil.openApplication(this, item.getAppInfo().getPackageName());
                break;
            case 0: // 未安装
                //开始下载
                downloadManager.addDownloadTask(item);
                break;
            case 2: // 等待中
            case 1: // 下载中
                //取消下载
                downloadManager.removeDownloadTask(item);
                break;
        }

    }

    /**
     * Shows the default icon right away, then downloads and decodes the image on a new thread. Any
     * IOException, including a malformed URL, leaves the default icon, as does a failed decode.
     * Only a decoded bitmap is handed to the UI thread, and the stream is closed in finally either
     * way.
     */
    public final void loadIcon(final String iconUrl) {
        iconView.setImageResource(R.drawable.china_baoku_default_icon);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(iconUrl);
                    InputStream stream = null;
                    try {
                        stream = url.openConnection().getInputStream();
                        BufferedInputStream is = new BufferedInputStream(stream);

                        final Bitmap bitmap = BitmapFactory.decodeStream(is);
                        if (bitmap == null) {
                            return;
                        }
                        // Skips the UI update when the activity is already finishing by the time
                        // the download completes.
                        if (isFinishing()) {
                            return;
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getIconView(BaoKuBrowserActivity.this).setImageBitmap(bitmap);
                            }
                        });
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }
                } catch (IOException e) {
                }
            }
        }).start();

    }

}
