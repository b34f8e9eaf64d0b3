/*
 * Host through which item templates reach the list's ListAbleDelegateHelper.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import delegate.ListAbleDelegateHelper;

/**
 * 列表的宿主（Activity、Fragment），条目模板通过它拿到列表代理
 */
public interface RecyclerListDelegate {

    ListAbleDelegateHelper getListAbleDelegateHelper();
}
