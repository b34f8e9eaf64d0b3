/*
 * Shows one wallpaper's text through a data-binding layout and reports every close to the caller.
 * The wallpaper is bound as soon as the view is inflated, and the callback runs after the
 * framework's own dismissal work.
 */
package com.velviria.almanac.feature.wallpaper.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velviria.almanac.feature.databinding.WallpaperDialogIntroBinding
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper

/**
 * 壁纸介绍弹窗：显示壁纸的标题和说明，关闭时回调 [onDismiss]
 */
class WallpaperIntroDialog(
    private val wallpaper: Wallpaper,
    private val onDismiss: () -> Unit
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = WallpaperDialogIntroBinding.inflate(inflater, container, false)
        binding.data = wallpaper
        // Applies the binding now rather than on the next frame, so the dialog never appears with
        // empty text.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every kind of close, whether back press, outside touch or a dismiss call, and
        // only after super has finished its own handling.
        onDismiss()
    }

    fun showNow(manager: FragmentManager) {
        showNow(manager, "WallpaperIntroDialog")
    }
}
