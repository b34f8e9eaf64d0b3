/*
 * Declares the abstract binding for the quatator_activity_quatator_main layout and the static
 * entry points that create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.quatator_activity_quatator_main. The library then returns the concrete subclass
 * registered for that layout id. The short overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take a component, so both paths build the same kind of object.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.quatator.R;

/**
 * Base type for data binding of quatator_activity_quatator_main, exposing its five views with ids. A
 * concrete instance comes from DataBindingUtil, keyed by the layout id.
 */
public abstract class QuatatorActivityQuatatorMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnAnalyse;
    @NonNull
    public final AppCompatTextView btnBzpp;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppThemeTitleBar vTitleBar;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Stores the five view references that the subclass passes in after it maps the layout;
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields by
     * it.
     */
    public QuatatorActivityQuatatorMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnAnalyse, AppCompatTextView btnBzpp, TabLayout tabLayout, AppThemeTitleBar vTitleBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnalyse = btnAnalyse;
        this.btnBzpp = btnBzpp;
        this.tabLayout = tabLayout;
        this.vTitleBar = vTitleBar;
        this.viewPager = viewPager;
    }
    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static QuatatorActivityQuatatorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the result is detached and its top-level layout_ attributes have
     * no parent to turn them into LayoutParams.
     */
    @NonNull
    public static QuatatorActivityQuatatorMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static QuatatorActivityQuatatorMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorActivityQuatatorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuatatorActivityQuatatorMainBinding>inflateInternal(inflater, R.layout.quatator_activity_quatator_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QuatatorActivityQuatatorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuatatorActivityQuatatorMainBinding>inflateInternal(inflater, R.layout.quatator_activity_quatator_main, null, false, component);
    }

    @Deprecated
    public static QuatatorActivityQuatatorMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding registered for this layout id is a
        // QuatatorActivityQuatatorMainBinding.
        return (QuatatorActivityQuatatorMainBinding)bind(component, view, R.layout.quatator_activity_quatator_main);
    }
}
