/*
 * Android bitmap helpers: converting between Drawable and Bitmap, making white or alpha-adjusted
 * bitmaps, reading the wallpaper, saving a bitmap as PNG to the shared Pictures collection, and
 * downloading an image into the cache. saveBitmapToAlbum picks the storage path by OS version:
 * from Android Q it inserts a pending MediaStore row and writes through the content resolver, and
 * before that it writes a file directly and asks the media scanner to index it. Both save paths
 * return the new image's Uri, or null when writing fails.
 */
package app.bitmap;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback;
import com.velviria.almanac.util.res.CacheUtil;
import com.velviria.base.http.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import digest.Md5Helper;
import request.RequestManager2;

public class BitmapUtils {

    /**
     * Drawble转成bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // createBitmap throws IllegalArgumentException when a size is zero or below, which happens
        // for drawables reporting no intrinsic size. ARGB_8888 stores the alpha and colour
        // channels, so colours are kept.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas, because draw() paints into the drawable's current bounds,
        // which may be empty or another size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 创建一个纯色bitmap,相当于一张白纸
     *
     * @param alpha 白纸透明度
     */
    public static Bitmap getBaseBitmap(int alpha) {
        // The size is fixed at 200x200 whatever the caller needs.
        Bitmap bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAlpha(alpha);// 设置背景透明度
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        // The paint keeps its default opaque black colour, so drawPaint lays black at the given
        // alpha (0 to 255) over the white: 0 leaves pure white, 255 gives solid black.
        canvas.drawPaint(paint);
        return bmp;
    }

    /**
     * 改变bitmap透明度
     *
     * @param sourceImg 原文件
     * @param number    百分比
     */
    public static Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0,
                sourceImg.getWidth(), sourceImg.getHeight());// 获得图片的ARGB值

        // Converts the percentage to an alpha byte with integer maths: 30 gives 70*255/100 = 178,
        // 100 gives 0 (fully transparent), 0 gives 255; values over 100 fold back, so 150 gives
        // 127.
        number = Math.abs(100 - number) * 255 / 100;

        for (int i = 0; i < argb.length; i++) {
            // Every pixel's own alpha is discarded and replaced by the same value; above 255 only
            // the low eight bits survive the shift.
            argb[i] = (number << 24) | (argb[i] & 0x00FFFFFF);// 修改最高2位的值
        }
        // A new bitmap is returned; the caller's source bitmap is not modified.
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(),
                sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
        return sourceImg;
    }

    /**
     * Bitmap转成Drawble
     */
    @SuppressWarnings("deprecation")
    public static Drawable bitmapToDrawble(Bitmap bitmap, Context context) {
        // Passing Resources lets the drawable scale for the screen density.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * 获取手机墙纸背景
     */
    public static Drawable getWallpaperDrawable(Context context) {
        Drawable wallpaperDrawable = WallpaperManager.getInstance(context)
                .getDrawable();
        return wallpaperDrawable;
    }

    /**
     * 保存bitmap图片到相册
     */
    public static Uri saveBitmapToAlbum(Context mContext, Bitmap mBitmap, String fileName) {
        // Q is API 29, where this code writes through MediaStore instead of a public directory
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapToGalleryQ(mContext, mBitmap, fileName);
        } else {
            return saveBitmapToGallery(mContext, mBitmap, fileName);
        }
    }

    /**
     * No-op completion callback required by scanFile.
     */
    public static void onMediaScanned(String path, Uri uri) {
    }

    public static Uri saveBitmapToGallery(Context mContext, Bitmap mBitmap, String fileName) {
        String saveImgFileName = fileName + ".png";
        OutputStream fOutputStream = null;
        try {
            File file = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!file.exists()) {
                file.mkdirs();
            }

            File saveFile = new File(file, saveImgFileName);

            // FileOutputStream replaces any existing file with the same name.
            fOutputStream = new FileOutputStream(saveFile);

            // PNG is lossless, so the quality argument has no effect.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);

            // Scanning runs in the background, so the Uri below can be returned before the gallery
            // lists the image.
            MediaScannerConnection.scanFile(mContext,
                    new String[]{saveFile.getAbsolutePath()}, null,
                    BitmapUtils::onMediaScanned);

            return Uri.fromFile(saveFile);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOutputStream != null) {
                try {
                    fOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static Uri saveBitmapToGalleryQ(Context mContext, Bitmap mBitmap, String fileName) {
        String saveImgFileName = fileName + ".png";
        ContentResolver resolver = mContext.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, saveImgFileName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // A pending row stays hidden from other apps until IS_PENDING is cleared after the write.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        if (uri != null) {
            OutputStream out = null;
            try {
                out = resolver.openOutputStream(uri);
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                // Reuses the same values, so the update resends the name, type and path together
                // with IS_PENDING 0.
                resolver.update(uri, values, null, null);
                return uri;
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the half-written row so no empty entry is left.
                resolver.delete(uri, null, null);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 网络图片下载
     */
    public static void simpleDownload(Context context, String url, AbsHttpCallback callback) {
        String msgLocalPath = CacheUtil.getCacheDir(context).getAbsolutePath() + File.separator;
        String str = Md5Helper.getMD5Str(url);
        // Naming the file by the MD5 of the url sends every download of the same url to the same
        // cache file.
        File downloadFile = new File(msgLocalPath + str + ".png");
        HttpRequest.Builder builder = new HttpRequest.Builder(url);
        RequestManager2.getInstance(context).download(builder.build(), downloadFile.getAbsoluteFile(), callback);
    }
}
