// Stand-in for XPopup's entry class (com.lxj:xpopup, not served): the Builder hands the back-press
// and touch-outside choices to the custom popup and returns it for show(); asBottomList builds a
// bottom list popup. The animator, position, anchor, shadow and focus choices are accepted and have no
// effect: the stand-in popup lies over the activity's content without animation.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** The stand-in draws no blurred background behind the popup. */
        public Builder hasBlurBg(boolean hasBlurBg) {
            return this;
        }

        public Builder customAnimator(com.lxj.xpopup.animator.PopupAnimator animator) {
            return this;
        }

        public Builder popupPosition(com.lxj.xpopup.enums.PopupPosition position) {
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            return this;
        }

        public Builder atView(android.view.View atView) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissOn(dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }

        public BottomListPopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            BottomListPopupView popupView = new BottomListPopupView(context, 0, 0);
            popupView.setStringData(title, data, null);
            popupView.setOnSelectListener(listener);
            return (BottomListPopupView) asCustom(popupView);
        }

        public BottomListPopupView asBottomList(String title, String[] data, int[] iconIds, int checkedPosition,
                                                OnSelectListener listener) {
            BottomListPopupView popupView = new BottomListPopupView(context, 0, 0);
            popupView.setStringData(title, data, iconIds);
            popupView.setCheckedPosition(checkedPosition);
            popupView.setOnSelectListener(listener);
            return (BottomListPopupView) asCustom(popupView);
        }
    }
}
