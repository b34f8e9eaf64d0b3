/*
 * Declares the typed view fields and bindable variables for the dream_ui_main layout, plus static
 * factories that inflate or bind it. Each factory casts what the data binding library's
 * inflateInternal or bind returns to this type. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones. The setters are abstract: DreamUiMainBindingImpl stores the
 * value, sets a dirty bit and requests a rebind, while the getters here only return the stored
 * field.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class DreamUiMainBinding extends ViewDataBinding {

    /**
     * Views with ids in the layout, taken by the subclass from the mapped view array and stored
     * here by the constructor.
     */
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.TextView tvSubTitleHot;
    @NonNull
    public final android.widget.TextView tvSubTitleType;
    @NonNull
    public final android.widget.TextView tvTitleHot;
    @NonNull
    public final android.widget.TextView tvTitleType;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView vLoadView;
    @NonNull
    public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;
    // bindings
    @Bindable
    public com.velviria.almanac.feature.dream.vm.DreamViewModel mVm;
    @Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter mTypeAdapter;
    @Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter mHotAdapter;

    /**
     * _localFieldCount is the number of observed LiveData slots the subclass uses and goes to
     * ViewDataBinding unchanged.
     */
    public DreamUiMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSearch
        , android.widget.EditText etSearch
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.TextView tvSubTitleHot
        , android.widget.TextView tvSubTitleType
        , android.widget.TextView tvTitleHot
        , android.widget.TextView tvTitleType
        , com.galravan.widget.multiple.MultipleStatusView vLoadView
        , com.velviria.almanac.widget.AppThemeTitleBar vTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.nestedScrollView = nestedScrollView;
        this.tvSubTitleHot = tvSubTitleHot;
        this.tvSubTitleType = tvSubTitleType;
        this.tvTitleHot = tvTitleHot;
        this.tvTitleType = tvTitleType;
        this.vLoadView = vLoadView;
        this.vTitleBar = vTitleBar;
    }
    public abstract void setVm(@Nullable com.velviria.almanac.feature.dream.vm.DreamViewModel Vm);
    @Nullable
    public com.velviria.almanac.feature.dream.vm.DreamViewModel getVm() {
        return mVm;
    }
    public abstract void setTypeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter TypeAdapter);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getTypeAdapter() {
        return mTypeAdapter;
    }
    public abstract void setHotAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter HotAdapter);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getHotAdapter() {
        return mHotAdapter;
    }

    @NonNull
    public static DreamUiMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DreamUiMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from dream_ui_main.
     */
    public static DreamUiMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DreamUiMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.dream_ui_main and returns its binding, cast to this
        // type.
        return (DreamUiMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_main, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DreamUiMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DreamUiMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_main, null, false, bindingComponent);
    }
    @Deprecated
    public static DreamUiMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DreamUiMainBinding)bind(bindingComponent, view, R.layout.dream_ui_main);
    }
}
