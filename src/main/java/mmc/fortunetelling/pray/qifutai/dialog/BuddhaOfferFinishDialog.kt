/*
 * Shows the result after an offering is finished: a text built from the consecutive-day count and
 * score values, a ProgressGongFengView set to that same count, and up to two follow-up entries
 * chosen from the user's stored treasure JSON. Each of the three clickable areas dismisses the
 * popup first and then reports a code to finishCallback: 1 for vRlMD, 2 for vRlCbg and 3 for
 * vTvNext.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.velviria.almanac.util.res.GsonUtils
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import com.velviria.almanac.base.ext.setColorMultiTextClickExt
import com.velviria.almanac.qifu.R

import mmc.fortunetelling.pray.qifutai.dao.Treasure
import mmc.fortunetelling.pray.qifutai.widget.ProgressGongFengView

import com.lxj.xpopup.XPopup

class BuddhaOfferFinishDialog constructor(
    context: Context,
    val userGod: UserGod?,
    val finishOfferAddScore: Int,
    val finishOfferAddPrizeScore: Int,
    val godName: String,
    val finishCallback: (showType: Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lj_plug_qf_dialog_buddha_offer_finish

    override fun getPopupWidth(): Int = 320f.dp2pxExt()

    override fun showNow() {
        super.showNow()
        XPopup.Builder(context).
            dismissOnTouchOutside(true).
            dismissOnBackPressed(true).
            asCustom(this).
            show()
    }

    override fun onCreate() {
        super.onCreate()

        val vTvSetContent: TextView? = findViewById(R.id.vTvContent)
        val vProgressGongFengView: ProgressGongFengView = findViewById(R.id.vProgressGongFengView)

        // A missing userGod or continue_days counts as day 0, which setDescriptionText treats as
        // the start of a seven-day cycle.
        val day = userGod?.continue_days ?: 0
        setDescriptionText(vTvSetContent!!, day)

        vProgressGongFengView.setData(userGod?.continue_days ?: 0, null)

        // All three views are reset to visible, and the checks below only hide, so each view's
        // final state depends only on this userGod.
        findViewById<View?>(R.id.vLlQF)?.visibility = View.VISIBLE
        findViewById<View?>(R.id.vRlCbg)?.visibility = View.VISIBLE
        findViewById<View?>(R.id.vRlMD)?.visibility = View.VISIBLE

        // A null or empty treasure string hides the whole vLlQF group without parsing.
        if (userGod?.treasure.isNullOrEmpty()) {
            findViewById<View?>(R.id.vLlQF)?.visibility = View.GONE
        } else {
            // vRlMD hides when the parsed lamp has a positive r_id, and vRlCbg hides when treasure
            // does; when both are positive, vLlQF hides too. For example, lamp r_id 3 with
            // treasure r_id 0 hides only vRlMD.
            val treasure = GsonUtils.fromJson(userGod?.treasure, Treasure::class.java)
            if (treasure?.lamp != null && treasure.lamp.r_id > 0) {
                findViewById<View?>(R.id.vRlMD)?.visibility = View.GONE
            }
            if (treasure?.treasure != null && treasure.treasure.r_id > 0) {
                findViewById<View?>(R.id.vRlCbg)?.visibility = View.GONE
            }
            if (treasure?.lamp != null && treasure.lamp.r_id > 0 && treasure.treasure != null && treasure.treasure.r_id > 0) {
                findViewById<View?>(R.id.vLlQF)?.visibility = View.GONE
            }

        }

        findViewById<View?>(R.id.vRlMD).dealClickExt {
            dismissWith {
                finishCallback.invoke(1)
            }
        }
        findViewById<View?>(R.id.vRlCbg).dealClickExt {
            dismissWith {
                finishCallback.invoke(2)
            }
        }
        findViewById<View?>(R.id.vTvNext).dealClickExt {
            dismissWith {
                finishCallback.invoke(3)
            }
        }
    }

    /**
     * Counts the days left to the next multiple of seven. Progress 10 gives 7 - 10 % 7 = 4 and
     * uses text2 with that count, while progress 14 gives 7 and uses text5, which is passed no
     * countdown.
     */
    fun setDescriptionText(textView: TextView, progress: Int) {
        context?.apply {
            val gName = godName
            val startVisible = ""
            val day = progress
            val nextBonusDay = 7 - progress % 7
            val strDay1 = getString(R.string.qifu_gongfeng_dialog_text2_1)
            val strDay2 = getString(R.string.qifu_gongfeng_dialog_text2_2)
            var strFormat = if (nextBonusDay == 7) {
                getString(
                    R.string.qifu_gongfeng_dialog_text5,
                    gName,
                    startVisible,
                    day,
                    finishOfferAddScore,
                    strDay2
                )
            } else {
                getString(
                    R.string.qifu_gongfeng_dialog_text2, gName,
                    startVisible, day, strDay1, nextBonusDay, finishOfferAddScore, strDay2
                )
            }


            // The prize sentence is appended only for a positive prize score, with the day count
            // padded by spaces.
            var prizeFormat = ""
            if (finishOfferAddPrizeScore > 0) {
                prizeFormat = getString(R.string.lj_plug_qf_prize_format, " $day ", finishOfferAddPrizeScore.toString())
                strFormat += prizeFormat
            }

            // These substrings are passed with strFormat and the colour constant to
            // setColorMultiTextClickExt; the prize entries stay in the list even when no prize
            // sentence was appended.
            val list = arrayListOf(
                day.toString(),
                nextBonusDay.toString(),
                finishOfferAddScore.toString() + strDay2,
                " $day ",
                (finishOfferAddPrizeScore.toString() + strDay2)
            )
            setColorMultiTextClickExt(textView, strFormat, list, -0x11e1e2)
        }
    }
}
