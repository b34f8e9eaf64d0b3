/*
 * Load-more container whose first child is a grid view with footer support, and it adds and
 * removes footers on that grid.
 */
package mmc.fortunetelling.pray.qifutai.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import oms.mmc.widget.loadmore.GridViewWithHeaderAndFooter;

public class LoadMoreGridViewContainer extends LoadMoreContainerBase {

    public GridViewWithHeaderAndFooter gridView;

    public LoadMoreGridViewContainer(Context context) {
        super(context);
    }

    public LoadMoreGridViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AbsListView initListView() {
        // The child at index 0 must be a GridViewWithHeaderAndFooter or the cast throws. addFooter
        // and removeFooter read the field set here, so this method has to run before them.
        gridView = (GridViewWithHeaderAndFooter) getChildAt(0);
        return gridView;
    }

    @Override
    public void addFooter(View footerView) {
        gridView.addFooterView(footerView);
    }

    @Override
    public void removeFooter(View footerView) {
        gridView.removeFooterView(footerView);
    }

}
