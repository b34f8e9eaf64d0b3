/*
 * Holds typed references to the nineteen views of the wallpaper_activity_preview layout plus two
 * bindable variables, a BaseMultiTypeAdapter and a WallpaperVm, and the static methods that build
 * a binding from that layout. The class and its setters are abstract, so instances come only from
 * inflate or bind, which let ViewDataBinding build the concrete type for the layout id. The
 * getters return the m-prefixed fields directly with no lookup.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.wallpaper.vm.WallpaperVm;

/**
 * Every view field is final and fixed at construction; only mAdapter and mVm can change
 * afterwards.
 */
public abstract class WallpaperActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnIntro;

  @NonNull
  public final AppCompatImageView btnPreview;

  @NonNull
  public final ConstraintLayout drawView;

  @NonNull
  public final ImageView ivDiZhi1;

  @NonNull
  public final ImageView ivDiZhi2;

  @NonNull
  public final ImageView ivDiZhi3;

  @NonNull
  public final ImageView ivDiZhi4;

  @NonNull
  public final ImageView ivTianGan1;

  @NonNull
  public final ImageView ivTianGan2;

  @NonNull
  public final ImageView ivTianGan3;

  @NonNull
  public final ImageView ivTianGan4;

  @NonNull
  public final AppCompatImageView ivWallpaper;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final MultipleStatusView stateView;

  /**
   * Space views take part in layout but draw nothing; these three are held only as references into
   * the layout.
   */
  @NonNull
  public final Space xGuideDiZhi;

  @NonNull
  public final Space xGuideTianGan;

  @NonNull
  public final Space yGuideSpace;

  /**
   * These fields are public, but the abstract setters are the declared way to change them, so a
   * subclass can react to each change.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  @Bindable
  public WallpaperVm mVm;

  /**
   * The views are assigned in the order the arguments are given, and _localFieldCount sizes the
   * observer slots the base class keeps for observable values.
   */
  public WallpaperActivityPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, AppCompatImageView btnDownload,
      AppCompatImageView btnIntro, AppCompatImageView btnPreview, ConstraintLayout drawView,
      ImageView ivDiZhi1, ImageView ivDiZhi2, ImageView ivDiZhi3, ImageView ivDiZhi4,
      ImageView ivTianGan1, ImageView ivTianGan2, ImageView ivTianGan3, ImageView ivTianGan4,
      AppCompatImageView ivWallpaper, RecyclerView rvWallpaper, MultipleStatusView stateView,
      Space xGuideDiZhi, Space xGuideTianGan, Space yGuideSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnIntro = btnIntro;
    this.btnPreview = btnPreview;
    this.drawView = drawView;
    this.ivDiZhi1 = ivDiZhi1;
    this.ivDiZhi2 = ivDiZhi2;
    this.ivDiZhi3 = ivDiZhi3;
    this.ivDiZhi4 = ivDiZhi4;
    this.ivTianGan1 = ivTianGan1;
    this.ivTianGan2 = ivTianGan2;
    this.ivTianGan3 = ivTianGan3;
    this.ivTianGan4 = ivTianGan4;
    this.ivWallpaper = ivWallpaper;
    this.rvWallpaper = rvWallpaper;
    this.stateView = stateView;
    this.xGuideDiZhi = xGuideDiZhi;
    this.xGuideTianGan = xGuideTianGan;
    this.yGuideSpace = yGuideSpace;
  }

  /**
   * Abstract so that the concrete binding decides what else happens when the adapter changes.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable WallpaperVm vm);

  @Nullable
  public WallpaperVm getVm() {
    return mVm;
  }

  @NonNull
  public static WallpaperActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params apply to the inflated view; with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<WallpaperActivityPreviewBinding>inflateInternal(inflater, com.velviria.almanac.feature.R.layout.wallpaper_activity_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view comes back detached and without layout params from a
    // parent.
    return ViewDataBinding.<WallpaperActivityPreviewBinding>inflateInternal(inflater, com.velviria.almanac.feature.R.layout.wallpaper_activity_preview, null, false, component);
  }

  public static WallpaperActivityPreviewBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells ViewDataBinding which binding class to
    // build, and the cast assumes it is this one.
    return (WallpaperActivityPreviewBinding)bind(component, view, com.velviria.almanac.feature.R.layout.wallpaper_activity_preview);
  }
}
