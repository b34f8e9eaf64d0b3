/*
 * Shows a full-screen preview of a WallPaper passed in the Data extra and lets the user save it to
 * the photo album or set it as home or lock-screen wallpaper. The image loads asynchronously into
 * the bitmap field, and every save and set action reads that field. Below Android Q, saving first
 * checks the storage permission. If it is missing, an explanation dialog starts the request
 * through ActivityHelper, whose result comes back in onRequestPermissionsResult.
 * StoragePermissionListener does the save both on a granted result and when the permission was
 * already held.
 */
package com.velviria.almanac.widget.activity

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.PermissionChecker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.WallPaper
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityWallpaperPreviewBinding
import com.velviria.almanac.widget.databinding.AlcDialogWallpaperSettingsBinding
import app.toast.TipUtil
import almanac.appext.AnalyticsEvents
import app.bitmap.BitmapUtils
import app.almanac.util3.setMultipleClick
import app.dialog.TipsDialog
import app.permission.PermissionListener
import app.permission.ActivityHelper
import image.ImageLoadCallback
import image.ImageLoader2

class WallPaperPreviewActivity : BindingBaseUI<AlcActivityWallpaperPreviewBinding>() {
    /**
     * Cast from the Data extra and null if the extra is absent; in that case null is passed as the
     * image source, and the name used when saving becomes the text "null".
     */
    private var wallPaper: WallPaper? = null
    /**
     * Set only by the image load callback, so it stays null until loading succeeds or for good if
     * loading fails; the save paths check it first.
     */
    private var bitmap: Bitmap? = null
    /**
     * Created in initViews; onRequestPermissionsResult later passes results back to this same
     * instance.
     */
    private var permissionHelper: ActivityHelper? = null

    override fun initBinding(binding: AlcActivityWallpaperPreviewBinding) {}

    override fun initViews() {
        permissionHelper = ActivityHelper()
        wallPaper = intent.getSerializableExtra("Data") as WallPaper?
        ImageLoader2.getInstance()
            .loadImageToBitmap(this, wallPaper?.img, object : ImageLoadCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    this@WallPaperPreviewActivity.bitmap = bitmap
                    viewBinding.ivPreview.setImageBitmap(bitmap)
                }

                // Failure is ignored: the preview stays empty and bitmap stays null.
                override fun onFail() {}
            })
        viewBinding.ivPreview.setOnClickListener { view: View ->
            finish()
        }
        viewBinding.btnDownload.setMultipleClick { view ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (bitmap != null) {
                        // A non-null return from saveBitmapToAlbum counts as success; the
                        // wallpaper id, turned into text, goes along with the bitmap.
                        ToastUtils.makeText(this@WallPaperPreviewActivity, if (BitmapUtils.saveBitmapToAlbum(this@WallPaperPreviewActivity, bitmap, wallPaper?.id.toString()) != null) "已保存至手機相冊" else "保存圖片失敗")
                        AnalyticsEvents.onEvent(
                            this@WallPaperPreviewActivity,
                            "V642_wallpaperDetails_download"
                        )
                    }
                } else {
                    val result = PermissionChecker.checkSelfPermission(
                        this@WallPaperPreviewActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // Listener and activity are registered with the helper before the dialog, so a
                    // later result can reach the listener; if permission is already held, the same
                    // listener's onGranted runs at once.
                    if (PackageManager.PERMISSION_GRANTED != result) {
                        permissionHelper?.setPermissionsListener(StoragePermissionListener(this@WallPaperPreviewActivity))
                        permissionHelper?.withActivity(this@WallPaperPreviewActivity)
                        showPermissionDialog()
                    } else {
                        StoragePermissionListener(this@WallPaperPreviewActivity).onGranted()
                    }
                }
            }
        viewBinding.btnSetting.setMultipleClick { view ->
            showSetDialog()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands each permission result to the helper that made the storage request in
        // showPermissionDialog.
        permissionHelper?.dealResult(requestCode, permissions, grantResults)
    }

    /**
     * Sets only the lock-screen wallpaper through FLAG_LOCK; any exception shows the failure toast
     * and doesn't crash.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private fun setAsLockScreen() {
        val wallpaperManager = WallpaperManager.getInstance(this)
        try {
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setAsWallpaper() {
        val wallpaperManager = WallpaperManager.getInstance(this)
        try {
            // requireNotNull throws if the image never loaded, and the catch turns that into the
            // failure toast.
            wallpaperManager.setBitmap(requireNotNull(bitmap))
            Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSetDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = AlcDialogWallpaperSettingsBinding.inflate(layoutInflater).root
        bottomSheetDialog.setContentView(view)

        // Views are looked up on the dialog after setContentView; if an id isn't found, that
        // option is simply not wired.
        bottomSheetDialog.findViewById<TextView>(R.id.tvSetLock)?.let {
            it.setOnClickListener {
                AnalyticsEvents.onEvent(
                    this@WallPaperPreviewActivity,
                    "V642_wallpaperDetails_set"
                )
                // The dialog is dismissed only after the set call returns, so its success or
                // failure toast has already been shown.
                setAsLockScreen()
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.findViewById<TextView>(R.id.tvSetLock)?.let { it.visibility = View.VISIBLE }

        bottomSheetDialog.findViewById<TextView>(R.id.tvSetDesk)?.let {
            it.setOnClickListener {
                AnalyticsEvents.onEvent(this@WallPaperPreviewActivity, "V642_wallpaperDetails_set")
                setAsWallpaper()
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.findViewById<TextView>(R.id.tvCancel)?.let {
            it.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.show()
    }

    private fun showPermissionDialog() {
        val stringBuffer = StringBuffer()
            .append("权限申请说明：")
            .append("\n")
            .append("用途目的：存储壁纸到手机相册")
            .append("\n").append("需要权限：")
            .append("访问设备上的照片、媒体内容和文件")
        // Only the dialog's confirm action starts the system request, with request code 105 and
        // the tip text passed to the helper.
        var mPermissionDialog = TipsDialog(this@WallPaperPreviewActivity) {
            permissionHelper?.getPermissionsWithTips(
                this@WallPaperPreviewActivity,
                105,
                arrayOf("存儲文件權限"),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }.apply {
            setDialogTitle("温馨提示")
            setDialogContent(stringBuffer.toString())
            setCancelButton("取消")
        }
        mPermissionDialog.show()
    }

    /**
     * Holds the activity to reach its private bitmap and wallPaper; onGranted repeats the
     * direct-save steps of the Q branch, including the null-bitmap check and the analytics event.
     */
    class StoragePermissionListener(private val activity: WallPaperPreviewActivity) : PermissionListener {
        override fun onGranted() {
            if (activity.bitmap != null) {
                ToastUtils.makeText(
                    activity, if (BitmapUtils.saveBitmapToAlbum(
                            activity,
                            activity.bitmap,
                            activity.wallPaper?.id.toString()
                        ) != null
                    ) "已保存至手機相冊" else "保存圖片失敗")
                AnalyticsEvents.onEvent(activity, "V642_wallpaperDetails_download")
            }
        }

        override fun onDenied(strings: Array<String>) {
            // Denial only shows a message; nothing is saved.
            TipUtil.getTipUtil().showMsg(activity, "未開啟存儲權限，無法下載")
        }
    }

    companion object {
        /**
         * The WallPaper goes into the Data extra, which initViews reads back with
         * getSerializableExtra; a null context does nothing.
         */
        fun startUI(context: Context?, wallPaper: WallPaper) {
            context?.startActivity(
                Intent(
                    context,
                    WallPaperPreviewActivity::class.java
                ).apply {
                    putExtra("Data", wallPaper)
                }
            )
        }
    }
}
