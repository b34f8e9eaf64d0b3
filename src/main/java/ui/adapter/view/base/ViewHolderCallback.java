/*
 * onCreateView is the only required step; the update and release hooks do nothing unless
 * overridden, and ListAdapter never calls onReleaseView.
 */
package ui.adapter.view.base;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 列表/翻页适配器的一项：onCreateView 建视图，onUpdateView 填数据，onReleaseView 在翻页项移除时调用
 */
public abstract class ViewHolderCallback<T> {

    public abstract View onCreateView(LayoutInflater inflater, int position, T item);

    public void onUpdateView(View view, int position, T item) {
    }

    public void onReleaseView(View view, T item) {
    }
}
