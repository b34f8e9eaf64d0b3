/*
 * Shows one lamp's name and its wish's blesser, birthday and content in a dialog. The dialog is
 * built in onCreate from the lamp detail passed at construction, and the close view dismisses it.
 */
package lampdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velviria.almanac.qifu.R
import galmerio.model.LampDetailData

/**
 * 心愿弹窗：灯名和该灯所挂心愿的祝福人、生日与心愿内容，点关闭收起
 */
class WishDialog(context: Context, private val lampDetailData: LampDetailData) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qfmd_lamp_wish_dialog)
        // Read only when the dialog is first created, so later changes to the detail object are
        // not shown.
        val wish = lampDetailData.wish
        findViewById<TextView>(R.id.qfmdWishDialogTitle).text = lampDetailData.name
        // 没有心愿时各项显示为空文本
        findViewById<TextView>(R.id.qfmdWishDialogBless).text = wish?.wish_bless
        findViewById<TextView>(R.id.qfmdWishDialogBirthday).text = wish?.wish_birthday
        findViewById<TextView>(R.id.qfmdWishDialogContent).text = wish?.wish_content
        findViewById<View>(R.id.qfmdWishDialogClose).setOnClickListener { dismiss() }
    }
}
