/*
 * Shows a web page for one downloadable app beside a panel with that app's icon, name, version and
 * install button. onCreate reads the AppInfo extra, wraps it in a BaoKuDownloadItem and registers
 * it with a BaoKuDownloadHelper that takes this activity as its callback. initViews then binds the
 * panel, starts the icon fetch and loads the intent's data URI into the WebView. Both the install
 * button's action and the panel's text depend on the item's integer state, which
 * handleInstallClick and update read. Pause, resume and destroy are passed on to the helper.
 */
package oms.mmc.fortunetelling.cn.treasury;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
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

import appkit.base.feature.store.treasury.download.AppUtil;
import appkit.base.feature.store.treasury.download.BaoKuDownloadHelper;
import appkit.base.feature.store.treasury.download.BaoKuDownloadItem;
import appkit.base.util.LogUtil;
import appkit.base.util.StringUtil;

import oms.mmc.app.BaseMMCActionBarActivity;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;

@TargetApi(7)
public class BaoKuBrowserBarActivity extends BaseMMCActionBarActivity implements View.OnClickListener, BaoKuDownloadHelper.Callback {

    /**
     * The single app this screen shows. It is created in onCreate and read by update, onClick and
     * initViews, so those must run after onCreate has set it.
     */
    public BaoKuDownloadItem downloadItem;

    public WebView webView;
    public ProgressBar progressBar;

    public ImageView iconImage;
    public TextView titleText;
    public TextView messageText;
    public TextView waitText;
    public TextView progressText;
    public Button installButton;

    public View progressLayout;
    public ProgressBar downloadProgressBar;

    public BaoKuDownloadHelper downloadController;

    /**
     * Shows the default icon at once, then fetches and decodes the image on a new thread and posts
     * it to the UI thread. A null decode result, a finishing activity or any IOException leaves
     * the default icon in place.
     */
    public final void loadIcon(final String iconUrl) {
        iconImage.setImageResource(R.drawable.china_baoku_default_icon);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(iconUrl);
                    InputStream in = null;
                    try {
                        in = url.openConnection().getInputStream();
                        final Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(in));
                        if (bitmap == null) {
                            return;
                        }
                        // Skips the UI post once the activity is finishing, so a late download
                        // does not touch a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iconImage.setImageBitmap(bitmap);
                            }
                        });
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }
                } catch (IOException e) {
                    // ignore
                }
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and closes the screen only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        int id = v.getId();
        // Only the install button is handled, and the current downloadItem decides what the click
        // does.
        if (id == R.id.baoku_item_install_btn) {
            handleInstallClick(downloadItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestAds(false);
        requestTopView(false);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        AppInfo appInfo = intent.getParcelableExtra("appinfo");
        // Without the AppInfo extra there is nothing to show, so the screen closes before any view
        // or download helper is created.
        if (appInfo == null) {
            LogUtil.w("WebBrowserActivity", "app info is null!");
            finish();
            return;
        }
        downloadItem = new BaoKuDownloadItem(appInfo);
        // The activity is passed as both the context and the BaoKuDownloadHelper.Callback it
        // implements.
        downloadController = new BaoKuDownloadHelper(this, this);
        // The helper takes lists, so the one item is wrapped in a one-element list that is given
        // to both setup and the info list.
        List<BaoKuDownloadItem> itemList = new ArrayList<BaoKuDownloadItem>();
        itemList.add(downloadItem);
        downloadController.setupDownloadBaokuItem(itemList);
        downloadController.addBaoKuItemInfoList(itemList);
        requestAds(false);
        setContentView(R.layout.china_baoku_activity_webbrowser);
        // initViews reads downloadItem, so this call must stay after the item is created above.
        initViews();
        // Action bar errors are swallowed, and the screen still works without the up arrow.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished early for a missing AppInfo, hence the check.
        if (downloadController != null) {
            downloadController.onDestroy();
        }
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        int itemId = item.getItemId();
        // The action bar's up arrow closes this screen outright rather than stepping back through
        // web history.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the helper's pause and resume calls paired with the activity's own.
        downloadController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadController.onResume();
    }

    public final void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.web_progressbar);
        webView = (WebView) findViewById(R.id.layout_webview);
        iconImage = (ImageView) findViewById(R.id.baoku_item_icon_img);
        titleText = (TextView) findViewById(R.id.baoku_item_title_text);
        messageText = (TextView) findViewById(R.id.baoku_item_message_text);
        installButton = (Button) findViewById(R.id.baoku_item_install_btn);
        waitText = (TextView) findViewById(R.id.baoku_item_download_wait_text);
        progressLayout = findViewById(R.id.baoku_item_progress_layout);
        downloadProgressBar = (ProgressBar) findViewById(R.id.baoku_item_download_progressbar);
        progressText = (TextView) findViewById(R.id.baoku_item_download_progress_text);

        // This no-cache mode is replaced by LOAD_CACHE_ELSE_NETWORK in initWebView, which runs
        // later.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Consumes every long press, so the WebView's own long-press handling never runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        installButton.setOnClickListener(this);
        AppInfo baoKuItemInfo = downloadItem.getAppInfo();
        // Fills the panel from the current download state before the icon fetch and page load
        // start.
        update();
        loadIcon(baoKuItemInfo.getIconUrl());
        initWebView();
    }

    public final void initWebView() {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // 如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The anonymous wrapper calls setLoadWithOverviewMode only inside this version check.
        // Overview mode opens pages zoomed out to fit the screen width.
        if (Build.VERSION.SDK_INT >= 7) {
            new Object() {

                public void setLoadWithOverviewMode(boolean zoom) {
                    settings.setLoadWithOverviewMode(zoom);
                }
            }.setLoadWithOverviewMode(true);
        }

        // Cached content is used whenever it is present, even if stale, and the network is used
        // only otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.setWebChromeClient(new WebChromeClient() {

            // Each JavaScript alert, confirm and prompt is confirmed at once. Returning true tells
            // the WebView the dialog was handled, so none is shown.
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
                // Activity.setProgress takes 0 to 10000, so the page's 0 to 100 is scaled by 100.
                // At 57 the window gets 5700, while the inline bar gets 57 and stays visible until
                // 100 hides it.
                setProgress(newProgress * 100);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView instead of being handed to another app.
                view.loadUrl(url);
                return true;
            }
        });

        Intent intent = getIntent();
        Uri intentData = intent.getData();
        // The page address comes from the intent's data URI, not from the AppInfo.
        String url = intentData.toString();

        String urlpath = "url = " + url;

        // An empty address leaves the WebView blank.
        if (!StringUtil.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void update() {
        // update is the helper callback as well as the first fill from initViews, so it guards
        // against a missing item or AppInfo.
        if (downloadItem == null) {
            return;
        }
        AppInfo baoKuItemInfo = downloadItem.getAppInfo();
        if (baoKuItemInfo == null) {
            return;
        }

        titleText.setText(baoKuItemInfo.getPluginName());

        String versionText = baoKuItemInfo.getVersionName();
        String msg;
        // With a version name, the message is built from R.string.china_baoku_message_format.
        // Otherwise the first introduction line is shown.
        if (!StringUtil.isEmpty(versionText)) {
            msg = getString(R.string.china_baoku_message_format, versionText);
        } else {
            msg = baoKuItemInfo.getIntroduction1();
        }

        // Every optional row is hidden and the button re-enabled first. Each state below then
        // turns on only what it needs, and nothing from an earlier state lingers.
        messageText.setVisibility(View.GONE);
        waitText.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);

        installButton.setEnabled(true);
        messageText.setText(msg);

        // Every state from 0 to 4 overwrites this update label below, so it stays only for other
        // state values.
        if (downloadItem.isCanUpdate()) {
            installButton.setText(R.string.china_baoku_state_update);
        }

        int state = downloadItem.getState();
        switch (state) {
            case 1:
                installButton.setText(R.string.china_baoku_state_installing);
                progressLayout.setVisibility(View.VISIBLE);

                // The same progress value feeds both the bar and the text. %3d pads to three
                // places, so 7 shows as "  7%" and 100 as "100%".
                downloadProgressBar.setProgress(downloadItem.getProgress());
                progressText.setText(String.format("%3d%%", downloadItem.getProgress()));
                break;
            case 2:
                installButton.setText(R.string.china_baoku_state_installing);
                waitText.setVisibility(View.VISIBLE);
                break;
            case 3:
                // In state 3 the button reads update or installed, depending on isCanUpdate.
                installButton.setText(downloadItem.isCanUpdate() ? R.string.china_baoku_state_update : R.string.china_baoku_state_installed);
                messageText.setVisibility(View.VISIBLE);
                break;
            case 4:
                installButton.setText(R.string.china_baoku_state_uninstall);
                // State 4 is the only one that disables the button, and it replaces the message
                // with the stopping text.
                installButton.setEnabled(false);

                messageText.setVisibility(View.VISIBLE);
                messageText.setText(R.string.china_baoku_message_info_stopping);
                break;
            case 0:
                installButton.setText(R.string.china_baoku_state_uninstall);
                messageText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateTitle(TextView titleText) {
        // The plugin name is written only when the passed view already holds text; an empty view
        // stays empty.
        String title = titleText.getText().toString();
        if (!StringUtil.isEmpty(title)) {
            titleText.setText(downloadItem.getAppInfo().getPluginName());
        }
    }

    /**
     * Maps the item's state to an action. State 0 queues a download, 1 and 2 remove the task, and
     * 3 opens the installed app by package name. Any other state, including 4, does nothing.
     */
    public final void handleInstallClick(BaoKuDownloadItem item) {
        if (item == null) {
            return;
        }
        int state = item.getState();
        switch (state) {
            case 0:
                downloadController.addDownloadTask(item);
                break;
            case 1:
            case 2:
                downloadController.removeDownloadTask(item);
                break;
            case 3:
                AppUtil.openApplication(this, item.getAppInfo().getPackageName());
                break;
            default:
                break;
        }
    }

}
