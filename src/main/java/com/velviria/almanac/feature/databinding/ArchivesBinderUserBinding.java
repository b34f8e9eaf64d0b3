/*
 * Declares the view references and the bindable RecordModel variable for the user record row.
 * Every static inflate and bind helper goes through ViewDataBinding.inflateInternal or bind with
 * the archives_binder_user layout and a binding component. The helpers use the default component
 * from DataBindingUtil when the caller gives none. A concrete subclass supplies setData, which
 * stores the record and schedules the rebind that writes it into these views.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.feature.R;

public abstract class ArchivesBinderUserBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMenus;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final AppCompatTextView tvBirthdayNext;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayServices;

    @NonNull
    public final TextView tvSimple;

    /**
     * Holds the record shown in the row. Only setData writes it, and getData returns it unchanged.
     */
    @Bindable
    public RecordModel mData;

    /**
     * Receives views that the subclass has already pulled out of the mapped bindings array, then
     * stores them. _localFieldCount is passed on to the superclass as the number of observed
     * fields.
     */
    public ArchivesBinderUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMenus, AppCompatImageView ivAvatar, ImageView ivCheck, ImageView ivSex, TextView tvBirthday, AppCompatTextView tvBirthdayNext, TextView tvName, TextView tvPayServices, TextView tvSimple) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenus = btnMenus;
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
        this.ivSex = ivSex;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayNext = tvBirthdayNext;
        this.tvName = tvName;
        this.tvPayServices = tvPayServices;
        this.tvSimple = tvSimple;
    }

    /**
     * Implementations must store the record and mark the binding dirty. The dirty-bit layout
     * belongs to the subclass, which is why this method is abstract here.
     */
    public abstract void setData(@Nullable RecordModel data);

    @Nullable
    public RecordModel getData() {
        return mData;
    }

    @NonNull
    public static ArchivesBinderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArchivesBinderUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from a parent are not applied to the inflated root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArchivesBinderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no root and attach false, using the caller's component.
        return ViewDataBinding.<ArchivesBinderUserBinding>inflateInternal(inflater, R.layout.archives_binder_user, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ArchivesBinderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, and root must then be
        // non-null.
        return ViewDataBinding.<ArchivesBinderUserBinding>inflateInternal(inflater, R.layout.archives_binder_user, root, attachToRoot, component);
    }

    public static ArchivesBinderUserBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArchivesBinderUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from archives_binder_user. The cast assumes the
        // view came from that layout.
        return (ArchivesBinderUserBinding)bind(component, view, R.layout.archives_binder_user);
    }
}
