package adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * ItemViewAdapter 的一项：onCreateView 造出这一项的 View，onUpdateView 把数据填进去(复用的 View 也走这里)，
 * onReleaseView 在 View 被换给另一项之前调用
 */
public interface ItemViewProvider<T> {

    View onCreateView(LayoutInflater inflater, int position, T data);

    void onUpdateView(View view, int position, T data);

    void onReleaseView(View view, T data);
}
