/*
 * Fills the dialing screen from a ChatData: the avatar as a circular image, and a connect line
 * made of the nickname followed by a string resource. Two bits drive executeBindings: 0x1 for new
 * data and 0x2 for a full rebind. A full rebind also loads the background SVGA asset. The tips
 * text and the refuse button are mapped by id but get no values here.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class ImActivityDialingBindingImpl extends ImActivityDialingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are ids of views with no bound expression, placed in slots 4 and 5 of the six
        // mapped views.
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.btnRefuse, 5);
    }

    /**
     * Bits: 0x1 data, 0x2 full rebind. The field is all ones until the constructor's invalidateAll
     * sets 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ImActivityDialingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ImActivityDialingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.ivAnimBg.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConnectTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mask 0x3 includes 0x2, so a full rebind also refreshes the avatar and the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.velviria.almanac.user.bean.ChatData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.user.bean.ChatData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ChatData is read through plain getters and is not observed. Later changes inside it show
        // only after setData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.user.bean.ChatData data = mData;
        java.lang.String Avatar = null;
        java.lang.String TvConnectTipsResourcesGetStringImDialingRingTips = null;
        java.lang.String DataNickname = null;
        java.lang.String StringBuilderTvConnectTipsResourcesGetStringImDialingRingTips = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data, the avatar and nickname stay null, but the resource string is
                // still read and joined.
                if (data != null) {
                    // read data.Avatar
                    Avatar = data.getAvatar();
                    // read data.Nickname
                    DataNickname = data.getNickname();
                }


                // read tvConnectTips.Resources.GetString(ImDialingRingTips)
                TvConnectTipsResourcesGetStringImDialingRingTips = tvConnectTips.getResources().getString(R.string.im_dialing_ring_tips);
                // nickname followed by the ring tips text
                StringBuilderTvConnectTipsResourcesGetStringImDialingRingTips = new StringBuilder()
                    .append(DataNickname).append(TvConnectTipsResourcesGetStringImDialingRingTips).toString();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on the full-rebind bit, so setting new data does not load the asset
            // again.
            BindingAdapters.svgaImageLoad(this.ivAnimBg, "im_dialing_anim_bg.svga");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for both bits, and the null third argument is passed to imageCircleUrl as is.
            BindingAdapters.imageCircleUrl(this.ivAvatar, Avatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectTips, StringBuilderTvConnectTipsResourcesGetStringImDialingRingTips);
        }
    }
}
