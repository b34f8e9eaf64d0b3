/*
 * Turns views into bitmaps and saves them to files and the system gallery. saveImageToGallery
 * calls startSave, rejects a null bitmap and hands saveImageFile to ActivityUtil.execute.
 * saveImageFile writes the file and, when picturesDir is set, queues a MediaStore copy on
 * ActivityUtil's cached thread pool. It delivers saveSuccess or saveFail, then finishSave, through
 * ActivityUtil.runOnUiThread. The shot* methods each size a bitmap differently: a single view, the
 * summed child heights of a scroll view, or every RecyclerView item rebound and stacked.
 */
package oms.mmc.fu.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.LruCache
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import oms.mmc.util.PictureUtils
import java.io.File
import java.io.FileOutputStream

object ShotUtils {

    /**
     * Writes a JPEG at quality 90 into the shared images collection, using fname as both display
     * name and description. Any exception is only printed, and no listener hears about it.
     */
    private fun saveToMediaStore(fname: String, bitmap: Bitmap?) {
        val values = ContentValues()
        try {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fname)
            values.put(MediaStore.Images.Media.DESCRIPTION, fname)
            // The RELATIVE_PATH column exists only from API 29, so older devices rely on the
            // provider's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val uri = oms.mmc.fu.FuManager.getInstance().application.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            // A null uri means the insert failed, and nothing is written.
            if (uri != null) {
                val out =oms.mmc.fu.FuManager.getInstance().application.contentResolver?.openOutputStream(uri);
                if (out != null) {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.flush()
                    out.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveImageFile(filePath: String?, act: Context?, fname: String?, bitmap: Bitmap?, picturesDir: Boolean, saveImageListener: SaveImageListener) {
        try {
            var filePath1 = filePath
            // A null or empty path falls back to the app's external Pictures directory from
            // getPublicFolderPhoto.
            if (filePath1 == null || filePath1.isEmpty()) {
                filePath1 = getPublicFolderPhoto(act)
            }
            val file1 = File(filePath1)
            // mkdir creates only the last path segment, so the parent directories must already
            // exist.
            if (!file1.exists() && !file1.isDirectory) {
                file1.mkdir()
            }
            // For example, fname "card" gives "card.jpg", and a null fname gives the current
            // millis plus ".jpg".
            val fileName: String = if (fname == null || fname.isEmpty()) {
                System.currentTimeMillis().toString() + ".jpg"
            } else {
                "$fname.jpg"
            }
            val file = File(file1, fileName)
            // An existing file with the same name is replaced, not appended to.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            FileOutputStream(file).use { out ->
                bitmap?.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }

            ActivityUtil.runOnUiThread(act) {
                if (picturesDir) {
                    // The gallery copy runs asynchronously, so saveSuccess fires before it
                    // finishes, and its failure is never reported.
                    saveExternalStorageImage(fileName, bitmap)
                }
                val absolutePath = file.absolutePath

                saveImageListener.saveSuccess(absolutePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ActivityUtil.runOnUiThread(act) { saveImageListener.saveFail(e.message.toString()) }
        } finally {
            // finishSave is posted on both the success and failure paths, after saveSuccess or
            // saveFail has been posted.
            ActivityUtil.runOnUiThread(act) { saveImageListener.finishSave() }
        }
    }

    private fun isExternalStorageMounted(): Boolean {
        var result = false
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            result = true
        }
        return result
    }

    /**
     * Returns the app-specific external Pictures path. It returns an empty string when storage is
     * not mounted, the context is null or the directory is unavailable.
     */
    fun getPublicFolderPhoto(mContext: Context?): String {
        var photoFolder = ""
        if (isExternalStorageMounted() && mContext != null) {
            val dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (dir != null) {
                photoFolder = dir.absolutePath
            }
        }
        return photoFolder
    }

    fun saveExternalStorageImage(fileName: String, bitmap: Bitmap?) {
        // A null bitmap does nothing, and no MediaStore row is inserted.
        if (bitmap == null) return

        ActivityUtil.getInstance().cachedThreadPool.execute {
            saveToMediaStore(fileName, bitmap)
        }
    }


    fun saveImageToGallery(act: Context?, bitmap: Bitmap?, mSaveImageListener: SaveImageListener, filePath: String? = null, fname: String? = null, picturesDir: Boolean = false) {

        // startSave runs synchronously on the caller's thread before any check.
        mSaveImageListener.startSave()

        try {
            if (bitmap == null) {
                mSaveImageListener.saveFail("图片保存失败")
                mSaveImageListener.finishSave()
                return
            }
            // This catch covers only failures while scheduling. Errors during the write are
            // reported by saveImageFile itself.
            ActivityUtil.getInstance().execute(3) {
                saveImageFile(filePath, act, fname, bitmap, picturesDir, mSaveImageListener)
            }
        } catch (e: Exception) {
            mSaveImageListener.saveFail("图片保存失败")
            mSaveImageListener.finishSave()
            e.printStackTrace()
        }
    }


    fun shotMultiView(view: View?): Bitmap? {
        if (view == null) {
            return null
        }

        // A null view yields null without reaching the helper. The empty lambda ignores whatever
        // the helper passes back.
        return ViewBitmapHelper.getBitmapByView(view) {

        }
    }

    /**
     * 截取 view 并保存，传入 filePath 时同时写入系统相册
     */
    fun shotMultiViewAndSave(act: Context?, view: View?, filePath: String? = null, saveImageListener: SaveImageListener, fname: String? = null) {
        // The branches differ only in picturesDir, so a non-null filePath also adds the MediaStore
        // copy.
        if (filePath == null) {
            saveImageToGallery(act, shotMultiView(view), saveImageListener, filePath, fname, false)
        } else {
            saveImageToGallery(act, shotMultiView(view), saveImageListener, filePath, fname, true)
        }
    }

    /**
     * 获取NestedScrollView的截图
     */
    fun shotNestedScrollView(scrollView: NestedScrollView?): Bitmap? {
        if (scrollView == null) return null

        // The height is the sum of the direct children's current heights; for example, children of
        // 800 and 1200 px give a 2000 px tall bitmap.
        var h = 0
        val bitmap: Bitmap
        val childCount = scrollView.childCount
        for (i in 0 until childCount) {
            h += scrollView.getChildAt(i).height
        }
        // Zero happens before layout, and createBitmap would throw on a zero height.
        if (h <= 0) return null

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)

        return bitmap
    }

    /**
     * 获取RecyclerView的大图
     */
    fun shotRecyclerView(view: RecyclerView): Bitmap? {
        try {
            var bigBitmap: Bitmap? = null
            // Unchecked cast so that createViewHolder and onBindViewHolder accept a generic
            // ViewHolder.
            val adapter = view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            if (adapter != null) {
                val size = adapter.itemCount
                var height = 0
                val paint = Paint()
                // LruCache with the default sizeOf counts each entry as 1, so cacheSize caps the
                // number of bitmaps rather than bytes.
                val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
                // Cache capacity: one eighth of the max memory in KB.
                val cacheSize = maxMemory / 8
                val bitmapCache = LruCache<String, Bitmap>(cacheSize)
                for (i in 0 until size) {
                    // Each position gets a fresh holder that is bound, measured at exactly the
                    // RecyclerView's width with unbounded height, and laid out. Offscreen items
                    // are rendered this way too.
                    val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(holder, i)
                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
                    holder.itemView.isDrawingCacheEnabled = true
                    holder.itemView.buildDrawingCache()
                    val drawingCache = holder.itemView.drawingCache
                    if (drawingCache != null) {
                        bitmapCache.put(i.toString(), drawingCache)
                    }
                    // Height is summed even when no drawing cache was produced for that item.
                    height += holder.itemView.measuredHeight
                }

                bigBitmap = Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888)
                val bigCanvas = Canvas(bigBitmap)

                val lBackground = view.background
                // Only a plain color background is painted. Any other background leaves
                // transparent pixels behind the items.
                if (lBackground is ColorDrawable) {
                    val lColor = lBackground.color
                    bigCanvas.drawColor(lColor)
                }

                var top = 0
                for (i in 0 until size) {
                    val bitmap = bitmapCache.get(i.toString())
                    bigCanvas.drawBitmap(bitmap, 0f, top.toFloat(), paint)
                    // Each item's cached bitmap is recycled right after drawing, so those caches
                    // cannot be reused afterwards.
                    top += bitmap.height
                    bitmap.recycle()
                }
            }
            // Null when the RecyclerView has no adapter.
            return bigBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取 ScrollView 的截图
     */
    fun shotScrollView(scrollView: ScrollView?): Bitmap? {
        if (scrollView == null) return null

        var h = 0
        var bitmap: Bitmap? = null
        try {
            val childCount = scrollView.childCount
            for (i in 0 until childCount) {
                h += scrollView.getChildAt(i).height
            }
            if (h <= 0) return null
            // 创建对应大小的bitmap
            bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            scrollView.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Can return a partly drawn bitmap if draw throws after the bitmap was created.
        return bitmap
    }

    fun shotView(view: View): Bitmap? {
        try {
            // 创建对应大小的bitmap
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun shotViewAndSave(act: Context?, view: View?, fileName: String) {
        // Captures via shotMultiView and hands the result to PictureUtils, with no listener
        // callbacks.
        PictureUtils.addPictureToAlbum(act, shotMultiView(view), fileName)
    }

    /**
     * The call order is startSave, then exactly one of saveSuccess or saveFail, then finishSave.
     */
    interface SaveImageListener {

        fun startSave()

        fun saveSuccess(filePath: String)

        fun saveFail(erroInfo: String)

        fun finishSave()
    }
}
