/*
 * Contract for list adapters that receive assist and scroll helpers and redraw on demand.
 */
package adapter;

import assist.AssistHelper;
import scroll.ScrollHelper;

/**
 * 快速列表的数据适配器
 */
public interface ListAdapter<T> {

    void setAssistHelper(AssistHelper assistHelper);

    void setListScrollHelper(ScrollHelper scrollHelper);

    /**
     * 列表数据变化后刷新界面
     */
    void notifyDataSetChanged();
}
