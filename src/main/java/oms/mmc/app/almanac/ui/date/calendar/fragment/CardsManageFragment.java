/*
 * Adds two entry points to CardManageFragment: saveChanges reuses the parent's drag-finish
 * handler, and showTips opens a dialog with the card-management hint and one OK button that only
 * dismisses it.
 */
package oms.mmc.app.almanac.ui.date.calendar.fragment;

import androidx.appcompat.app.AlertDialog;

import com.velviria.almanac.almanac.card.ui.CardManageFragment;

import oms.mmc.app.almanac.R;

/**
 * 卡片管理页（CardsManageActivity 所用）：离开时保存当前顺序，菜单的提示说明操作方法
 */
public class CardsManageFragment extends CardManageFragment {

    /**
     * 与拖动结束时一样：存到本地、重建列表，登录时上传
     */
    public void saveChanges() {
        onMoveFinish();
    }

    public void showTips() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.alc_cardmanage_tips)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
