/*
 * View binding for the lockscreen news screen: bind finds the app bar, back button, toolbar and
 * the date, time and tips texts by id and keeps them as final fields. inflate always inflates
 * unattached, adds the root itself when asked, then calls bind; one missing view fails the whole
 * bind. The root view doubles as swipeBackLayout, so getRoot and that field return the same
 * object.
 */
package com.velviria.almanac.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.lockscreen.R;
import com.velviria.almanac.lockscreen.view.SwipeBackLayout;

/**
 * Binding for lockscreen_activity_news. The root is the SwipeBackLayout itself.
 */
public final class LockscreenActivityNewsBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnBackLockScreen;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  private LockscreenActivityNewsBinding(@NonNull SwipeBackLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnBackLockScreen,
      @NonNull SwipeBackLayout swipeBackLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnBackLockScreen = btnBackLockScreen;
    this.swipeBackLayout = swipeBackLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockscreenActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the layout root; parent still supplies layout params, and addView attaches
    // afterwards.
    View root = inflater.inflate(R.layout.lockscreen_activity_news, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenActivityNewsBinding bind(@NonNull View rootView) {
    // findViewById searches the whole tree under rootView, rootView included.
    AppBarLayout appbarLayout = rootView.findViewById(R.id.appbarLayout);
    TextView btnBackLockScreen = rootView.findViewById(R.id.btnBackLockScreen);
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    TextView tvDate = rootView.findViewById(R.id.tvDate);
    TextView tvTime = rootView.findViewById(R.id.tvTime);
    TextView tvTips = rootView.findViewById(R.id.tvTips);
    // Any missing id aborts with a NullPointerException naming the layout, so no binding with null
    // fields is ever returned.
    if (appbarLayout == null || btnBackLockScreen == null || toolbar == null || tvDate == null
        || tvTime == null || tvTips == null) {
      throw new NullPointerException("Missing required view in lockscreen_activity_news");
    }
    // The root itself must be a SwipeBackLayout; a root of another type throws ClassCastException
    // here, after the id checks passed.
    SwipeBackLayout swipeBackLayout = (SwipeBackLayout) rootView;
    // The root is passed twice, as rootView and as swipeBackLayout.
    return new LockscreenActivityNewsBinding(swipeBackLayout, appbarLayout, btnBackLockScreen,
        swipeBackLayout, toolbar, tvDate, tvTime, tvTips);
  }
}
