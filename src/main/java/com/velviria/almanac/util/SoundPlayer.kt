/*
 * Wraps one SoundPool holding every clip, indexed like rawIds. Loading starts in the constructor,
 * and playSound records each started stream so stopAllPlay can stop them. release frees the pool,
 * after which the object must not be used.
 */
package com.velviria.almanac.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * 短音效：raw 里的几段声音载入 SoundPool，按序号播放，每段可设循环次数
 */
class SoundPlayer(context: Context, rawIds: IntArray) {

    /**
     * One stream per clip, but at least 1, because SoundPool.Builder rejects fewer than one
     * stream.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(rawIds.size.coerceAtLeast(1))
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    /**
     * SoundPool.load returns at once and loads in the background, so early plays can fail, as the
     * check in playSound shows.
     */
    private val soundIds = IntArray(rawIds.size) { soundPool.load(context, rawIds[it], 1) }

    /**
     * 每段的循环次数：0 播一次，-1 一直循环
     */
    private val loops = IntArray(rawIds.size)

    private val streamIds = ArrayList<Int>()

    /**
     * Affects only later playSound calls, not a stream already playing; an index outside rawIds
     * throws.
     */
    fun setLoop(index: Int, loop: Int) {
        loops[index] = loop
    }

    /**
     * 以 volume（0 到 1）播放第 index 段
     */
    fun playSound(index: Int, volume: Float) {
        // Same volume on both channels, priority 1 and normal rate 1f.
        val streamId = soundPool.play(soundIds[index], volume, volume, 1, loops[index], 1f)
        // 0 表示没有播出（还没载入完）
        if (streamId != 0) {
            // Ids stay listed until stopAllPlay, even after a one-shot clip has ended.
            streamIds.add(streamId)
        }
    }

    fun stopAllPlay() {
        streamIds.forEach { soundPool.stop(it) }
        streamIds.clear()
    }

    fun release() {
        soundPool.release()
    }
}
