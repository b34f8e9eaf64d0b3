/*
 * A page gets a LoadView from the factory and passes its content view and retry listener to init.
 * It then switches among the loading, empty and fail states, and goes back to the list with
 * restore.
 */
package loadview;

import android.view.View;

/**
 * 整页的加载状态界面（加载中、空、失败）
 */
public interface LoadViewFactory {
    LoadView madeLoadView();

    interface LoadView {
        /**
         * @param contentView    列表所在的视图，状态界面替换它显示
         * @param onClickRefresh 失败、空界面点击重新加载
         */
        void init(View contentView, View.OnClickListener onClickRefresh);

        void showLoading();

        void showEmpty();

        void showFail(Exception e);

        /**
         * 恢复显示列表
         */
        void restore();
    }
}
