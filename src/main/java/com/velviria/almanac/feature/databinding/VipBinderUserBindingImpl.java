/*
 * Renders a UserState into the user card. setData stores the state and marks bit 0 dirty; the
 * constructor's invalidateAll marks bit 1. executeBindings clears the flags and computes the
 * avatar URL, the name text, the end drawable for the name and the visibility input for tvExpired,
 * then writes them to the views. Higher bits of the local flag copy record which branch the VIP
 * and login checks took. Of those, bit 0x20 gates reading the nickname. The corner rounding on the
 * root runs only when bit 1 was set, so a plain setData never reapplies it.
 */
package com.velviria.almanac.feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.vip.binder.VipUserBinder;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderUserBindingImpl extends VipBinderUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // tvExpiredAt and btnRenewal are exposed through the base class but get no binding
        // expressions here.
        viewsWithIds.put(R.id.tvExpiredAt, 4);
        viewsWithIds.put(R.id.btnRenewal, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: data changed, bit 1: full rebind requested, higher bits: branch markers
    public long dirtyFlags = -1L;

    public VipBinderUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four bound or id views and the renewal button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public VipBinderUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers. For example, slot 5 is btnRenewal from
        // viewsWithIds, and slot 1 is the avatar.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        // Only the views with binding expressions have their tags cleared.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExpired.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass also applies the root rounding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AdapterIds.data == variableId) {
            setData((VipUserBinder.UserState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable VipUserBinder.UserState Data) {
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
        // Only bit 0 is set, so this rebind skips the rounding step.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, and branch bits are then added
            // only to the local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalvavanUserInFo dataLoginUser = null;
        boolean hasLoginUser = false;
        Drawable userNameDrawableEnd = null;
        boolean dataIsVipExpire = false;
        boolean dataIsVip = false;
        String dataLoginUserGetNickName = null;
        String dataLoginUserGetAvatar = null;
        String userNameText = null;
        // Get data value
        VipUserBinder.UserState data = mData;

        // Make long value
        long dataValue = dirtyFlags & 0x3L;
        // Read variable or field value
        if (dataValue != 0) {
            // With null state, isVip and isVipExpire stay false and the login user stays null,
            // which falls through to the logged-out text and the placeholder avatar.
            if (data != null) {
                // Read data value
                dataIsVipExpire = data.isVipExpire();
                dataIsVip = data.isVip();
                dataLoginUser = data.getLoginUser();
            }

            if (dataValue != 0) {
                // 0x8 records the VIP branch and 0x4 the non-VIP branch in the local flags.
                if (dataIsVip) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Negates the flag in place, so from here the variable holds "not expired". For
            // example, isVipExpire true passes false to invisible below.
            dataIsVipExpire = !dataIsVipExpire;
            // Non-VIP users keep a null end drawable, which removes any icon left from an earlier
            // VIP state.
            if (dataIsVip) {
                userNameDrawableEnd = AppCompatResources.getDrawable(tvUserName.getContext(), R.drawable.vip_icon_vip);
            }

            hasLoginUser = (dataLoginUser) != (null);
            if (dataValue != 0) {
                if (hasLoginUser) {
                    // 0x20 marks a present login user and is the only condition under which the
                    // nickname is read below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Read data value
        if ((dirtyFlags & 0x20L) != 0) {
            if (dataLoginUser != null) {
                // Read data value
                dataLoginUserGetNickName = dataLoginUser.getNickName();
            }
        }
        // Make long value
        dataValue = dirtyFlags & 0x3L;
        // Read variable or field value
        if (dataValue != 0) {
            // Example: a state with no login user sets hasLoginUser false, so the nickname is
            // never read and the text comes from the base_login_register string resource.
            userNameText = (hasLoginUser) ? (dataLoginUserGetNickName) : (tvUserName.getResources().getString(R.string.base_login_register));
            // Read data value
            if (dataLoginUser != null) {
                // Read data value
                dataLoginUserGetAvatar = dataLoginUser.getAvatar();
            }
        }

        // update UI
        if (dataValue != 0) {
            // A null avatar URL still passes the default avatar drawable to the circular image
            // adapter.
            BindingAdapters.imageCircleUrl(this.ivAvatar, dataLoginUserGetAvatar, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.liba_login_image_avatar));
            BindingAdapters.invisible(this.tvExpired, (dataIsVipExpire));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvUserName, userNameDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
        // the rounded corners are applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.round(this.rootLayout, (15.0f));
        }
    }
}
