/*
 * Shrinks, fades and shifts each page by how far its centre is from the ViewPager's centre,
 * caching the parent ViewPager on first use.
 */
package oms.mmc.fu.utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {

	public ViewPager viewPager;
	public int pageOffset;

	public CustPagerTransformer(Context context) {
		this.pageOffset = dpToPx(context, 180f);
	}

	private int dpToPx(Context context, float dp) {
		return (int) (dp * (context.getResources().getDisplayMetrics().density) + 0.5f);
	}

	@Override
	public void transformPage(View page, float position) {
		if (viewPager == null) {// getting parent view just once
			viewPager = (ViewPager) page.getParent();
		}

		// Pixel distance from the page centre to the viewport centre. With a 1000px pager and a
		// distance of 500, scale is 1 − 0.19 = 0.81, alpha is 1 − 0.44 = 0.56, and translationX is
		// −pageOffset × 0.19.
		float translateValue = page.getLeft() - viewPager.getScrollX() + (page.getMeasuredWidth() / 2) - (viewPager.getMeasuredWidth() / 2);
		float translatePercentage = (translateValue * 0.38f) / viewPager.getMeasuredWidth();
		// for alpha
		float translatePercentage2 = (translateValue * 0.88f) / viewPager.getMeasuredWidth();

		float scalePercentage = 1 - Math.abs(translatePercentage);
		float scalePercentage2 = 1 - Math.abs(translatePercentage2);

		if (scalePercentage > 0) {
			page.setScaleX(scalePercentage);
			page.setScaleY(scalePercentage);
			page.setAlpha(scalePercentage2);
			page.setTranslationX(-pageOffset * translatePercentage);
		}

	}
}
