/*
 * Each call returns a new DefaultLoadMoreView footer.
 */
package loadmore;

public class DefaultLoadMoreViewFactory implements LoadMoreViewFactory {
    @Override
    public LoadMoreView madeLoadMoreView() {
        return new oms.mmc.android.fast.framwork.util.DefaultLoadMoreView();
    }
}
