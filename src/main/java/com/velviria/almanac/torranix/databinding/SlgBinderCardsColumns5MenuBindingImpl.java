/*
 * Fills one grid menu from an AdContentModel. setData stores the model, sets bit 0x1 and requests
 * a rebind; executeBindings then passes the model's image URL to ivMenu and its title to tvName.
 * Both views depend on the same model, so any change rebinds both.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;
import app.provider.BindingId;
import oms.mmc.repository.dto.model.AdContentModel;

/**
 * Binds the menu's picture and title; dirty bits: 0x1 data set, 0x2 full invalidate.
 */
public class SlgBinderCardsColumns5MenuBindingImpl extends SlgBinderCardsColumns5MenuBinding {

    public SlgBinderCardsColumns5MenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the root, 1 ivMenu and 2 tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SlgBinderCardsColumns5MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.ivMenu.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit so that a bind is pending even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BindingId.data == variableId) {
            setData((AdContentModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable AdContentModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are tracked and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdContentModel data = mData;
        String img = null;
        String title = null;
        // With a null model, img and title stay null and are still pushed whenever a bit is set,
        // so both views receive null rather than keeping a previous model's values.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            img = data.getImg();
            title = data.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.imageUrl(this.ivMenu, img, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
