/*
 * Plays one video full screen from a path passed in the launching intent, using the GSY video
 * player widget in the binding layout. startUI puts the path and an optional title into extras.
 * onCreate reads them back, sets up the title, back button, orientation handling and touch
 * gestures on the widget, then starts playback. The pause and resume callbacks are passed on to
 * the widget, and onDestroy releases the GSY players and the orientation listener.
 * orientationUtils is shared by onCreate, the fullscreen click handler and onDestroy.
 */
package com.velviria.almanac.feature.player.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.databinding.PlayerActivityVideoBinding
import com.velviria.almanac.feature.player.vm.PlayerVideoVm
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.almanac.util3.ToastUtils
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoPlayerActivity : BindingBaseUI<PlayerActivityVideoBinding>() {

    companion object {
        /**
         * The extra keys "Path" and "NAME" must match the keys onCreate reads. A null path is
         * accepted here, but onCreate rejects it.
         */
        fun startUI(context: Context, path: String?, videoName: String? = null) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("Path", path)
            intent.putExtra("NAME", videoName)
            // A context that is not an activity, such as the application context, can only start
            // an activity with FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<PlayerVideoVm>()
    private lateinit var orientationUtils: OrientationUtils

    override fun onBackPressed() {
        // Removes the player's callbacks before the default back handling closes the activity, so
        // playback events no longer reach it.
        viewBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status bar for the whole window before the player is set up.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val path = intent.getStringExtra("Path")
        val name = intent.getStringExtra("NAME")
        // Both null and empty paths end here. The activity stays open without a configured player
        // and orientationUtils is never assigned, which is why onDestroy checks it.
        if (path.isNullOrEmpty()) {
            ToastUtils.showToast(this, "视屏文件路径异常")
            return
        }

        viewBinding.apply {
            //设置播放地址和标题
            videoPlayer.setUp(path, true, name ?: "")

            //增加title
            videoPlayer.titleTextView.visibility = View.VISIBLE
            videoPlayer.backButton.visibility = View.VISIBLE

            videoPlayer.setNeedOrientationUtils(true)
            // It must be created here, before the fullscreen listener below calls resolveByClick
            // on it.
            orientationUtils = OrientationUtils(this@VideoPlayerActivity, videoPlayer);

            videoPlayer.fullscreenButton.setOnClickListener { view ->
                //直接横屏
                orientationUtils.resolveByClick()
            }

            //是否可以滑动调整
            videoPlayer.setIsTouchWiget(true)

            // 返回按钮
            videoPlayer.backButton.setOnClickListener { onBackPressed() }

            //开始播放
            videoPlayer.startPlayLogic()
        }
    }

    override fun initBinding(binding: PlayerActivityVideoBinding) {
    }

    override fun onPause() {
        super.onPause()
        viewBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()
    }

    /**
     * releaseAllVideos is called on the GSYVideoManager singleton rather than on this activity's
     * widget.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        // 路径异常时未创建
        if (::orientationUtils.isInitialized) {
            orientationUtils.releaseListener()
        }
    }
}
