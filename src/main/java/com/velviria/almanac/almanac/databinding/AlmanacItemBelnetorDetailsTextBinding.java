/*
 * Declares the binding for the almanac_item_belnetor_details_text layout, which exposes no view
 * fields and holds three @Bindable variables: a BelneTorDetails, a split string and a nullable
 * text color. The getters return the fields directly, and the abstract setters are implemented by
 * AlmanacItemBelnetorDetailsTextBindingImpl. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.BelneTorDetails;

/**
 * 通用的显示文本数据的item
 */
public abstract class AlmanacItemBelnetorDetailsTextBinding extends ViewDataBinding {
    /**
     * Supplies the title, the description and the single-line flag that the subclass reads when
     * binding.
     */
    @Bindable
    public BelneTorDetails mData;
    @Bindable
    public String mSplitText;
    /**
     * When null, the subclass falls back to a fixed default title color; otherwise the value is
     * unboxed and applied to the title.
     */
    @Bindable
    public Integer mTextColor;

    /**
     * Takes no view arguments, because the subclass captures its own text views from the mapped
     * bindings array.
     */
    public AlmanacItemBelnetorDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setTextColor(@Nullable Integer textColor);


    @Nullable
    public BelneTorDetails getData() {
        return mData;
    }

    public abstract void setData(@Nullable BelneTorDetails data);

    @Nullable
    public String getSplitText() {
        return mSplitText;
    }

    public abstract void setSplitText(@Nullable String splitText);

    @NonNull
    public static AlmanacItemBelnetorDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the current default component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlmanacItemBelnetorDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlmanacItemBelnetorDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_item_belnetor_details_text, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AlmanacItemBelnetorDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type of inflateInternal to this binding.
        return ViewDataBinding.<AlmanacItemBelnetorDetailsTextBinding>inflateInternal(inflater, R.layout.almanac_item_belnetor_details_text, root, attachToRoot, component);
    }

    /**
     * The view must be the root of almanac_item_belnetor_details_text; the result is cast to this
     * type.
     */
    public static AlmanacItemBelnetorDetailsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlmanacItemBelnetorDetailsTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one;
        // the cast depends on the layout id mapping to this class.
        return (AlmanacItemBelnetorDetailsTextBinding) ViewDataBinding.bind(component, view, R.layout.almanac_item_belnetor_details_text);
    }
}
