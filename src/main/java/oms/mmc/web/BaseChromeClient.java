/*
 * Reports page load progress to a ChromeCallback and answers the page's file inputs with the
 * system image picker. onShowFileChooser keeps the page's ValueCallback, and chooseFile asks the
 * callback to start the picker. The host must pass its activity result to onActivityResult, where
 * deliver answers the page once and clears the pending callback.
 */
package oms.mmc.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页的 WebChromeClient：进度交给 ChromeCallback，网页选择文件时打开系统的图片选择
 */
public class BaseChromeClient extends WebChromeClient {

    /**
     * onActivityResult claims only results that carry this request code.
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 1001;

    /**
     * 页面一方：显示进度，并替网页打开选择文件的页面
     */
    public interface ChromeCallback {

        void onProgressChanged(int newProgress);

        void startActivityForResult(Intent intent, int requestCode);
    }

    public Activity activity;
    public ChromeCallback callback;
    /**
     * 网页等待的选择结果；回答一次后清空
     */
    public ValueCallback<Uri[]> filePathCallback;

    public BaseChromeClient(Activity activity, ChromeCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (callback != null) {
            callback.onProgressChanged(newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // 上一次未回答的选择先以空结果结束，网页才会再次询问
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        chooseFile();
        // Returning true tells the WebView that the app took the request and will answer
        // filePathCallback itself.
        return true;
    }

    /**
     * 打开系统的图片选择，结果经 onActivityResult 交回网页
     */
    public void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        try {
            callback.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_CHOOSE_FILE);
        } catch (ActivityNotFoundException e) {
            // If no app can pick a file, the page gets null at once, so it is not left waiting.
            deliver(null);
        }
    }

    /**
     * @return 是否是选择文件的结果
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_CHOOSE_FILE) {
            return false;
        }
        // parseResult turns a cancelled or empty result into null, which the page reads as no file
        // chosen.
        deliver(FileChooserParams.parseResult(resultCode, data));
        return true;
    }

    private void deliver(Uri[] result) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(result);
            // Clearing the callback means a late or repeated result cannot answer the same page
            // request twice.
            filePathCallback = null;
        }
    }
}
