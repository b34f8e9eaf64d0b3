/*
 * Scales, fades and shifts each ViewPager page according to how far its center sits from the
 * pager's center, so side pages look smaller and dimmer than the centered one.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 动画
 *
 */
@SuppressWarnings("FieldCanBeLocal")
public class CustPagerTransformer implements ViewPager.PageTransformer {

    public int maxOffset;

    public ViewPager parentPager;

    private final float offset = 0.38f;
    private final float alphaOffset = 0.88f;

    public CustPagerTransformer(Context context) {
        // 180 dp is converted to pixels and rounded to the nearest whole pixel: at density 2.0
        // this gives 360.
        maxOffset = dpToPx(context, 180);
    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void transformPage(View page, float position) {
        // The parent is cached from the first page passed in, and every later page is assumed to
        // share it.
        if (parentPager == null) {
            parentPager = (ViewPager) page.getParent();
        }

        float leftInScreen = page.getLeft() - parentPager.getScrollX();
        float centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2;
        float offsetX = centerXInViewPager - parentPager.getMeasuredWidth() / 2;
        // Example: pager and page both 1000 px wide, page left at 1000, scrollX 0: offsetX is
        // 1000, offsetRate 0.38 and alphaRate 0.88, giving scale 0.62, alpha 0.12 and translation
        // of -0.38 times maxOffset.
        float offsetRate = (offsetX * offset) / parentPager.getMeasuredWidth();
        float alphaRate = (alphaOffset * offsetX) / parentPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        float scaleAlpha = 1 - Math.abs(alphaRate);
        // Once a page is about 2.6 pager widths from center the scale would be zero or negative,
        // so the page keeps its last transform.
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(scaleAlpha);
            page.setTranslationX(-maxOffset * offsetRate);
        }
    }
}
