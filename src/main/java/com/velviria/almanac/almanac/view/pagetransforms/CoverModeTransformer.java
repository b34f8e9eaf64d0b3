/*
 * Scales and shifts ViewPager pages so that neighbouring cards shrink and tuck under the centred
 * one. It first turns the pager's left padding into a fraction of its content width and shifts
 * each page's position by it, so a page sitting at the padded start counts as position 0. Each
 * page then gets one of three states: resting off to the left, interpolating in (-1, 1], or
 * resting off to the right. The offset and page width are cached on first use, so later changes to
 * padding or size are not picked up.
 */
package com.velviria.almanac.almanac.view.pagetransforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 内嵌效果  一个页卡在另一个页卡里面,类似翻牌效果
 */
public class CoverModeTransformer implements ViewPager.PageTransformer {
  public float maxTranslate = 0;
  public float pageWidth = 0;
  public float paddingOffset = 0;
  public float maxScale = 1.0f;
  public float minScale = 0.9f;
  public ViewPager viewPager;
  public int pageMargin;

  public CoverModeTransformer(ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  public void transformPage(View page, float position) {
    // Example: measured width 600 with 60 padding on each side gives w = 480 and paddingOffset =
    // 0.125.
    if (paddingOffset == 0) {
      float paddingLeft = viewPager.getPaddingLeft();
      float paddingRight = viewPager.getPaddingRight();
      float w = viewPager.getMeasuredWidth() - paddingLeft - paddingRight;
      paddingOffset = paddingLeft / w;
    }

    position = position - paddingOffset;

    if (pageWidth == 0) {
      pageWidth = page.getWidth();
      // With the defaults 1.0 and 0.9 and a page width of 400, this is 0.1 * 400 / 2 = 20 px.
      maxTranslate = ((2 - maxScale - minScale) * pageWidth) / 2;
    }

    if (position <= -1) {// [-Infinity, -1]
      // This page is way off-screen to the left.
      page.setTranslationX(maxTranslate + pageMargin);
      page.setScaleX(minScale);
      page.setScaleY(minScale);
    } else if (position <= 1) { // a页滑动至b页 ； a页从 0.0 ~ -1 ；b页从1 ~ 0.0
      // (-1,1]
      float scaleFactor = (maxScale - minScale) * Math.abs(1 - Math.abs(position));//缩放

      // Example: at position -0.75 and maxTranslate 20, this is 15. The pageMargin term below adds
      // half the margin, reaching the full margin at -1 to match the far-left branch.
      float translationX = -maxTranslate * position;//坐标
      if (position <= -0.5) {   //(-1,-0.5]
        page.setTranslationX(translationX + pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
      } else if (position <= 0) {//(-0.5,0]
        page.setTranslationX(translationX);
      } else if (position >= 0.5) {//[0.5,1]
        page.setTranslationX(translationX - pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
      } else { //(0,0.5)
        page.setTranslationX(translationX);
      }
      // scaleFactor is 0.1 at position 0, giving scale 1.0, and 0.05 at ±0.5, giving 0.95. It
      // falls to 0 at ±1, giving 0.9.
      page.setScaleX(minScale + scaleFactor);
      page.setScaleY(minScale + scaleFactor);

    } else { // (1, +Infinity)
      page.setScaleX(minScale);
      page.setScaleY(minScale);
      // This mirrors the far-left branch, so a page leaving the range stays where the
      // interpolation left it.
      page.setTranslationX(-maxTranslate - pageMargin);
    }
  }
}
