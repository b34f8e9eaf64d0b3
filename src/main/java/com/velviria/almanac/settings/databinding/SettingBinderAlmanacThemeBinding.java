/*
 * Binding for the setting_binder_almanac_theme layout: it exposes a RecyclerView and a title view,
 * plus one bindable MultiTypeAdapter variable. Subclasses implement the abstract setter, and the
 * getter returns whatever was last stored in mAlmanacAdapter. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. Callers that give no component get DataBindingUtil's default one.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.settings.R;

public abstract class SettingBinderAlmanacThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    public MultiTypeAdapter mAlmanacAdapter;

    /**
     * Takes the two child views already found in the layout; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public SettingBinderAlmanacThemeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvList, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract here, so storing the adapter and reacting to the change happen in the concrete
     * subclass. Null is accepted.
     */
    public abstract void setAlmanacAdapter(@Nullable MultiTypeAdapter almanacAdapter);

    @Nullable
    public MultiTypeAdapter getAlmanacAdapter() {
        return mAlmanacAdapter;
    }

    @NonNull
    public static SettingBinderAlmanacThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates, so both paths share the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinderAlmanacThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so any layout parameters that depend on a
        // parent are not applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingBinderAlmanacThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SettingBinderAlmanacThemeBinding>inflateInternal(inflater, R.layout.setting_binder_almanac_theme, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SettingBinderAlmanacThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingBinderAlmanacThemeBinding>inflateInternal(inflater, R.layout.setting_binder_almanac_theme, root, attachToRoot, component);
    }

    public static SettingBinderAlmanacThemeBinding bind(@NonNull View view) {
        // Uses the default component, so this overload and the deprecated one below resolve the
        // same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinderAlmanacThemeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding. The cast narrows it to this layout's
        // type.
        return (SettingBinderAlmanacThemeBinding)bind(component, view, R.layout.setting_binder_almanac_theme);
    }
}
