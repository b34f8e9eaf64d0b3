/*
 * Shows the finished marriage document and offers to save it to the album or share it. onCreate
 * reads the two names, the two birth millis and the lunar wedding date from extras; without a
 * usable lunar value it finishes at once. Save and share both go through drawBook, which copies
 * the on-screen view into a bitmap at its laid-out size. Until layout has happened, drawBook
 * returns null and neither action does anything.
 */
package com.velviria.almanac.almanac.zeri

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.widget.Toast
import app.bitmap.BitmapUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcZeriHunjiashuActivityBinding
import com.velviria.almanac.base.activity.AlcBaseActivity
import com.velviria.almanac.util.alc.ShareUtils

/**
 * 婚嫁书(/almanac/activity/hunjiashu)：ext_data_1 男方姓名、ext_data_2 女方姓名、ext_data_3/ext_data_4 双方生辰、
 * ext_data_5 婚期的农历(Lunar)，画在 HunjiashuView 上；可存进相册或分享，关闭按钮离开
 */
@Route(path = "/almanac/activity/hunjiashu")
class HunjiashuActivity : AlcBaseActivity() {

    lateinit var binding: AlcZeriHunjiashuActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlcZeriHunjiashuActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // as? gives null both when the extra is absent and when it holds another type. Either way,
        // the activity finishes before setData runs or any listener is set.
        val lunar = intent.getSerializableExtra("ext_data_5") as? Lunar
        if (lunar == null) {
            finish()
            return
        }
        val now = System.currentTimeMillis()
        // Missing names become empty strings, and missing birth times fall back to now.
        binding.alcZeriHuanjiashuView.setData(intent.getStringExtra("ext_data_1") ?: "",
            intent.getStringExtra("ext_data_2") ?: "", intent.getLongExtra("ext_data_3", now),
            intent.getLongExtra("ext_data_4", now), lunar)
        binding.almanacHjsShareCloseBtn.setOnClickListener { finish() }
        binding.almanacZeriHjsSave.setOnClickListener {
            // If the view has no size yet, the click returns without a toast.
            val bitmap = drawBook() ?: return@setOnClickListener
            // The toast appears only when the save returns non-null. The millis suffix gives
            // repeated saves distinct names.
            if (BitmapUtils.saveBitmapToAlbum(this, bitmap, "hunjiashu_" + System.currentTimeMillis()) != null) {
                Toast.makeText(this, R.string.base_bitmap_save_success, Toast.LENGTH_SHORT).show()
            }
        }
        binding.almanacZeriHjsShare.setOnClickListener {
            drawBook()?.let { ShareUtils.shareImage(this, it) }
        }
    }

    /**
     * 婚嫁书按屏上的大小画成图片；还没排版(宽或高为 0)时没有图
     */
    fun drawBook(): Bitmap? {
        val view = binding.alcZeriHuanjiashuView
        // Bitmap.createBitmap throws for zero width or height, so a view that has not been laid
        // out yields no image.
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 view makes about 8.3 MB on every save
        // or share.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Draws the view tree into the bitmap from its top-left corner, the same way it appears on
        // screen.
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
