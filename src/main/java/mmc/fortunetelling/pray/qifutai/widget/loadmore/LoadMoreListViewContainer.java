/*
 * Load-more container for a plain ListView taken from its first child, and it adds and removes
 * footers on that list.
 */
package mmc.fortunetelling.pray.qifutai.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 对ListView的扩展来支持加载更多
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    public ListView listView;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AbsListView initListView() {
        // The first child must be a ListView or the cast throws. Both footer methods use this
        // field and would hit a null listView if this had not run yet.
        listView = (ListView) getChildAt(0);
        return listView;
    }

    @Override
    public void addFooter(View footerView) {
        listView.addFooterView(footerView);
    }

    @Override
    public void removeFooter(View footerView) {
        listView.removeFooterView(footerView);
    }
}
