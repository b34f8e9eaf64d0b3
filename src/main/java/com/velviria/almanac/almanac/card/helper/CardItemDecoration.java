/*
 * Reserves a gap above every list row equal to the line drawable's height. It draws the line into
 * that gap for each visible row except divider rows, inset 30 px inside the padded edges on both
 * sides. It casts the RecyclerView's adapter to CardsManagerAdapter to read view types, so it
 * relies on that adapter being attached.
 */
package com.velviria.almanac.almanac.card.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.card.adapter.CardsManagerAdapter;

public class CardItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;

    public CardItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.almanac_card_item_line);
    }

    @Override
    public void onDraw(Canvas c, final RecyclerView parent, RecyclerView.State state) {
        drawDividers(c, parent);
    }

    public final void drawDividers(Canvas canvas, RecyclerView recyclerView) {
        final int left = recyclerView.getPaddingLeft() + 30;
        final int right = recyclerView.getWidth() - recyclerView.getPaddingRight() - 30;
        final int childCount = recyclerView.getChildCount();
        final CardsManagerAdapter adapter = (CardsManagerAdapter) recyclerView.getAdapter();

        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            // 分隔行不绘制分割线
            int viewType = adapter.getItemViewType(recyclerView.getChildAdapterPosition(child));
            if (viewType == CardsManagerAdapter.TYPE_DIVIDER_ITEM) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line ends at the child's top plus its top margin and rises by the drawable
            // height. A child at top 200 with no margin and a 2 px line gets bounds from 198 to
            // 200, which is the strip getItemOffsets reserved.
            final int bottom = child.getTop() + params.topMargin;
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same top offset applies to divider rows, so they keep the gap even though no line is
        // drawn there.
        outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
    }

}
