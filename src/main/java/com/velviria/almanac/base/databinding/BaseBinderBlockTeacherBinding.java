/*
 * Abstract binding for the base_binder_block_teacher layout. It exposes four views, an avatar
 * image and three texts, and declares no bindable variables, so it only gives typed access to
 * views that callers fill themselves. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

public abstract class BaseBinderBlockTeacherBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatTextView tvBtn;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvName;

    public BaseBinderBlockTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatImageView ivAvatar, AppCompatTextView tvBtn,
                                            AppCompatTextView tvMessage, AppCompatTextView tvName) {
        // Passes the local field count to ViewDataBinding; the subclass passes 0 since there is
        // nothing observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvBtn = tvBtn;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }

    @NonNull
    public static BaseBinderBlockTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinderBlockTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; attachToRoot decides whether the result is added to root or only
        // sized against it.
        return ViewDataBinding.<BaseBinderBlockTeacherBinding>inflateInternal(inflater, R.layout.base_binder_block_teacher, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinderBlockTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and defers to the detached-inflate overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinderBlockTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent is given, so the view is returned detached and without parent layout params.
        return ViewDataBinding.<BaseBinderBlockTeacherBinding>inflateInternal(inflater, R.layout.base_binder_block_teacher, null, false, component);
    }

    public static BaseBinderBlockTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinderBlockTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and narrows the result to this type.
        return (BaseBinderBlockTeacherBinding) bind(component, view, R.layout.base_binder_block_teacher);
    }
}
