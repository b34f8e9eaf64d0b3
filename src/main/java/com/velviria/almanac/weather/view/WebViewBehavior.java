/*
 * Coordinates a content view with a header inside a CoordinatorLayout. At first layout the content
 * is pushed down by the header's height. Vertical nested scrolls then move the content's
 * translation between toolbarHeight and headerHeight, and the header is shifted by -(headerHeight
 * - distance) so that it follows the content. contentRef and headerRef are read without null
 * checks, so both must be assigned before layout or scrolling.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.velviria.almanac.base.view.recyclerview.ZiXunView;
import com.velviria.almanac.weather.activity.WeatherDetailActivity;

import java.lang.ref.WeakReference;

import oms.mmc.util.LogUtil;

public class WebViewBehavior extends CoordinatorLayout.Behavior {
  public int headerHeight = -1;

  //只支持一个A，B View
  public WeakReference<View> contentRef;
  public WeakReference<View> headerRef;
  public int toolbarHeight = 0;

  public WebViewBehavior() {
  }

  public WebViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedValue tv = new TypedValue();
    // The action-bar height is kept only when the context is a WeatherDetailActivity; any other
    // context leaves it at 0.
    if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
      toolbarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());

      if (!(context instanceof WeatherDetailActivity)) {
        toolbarHeight = 0;
      }
    }
  }

  @Override
  public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }

  @Override
  public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    View header = headerRef.get();
    float translationY = contentRef.get().getTranslationY();
    // Scrolling up moves the content only by the distance the target could not consume itself.
    // Example: translation 300 and dyUnconsumed 20 give distance 280.
    if (dyConsumed >= 0) {
      LogUtil.e("日志", "执行1");
      if (dyUnconsumed > 0) {
        int distance = (int) (translationY - dyUnconsumed);
        // Moves outside the range from toolbarHeight up to, but not including, headerHeight are
        // ignored rather than clamped.
        if (distance >= toolbarHeight && distance < headerHeight) {

          contentRef.get().setTranslationY(distance);
          header.setTranslationY(-(headerHeight - distance));

          if (distance <= toolbarHeight && contentRef.get()instanceof ZiXunView) {
            LogUtil.e("日志", "到顶了");
            ((ZiXunView)contentRef.get()).showFull();
          }
        }
      }
    } else {
      // When scrolling down, twice the consumed distance is applied, so the content returns twice
      // as fast.
      int distance = (int) (translationY - dyConsumed * 2);
      if (distance >= toolbarHeight && distance < headerHeight) {
        contentRef.get().setTranslationY(distance);
        header.setTranslationY(-(headerHeight - distance));
      }
    }
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return false;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    View header = headerRef.get();
    if (headerHeight != header.getHeight()) {
      headerHeight = header.getHeight();
      child.setTranslationY(headerHeight);
    }
    return true;
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    // The child is laid out at full width, with its height reduced by the toolbar height. On the
    // first pass its translation is set to the header's height.
    child.layout(0, 0, parent.getWidth(), parent.getHeight() - toolbarHeight);

    if (headerHeight == -1) {
      headerHeight = headerRef.get().getHeight();
      child.setTranslationY(headerHeight);
    }

    return true;
  }
}
