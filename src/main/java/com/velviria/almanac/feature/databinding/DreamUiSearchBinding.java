/*
 * Declares the dream_ui_search binding with two views that have ids and three bindable variables:
 * a bar title, a search adapter and a DreamSearchViewModel. It also provides static factories that
 * inflate or bind the layout. The setters are abstract and left to a subclass, while the getters
 * return the stored fields. The short factory overloads pass DataBindingUtil's default component
 * to the deprecated ones. Those call the library's inflateInternal or bind with
 * R.layout.dream_ui_search and cast the result.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class DreamUiSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView vLoadView;
    @NonNull
    public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;
    // bindings
    @Bindable
    public String mBarTitle;
    @Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter mSearchAdapter;
    @Bindable
    public com.velviria.almanac.feature.dream.vm.DreamSearchViewModel mVm;

    public DreamUiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galravan.widget.multiple.MultipleStatusView vLoadView
        , com.velviria.almanac.widget.AppThemeTitleBar vTitleBar
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the view references are stored as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoadView = vLoadView;
        this.vTitleBar = vTitleBar;
    }
    public abstract void setBarTitle(@Nullable String BarTitle);
    @Nullable
    public String getBarTitle() {
        return mBarTitle;
    }
    public abstract void setSearchAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter SearchAdapter);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getSearchAdapter() {
        return mSearchAdapter;
    }
    public abstract void setVm(@Nullable com.velviria.almanac.feature.dream.vm.DreamSearchViewModel Vm);
    @Nullable
    public com.velviria.almanac.feature.dream.vm.DreamSearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DreamUiSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DreamUiSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DreamUiSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DreamUiSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dream_ui_search and returns its binding, cast to this
        // type.
        return (DreamUiSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_search, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DreamUiSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DreamUiSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_search, null, false, bindingComponent);
    }
    @Deprecated
    public static DreamUiSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from dream_ui_search and casts the result to this type.
        return (DreamUiSearchBinding)bind(bindingComponent, view, R.layout.dream_ui_search);
    }
}
