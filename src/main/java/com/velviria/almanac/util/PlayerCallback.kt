package com.velviria.almanac.util

interface PlayerCallback {
    /**
     * mesC may be null, so receivers must handle a missing progress value.
     */
    fun onProgressChange(mesC: Int?)

    /**
     * 播放完成
     * @param isSuccessFinish 是否正常完成, true - 正常播放完成回调, false - 错误播放完成回调
     * @param errorMsg 完成错误回调的错误信息, 正常播放完成回调应为空
     */
    fun onCompletion(isSuccessFinish: Boolean, errorMsg: String?)

    /**
     * 开始播放回调
     */
    fun onPlay(isSeek: Boolean)
}
