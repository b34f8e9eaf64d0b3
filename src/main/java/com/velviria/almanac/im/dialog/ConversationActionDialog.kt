/*
 * Shows a popup attached above a given view with a pin-or-unpin item and a delete item, and
 * reports the tapped item as an integer id through callback after the popup has closed. showAtView
 * builds the XPopup configuration, centres it horizontally and shows this instance; the t override
 * wires the clicks and sets both labels from actionType.
 */
package com.velviria.almanac.im.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.almanac.util3.setMultipleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.almanac.R

class ConversationActionDialog(
    context: Context,
    private val actionType: Int,
    private val callback: (actionId: Int) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.im_dialog_conversation_action
    }

    fun showAtView(atView: View?) {
        // A null anchor shows nothing and builds no popup.
        if (atView == null) return
        XPopup.Builder(context)
            .customAnimator(
                ScrollScaleAnimator(popupContentView, 300, PopupAnimation.ScrollAlphaFromBottom)
            )
            .popupPosition(PopupPosition.Top)
            .isCenterHorizontal(true)
            .hasShadowBg(false)
            .isRequestFocus(true)
            .atView(atView)
            .asCustom(this)
            .show()
    }

    /**
     * The layout's vATvRevoke view serves as the pin item and vATvVoiceToText as the delete item.
     */
    override fun t() {
        super.t()
        val topView = findViewById<View>(R.id.vATvRevoke)
        val deleteView = findViewById<View>(R.id.vATvVoiceToText)

        topView.setMultipleClick {
            dismissWith {
                // Ids are 1 (pin) when actionType is 1, 2 (unpin) for any other actionType, and 3
                // for delete; each is sent from dismissWith's completion, so it arrives after the
                // popup closes.
                callback.invoke(if (actionType == 1) 1 else 2)
            }
        }
        deleteView.setMultipleClick {
            dismissWith {
                callback.invoke(3)
            }
        }

        // The label follows the same rule as the id: actionType 1 reads pin, any other value reads
        // unpin.
        findViewById<AppCompatTextView?>(R.id.vATvRevoke)?.text =  if (actionType == 1) "置顶" else "取消置顶"
        findViewById<AppCompatTextView?>(R.id.vATvVoiceToText)?.text =  "删除"
    }
}
