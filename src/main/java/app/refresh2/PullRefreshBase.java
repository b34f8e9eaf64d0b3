/*
 * Abstract base that holds the refresh view passed at construction, which never changes, and a
 * listener stored by saveOnRefreshListener. It leaves PullRefreshWrapper's setOnRefreshListener
 * for each subclass to implement.
 */
package app.refresh2;

/**
 * PullRefreshWrapper 的基类：保存刷新控件和设置过的刷新回调，子类把控件自己的回调接到 listener 上
 */
public abstract class PullRefreshBase<P extends PullRefreshLayout> implements PullRefreshWrapper<P> {

    private final P pullRefreshAbleView;
    private OnRefreshListener onRefreshListener;

    public PullRefreshBase(P pullRefreshAbleView) {
        this.pullRefreshAbleView = pullRefreshAbleView;
    }

    @Override
    public P getPullRefreshAbleView() {
        return pullRefreshAbleView;
    }

    public void saveOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }
}
