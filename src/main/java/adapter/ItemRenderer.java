/*
 * Abstract base for GenericAdapter items. Subclasses must supply onCreateView; update and release
 * do nothing by default.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * GenericAdapter 的一项：onCreateView 造出这一项的 View，onUpdateView 把数据填进去(复用的 View 也走这里)
 */
public abstract class ItemRenderer<T> implements ItemViewProvider<T> {

    @Override
    public abstract View onCreateView(LayoutInflater inflater, int position, T data);

    /**
     * Override this to bind data; recycled views skip onCreateView and are filled only here.
     */
    @Override
    public void onUpdateView(View view, int position, T data) {
    }

    @Override
    public void onReleaseView(View view, T data) {
    }
}
