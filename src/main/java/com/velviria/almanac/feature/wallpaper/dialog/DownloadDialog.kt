/*
 * Offers two choices. Each button closes the dialog and then hands a fixed action string to the
 * constructor's callback, so the caller decides what "pickerRecord" and "download" do.
 */
package com.velviria.almanac.feature.wallpaper.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velviria.almanac.feature.databinding.WallpaperDialogDownloadBinding

/**
 * 壁纸下载弹窗：换八字（"pickerRecord"）或保存（"download"），选的动作交给 [onAction]
 */
class DownloadDialog(private val onAction: (String) -> Unit) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = WallpaperDialogDownloadBinding.inflate(inflater, container, false)
        binding.btnChangeRecord.setOnClickListener {
            // The dialog is dismissed before onAction runs, so anything the caller shows in
            // response is not covered by this dialog.
            dismiss()
            onAction("pickerRecord")
        }
        binding.btnVipSave.setOnClickListener {
            dismiss()
            onAction("download")
        }
        return binding.root
    }

    fun showNow(manager: FragmentManager) {
        // A fixed tag means lookups by tag find the last DownloadDialog shown in that manager.
        showNow(manager, "DownloadDialog")
    }
}
