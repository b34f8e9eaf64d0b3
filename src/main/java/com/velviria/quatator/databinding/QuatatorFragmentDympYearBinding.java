/*
 * Declares the abstract binding for the quatator_fragment_dymp_year layout, exposing its tab strip
 * and pager as final fields. Static methods either inflate the layout or attach to an already
 * inflated root; both paths end in ViewDataBinding, which picks the concrete binding from the
 * layout id.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

public abstract class QuatatorFragmentDympYearBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observed fields; the concrete binding passes 0 because it
     * observes nothing.
     */
    public QuatatorFragmentDympYearBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static QuatatorFragmentDympYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorFragmentDympYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is what selects the concrete binding class for the inflated
        // view.
        return ViewDataBinding.<QuatatorFragmentDympYearBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_year, root, attachToRoot, component);
    }

    @NonNull
    public static QuatatorFragmentDympYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorFragmentDympYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout params are not resolved against any container and
        // the view comes back unattached.
        return androidx.databinding.ViewDataBinding.<QuatatorFragmentDympYearBinding>inflateInternal(inflater, R.layout.quatator_fragment_dymp_year, null, false, component);
    }

    /**
     * The view must be the root of quatator_fragment_dymp_year.
     */
    public static QuatatorFragmentDympYearBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuatatorFragmentDympYearBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast relies on this layout id mapping to a subclass of this type.
        return (QuatatorFragmentDympYearBinding)androidx.databinding.ViewDataBinding.bind(component, root, R.layout.quatator_fragment_dymp_year);
    }
}
