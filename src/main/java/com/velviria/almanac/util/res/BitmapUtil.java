package com.velviria.almanac.util.res;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import oms.mmc.util.AndroidVersionUtils;

/**
 * Saves downloaded pictures into the cache folder.
 */
public class BitmapUtil {

    /**
     * Writes the picture as <cache folder>/<name>.png, the path HomeAdHelper.getImagePath reads.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(CacheUtil.getCacheDir(context), name + ".png");
        return AndroidVersionUtils.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG, 100);
    }
}
