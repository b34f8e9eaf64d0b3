/*
 * A full-screen wallpaper preview screen. startUI passes an optional wallpaper id in the "ID"
 * extra, and onCreate stores it in the view model as the default id before loading starts.
 * onCreate calls viewModel.init first, then sets the default id, then loads. The layout binding
 * gets the view model and a multi-type adapter whose WallpaperBinder draws each Wallpaper row.
 * Item taps, the intro button and the download button all go to the shared WallpaperVm, which
 * holds the selected wallpaper.
 */
package com.velviria.almanac.feature.wallpaper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import util.setFullEnable
import com.drakeet.multitype.ItemViewDelegate
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.WallpaperActivityPreviewBinding
import com.velviria.almanac.feature.databinding.WallpaperBinderPreviewBinding
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper
import com.velviria.almanac.feature.wallpaper.dialog.WallpaperIntroDialog
import com.velviria.almanac.feature.wallpaper.vm.WallpaperVm

/**
 * 壁纸预览页
 */
class WallpaperPreviewActivity : BindingBaseUI<WallpaperActivityPreviewBinding>() {

    companion object {
        /**
         * @param wallpaperId 需要直接选择并预览的壁纸ID
         */
        fun startUI(context: Context, wallpaperId: String? = null) {
            val intent = Intent(context, WallpaperPreviewActivity::class.java)
            // A null id is still stored under "ID", so getStringExtra in onCreate returns null and
            // no default wallpaper is set.
            intent.putExtra("ID", wallpaperId)

            // Starting an activity from a non-Activity context such as an application context
            // needs FLAG_ACTIVITY_NEW_TASK, or Android rejects the call.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

    val viewModel: WallpaperVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullEnable(this, true)
        viewModel.init(this)
        viewModel.defaultWallpaperId = intent.getStringExtra("ID")

        with(viewBinding) {
            // 返回按钮下移，避开状态栏
            val btn = btnBack
            val params = btn.layoutParams as? ViewGroup.MarginLayoutParams
            val oldTopMargin = params?.topMargin ?: 0
            // The status bar height is added to the margin from the layout, for example 16 px plus
            // a 24 px bar gives 40 px. A missing or non-margin layout params counts as 0.
            val topMargin = oldTopMargin + ToastUtils.getStatusBarHeight(this@WallpaperPreviewActivity)
            if (btn.layoutParams != null) {
                (btn.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
                btn.requestLayout()
            }
            ViewUtils.setMultipleClick(btn) { onBackClick(it) }

            // 重试加载
            stateView.setOnRetryClickListener { onRetryClick(it) }

            // 使用说明、下载
            ViewUtils.setMultipleClick(btnIntro) { onIntroClick(it) }
            ViewUtils.setMultipleClick(btnDownload) { onDownloadClick(it) }
        }

        loadData()
    }

    private fun loadData() {
        with(viewBinding) {
            // The state view shows the loading text before the request starts, so a retry through
            // onRetryClick shows it again.
            stateView.showLoading(getString(R.string.base_status_loading))
            viewModel.loadWallpaper()
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onIntroClick(view: View?) {
        showIntroDialog()
    }

    private fun onDownloadClick(view: View?) {
        viewModel.downloadPicture(viewBinding.drawView)
    }

    fun showIntroDialog() {
        // The intro button stays selected while the dialog is open. The dialog's dismiss callback
        // clears it.
        viewBinding.btnIntro.isSelected = true
        viewModel.selectWallpaper.value?.let { wallpaper ->
            WallpaperIntroDialog(wallpaper) {
                viewBinding.btnIntro.isSelected = false
            }.showNow(supportFragmentManager)
        }
    }

    private fun onRetryClick(view: View?) {
        loadData()
    }

    override fun initBinding(binding: WallpaperActivityPreviewBinding) {
        binding.vm = viewModel

        val adapter = BaseMultiTypeAdapter()
        adapter.register(Wallpaper::class.java, WallpaperBinder())
        binding.adapter = adapter
    }

    inner class WallpaperBinder : ItemViewDelegate<Wallpaper, RecyclerHolder>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerHolder {
            val binding = WallpaperBinderPreviewBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: Wallpaper) {
            // Selection is read from the view model on every bind, because a recycled holder may
            // still carry the state of another row.
            holder.itemView.isSelected = viewModel.isSelect(item)
            (holder.binding as WallpaperBinderPreviewBinding).data = item

            val view = holder.itemView
            ViewUtils.setMultipleClick(view) { onItemClick(holder, item, it) }
        }

        private fun onItemClick(holder: RecyclerHolder, item: Wallpaper, view: View?) {
            // A tap on a row that is already selected is ignored, so onSelectWallpaper runs only
            // when the selection changes.
            if (holder.itemView.isSelected) {
                return
            }
            holder.itemView.isSelected = true
            // The row is marked selected right away, and the view model receives the adapter
            // together with the tapped item.
            viewModel.onSelectWallpaper(adapter, item)
        }
    }

}
