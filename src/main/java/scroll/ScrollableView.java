/*
 * Lets a list widget have header and footer views added and removed, with each remove returning a
 * boolean.
 */
package scroll;

import android.view.View;

/**
 * 可滚动的列表控件：列表的头部、尾部视图由它增删
 */
public interface ScrollableView {

    void addHeaderView(View view);

    void addFooterView(View view);

    boolean removeHeaderView(View view);

    boolean removeFooterView(View view);
}
