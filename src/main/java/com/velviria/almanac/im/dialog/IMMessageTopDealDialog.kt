/*
 * Shows a popup above an anchor view with up to two actions, chosen by actionType, and reports
 * which one was tapped through callback once the popup has dismissed. showAtView configures and
 * shows this instance. The t override wires the clicks and sets which views are visible. Unlike
 * ConversationActionDialog, the labels come from the layout and no horizontal centring is
 * requested.
 */
package com.velviria.almanac.im.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.almanac.R
import com.velviria.almanac.im.ext.doubleClickExt
import com.velviria.almanac.im.ext.visibleOrGoneExt

class IMMessageTopDealDialog(
    context: Context,
    private val actionType: Int,
    private val callback: (actionId: Int) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.im_dialog_message_top_deal
    }

    fun showAtView(atView: View?) {
        if (atView == null) return
        XPopup.Builder(context)
            .customAnimator(
                ScrollScaleAnimator(popupContentView, 300, PopupAnimation.ScrollAlphaFromBottom)
            )
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .isRequestFocus(true)
            .atView(atView)
            .asCustom(this)
            .show()
    }

    override fun t() {
        super.t()
        // The ids are swapped compared with ConversationActionDialog: here vATvVoiceToText is the
        // top action and vATvRevoke the delete action.
        val topView = findViewById<View>(R.id.vATvVoiceToText)
        val deleteView = findViewById<View>(R.id.vATvRevoke)

        deleteView.doubleClickExt {
            dismissWith {
                // Tapping vATvRevoke reports 1 and tapping vATvVoiceToText reports 2; both are
                // sent only after dismissal.
                callback.invoke(1)
            }
        }
        topView.doubleClickExt {
            dismissWith {
                callback.invoke(2)
            }
        }

        // actionType 1 shows only deleteView and 2 shows only topView. actionType 3 shows both,
        // with the vViewLine view between them. Any other value hides all three and leaves an
        // empty popup.
        when(actionType) {
            1 -> {
                deleteView.visibleOrGoneExt(isVisible = true)
                topView.visibleOrGoneExt(isVisible = false)
                findViewById<View?>(R.id.vViewLine).visibleOrGoneExt(isVisible = false)
            }
            2 -> {
                deleteView.visibleOrGoneExt(isVisible = false)
                topView.visibleOrGoneExt(isVisible = true)
                findViewById<View?>(R.id.vViewLine).visibleOrGoneExt(isVisible = false)
            }
            3 -> {
                deleteView.visibleOrGoneExt(isVisible = true)
                topView.visibleOrGoneExt(isVisible = true)
                findViewById<View?>(R.id.vViewLine).visibleOrGoneExt(isVisible = true)
            }
            else -> {
                deleteView.visibleOrGoneExt(isVisible = false)
                topView.visibleOrGoneExt(isVisible = false)
                findViewById<View?>(R.id.vViewLine).visibleOrGoneExt(isVisible = false)
            }
        }
    }

}
