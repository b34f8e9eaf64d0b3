package app.multitype2;

import android.view.View;

/**
 * 点击事件
 */
public interface OnCardClickListener {

    /**
     * 当前项处理事件方法
     * @param v 按钮View对象
     * @param type 类型
     */
    void onClick(View v, int type);
}
