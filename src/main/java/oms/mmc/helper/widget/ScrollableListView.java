/*
 * A ListView that adds nothing beyond the two standard constructors; implementing ScrollableView
 * lets code written against that interface take it.
 */
package oms.mmc.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import scroll.ScrollableView;

/**
 * 可作为快速列表的 ListView
 */
public class ScrollableListView extends ListView implements ScrollableView {

    public ScrollableListView(Context context) {
        super(context);
    }

    public ScrollableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
