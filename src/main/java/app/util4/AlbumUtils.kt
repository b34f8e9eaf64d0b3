/*
 * saveToAlbum first inserts a media store row and then streams the compressed bitmap into it; if
 * writing fails it removes the row and rethrows. toCatchInt turns parse failures into null.
 */
package app.util4

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException

/**
 * 把图片存入系统相册；文字读成整数
 */
object AlbumUtils {

    /**
     * 以 JPEG（给定质量）写入媒体库的图片目录；写不进去时抛出 IOException，调用方据此不提示成功
     */
    fun saveToAlbum(bitmap: Bitmap, context: Context, fileName: String, quality: Int = 100) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q, so on older versions this code sets no
            // folder.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("no album entry for $fileName")
        try {
            val out = resolver.openOutputStream(uri) ?: throw IOException("cannot write $uri")
            val written = out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            if (!written) throw IOException("cannot write $uri")
        } catch (e: Exception) {
            // Deletes the half-made entry so that a failed save leaves no empty image in the
            // album, then rethrows the original error.
            resolver.delete(uri, null, null)
            throw e
        }
    }

    /**
     * 文字读成整数；null 或读不出时为 null
     */
    fun toCatchInt(value: String?): Int? = try {
        // trim strips surrounding spaces first: " 42 " gives 42, while "4.2", "abc" or
        // "3000000000", which overflows Int, gives null.
        value?.trim()?.toInt()
    } catch (e: NumberFormatException) {
        null
    }
}
