package app.multitype2;

import android.view.View;

/**
 * 简单点击事件处理接口
 */
public interface OnSimpleClickListener {

    /**
     * 当前项处理事件方法
     *
     * @param v    按钮View对象
     * @param pos 位置
     */
    void onClick(View v, int pos);
}
