/*
 * Declares the binding for the almanac_item_belnetor_details_ji layout. It holds three @Bindable
 * variables (a MultiTypeAdapter, a BelneTorDetailsData and a BelneTorDetails) and final references
 * to the RecyclerView rvJi and the DrawableTextView tvJiToggle. The getters read the m-prefixed
 * fields directly. The abstract setters are implemented by
 * AlmanacItemBelnetorDetailsJiBindingImpl, which marks the matching dirty bit and schedules a
 * rebind. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and DataBindingUtil's default component is used when
 * none is given.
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
 * 黄历详情的宜忌界面中对应的忌的数据
 */
public abstract class AlmanacItemBelnetorDetailsJiBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter before it requests a rebind, then handed to rvJi together
     * with the list taken from mData.
     */
    @Bindable
    public MultiTypeAdapter mJiAdapter;
    /**
     * Supplies the item list through getJiList() when the subclass binds; a null value gives rvJi
     * a null list.
     */
    @Bindable
    public BelneTorDetailsData mData;
    /**
     * Only its description is read: a null object or an empty description hides the description
     * text view.
     */
    @Bindable
    public BelneTorDetails mPickerJiData;

    /**
     * Taken from slot 1 of the bindings array that the subclass constructor receives from
     * mapBindings.
     */
    @NonNull
    public final RecyclerView rvJi;
    @NonNull
    public final DrawableTextView tvJiToggle;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    public AlmanacItemBelnetorDetailsJiBinding(Object _bindingComponent,
                                              View _root,
                                              int _localFieldCount,
                                              RecyclerView rvJi,
                                              DrawableTextView tvJiToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvJi = rvJi;
        this.tvJiToggle = tvJiToggle;
    }

    @Nullable
    public MultiTypeAdapter getJiAdapter() {

        return mJiAdapter;
    }

    public abstract void setJiAdapter(@Nullable MultiTypeAdapter jiAdapter);

    @Nullable
    public BelneTorDetailsData getData() {
        return mData;
    }

    public abstract void setData(@Nullable BelneTorDetailsData data);

    @Nullable
    public BelneTorDetails getPickerJiData() {
        return mPickerJiData;
    }

    public abstract void setPickerJiData(@Nullable BelneTorDetails data);

    @NonNull
    public static AlmanacItemBelnetorDetailsJiBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // The default component is looked up at call time, so the current DataBindingUtil default
        // applies to each inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlmanacItemBelnetorDetailsJiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so LayoutInflater does not apply the
        // root's layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlmanacItemBelnetorDetailsJiBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_item_belnetor_details_ji, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AlmanacItemBelnetorDetailsJiBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, but the returned binding
        // still wraps the layout's own root view.
        return ViewDataBinding.<AlmanacItemBelnetorDetailsJiBinding>inflateInternal(inflater, R.layout.almanac_item_belnetor_details_ji, root, attachToRoot, component);
    }

    /**
     * The view must be the root of almanac_item_belnetor_details_ji; the result is cast to this
     * type.
     */
    public static AlmanacItemBelnetorDetailsJiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlmanacItemBelnetorDetailsJiBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // Looks up the binding through the component and the layout id; the cast depends on that
        // id mapping to this class.
        return (AlmanacItemBelnetorDetailsJiBinding) ViewDataBinding.bind(component, view, R.layout.almanac_item_belnetor_details_ji);
    }
}
