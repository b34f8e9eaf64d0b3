/*
 * Abstract binding for the base_binder_block_content_size_img layout, holding its one image view
 * and one bindable AdContentModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil's default component. setData is abstract so the
 * subclass can mark the data dirty and schedule a rebind, while getData only reads the field that
 * setData writes.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class BaseBinderBlockContentSizeImgBinding extends ViewDataBinding {
    @NonNull
    public final SvgaFixImageView ivImage;

    @Bindable
    public AdContentModel mData;

    public BaseBinderBlockContentSizeImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   SvgaFixImageView ivImage) {
        // The local field count tells ViewDataBinding how many observable fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind, so the image updates on
     * the next binding pass rather than at once.
     */
    public abstract void setData(@Nullable AdContentModel data);

    @Nullable
    public AdContentModel getData() {
        return mData;
    }

    @NonNull
    public static BaseBinderBlockContentSizeImgBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinderBlockContentSizeImgBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the given parent; attachToRoot decides whether the new view is
        // added to root or only sized against it.
        return ViewDataBinding.<BaseBinderBlockContentSizeImgBinding>inflateInternal(inflater, R.layout.base_binder_block_content_size_img, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinderBlockContentSizeImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinderBlockContentSizeImgBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<BaseBinderBlockContentSizeImgBinding>inflateInternal(inflater, R.layout.base_binder_block_content_size_img, null, false, component);
    }

    public static BaseBinderBlockContentSizeImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockContentSizeImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast narrows the general
        // ViewDataBinding result to this type.
        return (BaseBinderBlockContentSizeImgBinding) bind(component, view, R.layout.base_binder_block_content_size_img);
    }
}
