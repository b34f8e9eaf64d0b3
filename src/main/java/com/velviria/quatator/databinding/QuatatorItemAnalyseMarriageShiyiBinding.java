/*
 * Declares the data variable for the quatator_item_analyse_marriage_shiyi layout, plus static
 * entry points that turn a view or an inflater into a binding for it. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the single-argument
 * inflate creates the view with no parent and leaves it unattached.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.AnalyseMarriageData;

/**
 * Base binding for quatator_item_analyse_marriage_shiyi. It exposes one variable, data, of type
 * AnalyseMarriageData.Dec.
 */
public abstract class QuatatorItemAnalyseMarriageShiyiBinding extends ViewDataBinding {

    /**
     * getData reads this field and the subclass's setData writes it, and only setData also marks
     * the binding for a rebind, so assigning the public field directly changes no view.
     */
    @Bindable
    public AnalyseMarriageData.Dec data;

    public QuatatorItemAnalyseMarriageShiyiBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable fields the subclass tracks; the subclass
        // shown passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Sets the variable data.
     *
     * @param data the data to set
     */
    public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData.Dec data);
    /**
     * Get the data.
     *
     * @return the data or {@code null} if not set.
     */
    @Nullable
    public com.velviria.quatator.bean.AnalyseMarriageData.Dec getData() {
        return data;
    }

    @Deprecated
    public static QuatatorItemAnalyseMarriageShiyiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast holds only for a view inflated from quatator_item_analyse_marriage_shiyi.
      return (QuatatorItemAnalyseMarriageShiyiBinding)bind(bindingComponent, view, R.layout.quatator_item_analyse_marriage_shiyi);
    }
    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseMarriageShiyiBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (QuatatorItemAnalyseMarriageShiyiBinding)inflateInternal(inflater,
      R.layout.quatator_item_analyse_marriage_shiyi, root, attachToRoot, bindingComponent);
    }

    public static QuatatorItemAnalyseMarriageShiyiBinding bind(@NonNull View view) {
        // Same as the deprecated two-argument bind, but with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuatatorItemAnalyseMarriageShiyiBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuatatorItemAnalyseMarriageShiyiBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // This only fills in the default component; parent and attach behaviour are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseMarriageShiyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent with attachToRoot false returns a detached root, which the caller must add
        // to a view hierarchy itself.
        return (QuatatorItemAnalyseMarriageShiyiBinding)inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_shiyi,
                null, false, bindingComponent);
    }
}
