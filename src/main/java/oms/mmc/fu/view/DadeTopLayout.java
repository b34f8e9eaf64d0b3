/*
 * Builds a row of equal-width text tabs, one per entry of the fy_dade_top_tab_names string array,
 * and keeps at most one selected. Taps and setSelection take the same path, which marks the tab
 * and reports its index to the listener.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import oms.mmc.fu.R;

/**
 * 灵符首页顶部的分类栏：九类灵符各一个标签，点一个标签即选中它并通知页面（页面按位置换列表）
 */
public class DadeTopLayout extends LinearLayout implements View.OnClickListener {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private OnItemSelectedListener listener;

    public DadeTopLayout(Context context) {
        this(context, null);
    }

    public DadeTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String name : getResources().getStringArray(R.array.fy_dade_top_tab_names)) {
            TextView tab = new TextView(context);
            tab.setText(name);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly, so n names each get 1/n of the width.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 选中第 index 个标签并通知；不是标签的位置不做事
     */
    public void setSelection(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        // Selecting the tab that is already selected still calls the listener again.
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    @Override
    public void onClick(View v) {
        // indexOfChild gives the tapped tab's position, the same index setSelection takes.
        setSelection(indexOfChild(v));
    }
}
