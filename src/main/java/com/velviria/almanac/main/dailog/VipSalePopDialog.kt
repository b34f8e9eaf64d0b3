/*
 * Shows a centred membership discount popup built from BCData: an image sized and loaded from its
 * fields, a product list decoded from its extendStr JSON, and an optional close button. showNow
 * wraps the view in an XPopup whose back-press and outside-touch dismissal follow the BCData
 * flags, and onCreate then builds the content. Tapping a product hands its contentType and content
 * to PushActionHandler. The close button reports to the config listener before dismissing.
 */
package com.velviria.almanac.main.dailog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainDialogVipSaleBinding
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData
import ad.binder.SizeImageBinder
import almanac.alc.push.PushActionHandler
import app.almanac.util3.setMultipleClick
import app.bcdialog.DialogConfig
import app.image.loadUrl

/**
 * 会员优惠折扣弹窗
 */
class VipSalePopDialog(
    activity: FragmentActivity,
    private val config: DialogConfig,
    private val bcData: BCData
) : CenterPopupView(activity) {

    /**
     * Null until onCreate binds it to H.
     */
    private var binding: MainDialogVipSaleBinding? = null

    override fun getImplLayoutId(): Int = R.layout.main_dialog_vip_sale

    override fun onCreate() {
        super.onCreate()
        binding = MainDialogVipSaleBinding.bind(H).apply {
            // When hidden, the popup can close only by back press or outside touch, and only if
            // BCData allows those.
            btnClose.visibility = if (bcData.isCloseButtonShow) View.VISIBLE else View.GONE
            ivDialog.layoutParams = ivDialog.layoutParams.apply {
                width = bcData.getWidthDp(width)
                height = bcData.getHeightDp(height)
            }
            ivDialog.loadUrl(bcData.img)

            val adapter = BaseMultiTypeAdapter().apply {
                register(AdContentModel::class.java, SizeImageBinder())
            }
            adapter.setOnChildItemClick(::onChildItemClick)
            rvProducts.adapter = adapter
            rvProducts.addItemDecoration(LinearDecoration().setSizeDp(10f))
            // An empty or missing extendStr, or JSON that fails to parse, yields null and leaves
            // the list empty.
            val goodsList: List<AdContentModel>? = try {
                if (bcData.extendStr.isNullOrEmpty()) null
                else Gson().fromJson(bcData.extendStr, object : TypeToken<List<AdContentModel>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (goodsList != null) {
                adapter.resetNotify(goodsList)
            }

            btnClose.setMultipleClick(::onCloseClick)
        }
    }

    override fun showNow() {
        XPopup.Builder(context)
            .dismissOnBackPressed(bcData.isDismissOnBackPressed)
            .dismissOnTouchOutside(bcData.isDismissOnTouchOutside)
            .asCustom(this)
            .show()
    }

    private fun onCloseClick(view: View) {
        // The listener hears about the close before dismiss() runs; a null listener is skipped.
        config.listener?.onDismiss(bcData)
        dismiss()
    }

    private fun onChildItemClick(
        @Suppress("UNUSED_PARAMETER") parentPosition: Int,
        childBean: Any
    ) {
        // The cast holds because AdContentModel is the only type registered with the adapter.
        val bean = childBean as AdContentModel
        val handler = PushActionHandler()
        handler.handleEvent(context, bean.contentType, bean.content)
    }
}
