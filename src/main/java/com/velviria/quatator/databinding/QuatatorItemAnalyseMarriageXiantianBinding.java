package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.AnalyseMarriageData;
import com.velviria.quatator.vm.AnalyseMarriageVm;
import com.velviria.quatator.widget.RHistogramView;

/**
 * Base binding for quatator_item_analyse_marriage_xiantian. It holds five views with ids and three
 * variables: data, shiYiAdapter and vm.
 */
public abstract class QuatatorItemAnalyseMarriageXiantianBinding extends ViewDataBinding {

    @NonNull
    public final TextView flGejuDz;
    @NonNull
    public final FrameLayout flGejuShishen1;
    @NonNull
    public final TextView flGejuTg;
    @NonNull
    public final RHistogramView histogramView;
    @NonNull
    public final AppCompatTextView tvGejuZg1;

    /**
     * Bindable variables must be changed through their setters. Only the setters mark the binding
     * dirty and notify listeners.
     */
    @Bindable
    public AnalyseMarriageData data;
    /**
     * Stays null until setShiYiAdapter is called. getShiYiAdapter returns that null.
     */
    @Bindable
    public com.drakeet.multitype.MultiTypeAdapter shiYiAdapter;
    @Bindable
    public AnalyseMarriageVm vm;

    /**
     * The view fields are final and assigned only here. The caller must pass the views found in
     * this layout, in this parameter order.
     */
    public QuatatorItemAnalyseMarriageXiantianBinding(Object bindingComponent, View root, int localFieldCount, TextView flGejuDz,
            FrameLayout flGejuShishen1, TextView flGejuTg, RHistogramView histogramView, AppCompatTextView tvGejuZg1) {
        super(bindingComponent, root, localFieldCount);
        this.flGejuDz = flGejuDz;
        this.flGejuShishen1 = flGejuShishen1;
        this.flGejuTg = flGejuTg;
        this.histogramView = histogramView;
        this.tvGejuZg1 = tvGejuZg1;
    }

    /**
     * Sets the variable data.
     *
     * @param data the data to set
     */
    public abstract void setData(@Nullable AnalyseMarriageData data);
    /**
     * Get the data.
     *
     * @return the data or {@code null} if not set.
     */
    @Nullable
    public AnalyseMarriageData getData() {
        return data;
    }
    /**
     * Sets the variable shiYiAdapter.
     *
     * @param shiYiAdapter the shiYiAdapter to set
     */
    public abstract void setShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter shiYiAdapter);
    /**
     * Get the shiYiAdapter.
     *
     * @return the shiYiAdapter or {@code null} if not set.
     */
    @Nullable
    public com.drakeet.multitype.MultiTypeAdapter getShiYiAdapter() {
        return shiYiAdapter;
    }
    /**
     * Sets the variable vm.
     *
     * @param vm the vm to set
     */
    public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseMarriageVm vm);
    /**
     * Get the vm.
     *
     * @return the vm or {@code null} if not set.
     */
    @Nullable
    public com.velviria.quatator.vm.AnalyseMarriageVm getVm() {
        return vm;
    }

    @Deprecated
    public static QuatatorItemAnalyseMarriageXiantianBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast is valid only for a view inflated from quatator_item_analyse_marriage_xiantian.
      return (QuatatorItemAnalyseMarriageXiantianBinding)bind(bindingComponent, view, R.layout.quatator_item_analyse_marriage_xiantian);
    }
    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseMarriageXiantianBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (QuatatorItemAnalyseMarriageXiantianBinding)inflateInternal(inflater,
      R.layout.quatator_item_analyse_marriage_xiantian, root, attachToRoot, bindingComponent);
    }

    public static QuatatorItemAnalyseMarriageXiantianBinding bind(@NonNull View view) {
        // Non-deprecated entry points pass DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuatatorItemAnalyseMarriageXiantianBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuatatorItemAnalyseMarriageXiantianBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseMarriageXiantianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with a null parent. The caller adds the root to a container.
        return (QuatatorItemAnalyseMarriageXiantianBinding)inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_xiantian,
                null, false, bindingComponent);
    }
}
