/*
 * Declares the binding type for the user_fragment_order_connect layout. It holds the refresh
 * layout and status view found during inflation and the bindable vm and adapter variables. Its
 * static inflate and bind helpers pass the work to ViewDataBinding. Subclasses set vm and adapter
 * through the abstract setters, which schedule a rebind.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.vm.OrderConnectVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserFragmentOrderConnectBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // 【数据】
    @Bindable
    public OrderConnectVm vm;
    @Bindable
    public MultiTypeAdapter adapter;
    @NonNull
    public final MultipleStatusView stateView;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields it
     * tracks.
     */
    public UserFragmentOrderConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, MultipleStatusView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
    }

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public OrderConnectVm getVm() {
        return this.vm;
    }

    @NonNull
    public static UserFragmentOrderConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFragmentOrderConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentOrderConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_order_connect, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UserFragmentOrderConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_order_connect, root, attachToRoot, bindingComponent);
    }

    /**
     * Writing the field directly would skip the dirty flag and the rebind request, so callers use
     * this setter.
     */
    public abstract void setVm(@Nullable OrderConnectVm vm);

    /**
     * Like setVm, this is the path that marks the adapter dirty and requests a rebind.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    public static UserFragmentOrderConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentOrderConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from user_fragment_order_connect.
        return (UserFragmentOrderConnectBinding)ViewDataBinding.bind(component, view, R.layout.user_fragment_order_connect);
    }
}
