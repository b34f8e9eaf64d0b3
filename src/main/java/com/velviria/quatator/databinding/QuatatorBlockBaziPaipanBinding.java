/*
 * Declares the abstract data binding for quatator_block_bazi_paipan, which holds references to
 * seven views and one bindable BzppData value. The concrete subclass that the library picks for
 * this layout id implements setData. getData only reads the stored field back. The short inflate
 * and bind overloads add DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the
 * layout id to ViewDataBinding.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.BzppData;

/**
 * Base type for data binding of quatator_block_bazi_paipan. It has one bindable variable and direct
 * references to the seven views with ids.
 */
public abstract class QuatatorBlockBaziPaipanBinding extends ViewDataBinding {

    @NonNull
    public final Space spaceDay;
    @NonNull
    public final Space spaceHour;
    @NonNull
    public final Space spaceMonth;
    @NonNull
    public final Space spaceYear;
    @NonNull
    public final AppCompatTextView tvGanYear;
    @NonNull
    public final AppCompatTextView tvZhiHour;
    @NonNull
    public final AppCompatTextView tvZhiYear;
    /**
     * Holds the value for this binding; it stays null until assigned, and getData returns it
     * unchanged.
     */
    @Bindable
    public BzppData bzppData;
    /**
     * The four Space views and three text views are supplied by the subclass after mapping;
     * bzppData is not set here and starts as null.
     */
    public QuatatorBlockBaziPaipanBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spaceDay, Space spaceHour, Space spaceMonth, Space spaceYear, AppCompatTextView tvGanYear, AppCompatTextView tvZhiHour, AppCompatTextView tvZhiYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceDay = spaceDay;
        this.spaceHour = spaceHour;
        this.spaceMonth = spaceMonth;
        this.spaceYear = spaceYear;
        this.tvGanYear = tvGanYear;
        this.tvZhiHour = tvZhiHour;
        this.tvZhiYear = tvZhiYear;
    }
    /**
     * Abstract: the concrete subclass decides how storing a value affects the views, and null is
     * an allowed argument.
     */
    public abstract void setData(@Nullable BzppData bzppData);
    @Nullable
    public BzppData getData() {
        return bzppData;
    }
    /**
     * Routes through DataBindingUtil.getDefaultComponent(), so the result matches the deprecated
     * overload called with that component.
     */
    @NonNull
    public static QuatatorBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuatatorBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static QuatatorBlockBaziPaipanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches it when attachToRoot is true,
        // and returns the subclass registered for this layout id.
        return ViewDataBinding.<QuatatorBlockBaziPaipanBinding>inflateInternal(inflater, R.layout.quatator_block_bazi_paipan, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QuatatorBlockBaziPaipanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is inflated detached, without parent LayoutParams.
        return ViewDataBinding.<QuatatorBlockBaziPaipanBinding>inflateInternal(inflater, R.layout.quatator_block_bazi_paipan, null, false, component);
    }

    @Deprecated
    public static QuatatorBlockBaziPaipanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding registered for this layout id is a
        // QuatatorBlockBaziPaipanBinding.
        return (QuatatorBlockBaziPaipanBinding)bind(component, view, R.layout.quatator_block_bazi_paipan);
    }
}
