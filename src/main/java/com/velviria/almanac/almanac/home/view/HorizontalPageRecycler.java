/*
 * A RecyclerView that snaps horizontal scrolling to whole pages of pageRows × pageColumns items
 * and keeps a PageIndicatorView in step. setAdapter expects a PageGridAdapter and calls
 * refreshPages, which counts pages from the adapter's data size and rebuilds the indicator, so
 * setIndicator must be called before setAdapter. onScrolled accumulates the total horizontal
 * offset and, while the user drags, the drag distance. When scrolling goes idle after a drag,
 * onScrollStateChanged picks a page from that offset and scrolls to its start. currentPage is
 * 1-based, while the indicator takes 0-based positions.
 */
package com.velviria.almanac.almanac.home.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import lib.core.base.module.home.adapter.PageGridAdapter;

/**
 * 横向翻页列表控件，支持翻页效果、页码指示，
 * 使用 setPageSize 传入页面行列值
 */
public class HorizontalPageRecycler extends RecyclerView {
    public PageGridAdapter pageAdapter = null;
    public int pageRows = 3;
    public int pageColumns = 4;
    public int pageCount = 0;
    public int currentPage = 1;//滚动的页数
    public PageIndicatorView indicator = null;

    public int scrollState = 0;//滚动状态
    public float totalScrollX = 0;//总滚动距离
    public float scrollDelta = 0;

    public int halfWidth;

    public HorizontalPageRecycler(Context context) {
        this(context, null);
    }

    public HorizontalPageRecycler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPageRecycler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置页面大小
     * @param pageRows 页面行数
     * @param pageColumns 页面列数
     */
    public void setPageSize(int pageRows, int pageColumns) {
        // Non-positive values keep the previous setting, and the page count is not recomputed
        // here.
        this.pageRows = pageRows <= 0 ? this.pageRows : pageRows;
        this.pageColumns = pageColumns <= 0 ? this.pageColumns : pageColumns;
    }

    /**
     * 设置翻页指示器
     */
    public void setIndicator(PageIndicatorView indicatorView) {
        this.indicator = indicatorView;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Half the width is the threshold a drag must pass to move to another page.
        halfWidth = getMeasuredWidth() / 2;
    }

    /**
     * 更新页数
     */
    public final void refreshPages(){
        // Example: 25 items on 3 × 4 pages give ceil(25 / 12) = 3 pages.
        int pages = (int) Math.ceil(((double)pageAdapter.dataList.size() / ((double)pageRows * (double)pageColumns)));
        if(pages != pageCount){//如果页数变化了就更新指示器和列表
            indicator.initIndicator(pages);
            //边界处已移动到中间，页数减少需要定向到最后一页
            if(pages < pageCount && currentPage == pageCount) {
                currentPage = pages;
                smoothScrollBy(-getWidth(), 0);
            }
            indicator.setSelectedPage(currentPage - 1);
            pageCount = pages;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state){
            case SCROLL_STATE_IDLE:
                // scrollDelta grows only while dragging and is reset after snapping, so the idle
                // state that follows this method's own smoothScrollBy does not snap again.
                if(scrollDelta != 0) {
                    scrollState = SCROLL_STATE_IDLE;
                    if(scrollDelta < 0){//左移
                        // With a width of 1000 and an offset of 1800: ceil gives 2, and 2000 -
                        // 1800 = 200 < 500 moves to page 3, while an offset of 1300 stays on page
                        // 2.
                        currentPage = (int) Math.ceil(totalScrollX / getWidth());
                        if(currentPage * getWidth() - totalScrollX < halfWidth){//左移未移到一半，恢复到当前页
                            currentPage ++;
                        }
                    } else {//右移
                        // With a width of 1000 and an offset of 1300: ceil + 1 gives 3, and 1300 -
                        // 1000 = 300 < 500 drops back to page 2. The result is clamped to
                        // pageCount.
                        currentPage = (int) Math.ceil(totalScrollX / getWidth()) + 1;
                        if(currentPage <= pageCount){
                            if(totalScrollX - (currentPage - 2) * getWidth() < halfWidth){//右移未移到一半，恢复到当前页
                                currentPage--;
                            }
                        }else{
                            currentPage = pageCount;
                        }
                    }
                    //动画移动到中心位置
                    smoothScrollBy((int) ((currentPage - 1) * getWidth() - totalScrollX), 0);
                    indicator.setSelectedPage(currentPage - 1);
                    scrollDelta = 0;
                }
                break;
            case SCROLL_STATE_DRAGGING:
                scrollState = SCROLL_STATE_DRAGGING;
                break;
            case SCROLL_STATE_SETTLING:
                scrollState = SCROLL_STATE_SETTLING;
                break;
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Counts every scroll, including programmatic ones, so totalScrollX tracks the real
        // position.
        totalScrollX += dx;
        if(scrollState == SCROLL_STATE_DRAGGING){
            scrollDelta += dx;
        }
        super.onScrolled(dx, dy);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Any adapter that is not a PageGridAdapter fails this cast.
        pageAdapter = (PageGridAdapter) adapter;
        refreshPages();
    }
}
