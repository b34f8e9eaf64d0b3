package app.mvp;

import java.util.HashMap;

import scroll.ScrollHelper;
import scroll.ScrollableView;
import loadmore.LoadMoreViewFactory;
import adapter.ListAdapter;
import loadview.LoadViewFactory;

/**
 * RecyclerView(List)装饰类
 */
public interface ListHost<T, V extends ScrollableView> {
    /**
     * 初始化{@link ScrollHelper}
     */
    ScrollHelper<V> onInitScrollHelper();

    /**
     * 配置list type classes
     */
    HashMap<Integer, Class> onListTypeClassesReady();

    /**
     * 加载界面
     */
    LoadViewFactory onLoadViewFactoryReady();

    /**
     * 加载更多界面
     */
    LoadMoreViewFactory onLoadMoreViewFactoryReady();

    /**
     * 更新界面就绪
     */
    void onListReady();

    /**
     * ui init 完毕
     */
    void onListReadyAfter();

    /**
     * 列表适配器
     */
    ListAdapter<T> onListAdapterReady();

    /**
     * 初始化{@link PagedDataSource}
     */
    PagedDataSource<T> onListDataSourceReady();

    /**
     * 准备好 ScrollHelper
     */
    void onListScrollHelperReady(ScrollHelper<V> scrollHelper);

    /**
     * 完整的吸附式布局
     */
    int onStickyTplViewTypeReady();

}
