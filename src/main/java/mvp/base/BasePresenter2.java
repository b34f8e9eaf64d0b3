/*
 * Keeps the view for a presenter; onDestroy nulls it, so later use must check.
 */
package mvp.base;

/**
 * MVP 的Presenter基类
 */
public class BasePresenter2<T extends WaitingView>{
    public T view;

    public BasePresenter2(T view) {
        this.view = view;
    }

    public void onDestroy(){
        view = null;
    }
}
