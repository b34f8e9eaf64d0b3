/*
 * Declares the binding for the wallpaper_dialog_download layout, exposing its two text views
 * btnChangeRecord and btnVipSave. It has no variables, so its only job is to hold those views. The
 * static helpers either inflate a new view tree or attach to an existing one, and the overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class WallpaperDialogDownloadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnChangeRecord;
    @NonNull
    public final AppCompatTextView btnVipSave;

    /**
     * Stores the two views handed in by the subclass constructor; _localFieldCount goes straight
     * to the base class.
     */
    public WallpaperDialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnChangeRecord, AppCompatTextView btnVipSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeRecord = btnChangeRecord;
        this.btnVipSave = btnVipSave;
    }

    @NonNull
    public static WallpaperDialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WallpaperDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WallpaperDialogDownloadBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WallpaperDialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_dialog_download, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WallpaperDialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_dialog_download, null, false, component);
    }
    @Deprecated
    public static WallpaperDialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id, so the view passed in is expected to be the
        // root of wallpaper_dialog_download.
        return (WallpaperDialogDownloadBinding)bind(component, view, R.layout.wallpaper_dialog_download);
    }
}
