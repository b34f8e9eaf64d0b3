/*
 * Declares the binding for the almanac_item_belnetor_details_yi layout. It holds three @Bindable
 * variables (a MultiTypeAdapter, a BelneTorDetails and a BelneTorDetailsData) and final references
 * to the RecyclerView rvYi and the DrawableTextView tvYiToggle. The getters read the fields
 * directly, and the abstract setters are implemented by AlmanacItemBelnetorDetailsYiBindingImpl.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, using DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.BelneTorDetails;
import com.velviria.almanac.almanac.bean.BelneTorDetailsData;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * 黄历详情的宜忌界面中对应的宜的数据
 */
public abstract class AlmanacItemBelnetorDetailsYiBinding extends ViewDataBinding {
    /**
     * Handed to rvYi together with the list from mData each time either one is dirty.
     */
    @Bindable
    public MultiTypeAdapter mYiAdapter;
    /**
     * Only its description is read; a null object or an empty description hides the description
     * view.
     */
    @Bindable
    public BelneTorDetails mPickerYiData;
    /**
     * Supplies the list through getYiList(); a null value gives rvYi a null list.
     */
    @Bindable
    public BelneTorDetailsData mData;

    /**
     * Taken from slot 1 of the mapped bindings array.
     */
    @NonNull
    public final RecyclerView rvYi;
    @NonNull
    public final DrawableTextView tvYiToggle;

    /**
     * The subclass passes 0 for _localFieldCount and the views from slots 1 and 3.
     */
    public AlmanacItemBelnetorDetailsYiBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvYi, DrawableTextView tvYiToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvYi = rvYi;
        this.tvYiToggle = tvYiToggle;
    }

    @Nullable
    public MultiTypeAdapter getYiAdapter() {
        return mYiAdapter;
    }

    public abstract void setYiAdapter(@Nullable MultiTypeAdapter adapter);

    @Nullable
    public BelneTorDetailsData getData() {
        return mData;
    }

    public abstract void setData(@Nullable BelneTorDetailsData data);

    @Nullable
    public BelneTorDetails getPickerYiData() {
        return mPickerYiData;
    }

    public abstract void setPickerYiData(@Nullable BelneTorDetails data);

    @NonNull
    public static AlmanacItemBelnetorDetailsYiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the current default component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlmanacItemBelnetorDetailsYiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlmanacItemBelnetorDetailsYiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_item_belnetor_details_yi, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AlmanacItemBelnetorDetailsYiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type of inflateInternal to this binding.
        return ViewDataBinding.<AlmanacItemBelnetorDetailsYiBinding>inflateInternal(inflater, R.layout.almanac_item_belnetor_details_yi, root, attachToRoot, component);
    }

    /**
     * The view must be the root of almanac_item_belnetor_details_yi; the result is cast to this
     * type.
     */
    public static AlmanacItemBelnetorDetailsYiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlmanacItemBelnetorDetailsYiBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding of an already inflated view of this layout; the cast depends on the
        // layout id mapping to this class.
        return (AlmanacItemBelnetorDetailsYiBinding) ViewDataBinding.bind(component, view, R.layout.almanac_item_belnetor_details_yi);
    }
}
