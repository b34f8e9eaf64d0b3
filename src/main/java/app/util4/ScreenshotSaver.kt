/*
 * Captures views as bitmaps, writes them to app storage and optionally copies them to the shared
 * media store, reporting progress through SaveImageListener. saveImageToGallery calls startSave on
 * the caller's thread, then hands the bitmap to ThreadPoolManager, where saveBitmapToFile writes
 * the file and posts saveSuccess or saveFail, and then finishSave from its finally block, to the
 * UI thread. When isSave is set, the media store copy is queued separately on the cached pool, so
 * saveSuccess does not wait for it. shotMultiViewAndSave joins capture and saving, and sets isSave
 * only when a path is given.
 */
package app.util4

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.LruCache
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.fu.constant.DadePluginManager
import oms.mmc.util.AlbumUtils
import java.io.File
import java.io.FileOutputStream

object ScreenshotSaver {

    /**
     * 保存图片对象至媒体库
     */
    private fun saveBitmapToMediaStore(
        name: String,
        bitmap: Bitmap
    ) {
        /** 文件内容入参 */
        val contentValues = ContentValues()
        // Any failure during insert or writing is printed and swallowed here, so no listener is
        // told about media store errors.
        try {
            /** 文件名 */
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            /** 文件描述 */
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, name)
            /** Android Q新增的属性值，文件相对路径 */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android Q on, so below Q this column is not set
                // at all.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            /** 文件格式 */
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

            /** 图库中需要插入的特定目录 */
            val external: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            /** 执行插入操作，并获取插入后的Uri */
            val insertUri: Uri? =
                DadePluginManager.getInstance().application.contentResolver?.insert(external, contentValues)
            /** 打开输出流，向已经插入到系统目录的图片文件对象写入图片数据 */
            insertUri?.let {
                // If insert returned null, let yields null and use is skipped, so no data is
                // written; the resolver comes from DadePluginManager's application, not from a
                // caller's context.
                DadePluginManager.getInstance().application.contentResolver?.openOutputStream(it)
            }?.use {
                /** 写入图片 */
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                /** 写入Io流 */
                it.flush()
                /** 关闭流 */
                it.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将图片写入到文件夹，isSave 时另存到媒体库
     */
    private fun saveBitmapToFile(
        path: String?,
        context: Context?,
        fileName: String?,
        bmp: Bitmap,
        isSave: Boolean,
        mSaveImageListener: SaveImageListener
    ) {
        try {
            // A null or empty path falls back to the app-specific external Pictures folder from
            // getPublicFolderPhoto.
            var storePath = path
            if (path.isNullOrEmpty()) {
                storePath = getPublicFolderPhoto(context)
            }
            val appDir = File(storePath)
            if (!appDir.exists() && !appDir.isDirectory) {
                appDir.mkdir()
            }
            // Without a file name, the current millisecond time is used as the name, so repeated
            // saves do not collide.
            val pictureName: String = if (fileName.isNullOrEmpty()) {
                System.currentTimeMillis().toString() + ".jpg"
            } else {
                "$fileName.jpg"
            }
            val file = File(appDir, pictureName)
            // An existing file with the same name is deleted first, so a repeated name replaces
            // the earlier picture.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                //通过io流的方式来压缩保存图片
                bmp.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
                fos.close()
            }
            // pictureName, including its extension, is also used as the media store display name;
            // that copy runs on another pool thread after this post.
            ThreadPoolManager.runOnUiThread(context) {
                //保存的时候额外保存到媒体库中
                if (isSave) {
                    saveExternalStorageImage(pictureName, bmp)
                }
                mSaveImageListener.saveSuccess(file.absolutePath)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // If the exception has no message, the listener receives the text "null".
            ThreadPoolManager.runOnUiThread(context) {
                //提示图片保存失败
                mSaveImageListener.saveFail(e.message.toString())
            }
        } finally {
            // Posted whether the write succeeded or failed, so finishSave follows saveSuccess or
            // saveFail.
            ThreadPoolManager.runOnUiThread(context) {
                mSaveImageListener.finishSave()
            }
        }
    }

    /**
     * 判断外部存储是否可用
     */
    fun isExternalStorageMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    fun getPublicFolderPhoto(mContext: Context?): String {
        // Returns an empty string when storage is not mounted, the context is null, or
        // getExternalFilesDir returns null.
        return if (isExternalStorageMounted() && null != mContext) {
            mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: ""
        } else {
            ""
        }
    }

    fun saveExternalStorageImage(fileName: String, bitmap: Bitmap?) {
        // A null bitmap is ignored silently, with no callback.
        if (bitmap == null) return
        ThreadPoolManager.getInstance().cachedThreadPool.execute { saveBitmapToMediaStore(fileName, bitmap) }
    }

    /**
     * 保存图片到图库
     *
     * @param context      上下文
     * @param bitmap       bitmap
     * @param mSaveImageListener 保存状态回听
     */
    fun saveImageToGallery(
        context: Context?,
        bitmap: Bitmap?,
        mSaveImageListener: SaveImageListener,
        path: String? = null,
        fileName: String? = null,
        isSave: Boolean = false
    ) {
        // startSave runs synchronously before any check, so every call gets startSave followed by
        // exactly one finishSave.
        mSaveImageListener.startSave()
        try {
            // A null bitmap, for example from a failed capture, fails at once on the caller's
            // thread, with no background work.
            if (null == bitmap) {
                mSaveImageListener.saveFail("图片保存失败")
                mSaveImageListener.finishSave()
                return
            }
            // The write happens off the caller's thread; this method returns before the file
            // exists.
            ThreadPoolManager.getInstance().execute(3) {
                saveBitmapToFile(path, context, fileName, bitmap, isSave, mSaveImageListener)
            }
        } catch (e: Exception) {
            // This catches only a failure to submit the task; errors during writing are reported
            // by saveBitmapToFile.
            mSaveImageListener.saveFail("图片保存失败")
            mSaveImageListener.finishSave()
            e.printStackTrace()
        }
    }

    /**
     * Callers see startSave first, then either saveSuccess or saveFail, then finishSave.
     */
    interface SaveImageListener {
        fun startSave()
        fun finishSave()
        fun saveSuccess(path: String)
        fun saveFail(error: String)
    }

    /**
     *  截屏
     */

    /**
     * bitmap 截图
     *
     * @param view View
     * @param fileName String
     */
    fun shotViewAndSave(context: Context?, view: View?, fileName: String) {
        // A null view gives a null bitmap, which is passed on to AlbumUtils as is.
        AlbumUtils.addPictureToAlbum(context, shotMultiView(view = view), fileName)
    }

    fun shotView(view: View): Bitmap? {
        return try {
            // Before layout, width or height is 0 and createBitmap throws, which is caught here
            // and gives null.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun shotScrollView(view: ScrollView?): Bitmap? {
        if (view == null) {
            return null
        }
        try {
            var h = 0
            var bitmap: Bitmap? = null
            // The bitmap height is the sum of the direct children's heights; a 1080-wide view with
            // one 2400-tall child gives a 1080x2400 bitmap.
            for (i in 0 until view.childCount) {
                h += view.getChildAt(i).height
            }
            if (h > 0) {
                bitmap = Bitmap.createBitmap(view.width, h, Bitmap.Config.ARGB_8888)
                // The scroll view itself draws into the taller canvas, so content outside the
                // visible area is included.
                view.draw(Canvas(bitmap))
            }
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun shotRecyclerView(view: RecyclerView): Bitmap? {
        return try {
            var bitmap: Bitmap? = null
            val adapter = view.adapter
            if (adapter != null) {
                val size = adapter.itemCount
                var height = 0
                val paint = Paint()
                var bmp: Bitmap?
                val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

                // Use 1/8 of the available memory (in KB) as the cache size.
                val cacheSize = maxMemory / 8
                val bitmaCache = LruCache<String, Bitmap>(cacheSize)
                for (i in 0 until size) {
                    // Every adapter position gets a fresh holder, bound off-screen, so items not
                    // on screen are captured too.
                    val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(holder, i)
                    // Width is forced to the RecyclerView's width and height is unspecified, so
                    // each item takes its natural height.
                    holder.itemView.measure(
                        /** 固定宽为手机的宽 */
                        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
                    holder.itemView.isDrawingCacheEnabled = true
                    holder.itemView.buildDrawingCache()
                    // The item's drawing cache becomes that item's bitmap, keyed by its position
                    // string.
                    bmp = holder.itemView.drawingCache
                    if (null != bmp) {
                        bitmaCache.put(i.toString(), bmp)
                    }
                    // Heights add up in adapter order; items measured at 200, 300 and 200 give a
                    // 700-pixel-tall bitmap.
                    height += holder.itemView.measuredHeight
                }
                bitmap = Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888)
                val bigCanvas = Canvas(bitmap!!)
                val lBackground = view.background
                /**   bitmap 添加背景色  */
                if (lBackground is ColorDrawable) {
                    // Only a plain color background is painted; other background kinds leave the
                    // bitmap transparent behind items.
                    bigCanvas.drawColor(lBackground.color)
                }
                var top = 0f
                // Items are stacked top-down in position order, and each cached bitmap is recycled
                // once drawn.
                for (i in 0 until size) {
                    val bm = bitmaCache[i.toString()]
                    bigCanvas.drawBitmap(bm, 0f, top, paint)
                    top += bm.height.toFloat()
                    bm.recycle()
                }
            }
            // Null when the RecyclerView has no adapter.
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun shotNestedScrollView(view: NestedScrollView?): Bitmap? {
        return view?.let {
            /**
             * 重新测量全部大小
             */
            var height = 0
            // Summed child heights, as in shotScrollView; a view with no height yields null
            // instead of a bitmap.
            for (i in 0 until it.childCount) {
                height += it.getChildAt(i).height
            }
            if (height > 0) {
                val bitmap = Bitmap.createBitmap(it.width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                bitmap
            } else {
                null
            }
        }
    }

    /**
     * 有滚动条的视图
     */
    fun shotMultiViewAndSave(
        context: Context?,
        view: View?,
        path: String? = null,
        saveImageListener: SaveImageListener,
        fileName: String? = null
    ) {
        // A null path saves only to the default app folder; any given path also triggers the media
        // store copy.
        if (path == null) {
            saveImageToGallery(context, shotMultiView(view = view), saveImageListener, path, fileName, false)
        } else {
            saveImageToGallery(context, shotMultiView(view = view), saveImageListener, path, fileName, true)
        }
    }

    /**
     * 获取 bitmap
     *
     * 根据不同的分层结构出截图
     *
     * @param view View
     * @return Bitmap?
     */
    fun shotMultiView(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        // ScreenshotHelper chooses how to capture the view; the boolean callback passed here does
        // nothing.
        return ScreenshotHelper.getBitmapByView(view) { show: Boolean -> }
    }
}
