/*
 * Shows a full-width bottom popup listing purchase options for one prop. The user taps a row to
 * select it and confirms, which reports the selected position through clickCallback after the
 * popup closes. The close icon dismisses without calling back, and outside taps do not close the
 * popup.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaPropPayAdapter
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData

@SuppressLint("ViewConstructor")
class BuddhaPropPayDialog(context: Context,
                          val buddhaPropData: BuddhaPropData,
                          val clickCallback: ((Int) -> Unit)
) : BottomPopupView(context) {

    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_prop_pay
    }

    override fun showNow() {
        XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show()
    }

    override fun onCreate() {
        super.onCreate()

        val vRvPay = findViewById<RecyclerView>(R.id.vRvPay)

        val adapter = BuddhaPropPayAdapter()
        val list = ArrayList<BuddhaPropPayAdapter.Item>()
        // Rows come from products.list when that chain is non-null, and from packages_nums
        // otherwise. A present but empty products list yields no rows rather than falling back,
        // because forEach returns Unit and only a null chain triggers the elvis.
        buddhaPropData.products?.list?.forEach {
            list.add(BuddhaPropPayAdapter.Item(buddhaPropData.url, "x" + it.attribute?.offering_num, ""))
        } ?: buddhaPropData.packages_nums?.forEach {
            list.add(BuddhaPropPayAdapter.Item(
                    buddhaPropData.url,
                    "x" + it.nums,
                    it.score.toString() + getStringForResExt(R.string.lingji_user_score)
            ))
        }
        adapter.upData(list)

        // The selection is kept in the adapter's mSelectPosition, and the whole list is redrawn so
        // the highlight moves to the tapped row.
        adapter.setAdapterItemOnClickListener { _, position ->
            adapter.mSelectPosition = position
            adapter.notifyDataSetChanged()
        }

        vRvPay.adapter = adapter

        findViewById<View>(R.id.vACTVConfirm).dealClickExt {
            dismissWith {
                clickCallback.invoke(adapter.mSelectPosition)
            }
        }
        findViewById<View>(R.id.vACIVClose).dealClickExt {
            dismiss()
        }
    }
}
