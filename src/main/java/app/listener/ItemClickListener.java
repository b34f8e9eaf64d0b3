/*
 * Generic click listener that receives the clicked view, its typed data and its position.
 */
package app.listener;

import android.view.View;

/**
 * 子项点击回调
 */
public interface ItemClickListener<T> {

    void onItemClick(View view, T data, int position);
}
