/*
 * Holds an IjkMediaPlayer for as long as the view model lives and releases it in onCleared. It
 * also exposes a SurfaceHolder.Callback whose three methods do nothing.
 */
package com.velviria.almanac.feature.player.vm

import android.view.SurfaceHolder
import com.velviria.almanac.mvvm.LoadingViewModel
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class PlayerVideoVm : LoadingViewModel() {

    private val player = IjkMediaPlayer()

    /**
     * Runs once, when the owning scope is cleared. The player must not be used after this.
     */
    override fun onCleared() {
        super.onCleared()
        player.release()
    }

    val callback: SurfaceHolder.Callback = SurfaceCallback()

    class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
        }
    }

}
