/*
 * Shows a dialog that explains each permission the app asks for, as a vertical list of rows with
 * an icon, a title and a text. The constructor does all the setup in order. It inflates the
 * layout, sizes the window and sets the content view. It then wires the next button to run the
 * caller's callback and close the dialog. Last, it builds four fixed entries and hands them to the
 * inner adapter, which binds each entry to one row layout.
 */
package oms.mmc.app.almanac_inland.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.divider.LinearDecoration
import app.almanac.util3.setMultipleClick
import app.almanac.util2.dp
import oms.mmc.app.almanac_inland.R

/**
 * 权限说明
 */
class PermissionExplainDialog(context: Context, nextClick: () -> Unit) : Dialog(context, R.style.AlmanacBaseDialog) {
    init {
        val content = LayoutInflater.from(context).inflate(R.layout.alc_dialog_permission_explain, null)
        // Must run before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = 30.dp
        // With the width set to MATCH_PARENT below, this decor padding leaves a 30dp gap on the
        // left and right of the dialog.
        window?.decorView?.setPadding(padding, 0, padding, 0)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Writing the changed attributes back to the window is what makes the size and gravity
            // take effect.
            window!!.attributes = this
        }
        // Back press and outside touches are both off, so the next button is the only way shown
        // here to close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(content)
        // The callback runs before dismiss, so the dialog is still showing while the caller's code
        // runs.
        findViewById<View>(R.id.vBtNext).setMultipleClick {
            nextClick()
            dismiss()
        }
        // The order of these additions is the order of the rows on screen.
        val datas = mutableListOf<ExplainBean>()
        datas.add(
            ExplainBean(
                R.drawable.alc_take_photo, "拍照权限",
                "1,用于寻求客服帮助的时候可以发送图片给到客服\n2,用户上传个性化头像"
            )
        )
        datas.add(
            ExplainBean(
                R.drawable.alc_file, "图片存储和网络访问权限",
                "用于日程提醒功能和黄历相关内容图片的网络访问和缓存，便于使用产品"
            )
        )
        datas.add(
            ExplainBean(
                R.drawable.alc_microphone, "麦克风权限",
                "用于寻求客服帮助的时候可以发送语音给到客服"
            )
        )
        datas.add(
            ExplainBean(
                R.drawable.alc_phone, "手机设备信息",
                "申请手机设备信息，包括IMEI，MAC等后台行为，用于通知消息和订单数据记录等"
            )
        )
        findViewById<RecyclerView>(R.id.rvExplain).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearDecoration().setSizeDp(10f)
                    .setBorder(0f, 0f, 0f, 10f)
            )
            adapter = ExplainAdapter(datas)
        }
    }

    inner class ExplainAdapter(beans: List<ExplainBean>) : BaseRecyclerAdapter<ExplainBean>(beans) {
        override fun onBindViewHolder(holder: RecyclerHolder, bean: ExplainBean) {
            holder.apply {
                // Each view lookup uses a null-safe call, so a row layout without that id is
                // skipped instead of crashing.
                getImageView(R.id.ivIcon)?.setImageResource(bean.icon)
                getTextView(R.id.tvTitle)?.text = bean.title
                getTextView(R.id.tvExplain)?.text = bean.explain
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params, and RecyclerView attaches it itself.
            return RecyclerHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.app_item_permission_explain, parent, false)
            )
        }
    }

    /**
     * icon holds a drawable resource id that goes straight to setImageResource.
     */
    data class ExplainBean(val icon: Int, val title: String, val explain: String)
}
