/*
 * Gives typed access to the six views of fate_holder_day_shichen and lets callers store and read
 * the bean and shiChen values; storing a value is left to a subclass. A binding comes either from
 * the inflate overloads, which all pass this layout id to ViewDataBinding.inflateInternal, or from
 * bind on a view tree already inflated from it. The getters return only what was last stored in
 * the two fields.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.bean.NewFigure;
import com.velviria.almanac.base.bean.ShiChen;
import com.velviria.quatator.R;
import com.velviria.quatator.widget.FateLockBoxView;

/**
 * Holds the views of layout fate_holder_day_shichen and two bindable variables: bean (NewFigure)
 * and shiChen (ShiChen).
 */
public abstract class FateHolderDayShichenBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivJiXiong;
    @NonNull
    public final RecyclerView rvBlock;
    @NonNull
    public final RecyclerView rvDesc;
    @NonNull
    public final TextView tvHourRange;
    @NonNull
    public final FateLockBoxView vLockBox;
    /**
     * Public, so it can be assigned without going through setBean; getBean returns this field
     * either way.
     */
    @Bindable
    public NewFigure mBean;
    /**
     * Read back by getShiChen, and public like mBean.
     */
    @Bindable
    public ShiChen mShiChen;

    /**
     * Only stores the six view references.
     */
    public FateHolderDayShichenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            View divider, ImageView ivJiXiong, RecyclerView rvBlock, RecyclerView rvDesc, TextView tvHourRange, FateLockBoxView vLockBox) {
        // _localFieldCount reserves the observable slots the concrete binding will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivJiXiong = ivJiXiong;
        this.rvBlock = rvBlock;
        this.rvDesc = rvDesc;
        this.tvHourRange = tvHourRange;
        this.vLockBox = vLockBox;
    }

    /**
     * Abstract: storing the bean and any rebind request belong to the concrete binding.
     */
    public abstract void setBean(@Nullable NewFigure bean);

    @Nullable
    public NewFigure getBean() {
        // Null until a bean is stored, whether through setBean or by direct assignment.
        return mBean;
    }

    /**
     * Abstract for the same reason as setBean.
     */
    public abstract void setShiChen(@Nullable ShiChen shiChen);

    @Nullable
    public ShiChen getShiChen() {
        // Null until a ShiChen has been stored.
        return mShiChen;
    }

    @NonNull
    public static FateHolderDayShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FateHolderDayShichenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is not attached and has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FateHolderDayShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id decides which concrete binding inflateInternal builds for the new views.
        return ViewDataBinding.<FateHolderDayShichenBinding>inflateInternal(inflater, R.layout.fate_holder_day_shichen, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FateHolderDayShichenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // When attachToRoot is true, the new views are also added to root.
        return ViewDataBinding.<FateHolderDayShichenBinding>inflateInternal(inflater, R.layout.fate_holder_day_shichen, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a fate_holder_day_shichen layout, or the cast below fails.
     */
    public static FateHolderDayShichenBinding bind(@NonNull View view) {
        // Uses the default component; no new views are inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FateHolderDayShichenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to bind must match the layout the view was inflated from.
        return (FateHolderDayShichenBinding)bind(component, view, R.layout.fate_holder_day_shichen);
    }
}
