package listener;

/**
 * 列表项点击：itemView 是被点的项(由代码选中时为 null)，position 是项的 id
 */
public interface OnItemClickListener<T> {

    void onItemClick(android.view.View itemView, int position, T item);
}
