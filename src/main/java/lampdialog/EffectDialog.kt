/*
 * Shows a lamp's profile, description, effect and target audience in a dialog with a close button.
 * setData stores the four texts, and onCreate copies them into the layout's views.
 */
package lampdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velviria.almanac.qifu.R

/**
 * 明灯功效弹窗：灯的简介、说明、功效和适用人群，点关闭收起
 */
class EffectDialog(context: Context) : Dialog(context) {

    /**
     * Kept until onCreate, because the text views do not exist before the content view is set.
     */
    private var profile: String? = null
    private var desc: String? = null
    private var effect: String? = null
    private var target: String? = null

    /**
     * 在show之前调用；空值显示为空文本
     */
    fun setData(profile: String?, desc: String?, effect: String?, target: String?) {
        this.profile = profile
        this.desc = desc
        this.effect = effect
        this.target = target
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, which find nothing without a layout.
        setContentView(R.layout.qfmd_layout_gongxiao)
        findViewById<TextView>(R.id.qfmdEffectProfile).text = profile
        findViewById<TextView>(R.id.qfmdEffectDesc).text = desc
        findViewById<TextView>(R.id.qfmdEffectEffect).text = effect
        findViewById<TextView>(R.id.qfmdEffectTarget).text = target
        findViewById<View>(R.id.qfmdEffectClose).setOnClickListener { dismiss() }
    }
}
