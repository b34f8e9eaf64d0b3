/*
 * Resolves, creates, sizes and deletes app storage folders, converts between file paths and Uris,
 * and copies streams and assets into files. On Android 10 and above, folder lookups go to the
 * app-specific external files directory. Below that, they go to a folder named by appName under
 * external storage, or under internal files when no card is mounted. appName starts with a
 * built-in default and only changes once init runs, so init has to come before the first getAppDir
 * call for the folder to get the resource name. Failures are mostly printed and reported as false,
 * zero or null rather than thrown.
 */
package app.almanac.util2

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import com.velviria.almanac.base.R
import com.velviria.almanac.utils.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.net.URLConnection

object FileUtils {

    /**
     * Folder names meant to be passed as the folder argument of getSdCache and related methods;
     * they are mutable vars, so any caller can redirect every later lookup that uses them.
     */
    var FILES = "files"// 文件目录
    var DownLoads = "DownLoads"// 下载目录
    var video = "video"// 视频文件
    var Temp = "Temp" // 临时文件保存目录
    var THUMB = "Thumb"// 视频封面缩略图
    var PHOTO = Environment.DIRECTORY_DCIM// 存放拍摄的照片
    /**
     * Name of the top-level folder that getAppDir creates; it keeps this default until init
     * replaces it.
     */
    private var appName = "顺历"// 应用名字

    /**
     * 在Application中进行初始化
     */
    fun init(context: Context) {
        // Reads the app_name string resource, so folders created after this call use that name
        // instead of the default.
        appName = context.resources.getString(R.string.app_name)
    }

    // 判断文件的类型

    /**
     * 判断是否是图片类型
     */
    fun isImageFile(fileName: String): Boolean {
        // 获得文件的类型
        val type = getMimeType(fileName)
        // 图片,视频
        return !TextUtils.isEmpty(fileName) && type.contains("image/")

    }

    /**
     * 判断是否是视频类型
     */
    fun isVideoFile(fileName: String): Boolean {
        // The type comes from the file extension only; for example "clip.mp4" maps to a "video/"
        // type, and an unknown extension gives "" and so false.
        val type = getMimeType(fileName)
        // 图片,视频
        return !TextUtils.isEmpty(fileName) && type.contains("video/")
    }


    /**
     * 判断是否是音频类型
     */
    fun isAudioFile(fileName: String): Boolean {
        // An empty name returns false even though getMimeType is still evaluated first.
        val type = FileUtils.getMimeType(fileName)
        return !TextUtils.isEmpty(fileName) && type.contains("audio/")
    }

    /**
     * 获取 SD 缓存目录
     */
    fun getSdCache(folder: String): File {
        val fileDir: File
        // The branch depends only on the running SDK level, so the same folder name can resolve to
        // two different roots on different devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android creates this directory itself; getExternalFilesDir returns null when shared
            // storage is unavailable, and the !! then throws.
            fileDir = Utils.getApp().getExternalFilesDir(folder)!!// 沙盒目录 /storage/emulated/0/Android/data
        } else { // < Android10
            // 自定义外部目录
            fileDir = File(getAppDir().path + File.separator + folder)
            // 创建文件夹
            if (!fileDir.exists()) {
                // The result of mkdirs is ignored, so the returned File may name a folder that
                // could not be created.
                fileDir.mkdirs()
            }
        }
        return fileDir
    }

    /**
     * 获取 File
     */
    fun getSdCacheFile(folderName: String, fileName: String): File {
        // Calling getSdCache ensures the folder exists, but the file itself is not created.
        return File(getSdCache(folderName).path + File.separator + fileName)
    }

    /**
     * 获取缓存目录的 Path
     */
    fun getSdCacheFilePath(folderName: String, fileName: String): String {
        return getSdCache(folderName).path + File.separator + fileName
    }

    /**
     * 获取 SD 缓存目录的 Path
     */
    fun getSdCachePath(folderName: String): String {
        // Unlike getSdCache, below Android 10 this only builds the path string and does not create
        // the folder.
        val fileDir: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Utils.getApp().getExternalFilesDir(folderName)!!.path // 沙盒目录:/storage/emulated/0/Android/data
        } else { // < Android10
            // 自定义外部目录
            getAppDir().path + File.separator + folderName
        }
        return fileDir
    }

    /**
     * 删除文件
     */
    fun deleteFile(filePath: String, deleteThisDir: Boolean = true): Boolean {
        // The result turns false only when an exception is thrown; the Boolean from each
        // File.delete call is not checked.
        var result = true
        try {
            // An empty path does nothing and returns true.
            if (!TextUtils.isEmpty(filePath)) {
                val file = File(filePath)
                if (file.isDirectory) {// 如果下面还有文件
                    val files = file.listFiles()
                    for (i in files) {
                        // Children are always deleted with deleteThisDir true, so nested folders
                        // are removed entirely; only the top folder can be kept by passing false,
                        // which empties it.
                        deleteFile(i.absolutePath, true)
                    }
                    if (deleteThisDir) {
                        file.delete()
                    }
                } else {// 如果是文件删除
                    file.delete()
                }
            }
        } catch (e: Exception) {//捕捉异常
            e.printStackTrace()
            // listFiles returns null for an unreadable folder; iterating it throws here and the
            // method reports false.
            result = false
        }
        return result
    }

    /**
     * 返回文件大小
     *
     * @param file File
     * @return Long
     */
    fun getFileSize(file: File): Long {
        // Sums file lengths recursively, for example a folder holding a 100-byte file and a
        // subfolder with a 50-byte file gives 150.
        var size: Long = 0
        try {
            if (file.isDirectory) {
                val flist = file.listFiles()
                for (value in flist) {
                    if (value.isDirectory) {//如果是文件夹 递归
                        size += getFileSize(value)
                    } else {//如果是文件 相加
                        size += value.length()
                    }
                }
            } else {//如果是文件直接返回大小
                size = file.length()
            }
        } catch (e: Exception) {
            // On failure the size counted so far is returned, not zero.
            e.printStackTrace()
        }
        return size
    }

    /**
     * 返回格式化的文件大小（文件夹也可以使用，获取文件夹大小）
     */
    fun getFormatSize(file: File): String {
        val fileSize = getFileSize(file)
        // Sizes the file or folder with getFileSize, then formats the byte count with the Long
        // overload below.
        return getFormatSize(fileSize)
    }

    // 内存卡是否已mounted
    fun hasSdCard(): Boolean {
        // Only the MEDIA_MOUNTED state counts; read-only mounts fall back to internal storage in
        // getAppDir.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 获取App 默认目录
     */
    fun getAppDir(): File {
        // Without a mounted card the folder is put under the app's private files directory.
        val dir: File = if (hasSdCard()) {
            // Uses the external storage root plus appName.
            File(Environment.getExternalStorageDirectory().toString() + File.separator + appName)
        } else {
            File(Utils.getApp().filesDir.toString() + File.separator + appName)
        }
        if (!dir.exists()) {
            // Every call checks and creates the folder, so callers of getAppDir can rely on it
            // existing unless mkdirs fails.
            dir.mkdirs() // 目录不存在，创建
        }

        return dir
    }

    /**
     * 获取 MimeType（根据文件处理）
     */
    fun getMimeType(fileName: String): String {
        // Looks up the name's extension in the JDK file name map; a null result becomes "", so
        // callers can call contains without a null check.
        return URLConnection.getFileNameMap().getContentTypeFor(fileName) ?: ""
    }

    /**
     * 输入流写入输出流
     */
    @Throws(IOException::class)
    fun copy(ips: InputStream, ops: OutputStream) {
        // Copies in 1 KB chunks until read returns -1, then flushes and closes both streams, so
        // neither stream can be used after this returns.
        val b = ByteArray(1024)
        var line = ips.read(b)
        while (-1 != line) {
            ops.write(b, 0, line)
            line = ips.read(b)
        }
        ops.flush()
        ips.close()
        ops.close()
    }

    /**
     * 从assets 中复制文件到SD卡
     * @param context
     * @param assetsName assert下文件路径
     * @param sdPath SD卡路径
     */
    @Throws(IOException::class)
    fun copyAssetsToSd(context: Context, assetsName: String, sdPath: String) {
        // Both streams are closed by use even when reading or writing throws, and the IOException
        // then reaches the caller.
        val `is` = context.getAssets().open(assetsName)
        `is`.use {
            // FileOutputStream truncates an existing file at sdPath, so any earlier content is
            // replaced.
            val fos = FileOutputStream(File(sdPath))
            fos.use {
                val buffer = ByteArray(1024)
                var count = `is`.read(buffer)
                while (-1 != count) {
                    fos.write(buffer, 0, count)
                    count = `is`.read(buffer)
                }
                fos.flush()
            }
        }
    }

    /**
     * 从assets 中复制文件到手机的缓存中 (assets-----> data/data/包名/cache)
     * @param context
     * @param fileName assets下文件路径
     * @return 返回的是文件的绝对路径(在缓存目录cache中)，出错时返回 null
     */
    fun copyFromAsset(context: Context, fileName: String): String? {
        var newCacheDir: File
        var filePath: String? = null
        var inputStream: InputStream? = null // 获取硬件输入流
        var outputStream: FileOutputStream? = null // 获取硬件输出流
        try {
            // 获取apk包下cache目录（自己模拟器上面查找 /data/data/包名/cache）
            newCacheDir = context.cacheDir
            // Only the part after the last "/" names the cache file, so "db/data.db" becomes
            // cacheDir/data.db; assets with the same name in different folders share one cache
            // file.
            val assetName = fileName.substring(fileName.lastIndexOf("/") + 1)
            if (!newCacheDir.exists()) {
                newCacheDir.mkdirs()
            } // 创建自己的目录

            filePath = newCacheDir.absolutePath + File.separator + assetName// 文件名
            val newFile = File(filePath)
            // An existing file is returned as-is without copying, so stale or partial content
            // stays until it is deleted.
            if (!newFile.exists()) {
                newFile.createNewFile()
                outputStream = FileOutputStream(filePath)// 输出流，往文件中写数据
                inputStream = context.assets.open(fileName)
                val buffer = ByteArray(1024 * 20)// 每次存储的字节数 （这个值越大速度越快）
                var i: Int
                while (true) {
                    i = inputStream.read(buffer)
                    if (i == -1) {// 如果读取的字节为-1 则读取完毕
                        break
                    }
                    outputStream.write(buffer, 0, i)// 循环写数据
                }
                outputStream.flush()// 强制刷新
                inputStream.close()
                outputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the partly written file so the next call copies again, and null tells the
            // caller the copy failed.
            filePath?.let { File(it).delete() }
            filePath = null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return filePath // 返回的是文件在cache目录中的绝对路径
    }

    /**
     * 获取Uri类型的地址
     * @param context
     * @param path 文件路径
     */
    fun getUri(context: Context, path: String): Uri {
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException when no provider with that authority declares a path covering
        // the file.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
    }

    /**
     * 获取图片的uri
     * @param context
     * @param resId     图片资源
     * @return uri
     */
    fun getResUri(context: Context, @DrawableRes resId: Int): Uri {
        val resources = context.resources
        return Uri.parse("android.resource://" +
                resources.getResourcePackageName(resId) + "/" +
                resources.getResourceTypeName(resId) + "/" +
                resources.getResourceEntryName(resId)
        )
    }
    /**
     * uri 转文件路径
     * @param context
     * @param uri   图片的uri
     * @return 图片的路径
     */
    fun getPath(context: Context, uri: Uri): String? {
        var path: String? = null
        if ("content".equals(uri.scheme, ignoreCase = true)) {// 如果是contentProvider类型的uri
            // Only the legacy DATA column is requested; providers that do not expose it make
            // getColumnIndexOrThrow throw, and the result stays null.
            val projection = arrayOf(MediaStore.Images.Media.DATA)// 将要返回的列值得列
            var cursor: Cursor? = null
            try {
                // 把文件uri转为真实的绝对路径
                cursor = context.contentResolver.query(uri, projection, null, null, null)
                // A null cursor makes !! throw; the catch turns that into a null result.
                val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)// 获取列索引
                if (cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex)// 根据索引获取数据（列值）
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

        } else if ("file".equals(uri.scheme, ignoreCase = true)) {// 如果是file类型的uri,直接获取图片对应的路径
            // Any scheme other than content or file returns null.
            path = uri.path
        }
        return path
    }

    /**
     * 往手机内写数据
     * @param context
     * @param filename
     * @param data
     */
    fun saveStringToFile(context: Context, filename: String?, data: String) {
        var outputStream: FileOutputStream? = null
        try {
            // 获取手机内部存储目录 /data/data/包名/files，文件默认权限 MODE_PRIVATE
            outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE)
            // Text is encoded as UTF-8; MODE_PRIVATE replaces any earlier file content with this
            // data.
            outputStream.write(data.toByteArray()) // 字节流写入硬件
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    fun getFormatSize(fileSize: Long): String {
        // Divides by 1024 at each step and stops at the first quotient below 1024: 500 gives
        // "500.0Byte(s)", 1536 gives "1.50KB", and 3145728 gives "3.00MB".
        val kiloByte = fileSize.toDouble()
        if (kiloByte < 1024) {
            return kiloByte.toString() + "Byte(s)"
        }

        var megaByte = kiloByte / 1024
        if (megaByte < 1024) {
            // Building the BigDecimal from the double's string lets setScale round the shown
            // decimal value half-up to two places.
            val result1 = BigDecimal(megaByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }

        megaByte = megaByte / 1024
        if (megaByte < 1024) {
            val result1 = BigDecimal(megaByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }

        megaByte = megaByte / 1024
        if (megaByte < 1024) {
            val result1 = BigDecimal(megaByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }

        var gigaByte = megaByte / 1024
        val result4 = BigDecimal(gigaByte)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB")
    }

    /**
     * 创建指向public目录的Uri
     */
    fun getPicturesUri(fileName: String = "IMG_" + System.currentTimeMillis() + ".jpg", mine: String = "image/jpg"): Uri? {
        val contentResolver = Utils.getApp().applicationContext.contentResolver
        // On Android 10 and above, a MediaStore row is inserted and its content Uri returned, or
        // null if the insert fails; below that, a FileProvider Uri for a file in the Pictures
        // cache folder is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+（API 29以上）使用MediaStore
            val values = ContentValues().apply {// 成员属性与Java不同，使用apply调用所有成员属性（注意方法参数需要ContentValues）
                // 需要与path路径的文件扩展名对应，否则保存图片时出E/MediaProvider: Couldn't find mime-type for: /external/images/media/xxxxxx
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.Images.Media.MIME_TYPE, mine)
                put(MediaStore.Images.Media.TITLE, "Image")
                put(MediaStore.Images.Media.DESCRIPTION, "this is an image")
            }
            // The mime argument must match fileName's extension for MediaStore to accept the
            // image.
            return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // Android 10以下使用 FileProvider 指向私有目录下的文件
            val dir = File(getSdCachePath(Environment.DIRECTORY_PICTURES))
            // mkdir creates only one level; its parent comes from getAppDir, which has already
            // created it.
            if (!dir.exists()) {
                dir.mkdir()   //如果不存在Pictures，则创建
            }
            val path = dir.path + "/" + fileName// 如果{FileProvider}fails to generate a URI, double check that the parameter to getUriForFile is a path within the ones specified in your path meta-data file.
            val file = File(path)
            // The file is not created here; the Uri only names the path, and the provider
            // configuration must cover it or getUriForFile throws.
            return FileProvider.getUriForFile(Utils.getApp().applicationContext, Utils.getApp().applicationContext.packageName + ".provider", file)
        }
    }

    /**
     * Gives Java callers the default name with the current time and the "image/jpg" type.
     */
    fun getPicturesUriJava(): Uri?{// 供 Java 调用，使用默认参数
        return getPicturesUri()
    }
}
