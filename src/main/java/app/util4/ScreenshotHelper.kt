/*
 * Renders a view into an ARGB bitmap sized to its content, saves it to the album as a JPEG, shows
 * a toast and reports success through the callback. Height comes from the first child of scroll
 * containers, from the summed attached children of lists, or from the view itself otherwise.
 */
package app.util4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHolder
import oms.mmc.fu.R
import pay.ToastUtils

/**
 * 实现截图
 */
object ScreenshotHelper {

    fun getBitmapByView(rootView: View, saveCallBack: (Boolean) -> Unit): Bitmap {
        var h = 0
        if (rootView is ScrollView) {
            h = rootView.getChildAt(0).height
            // The child keeps this white_drawable background after the capture; it is not
            // restored.
            rootView.getChildAt(0).setBackgroundResource(R.drawable.white_drawable)
        } else if (rootView is NestedScrollView) {
            h = rootView.getChildAt(0).height
            rootView.getChildAt(0).setBackgroundResource(R.drawable.white_drawable)
        } else if (rootView is ListView) {
            // Only children currently attached count, so rows scrolled off screen add no height.
            for (i in 0 until rootView.childCount) {
                h += rootView.getChildAt(i).height
            }
        } else if (rootView is RecyclerView) {
            for (i in 0 until rootView.childCount) {
                h += rootView.getChildAt(i).height
            }
        } else if (rootView is ViewGroup) {
            h = rootView.height
        } else {
            h += rootView.height
        }
        // createBitmap throws if the width or h is zero, for example when the view has not been
        // laid out yet.
        val bitmap = Bitmap.createBitmap(rootView.width, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        rootView.draw(c)
        try {
            AlbumUtils.saveToAlbum(bitmap, ContextHolder.instance.context, "hepan_screenshot.jpg", quality = 100)
            ToastUtils.show(ContextHolder.instance.context, "保存成功")
            saveCallBack.invoke(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
