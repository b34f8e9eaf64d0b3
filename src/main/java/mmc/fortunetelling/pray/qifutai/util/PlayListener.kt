/*
 * Callbacks through which MediaPlayerUtil reports progress, playback start or seek, and completion
 * or error.
 */
package mmc.fortunetelling.pray.qifutai.util

interface PlayListener {
    fun onProgressChange(mesC: Int?)
    fun onCompletion(isSuccessFinish: Boolean, errorMsg: String?);
    fun onPlay(isSeek: Boolean);
}
