/*
 * Typed handle for the course_fragment_intro layout, exposing its WebView child and no bindable
 * variables. Each inflate and bind overload routes to inflateInternal or ViewDataBinding.bind with
 * the layout id. When none is passed it fills in DataBindingUtil's default component, and it casts
 * the result to this type.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

@SuppressWarnings("unchecked")
public abstract class CourseFragmentIntroBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * _localFieldCount passes straight to ViewDataBinding; the intro subclass passes 0 because it
     * observes nothing.
     */
    public CourseFragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent and does not attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attach false: the caller must add the returned root to a parent.
        return (CourseFragmentIntroBinding)inflateInternal(inflater, R.layout.course_fragment_intro, null, false, bindingComponent);
    }
    public static CourseFragmentIntroBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseFragmentIntroBinding)inflateInternal(inflater, R.layout.course_fragment_intro, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static CourseFragmentIntroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from course_fragment_intro.
        return (CourseFragmentIntroBinding)bind(bindingComponent, view, R.layout.course_fragment_intro);
    }
}
