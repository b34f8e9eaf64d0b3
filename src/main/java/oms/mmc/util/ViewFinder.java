package oms.mmc.util;

import android.view.View;

/**
 * 查找控件
 */
public class ViewFinder {

    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * 查找控件并设置点击事件
     */
    public static View findViewAndClick(View parent, int id, View.OnClickListener listener) {
        View view = parent.findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }
}
