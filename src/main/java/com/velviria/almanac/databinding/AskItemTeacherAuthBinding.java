package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

/**
 * Base binding for layout ask_item_teacher_auth. It holds one String variable and one image view,
 * vAIvPhoto. The subclass implements setData and owns the dirty flags that decide when the view is
 * rebound.
 */
public abstract class AskItemTeacherAuthBinding extends ViewDataBinding {

    // variables
    @Bindable
    public String mData;


    /**
     * The single view argument must be the one the subclass pulled from its bindings array for
     * this layout.
     */
    public AskItemTeacherAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView vAIvPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAIvPhoto = vAIvPhoto;
    }
    // variable getters and setters
    public abstract void setData(@Nullable String Data);
    /**
     * Returns the last String set. Writing mData directly skips the dirty flags, and no rebind
     * follows.
     */
    @Nullable
    public String getData() {
        return mData;
    }
    /**
     * Bind a {@link android.view.View} and return a new
     * {@link AskItemTeacherAuthBinding} instance.
     * <p>
     * This <code>bind</code>-variant uses the default binding component.
     */
    public static AskItemTeacherAuthBinding bind(@NonNull View root) {
        // Uses the default component, which stays null unless one was registered with
        // DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a {@link android.view.View} and return a new
     * {@link AskItemTeacherAuthBinding} instance.
     * <p>
     * This <code>bind</code>-variant uses the supplied binding component.
     */
    @Deprecated
    public static AskItemTeacherAuthBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id picks the binding class, so root must come from ask_item_teacher_auth for
        // the cast to hold.
        return (AskItemTeacherAuthBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.ask_item_teacher_auth);
    }
    /**
     * Inflate a new {@link AskItemTeacherAuthBinding} instance
     * from the {@code R.layout.ask_item_teacher_auth} layout, with
     * an optional parent {@link android.view.ViewGroup}.
     * <p>
     * This <code>inflate</code>-variant uses the default binding component.
     */
    @NonNull
    public static AskItemTeacherAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new {@link AskItemTeacherAuthBinding} instance
     * from the {@code R.layout.ask_item_teacher_auth} layout, without a parent.
     * <p>
     * This <code>inflate</code>-variant uses the default binding component.
     */
    @NonNull
    public static AskItemTeacherAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new {@link AskItemTeacherAuthBinding} instance
     * from the {@code R.layout.ask_item_teacher_auth} layout, with
     * an optional parent {@link android.view.ViewGroup}.
     * <p>
     * This <code>inflate</code>-variant uses the supplied binding component.
     */
    @Deprecated
    @NonNull
    public static AskItemTeacherAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AskItemTeacherAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_teacher_auth, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflate a new {@link AskItemTeacherAuthBinding} instance
     * from the {@code R.layout.ask_item_teacher_auth} layout, without a parent.
     * <p>
     * This <code>inflate</code>-variant uses the supplied binding component.
     */
    @Deprecated
    @NonNull
    public static AskItemTeacherAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false, matching the parentless overload above.
        return (AskItemTeacherAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_teacher_auth, null, false, bindingComponent);
    }

    /**
     * Final and set once in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vAIvPhoto;
}
