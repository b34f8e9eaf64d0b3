/*
 * Deletes and measures the app's stored data: the internal and external cache directories, WebView
 * data, discovery cache, files, databases and shared preferences. Every delete goes through the
 * recursive deleteFolderFile, and the size methods go through the recursive getFolderSize. The
 * total covers the same four places in getCacheSize and getCacheSizeMb and is shown through
 * getFormatSize. cleanApplicationData is the combined clear; databases and shared preferences are
 * removed only by their own methods.
 */
package app.message2;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.velviria.almanac.util.res.AlmanacPreferences;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {

    // 清除应用程序缓存数据：内部缓存、外部缓存、webview缓存、发现页缓存及files目录
    public static void cleanApplicationData(Context context) {
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanWebCache(context);
        clearDiscoverCache(context);
        cleanFiles(context);
    }

    // 清除数据缓存
    public static void cleanInternalCache(Context context) {
        // With deleteThisPath true the cache directory itself is removed too, if it ends up empty.
        deleteFolderFile(context.getCacheDir().getPath(), true);
    }

    // 清除外部缓存
    public static void cleanExternalCache(Context context) {
        // Skipped unless external storage is mounted, and getExternalCacheDir can still return
        // null, hence the null check.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File path = context.getExternalCacheDir();
            if (path != null) {
                if (!TextUtils.isEmpty(path.getPath())) {
                    deleteFolderFile(path.getPath(), true);
                }
            }
        }
    }

    // 清空webview缓存
    public static void cleanWebCache(Context context) {
        String path = getDataPath(context) + "/app_webview";
        deleteFolderFile(path, true);
    }

    public static String getDataPath(Context context) {
        // The parent of the files directory is the app's private data root, which holds
        // app_webview, databases and shared_prefs.
        return context.getFilesDir().getParent();
    }

    public static void clearDiscoverCache(Context context) {
        File file = new File(context.getCacheDir(), "discover_cache_data");
        deleteFolderFile(file.getPath(), true);
        // Resets the stored discovery fetch time to 0 along with deleting the cached discovery
        // data.
        AlmanacPreferences.setDiscoveryGetTime(context, 0);
    }

    // 清除数据库
    public static void cleanDatabases(Context context) {
        deleteFolderFile(getDataPath(context) + "/databases", true);
    }

    // 通过名字删除指定数据库
    public static void cleanDatabaseByName(Context context, String dbName) {
        context.deleteDatabase(dbName);
    }

    // 清除app的sharedPrefrence
    public static void cleanSharedPreference(Context context) {
        deleteFolderFile(getDataPath(context) + "/shared_prefs", true);
    }

    // 清除该应用 file目录下的文件
    public static void cleanFiles(Context context) {
        deleteFolderFile(context.getFilesDir().getPath(), true);
    }

    // 清除自定义路径下的文件，使用需小心，请不要误删。而且只支持目录下的文件删除
    public static void cleanCustomCache(String filePath) {
        File file = new File(filePath);
        // Deletes only direct children; since File.delete fails on a non-empty directory,
        // subdirectories with content stay.
        clearFolderContents(file);
    }

    public static void clearFolderContents(File folder) {

        if (folder == null) {
            return;
        }
        if (folder.exists()) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    // 递归删除目录下的文件及子目录
    // 第二个参数false：不删目标文件，删除子目录文件
    // 第二个参数true：删除目标文件或目标目录（目录为空时）、子目录文件
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // Works depth-first: children are always deleted with true, then this path is removed only
        // if asked. A directory goes only once it is empty, so one undeletable child keeps all its
        // parents. An exception at any level is printed and stops only that call.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * discover_cache_data lives inside getCacheDir, so it is already counted here; databases and
     * shared_prefs are not. The result is wrapped in parentheses, e.g. "(1.50MB)".
     */
    public static String getCacheSize(Context context) throws Exception {
        // 内部缓存
        long cacheSize = getFolderSize(context.getCacheDir());
        // 外部缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // If getExternalCacheDir returns null, getFolderSize catches the resulting exception
            // and adds 0.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        // 代码中文件
        cacheSize += getFolderSize(context.getFilesDir());
        // webView缓存
        String path = getDataPath(context) + "/app_webview";
        cacheSize += getFolderSize(new File(path));
        return "(" + getFormatSize(cacheSize) + ")";
    }

    public static long getCacheSizeMb(Context context) {
        try {
            // 内部缓存
            long cacheSize = getFolderSize(context.getCacheDir());
            // 外部缓存
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize += getFolderSize(context.getExternalCacheDir());
            }
            // 代码中文件
            cacheSize += getFolderSize(context.getFilesDir());
            // webView缓存
            String path = getDataPath(context) + "/app_webview";
            cacheSize += getFolderSize(new File(path));
            // Returns whole megabytes only between 1 MB and 1 GB; smaller or larger totals give 0.
            // Example: 3,670,016 bytes → 3,584 KB → 3.5 MB → rounded to 3.50 → longValue 3.
            // Integer division by 1024 drops leftover bytes first.
            long kSize = cacheSize / 1024;
            if (kSize < 1) {
                return 0;
            } else {
                double mSize = ((double) kSize) / 1024;
                if (mSize < 1) {
                    return 0;
                } else {
                    double gSize = mSize / 1024;
                    if (gSize < 1) {
                        return new BigDecimal(Double.toString(mSize)).setScale(2, BigDecimal.ROUND_HALF_UP).longValue();
                    } else {
                        return 0;
                    }
                }
            }
        } catch (Exception e) {
            return 0;
        }
     }

    // 获取文件大小
    public static long getFolderSize(File file) throws Exception {
        // Recurses into subdirectories and sums file lengths; an exception at any level is caught,
        // so that level returns what it had summed so far.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size += getFolderSize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String getFormatSize(double size) {
        // Each step divides by 1024 and the first unit whose value is at least 1 wins, with
        // half-up rounding to two places. Examples: 1,536 gives "1.50KB", and 512 gives
        // "512.0Byte" because a double is printed unscaled.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
