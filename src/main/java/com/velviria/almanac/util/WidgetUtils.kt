/*
 * Helpers for widgets: they turn bitmaps and views into PNG bytes and back, and build
 * PendingIntents that carry the widget id. Bytes from bitmapToByte or getViewBitmapByte can be fed
 * to decodeBitmapFromByte, which falls back to a default drawable.
 */
package com.velviria.almanac.util

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import com.velviria.almanac.base.R
import com.velviria.almanac.util.res.ResourceUtils
import java.io.ByteArrayOutputStream
import kotlin.jvm.JvmStatic

object WidgetUtils {
    @JvmStatic
    fun bitmapToByte(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }


    @JvmStatic
    fun decodeBitmapFromByte(byteArray: ByteArray?): Bitmap? {
        var bitmap: Bitmap?
        try {
            // A null array, a decode that returns null, or any exception all yield the default
            // round image instead.
            bitmap = byteArray?.let {
                BitmapFactory.decodeByteArray(
                    it, 0,
                    it.size
                )
            } ?: BitmapFactory.decodeResource(
                ResourceUtils.getResources(), R.drawable.default_image_round
            )
        } catch (e: Exception) {
            bitmap = BitmapFactory.decodeResource(
                ResourceUtils.getResources(), R.drawable.default_image_round
            )
        }

        return bitmap

    }

    @JvmStatic
    fun getClickIntent(context: Context?, clazz: Class<*>, widgetId: Int, type: String? = ""): PendingIntent {
        val intent = Intent(context, clazz)
        intent.putExtra("widgetId", widgetId)
        intent.putExtra("TYPE", type)
        // widgetId doubles as the request code, so each widget gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one for the same widget. Android
        // 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)!!
        } else PendingIntent.getActivity(
            context,
            widgetId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )!!
    }

    @JvmStatic
    fun getClickIntent(context: Context?, componentName: ComponentName, action: String, widgetId: Int): PendingIntent {
        val intent = Intent(action).apply {
            component = componentName
            // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the component even while its
            // app is in the stopped state.
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("widgetId", widgetId)
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE)!!
        } else PendingIntent.getBroadcast(
            context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )!!
    }

    @JvmStatic
    fun getViewBitmapByte(v: View): ByteArray? {
        // A null drawing cache compresses nothing, so an empty array is returned rather than null;
        // null comes only from an exception, and finally turns the cache off in every case.
        try {
            v.isDrawingCacheEnabled = true
            val drawingCache: Bitmap? = v.getDrawingCache(true)
            val byteArrayOutputStream = ByteArrayOutputStream()
            drawingCache?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            return byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            return null
        } finally {
            v.isDrawingCacheEnabled = false
        }
    }
}
