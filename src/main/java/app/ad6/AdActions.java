/*
 * Handles ad clicks. A Bean's tp chooses what happens: open its t_url in WebActivity, deep-link or
 * launch an installed app, or download and install the app's APK. Downloads go through OkHttp into
 * the external files dir "file" as title + ".apk", and installApk rebuilds that same path, so both
 * must receive the same title. The static downloading map is keyed by download URL and shared
 * across clicks to gate downloads. handleAdClick sets an entry to true before a download, and the
 * failure callback sets it back to false.
 */
package app.ad6;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import cj.mobile.ad.supply.Bean;
import cj.mobile.ad.supply.WebActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdActions {


    /**
     * Keyed by d_url. A missing key or a true value blocks a new download in handleAdClick, and
     * only an entry holding false lets one start. Within this class false is written only after a
     * failed download, so an entry must be put as false from outside before the first download can
     * start.
     */
    public static Map<String,Boolean> downloading = new HashMap<>();



    /**
     * Accepts 0 to 3 inclusive: 3 passes and 4 fails. handleAdClick acts only on 0, 1 and 2, so a
     * tp of 3 passes here but does nothing there.
     */
    public static boolean isValidType(int tp){

        return tp>=0&&tp<=3;
    }








    /**
     * The clip carries a null label and replaces whatever primary clip was set before.
     */
    public static void copyToClipboard(Context context,String text){

        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null,text);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Opens the system installer for the APK that downloadApk saved under the same title. A title
     * that resolves outside the dir, such as "../x", makes this return without doing anything.
     */
    public static void installApk(Context context,String bean_title){
        File dir = context.getExternalFilesDir("file");
        File file = new File(dir,bean_title+".apk");
        if (!isInsideDir(dir, file)) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Needed when context is not an Activity, since the download callback can call this with
        // any context it was given.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the content URI from FileProvider, because it cannot read this
        // app's files directly.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under its configured paths, or getUriForFile throws.
        Uri data = FileProvider.getUriForFile(context, context.getPackageName()+".cjAdFileProvider", file);
        i.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(i);
    }



    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the prefix test.
     * A null dir falls back to the current working directory, and any IOException counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            File base = dir != null ? dir : new File("");
            String basePath = base.getCanonicalPath();
            // The trailing separator stops a sibling such as /x/file2/a.apk from matching the base
            // /x/file.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url){
        // Glide ties the request to the given context's lifecycle and fills the view
        // asynchronously.
        Glide.with(context).load(url).into(imageView);
    }



    /**
     * Does nothing for a null bean or for a tp other than 0, 1 or 2.
     */
    public static void handleAdClick(Context context,Bean bean){

        if (bean!=null){

            if (bean.getTp()==0){//跳转网页
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", bean.getT_url());
                context.startActivity(intent);
            }else if (bean.getTp()==1){//应用
                // When the package is installed, t_url is used as a deep-link URI for ACTION_VIEW;
                // otherwise the APK at d_url is downloaded.
                if (isAppInstalled(context,bean.getAp())){
                    Intent start = new Intent(Intent.ACTION_VIEW);
                    start.setData(Uri.parse(bean.getT_url()));
                    context.startActivity(start);
                }else {
                    // only start a download for a known entry that is not downloading yet
                    if (downloading.get(bean.getD_url())==null||downloading.get(bean.getD_url())) {
                        return;
                    }
                    // Set before the async call, so a second click while the download runs returns
                    // early.
                    downloading.put(bean.getD_url(),true);
                    downloadApk(context, bean.getD_url(), bean.getTitle(), new DownloadCallback() {
                        @Override
                        public void onSuccess() {
                            // The entry stays true after success, so later clicks on the same
                            // d_url do not download again.
                            installApk(context,bean.getTitle());
                        }

                        @Override
                        public void onFailure() {
                            // Putting false back lets a later click retry the download.
                            downloading.put(bean.getD_url(),false);
                            Logger.log("down-"+bean.getTitle(),"下载失败");

                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }
            }else if (bean.getTp()==2){//复制链接并打开应用
                if (isAppInstalled(context,bean.getAp())){
                    // Copying happens first, so t_url is already on the clipboard when the app
                    // opens.
                    copyToClipboard(context,bean.getT_url());
                    context.startActivity(context.getPackageManager().getLaunchIntentForPackage(bean.getAp()));
                }else {
                    // The same gate as tp 1, written as a positive test: only an entry that is
                    // present and false starts a download.
                    if (downloading.get(bean.getD_url())!=null&&!downloading.get(bean.getD_url())) {
                        downloading.put(bean.getD_url(),true);
                        downloadApk(context, bean.getD_url(), bean.getTitle(), new DownloadCallback() {
                            @Override
                            public void onSuccess() {
                                installApk(context,bean.getTitle());
                            }

                            @Override
                            public void onFailure() {
                                downloading.put(bean.getD_url(),false);
                                Logger.log("down-"+bean.getTitle(),"下载失败");
                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
                    }
                }
            }
        }

    }




    //是否安装某应用在APP中
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty package name returns false without asking PackageManager.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }

        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that becomes false below.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }



    /**
     * A failed path check reports onFailure synchronously. Every other callback comes from
     * OkHttp's worker thread after enqueue.
     */
    public static void downloadApk(Context context, String url, String title, DownloadCallback callback){
        String apkPath = context.getExternalFilesDir("file").getPath();
        File file1=new File(apkPath);//存放地址
        if(!file1.exists()){
            file1.mkdir();
        }
        File apkFile = new File(apkPath, title+".apk");
        if (!isInsideDir(file1, apkFile)) {
            callback.onFailure();
            return;
        }

        OkHttpClient okHttpClient = new OkHttpClient();
        // Connection: close asks the server not to keep the socket open after this download.
        final Request request = new Request.Builder().url(url).addHeader("Connection","close").build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                callback.onFailure();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                if (!response.isSuccessful()){
                    response.close();
                    callback.onFailure();
                    return;
                }
                // A file already on disk counts as done when its length equals the reported
                // content length: 5,000,000 bytes on disk with Content-Length 5,000,000 skips the
                // download. Any other length deletes the file and downloads again.
                if (apkFile.exists()){
                    if (apkFile.length()==response.body().contentLength()){
                        response.close();
                        callback.onSuccess();
                        return;
                    }else {
                        apkFile.delete();
                    }
                }
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(apkFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is a percentage of the reported length: 1,024 of 4,096 bytes
                        // gives 0.25, then 25.
                        float scal = sum * 1.0f / total;
                        int progress = (int) (scal * 100);
                        callback.onProgress(progress);
                    }
                    // Pushes buffered bytes into the file before onSuccess starts the install.
                    fos.flush();
                    callback.onSuccess();

                } catch (Exception e) {
                    // Any read or write error reports failure, and the partly written file stays
                    // on disk. On the next attempt the length check deletes it unless the lengths
                    // match.
                    callback.onFailure();
                } finally {
                    // Each stream closes in its own try, so an error closing one still lets the
                    // other close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (Exception e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (Exception e) {
                    }
                }

            }
        });
    }




}
