package com.velviria.almanac.almanac.view.pagetransforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 上下高度不一样的效果变化
 */
public class ScaleYTransformer implements ViewPager.PageTransformer {

  public static final float MIN_SCALE = 0.9f;

  @Override
  public void transformPage(View view, float position) {

    if (position < -1) { // [-Infinity,-1)
      // This page is way off-screen to the left.
      view.setScaleY(MIN_SCALE);

    } else if (position <= 1) { // [-1,1]

      // Modify the default slide transition to shrink the page as well
      float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

      // Only pages within 0.1 of centre rise above 0.9. Position 0.05 gives 0.95, and position 0.5
      // gives 0.9.
      view.setScaleY(scaleFactor);

    } else { // (1,+Infinity)
      // This page is way off-screen to the right.

      view.setScaleY(MIN_SCALE);
    }
  }
}
