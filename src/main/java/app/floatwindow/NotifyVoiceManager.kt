/*
 * Stores and reads the chosen notification sound for each reminder type as JSON in MMKV, falling
 * back to a built-in default, and loads the selectable sounds from a bundled asset file.
 * Downloaded sounds are kept under the app's files/sounds directory, one file per sound ID. The
 * TypeToken subclasses give Gson the generic types it needs for parsing.
 */
package app.floatwindow

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.main.R
import com.velviria.almanac.main.data.NotifyVoice
import com.velviria.almanac.util.AssetFileReader
import app.almanac.util2.MmkvSettings
import java.io.File
import java.util.ArrayList

object NotifyVoiceManager {

    /**
     * 获取提醒声音，未设置时返回默认声音
     */
    fun getNotifyVoiceType(context: Context, type: Int?): NotifyVoice? {
        // The default voice takes its name from the first entry of notify_voices, so that array
        // must not be empty.
        val typeName = context.resources.getStringArray(R.array.notify_voices)
        var notifyVoice = NotifyVoice(
            0,
            typeName[0],
            "https://cdn.example/audio/43ca0fcaa23c953abce38f92b4ee4922.mp3",
            "assets://default.aac"
        )
        // type is written into the key as text, so a null type uses a key ending in null.
        val json = MmkvSettings.getStringData("key_voice_notify_type_$type", "")
        if (json != null && !json.isBlank()) {
            // Blank JSON, JSON that parses to null and malformed JSON all fall back to the default
            // with ID 0.
            notifyVoice = try {
                Gson()
                    .fromJson<NotifyVoice>(json, NotifyVoiceTypeToken().getType())
                    ?: notifyVoice
            } catch (e: Exception) {
                e.printStackTrace()
                notifyVoice
            }
        }
        return notifyVoice
    }

    /**
     * 声音列表配置文件名
     */
    fun getVoiceFileName(): String {
        return "remind_sounds.json"
    }

    /**
     * 获取声音文件，目录不存在时先创建
     */
    fun generateFile(context: Context, id: Int): File {
        val filePath = context.filesDir.absolutePath + "/sounds/"
        val dir = File(filePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Only the directory is created; the returned sound_<id>.mp3 file may not exist yet.
        return File(filePath, "sound_$id.mp3")
    }

    /**
     * 设置声音设置
     *
     * @param type  声音类型
     * @param value 值
     */
    fun setNotifyVoiceType(type: Int?, value: NotifyVoice?) {
        // Null clears the setting by storing an empty string, which getNotifyVoiceType reads as
        // unset.
        MmkvSettings.saveData(
            "key_voice_notify_type_$type",
            if (value == null) "" else value.beanToJson()
        )
    }

    /**
     * 读取声音列表
     */
    fun getVoices(context: Context): List<NotifyVoice> {
        val fileName = getVoiceFileName()
        val json = AssetFileReader.getFileText(context, fileName)
        val array = if (json == null || json.isEmpty()) {
            null
        } else {
            try {
                Gson()
                    .fromJson<List<NotifyVoice>>(json, NotifyVoiceListToken().getType())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // A missing, empty or unparsable asset gives an empty list, never null.
        return array ?: ArrayList()
    }

    /**
     * 获取指定声音id
     */
    fun getPrayerNotifyVoiceId(context: Context, type: Int?): Int {
        return getNotifyVoiceType(context, type)?.id ?: 0
    }

    class NotifyVoiceTypeToken : TypeToken<NotifyVoice?>()
    class NotifyVoiceListToken : TypeToken<List<NotifyVoice?>?>()

}
