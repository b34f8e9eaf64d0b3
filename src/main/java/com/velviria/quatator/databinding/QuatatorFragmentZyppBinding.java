/*
 * Declares the views and bindable variables of the quatator_fragment_zypp layout, along with the
 * static entry points that build a binding for it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal, or the base bind lookup, keyed by
 * R.layout.quatator_fragment_zypp. The constructor stores views that were already located. Each
 * getter returns its m-prefixed field, which stays null until a subclass setter stores a value.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.ImageChartVm;

/**
 * Base for the quatator_fragment_zypp layout. It holds the status view, nine text views and five
 * bindable variables. The setters are abstract, so the subclass must store the value and schedule
 * a rebind.
 */
public abstract class QuatatorFragmentZyppBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusView stateView;
    @NonNull
    public final AppCompatTextView tvAnimal;
    @NonNull
    public final AppCompatTextView tvGender;
    @NonNull
    public final AppCompatTextView tvLunarBirthday;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRiKong;
    @NonNull
    public final AppCompatTextView tvSolarBirthday;
    @NonNull
    public final AppCompatTextView tvTaiYuan;
    @NonNull
    public final AppCompatTextView tvWxxqs;
    @NonNull
    public final AppCompatTextView tvXys;
    /**
     * Writing these fields directly skips the abstract setters, which per the class comment are
     * what schedule a rebind, so the views would not refresh.
     */
    @Bindable
    public MultiTypeAdapter mDaYunAdapter;
    @Bindable
    public MultiTypeAdapter mLiuNainAdapter;
    @Bindable
    public MultiTypeAdapter mLiuYueAdapter;
    @Bindable
    public MultiTypeAdapter mReportAdapter;
    @Bindable
    public ImageChartVm mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the subclass decides the count.
     */
    public QuatatorFragmentZyppBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MultipleStatusView stateView, AppCompatTextView tvAnimal, AppCompatTextView tvGender, AppCompatTextView tvLunarBirthday,
                                        AppCompatTextView tvName, AppCompatTextView tvRiKong, AppCompatTextView tvSolarBirthday, AppCompatTextView tvTaiYuan,
                                        AppCompatTextView tvWxxqs, AppCompatTextView tvXys) {
        super(_bindingComponent, _root, _localFieldCount);
        // The ten views arrive already found by the caller and are stored unchanged as final
        // fields.
        this.stateView = stateView;
        this.tvAnimal = tvAnimal;
        this.tvGender = tvGender;
        this.tvLunarBirthday = tvLunarBirthday;
        this.tvName = tvName;
        this.tvRiKong = tvRiKong;
        this.tvSolarBirthday = tvSolarBirthday;
        this.tvTaiYuan = tvTaiYuan;
        this.tvWxxqs = tvWxxqs;
        this.tvXys = tvXys;
    }

    @NonNull
    public static QuatatorFragmentZyppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds process-wide, and it may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuatatorFragmentZyppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflateInternal receives a null root and attachToRoot false, so no
        // parent layout params are applied to the inflated root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated quatator_fragment_zypp hierarchy instead of inflating a new one.
     */
    public static QuatatorFragmentZyppBinding bind(@NonNull View view) {
        // view should be the root of a quatator_fragment_zypp hierarchy, because the lookup is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDaYunAdapter(@Nullable MultiTypeAdapter daYunAdapter);

    /**
     * This returns the value last stored by the subclass setter, or null if setDaYunAdapter was
     * never called.
     */
    @Nullable
    public MultiTypeAdapter getDaYunAdapter() {
        return mDaYunAdapter;
    }

    public abstract void setLiuNainAdapter(@Nullable MultiTypeAdapter liuNainAdapter);

    @Nullable
    public MultiTypeAdapter getLiuNainAdapter() {
        return mLiuNainAdapter;
    }

    public abstract void setLiuYueAdapter(@Nullable MultiTypeAdapter liuYueAdapter);

    @Nullable
    public MultiTypeAdapter getLiuYueAdapter() {
        return mLiuYueAdapter;
    }

    public abstract void setReportAdapter(@Nullable MultiTypeAdapter reportAdapter);

    @Nullable
    public MultiTypeAdapter getReportAdapter() {
        return mReportAdapter;
    }

    /**
     * The concrete setter must store mVm as well as schedule a rebind, because getVm reads only
     * the field.
     */
    public abstract void setVm(@Nullable ImageChartVm vm);

    @Nullable
    public ImageChartVm getVm() {
        return mVm;
    }

    @Deprecated
    @NonNull
    public static QuatatorFragmentZyppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns its binding,
        // typed by the explicit generic argument.
        return ViewDataBinding.<QuatatorFragmentZyppBinding>inflateInternal(inflater, R.layout.quatator_fragment_zypp,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QuatatorFragmentZyppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same path with a null parent and attachToRoot false, so the caller attaches
        // the returned root itself.
        return ViewDataBinding.<QuatatorFragmentZyppBinding>inflateInternal(inflater, R.layout.quatator_fragment_zypp,
                null, false, component);
    }

    @Deprecated
    public static QuatatorFragmentZyppBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup uses the component, the view and the layout id, and the cast narrows its
        // ViewDataBinding result to this type.
        return (QuatatorFragmentZyppBinding)bind(component, view, R.layout.quatator_fragment_zypp);
    }
}
