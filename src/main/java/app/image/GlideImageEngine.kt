/*
 * Adapts the picture-selector library's image callbacks to the ImageView.load extension so that
 * album covers, grids and previews are drawn through Glide, with GIF detection done by that
 * extension. The companion opens a single-image preview for one URL.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.ImageEngine

class GlideImageEngine : ImageEngine {

    /**
     * Width and height limits are ignored, and a null view makes the call a no-op.
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        imageView?.load(url)
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        imageView?.let {
            imageView.load(url)
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun pauseRequests(context: Context?) {
    }

    override fun resumeRequests(context: Context?) {
    }

    companion object {
        fun openSeeImage(activity: Activity?, url: String) {
            if (activity == null) return
            // The URL is wrapped in one LocalMedia and shown at position 0. A null activity
            // returns before the selector is built.
            PictureSelector.create(activity)
                .openPreview()
                .isHidePreviewDownload(true) // 是否显示预览下载菜单显示
                .setImageEngine(GlideImageEngine())
                .startActivityPreview(0, false, arrayListOf(LocalMedia().apply { path = url }))
        }
    }
}
