/*
 * Abstract binding for the base_binder_block_grid_image layout: a title row with a title text and
 * a more button, above a RecyclerView. It carries two bindable values, a BaseMultiTypeAdapter and
 * an AdBlockModel, whose setters are abstract so the subclass can track each one's dirty bit and
 * schedule a rebind. The getters only return the stored fields. The inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id, and the shorter forms
 * supply DataBindingUtil's default component.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class BaseBinderBlockGridImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnMore;
    @NonNull
    public final RecyclerView rvBlock;
    @NonNull
    public final ConstraintLayout titleBlock;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    public BaseMultiTypeAdapter mAdapter;
    @Bindable
    public AdBlockModel mData;

    public BaseBinderBlockGridImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatTextView btnMore, RecyclerView rvBlock,
                                              ConstraintLayout titleBlock, AppCompatTextView tvTitle) {
        // The local field count sets how many observable fields ViewDataBinding tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.rvBlock = rvBlock;
        this.titleBlock = titleBlock;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations record the adapter and request a rebind; setting it alone does not touch the
     * title views.
     */
    public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

    @Nullable
    public BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations record the model and request a rebind that refreshes both the title row and
     * the list.
     */
    public abstract void setData(@Nullable AdBlockModel data);

    @Nullable
    public AdBlockModel getData() {
        return mData;
    }

    @NonNull
    public static BaseBinderBlockGridImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinderBlockGridImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; attachToRoot decides whether the result is added to root or only
        // sized against it.
        return ViewDataBinding.<BaseBinderBlockGridImageBinding>inflateInternal(inflater, R.layout.base_binder_block_grid_image, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinderBlockGridImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinderBlockGridImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // No parent is given, so the view is returned detached and without parent layout params.
        return ViewDataBinding.<BaseBinderBlockGridImageBinding>inflateInternal(inflater, R.layout.base_binder_block_grid_image, null, false, component);
    }

    public static BaseBinderBlockGridImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockGridImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and narrows the result to this type.
        return (BaseBinderBlockGridImageBinding) bind(component, view, R.layout.base_binder_block_grid_image);
    }
}
