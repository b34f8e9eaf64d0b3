/*
 * Plays one short audio file at a time through one shared SoundPool that allows a single stream
 * and uses media sonification attributes. start loads a file, then plays it once the pool reports
 * a load as complete, and records the sound and stream ids. onDestroy uses those ids to stop and
 * unload the sound, then releases the pool and nulls it. After that, later start calls do nothing,
 * and the singleton instance is not reset.
 */
package app.bitmap

import android.media.AudioAttributes
import android.media.SoundPool
import kotlin.jvm.internal.Ref

/**
 * 播放语音的
 */
class SoundPlayer {

    companion object {
        @Volatile
        private var instance: SoundPlayer? = null
        /**
         * Double-checked locking: the volatile field lets the first check skip the lock once the
         * player exists, and the second check inside the lock stops two threads from each creating
         * one.
         */
        fun getInstance(): SoundPlayer {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SoundPlayer()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 在系统控件中，SoundPool用于播放比较短的声音片段
     * 可以同时播放多个声音
     */
    private var soundPool: SoundPool? = null

    /**
     * soundPool play返回的当前播放的音频流id
     */
    private var streamId: Int? = 0

    /**
     * soundPool load返回的最近加载的音频id
     */
    private var loadedSoundId: Int = 0

    init {
        val builder = SoundPool.Builder()
        //设置允许同时播放的流的最大值
        builder.setMaxStreams(1)
        val attrBuilder = AudioAttributes.Builder()
        //设置音频流的合适的属性
        attrBuilder.setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        builder.setAudioAttributes(attrBuilder.build())
        soundPool = builder.build()
    }

    fun onDestroy() {
        // A streamId of 0 means nothing has played since creation or the last destroy, so stop and
        // unload are skipped; a null streamId is passed to stop as -1.
        if (streamId == 0) {
        } else {
            soundPool?.stop(streamId ?: -1)
            soundPool?.unload(loadedSoundId)
            streamId = 0
        }

        soundPool?.autoPause()
        soundPool?.release()
        soundPool = null
    }

    /**
     * 开始播放这个音频
     * @param path 播放的音频文件的路径
     */
    fun start(path: String?) {
        try {
            val soundId = Ref.IntRef()
            //加载外部音频文件，返回int型的soundID，priority(新版本中无效，暂时设为1)
            soundId.element = soundPool?.load(path, 1) ?: 0
            // Stored so that onDestroy can unload the most recently loaded sound.
            loadedSoundId = soundId.element
            //监听音乐加载状态
            soundPool?.setOnLoadCompleteListener { _: SoundPool, _: Int, _: Int ->
                //播放指定id的音频
                streamId = soundPool?.play(soundId.element, 1f, 1f, 1, 0, 1f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
