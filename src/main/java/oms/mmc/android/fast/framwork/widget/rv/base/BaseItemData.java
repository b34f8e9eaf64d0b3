/*
 * Holds the view type of a list item, fixed at construction; subclasses inherit Serializable with
 * it.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import java.io.Serializable;

/**
 * 列表条目的数据，viewType 决定用哪个 BaseTpl 显示它
 */
public class BaseItemData implements Serializable {

    private final int viewType;

    public BaseItemData(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
