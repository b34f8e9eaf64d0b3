/*
 * Static helpers with no shared state. They cover network availability checks, size and cleanup of
 * a directory's direct entries, drawable-to-bitmap conversion, a file-name sanitizer, and checks
 * that install or launch other packages described by AppInfo. hasNetWorkStatus builds on
 * getActiveNetwork. needDown, openApp and install catch exceptions and ignore them.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

import apps.AppInfo;
import oms.mmc.util.AlbumUtils;

public class AppUtils {

	/**
	 * 获取当前活动的网络信息
	 *
	 * @return NetworkInfo，无法获取时返回 null
	 */
	public static NetworkInfo getActiveNetwork(Context context) {
		if (context == null) {
			return null;
		}
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return null;
		}
		return connectivity.getActiveNetworkInfo();
	}

	/**
	 * 获取网络的状态
	 *
	 * @param isWifiOnly 使用true 用户只希望在Wifi网络下执行相应操作
	 */
	public static boolean hasNetWorkStatus(Context context, boolean isWifiOnly) {
		NetworkInfo info = getActiveNetwork(context);
		if (info == null) {
			return false;
		}

		if (isWifiOnly) {
			// With isWifiOnly set, an available mobile connection still returns false.
			return info.getType() == ConnectivityManager.TYPE_WIFI && info.isAvailable();
		} else {
			return info.isAvailable();
		}
	}

	/**
	 * Sums File.length of direct entries only, so files inside subdirectories are not counted. The
	 * total is converted to whole megabytes by integer division: 3,000,000 bytes gives 2, and
	 * anything under 1,048,576 bytes gives 0. A null, missing or empty directory returns 0.
	 */
	public static long calDirSize(File dir) {
		long dirSize = 0;
		if (dir != null && dir.exists() && dir.isDirectory()) {
			String files[] = dir.list();
			if (files != null && files.length > 0) {
				for (String fileName : files) {
					File file = new File(dir, fileName);
					dirSize += file.length();
				}
				// 换算为 MB
				dirSize /= 1024 * 1024;
				return dirSize;
			}
		}
		return dirSize;
	}

	/**
	 * Deletes direct entries only and ignores each delete result; File.delete cannot remove a
	 * non-empty subdirectory. Calls are serialized because the method is synchronized on the
	 * class.
	 */
	public static synchronized void deleteFiles(File dir) {
		if (dir != null && dir.exists() && dir.isDirectory()) {
			String files[] = dir.list();
			if (files != null && files.length > 0) {
				for (String fileName : files) {
					File file = new File(dir, fileName);
					file.delete();
				}
			}
		}
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			// Returns the drawable's own bitmap instance rather than drawing a new one.
			return ((BitmapDrawable) drawable).getBitmap();
		}

		// Other drawables are drawn into an ARGB_8888 bitmap at their intrinsic size. A size of
		// zero or less, such as the -1 that size-less drawables report, is clamped to 1 so
		// createBitmap gets valid dimensions.
		int w = drawable.getIntrinsicWidth();
		if (w <= 0) {
			w = 1;
		}
		int h = drawable.getIntrinsicHeight();
		if (h <= 0) {
			h = 1;
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	public static String getImageName(String str) {
		// Replaces path and scheme separators, so "a/b:c" becomes "a_b&c".
		return str.replace("/", "_").replace(":", "&");
	}

	/**
	 * Returns true when the package is not installed (the lookup throws and is caught) or when its
	 * versionCode is below appInfo.version. An equal or higher installed version returns false.
	 */
	public static boolean needDown(Context context, AppInfo appInfo) {

		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo info = pm.getPackageInfo(appInfo.packname, PackageManager.GET_ACTIVITIES);
			if (info.versionCode >= appInfo.version) {
				return false;
			}
		} catch (Exception e) {

		}

		return true;
	}

	public static void openApp(Context context, AppInfo appInfo) {
		PackageManager packageManager = context.getPackageManager();
		// The launch intent is null when the package is missing or has no launcher entry, and then
		// nothing happens. NEW_TASK lets a non-Activity context start it.
		Intent intent = packageManager.getLaunchIntentForPackage(appInfo.packname);
		if (intent == null) {
			return;
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (Exception e) {

		}
	}

	public static void install(Context context, File file) {
		// Proceeds only for an existing, non-empty regular file, which is then offered to the
		// package installer through a content Uri from AlbumUtils.
		if (file != null && file.length() > 0 && file.exists() && file.isFile()) {
			try {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setDataAndType(AlbumUtils.getUriFromFile(context, file),
						"application/vnd.android.package-archive");
				// 授予安装程序读取该 Uri 的权限
				i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				// NEW_TASK is needed because the context may not be an Activity.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);

			} catch (Exception e) {

			}
		}
	}

}
