/*
 * Declares the view references and two bindable variables for the pay-menus dialog: a
 * MultiTypeAdapter and the RecordModel whose services fill the list. The static inflate and bind
 * helpers all reach ViewDataBinding.inflateInternal or bind with archives_dialog_user_pay_menus,
 * using the default DataBindingUtil component when the caller gives none. A subclass implements
 * both setters and decides how the two values reach the list.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.feature.R;

public abstract class ArchivesDialogUserPayMenusBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The adapter for the dialog's list. Only setAdapter writes it, and getAdapter returns it.
     */
    @Bindable
    public MultiTypeAdapter mAdapter;

    /**
     * The record whose services are shown. Only setData writes it, and getData returns it.
     */
    @Bindable
    public RecordModel mData;

    /**
     * Stores the close button and title views passed in by the subclass after mapping.
     * _localFieldCount goes to the superclass as the number of observed fields.
     */
    public ArchivesDialogUserPayMenusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnClose, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the adapter and schedule a rebind. The adapter and data can be set in
     * either order because each setter triggers its own rebind.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations store the record and schedule a rebind, which re-reads its services.
     */
    public abstract void setData(@Nullable RecordModel data);

    @Nullable
    public RecordModel getData() {
        return mData;
    }

    @NonNull
    public static ArchivesDialogUserPayMenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArchivesDialogUserPayMenusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArchivesDialogUserPayMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, using the caller's component.
        return ViewDataBinding.<ArchivesDialogUserPayMenusBinding>inflateInternal(inflater, R.layout.archives_dialog_user_pay_menus, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ArchivesDialogUserPayMenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root, which must then be
        // non-null.
        return ViewDataBinding.<ArchivesDialogUserPayMenusBinding>inflateInternal(inflater, R.layout.archives_dialog_user_pay_menus, root, attachToRoot, component);
    }

    public static ArchivesDialogUserPayMenusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArchivesDialogUserPayMenusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from archives_dialog_user_pay_menus.
        return (ArchivesDialogUserPayMenusBinding)bind(component, view, R.layout.archives_dialog_user_pay_menus);
    }
}
