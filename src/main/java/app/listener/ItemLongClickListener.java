/*
 * Generic long-press listener that receives the view, its typed data and its position.
 */
package app.listener;

import android.view.View;

/**
 * 子项长按回调
 */
public interface ItemLongClickListener<T> {

    void onItemLongClick(View view, T data, int position);
}
