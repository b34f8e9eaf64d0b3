/*
 * Builds an introduction popup for one God: the picture comes from god.url, the body from
 * god.introduce, and the title is a string resource formatted with qfDay. Both actions share
 * clickCallback and are told apart by an integer, 1 for the ranking button and 2 for the
 * underlined send text. Neither action dismisses the popup itself, so closing it is left to the
 * callback.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import mmc.fortunetelling.pray.qifutai.dao.God

import image.ImageLoader2

import com.lxj.xpopup.XPopup

/**
 * 佛祖简介
 */
class BuddhaDetailDialog constructor(
    context: Context,
    val god: God?,
    @get:JvmName("getQFDay") val qfDay: String?,
    val clickCallback: (dialog: CenterPopupView, type: Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lj_plug_dialog_buddha_detail

    override fun getPopupWidth(): Int = 310f.dp2pxExt()

    override fun showNow() {
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()

        val vTvSend: TextView? = findViewById(R.id.vTvSend)
        val vTvDetail: TextView? = findViewById(R.id.vTvDetail)
        val vTvTitle: TextView? = findViewById(R.id.vTvTitle)
        val vBtnRanking: Button? = findViewById(R.id.vBtnRanking)
        val vIvBuddha: ImageView? = findViewById(R.id.vIvBuddha)
        vTvSend?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        //佛像介绍
        vTvDetail?.text = god?.introduce
        //佛祖降临时间
        vTvTitle?.text =
            getStringForResExt(R.string.qifu_qingxian_dialog_text1, qfDay)
        // The safe cast yields null rather than throwing when the popup was built from a
        // non-Activity context; the transparent drawable is passed as the placeholder.
        ImageLoader2.getInstance().loadUrlImage(
            context as? Activity, god?.url, vIvBuddha, R.drawable.transparent
        )
        vBtnRanking.dealClickExt {
            clickCallback.invoke(this, 1)
        }
        vTvSend.dealClickExt {
            clickCallback.invoke(this, 2)
        }
    }
}
