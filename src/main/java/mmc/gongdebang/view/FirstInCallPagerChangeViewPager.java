/*
 * Extends ViewPager in two ways: touch paging can be switched off, and listeners are told which
 * page is current once the first layout after setAdapter is done. It keeps its own list of
 * listeners, updated alongside the base class, so that it can call onPageSelected on each one
 * directly. This lets listeners hear about the page shown first, not only later page changes.
 */
package mmc.gongdebang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FirstInCallPagerChangeViewPager extends ViewPager {

  /**
   * A separate list is kept so listeners can be called here. It follows additions and removals.
   */
  public List<OnPageChangeListener>  pageChangeListeners;
  /**
   * Set by setAdapter and cleared at the end of every layout, so only the first layout after a new
   * adapter sends the notification.
   */
  public boolean                     needsInitialNotify;
  /**
   * When false, touches are neither intercepted nor handled, so swiping does nothing, but
   * setCurrentItem still changes pages.
   */
  public boolean                     scrollable  = true;

  public FirstInCallPagerChangeViewPager(Context context) {
    this(context, null);
  }

  public FirstInCallPagerChangeViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void addOnPageChangeListener(OnPageChangeListener listener) {
    super.addOnPageChangeListener(listener);
    // The list is created on first registration. A null check is still needed in onLayout, in case
    // no listener was ever added.
    if (pageChangeListeners == null) {
      pageChangeListeners = new ArrayList<OnPageChangeListener>();
    }
    pageChangeListeners.add(listener);
  }

  @Override public void removeOnPageChangeListener(OnPageChangeListener listener) {
    super.removeOnPageChangeListener(listener);
    if (pageChangeListeners != null) {
      pageChangeListeners.remove(listener);
    }
  }

  @Override public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
    return super.canScroll(v, checkV, dx, x, y);
  }

  public boolean isScrollable() {
    return scrollable;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    return scrollable ? super.onInterceptTouchEvent(ev) : false;
  }

  @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    if (needsInitialNotify) {
      if (pageChangeListeners != null && !pageChangeListeners.isEmpty()) {
        for (int i = 0, size = pageChangeListeners.size(); i < size; i++) {
          OnPageChangeListener listener = pageChangeListeners.get(i);
          if (listener != null)
            listener.onPageSelected(getCurrentItem());
        }
      }
    }

    // Cleared even when no listeners exist, so listeners added after this layout do not get the
    // initial notification.
    needsInitialNotify = false;
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    return scrollable ? super.onTouchEvent(ev) : false;
  }

  @Override
  public void setAdapter(PagerAdapter adapter) {
    super.setAdapter(adapter);
    needsInitialNotify = true;
  }

  public void setScrollable(boolean scrollable) {
    this.scrollable = scrollable;
  }

}
