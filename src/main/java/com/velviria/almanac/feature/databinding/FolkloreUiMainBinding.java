/*
 * Declares what code can reach in the folklore_ui_main layout: a status view and a title bar, plus
 * two bindable variables, the view model and the list adapter. The getters read the public fields
 * directly. The setters are abstract, and FolkloreUiMainBindingImpl implements them to store the
 * value and mark it dirty. The static inflate and bind methods either inflate that layout or
 * attach to an existing view, using DataBindingUtil's default component unless one is passed.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity;
import com.velviria.almanac.feature.folklore.vm.FolkloreMainVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

@SuppressWarnings("unchecked")
public abstract class FolkloreUiMainBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusView vLoadView;
    @NonNull
    public final AppThemeTitleBar vTitleBar;
    /**
     * Write this only through setVm, which also marks a rebind; assigning the field directly
     * leaves the views unchanged.
     */
    @Bindable
    public FolkloreMainVm vm;
    @Bindable
    public FolkloreMainActivity.FolkloreMainAdapter adapter;
    /**
     * _localFieldCount sizes the table of observed fields; the Impl passes 2, one slot each for
     * the list LiveData and the pull-state LiveData.
     */
    public FolkloreUiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MultipleStatusView vLoadView, AppThemeTitleBar vTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoadView = vLoadView;
        this.vTitleBar = vTitleBar;
    }

    public abstract void setVm(@Nullable FolkloreMainVm vm);

    @Nullable
    public FolkloreMainVm getVm() {
        return vm;
    }

    public abstract void setAdapter(@Nullable FolkloreMainActivity.FolkloreMainAdapter adapter);

    @Nullable
    public FolkloreMainActivity.FolkloreMainAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static FolkloreUiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FolkloreUiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a component end here; inflateInternal inflates
        // R.layout.folklore_ui_main under root and attaches it only if attachToRoot is true.
        return ViewDataBinding.<FolkloreUiMainBinding>inflateInternal(inflater, R.layout.folklore_ui_main, root, attachToRoot, component);
    }

    @NonNull
    public static FolkloreUiMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FolkloreUiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachment is off, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<FolkloreUiMainBinding>inflateInternal(inflater, R.layout.folklore_ui_main, null, false, component);
    }

    public static FolkloreUiMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FolkloreUiMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from folklore_ui_main.
        return (FolkloreUiMainBinding)bind(component, view, R.layout.folklore_ui_main);
    }
}
