/*
 * Abstract binding for the base_binder_block_text_link layout, exposing a title and a subtitle
 * text view and no bindable variables. It gives typed access to views that callers fill
 * themselves. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

public abstract class BaseBinderBlockTextLinkBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    public BaseBinderBlockTextLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
        // Passes the local field count to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseBinderBlockTextLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinderBlockTextLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; attachToRoot decides whether the result is added to root or only
        // sized against it.
        return ViewDataBinding.<BaseBinderBlockTextLinkBinding>inflateInternal(inflater, R.layout.base_binder_block_text_link, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinderBlockTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinderBlockTextLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // No parent is given, so the view is returned detached and without parent layout params.
        return ViewDataBinding.<BaseBinderBlockTextLinkBinding>inflateInternal(inflater, R.layout.base_binder_block_text_link, null, false, component);
    }

    public static BaseBinderBlockTextLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockTextLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and narrows the result to this type.
        return (BaseBinderBlockTextLinkBinding) bind(component, view, R.layout.base_binder_block_text_link);
    }
}
