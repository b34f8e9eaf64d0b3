/*
 * A ViewPager that, on a measure pass where `mesured` is false, sets its own height to fit a
 * number of rows from the RecyclerView in its first child page. `setup` stores the row and column
 * counts, the spacing, the measured flag, the card configuration and the card view. `onMeasure`
 * reads those fields, so `setup` must run before the first layout. When there is no child, or the
 * flag is true, measuring falls through to the normal ViewPager behaviour.
 */
package com.evtaza.pagerCard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import pagercard.CardLayoutConfig;

public class SelfViewPagerView extends ViewPager {

    public SelfViewPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public int pageCount;
    public int spanCount;
    public int itemSpacing;

    public boolean mesured = false;
    public CardLayoutConfig cardConfig;

    public PagerCardView cardView;

    /**
     * Call before the first measure pass. `onMeasure` divides by `spanCount` and reads
     * `cardConfig` whenever `mesured` is false.
     */
    public void setup(int pageCount, int spanCount, int itemSpacing, boolean mesured, CardLayoutConfig cardConfig, PagerCardView cardView) {
        this.pageCount = pageCount;
        this.spanCount = spanCount;
        this.itemSpacing = itemSpacing;
        this.mesured = mesured;
        this.cardConfig = cardConfig;
        this.cardView = cardView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = heightMeasureSpec;

        if (!mesured) {
            if (getChildCount() != 0) {
                View child1 = getChildAt(0);
                RecyclerView recyclerView = (RecyclerView) getChildAt(0);
                // -1 means the row count is derived from the adapter's item count
                if (this.pageCount == -1) {
                    // Integer division gives whole rows only; for example, 10 items with a span
                    // count of 4 give 2 rows.
                    this.pageCount = recyclerView.getAdapter().getItemCount() / this.spanCount;
                }
                // A height spec with mode 0 (UNSPECIFIED) lets the page take its natural height
                // before the rows are counted.
                child1.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));

                int childCount = 0;
                int childHeight = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    childCount = this.pageCount * 2;
                    // Each row adds two item margins; for example, an item height of 100, 2 rows
                    // and a margin of 8 give 100*2 + 8*4 = 232 pixels.
                    childHeight = recyclerView.getChildAt(0).getHeight() * this.pageCount + cardConfig.getItemMargin() * childCount;
                    height = MeasureSpec.makeMeasureSpec((childHeight), MeasureSpec.EXACTLY);
                }
                // Measures again with the exact height when rows were found; otherwise the
                // caller's height spec is used unchanged.
                super.onMeasure(widthMeasureSpec, height);
            } else {
                super.onMeasure(widthMeasureSpec, height);
            }
        } else {
            super.onMeasure(widthMeasureSpec, height);
        }
    }
}
