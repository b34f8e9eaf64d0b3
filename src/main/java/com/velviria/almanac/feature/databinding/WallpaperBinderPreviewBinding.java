/*
 * Declares the binding for the wallpaper_binder_preview layout. It holds the ivIcon view handed in
 * by the subclass constructor and a bindable Wallpaper in mData. Each overload without a component
 * passes DataBindingUtil's default component to a deprecated overload. Those overloads then create
 * or attach the binding through R.layout.wallpaper_binder_preview.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper;

public abstract class WallpaperBinderPreviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;

    @Bindable
    public Wallpaper mData;

    public WallpaperBinderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }
    /**
     * getData only returns mData, so an implementation has to store the value there for it to be
     * read back.
     */
    public abstract void setData(@Nullable Wallpaper Data);
    @Nullable
    public Wallpaper getData() {
        return mData;
    }
    @NonNull
    public static WallpaperBinderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WallpaperBinderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view tree that is already inflated instead of creating a new one.
     */
    public static WallpaperBinderPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WallpaperBinderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_binder_preview, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WallpaperBinderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_binder_preview, null, false, component);
    }
    @Deprecated
    public static WallpaperBinderPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id, so the view passed in is expected to be the
        // root of wallpaper_binder_preview.
        return (WallpaperBinderPreviewBinding)bind(component, view, R.layout.wallpaper_binder_preview);
    }
}
