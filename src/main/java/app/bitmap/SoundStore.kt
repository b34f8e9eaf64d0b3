/*
 * Stores a file path for each widget id in MmkvSettings under the key "widget_wf_sound_" plus the
 * id, and builds the matching wav file location. For id 7, the key is widget_wf_sound_7 and the
 * file is sound/sound_7.wav under filesDir.
 */
package app.bitmap

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.almanac.util2.MmkvSettings
import java.io.File

/**
 * 微件音频存储
 */
object SoundStore {

    private val mainHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * 保存数据
     */
    fun saveSound(id: Int, filePath: String?) {
        MmkvSettings.saveData("widget_wf_sound_" + id, filePath)
    }

    /**
     * 获取数据
     */
    fun getSound(id: Int): String? {
        return MmkvSettings.getStringData("widget_wf_sound_" + id)
    }

    /**
     * 删除数据
     */
    fun removeSound(id: Int) {
        MmkvSettings.removeValueForKey("widget_wf_sound_" + id)
    }

    /**
     * 生成声音文件
     */
    fun generateFile(context: Context, id: Int): File {
        val path = context.filesDir.absolutePath + "/sound/"
        val file = File(path)
        // Only the directory is created; the returned File is just a path and may not exist yet.
        if (!file.exists()) {
            file.mkdirs()
        }
        return File(path, "sound_$id.wav")
    }

}
