/*
 * Launches a content picker filtered by a MIME type, but first requests the storage or media
 * permissions that fit that filter on the running Android version. Each launchFor* method passes
 * one filter constant to launchByPermission. That method turns the filter into a permission array
 * through getPermissions and hands it, with the caller's message, to a multiple-permissions
 * launcher. The follow-up it passes along opens the picker with the same filter string. The
 * get*Permission helpers expose the first permission for a single media type.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

open class BaseContentLauncher<O> constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<String, O>
) : BaseActivityLauncher<String, O>(caller, contract) {

    companion object {
        const val ALL = "*/*"
        const val AUDIO_ONLY = "audio/*"
        const val IMAGE_ONLY = "image/*"
        const val VIDEO_ONLY = "video/*"

        /**
         * On API 33+ this returns READ_MEDIA_AUDIO; below that it returns READ_EXTERNAL_STORAGE.
         */
        @JvmStatic
        fun getAudioPermission(): String {
            return getPermissions(AUDIO_ONLY)[0]
        }

        @JvmStatic
        fun getImagePermission(): String {
            return getPermissions(IMAGE_ONLY)[0]
        }

        @JvmStatic
        fun getVideoPermission(): String {
            return getPermissions(VIDEO_ONLY)[0]
        }

        // Storage permissions needed to pick content of the given MIME filter on this SDK level
        fun getPermissions(input: String) =
            when {
                // API 33 replaced the single storage read permission with per-media-type
                // permissions, so the filter only matters from here on.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    when (input) {
                        IMAGE_ONLY -> {
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                        }
                        AUDIO_ONLY -> {
                            arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
                        }
                        VIDEO_ONLY -> {
                            arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
                        }
                        else -> {
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_MEDIA_VIDEO
                            )
                        }
                    }
                }
                else -> {
                    // Below API 33 the input is ignored, so getImagePermission() on API 30 returns
                    // READ_EXTERNAL_STORAGE.
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
    }

    /**
     * Built from the same caller as the picker itself, so permission requests and the picker share
     * one host.
     */
    private val permissionLauncher = RequestMultiplePermissionsLauncher(caller)

    private fun launchByPermission(type: String, msg: String, callback: ActivityResultCallback<O>) {
        val permissions = getPermissions(type)
        permissionLauncher.launchByTip(permissions, msg = msg) {
            // The MIME filter is also the contract input, so the picker opens with the same type
            // the permissions were chosen for.
            launch(type, callback)
        }
    }

    fun launchForAll(msg: String, callback: ActivityResultCallback<O>) {
        launchByPermission(ALL, msg, callback)
    }

    fun launchForAudio(msg: String, callback: ActivityResultCallback<O>) {
        launchByPermission(AUDIO_ONLY, msg, callback)
    }

    fun launchForImage(msg: String, callback: ActivityResultCallback<O>) {
        launchByPermission(IMAGE_ONLY, msg, callback)
    }

    fun launchForVideo(msg: String, callback: ActivityResultCallback<O>) {
        launchByPermission(VIDEO_ONLY, msg, callback)
    }
}
