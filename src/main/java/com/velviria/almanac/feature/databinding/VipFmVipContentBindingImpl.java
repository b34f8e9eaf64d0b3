/*
 * Keeps the VIP content views in step with a VipContentVM, a MultiTypeAdapter and two app-wide
 * LiveData sources: the VIP record from ServicePayManager.INSTANCE and the logged-in user from
 * LoginManager.INSTANCE. Setters and LiveData callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes those bits and recomputes just the
 * expression groups whose mask overlaps them, re-registering the watched LiveData in slots 0–4 so
 * observation follows the current objects. Clicks on the avatar and user name come back through
 * _internalCallbackOnClick to vm.onLoginClick.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import app.view.callback.OnClickForwarder;

import state.PullState;

/**
 * Implements the click-callback interface itself so the two OnClickForwarder instances can call
 * back into this object.
 */
public class VipFmVipContentBindingImpl extends VipFmVipContentBinding implements OnClickForwarder.Callback2 {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id; their slots 11–14 follow
        // slots 0–10, which hold the views carrying binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spaceBlackBg, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ivUserBlock, 13);
        sViewsWithIds.put(R.id.btnRenewal, 14);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * RecyclerView at slot 10, filled by setRvAdapter from the adapter and the vm's page list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView10;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Both forwarders are built once in the constructor and attached only on a full rebind (bit
     * 0x80), so they survive vm changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 15-slot array, indices 0–14, which the other constructor
     * casts into fields.
     */
    public VipFmVipContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public VipFmVipContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, ids 0–4, that updateLiveDataRegistration uses below.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[11]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views; setRootTag
        // then ties root to this binding.
        this.blockRenewal.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.stateView.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvExpiredAt.setTag(null);
        this.tvRenewal.setTag(null);
        this.tvRenewalPrice.setTag(null);
        this.tvRenewalTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickForwarder(this, 2);
        mCallback3 = new OnClickForwarder(this, 1);
        // Starts with the full-rebind bit set so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 vip record, 0x2 pull state, 0x4 page list, 0x8 renewal product,
                // 0x10 login user, 0x20 vm, 0x40 adapter, 0x80 full rebind; 0x100 and 0x200 only
                // ever appear on the local copy in executeBindings. Plain assignment is enough
                // because every group mask contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // ignored.
        if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.vip.vm.VipContentVM) variable);
        }
        else if (AdapterIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.vip.vm.VipContentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 reruns every vm-dependent group, which also moves the LiveData registrations
            // over to the new vm's objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x40 only touches the page-list group (mask 0xe4), which passes the adapter to the
            // RecyclerView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case casts back to
        // the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onVipRecordChange((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.ServiceModel>) object, fieldId);
            case 1 :
                return onPullStateChange((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onPageListChange((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
            case 3 :
                return onRenewalProductChange((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipProduct>) object, fieldId);
            case 4 :
                return onLoginUserChange((androidx.lifecycle.MutableLiveData<com.velviria.talvavan.login.http.TalvavanUserInFo>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    public final boolean onVipRecordChange(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.ServiceModel> VipRecord, int fieldId) {
        // LiveData changes arrive as AdapterIds._all; only then is the bit set and true returned
        // to ask for a rebind.
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChange(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageListChange(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> PageList, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRenewalProductChange(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipProduct> RenewalProduct, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginUserChange(androidx.lifecycle.MutableLiveData<com.velviria.talvavan.login.http.TalvavanUserInFo> LoginUser, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means changes that arrive while views are
        // updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.talvavan.pay.model.ServiceModel> vipRecord = null;
        java.lang.String tvUserNameText = null;
        java.lang.String formatVipDateVipRecordGetValue = null;
        com.velviria.almanac.feature.vip.vm.VipContentVM vm = mVm;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmPageList = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmPageListGetValue = null;
        androidx.lifecycle.LiveData<com.velviria.talvavan.login.http.TalvavanUserInFo> loginUser = null;
        com.talvavan.pay.model.ServiceModel vipRecordGetValue = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.vip.bean.VipProduct> vmRenewalVipProduct = null;
        java.lang.String formatRenewalDiscountVmRenewalVipProductGetValue = null;
        java.lang.String vmRenewalVipProductAmountVmRenewalVipProductGetValueGetAmount = null;
        java.lang.String vmRenewalVipProductTitleGetTitle = null;
        com.velviria.talvavan.login.http.TalvavanUserInFo loginUserGetValue = null;
        PullState pullStateValue = null;
        java.lang.String vmRenewalVipProductAmountVmRenewalVipProductGetValueGetAmount1 = null;
        boolean loginUserGetValueNotNull = false;
        java.lang.String loginUserGetValueTalvavanUserInFoAvatar = null;
        java.lang.String loginUserGetValueNickName = null;
        boolean vmRenewalVipProductGetValueNotNull = false;
        com.velviria.almanac.feature.vip.bean.VipProduct vmRenewalVipProductGetValue = null;

        // 0xef is every bit except 0x10: the groups here read from vm, while the login-user group
        // below does not.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xa2 = full, vm or pull state. The registration runs even when vm is null, passing
            // null, which drops the observer held in slot 1.
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        pullStateValue = vmPullState.getValue();
                    }
            }
            // 0xe4 adds the adapter bit 0x40, since the list and the adapter are applied to the
            // RecyclerView together.
            if ((dirtyFlags & 0xe4L) != 0) {
                    if (vm != null) {
                        // read vm.pageList
                        vmPageList = vm.getPageListData();
                    }
                    updateLiveDataRegistration(2, vmPageList);


                    if (vmPageList != null) {
                        // read vm.pageList.getValue()
                        vmPageListGetValue = vmPageList.getValue();
                    }
            }
            // 0xa8 = full, vm or renewal product; the discount text stays null when vm is null,
            // even if a product exists.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.renewalVipProduct
                        vmRenewalVipProduct = vm.getRenewalVipProduct();
                    }
                    updateLiveDataRegistration(3, vmRenewalVipProduct);


                    if (vmRenewalVipProduct != null) {
                        // read vm.renewalVipProduct.getValue()
                        vmRenewalVipProductGetValue = vmRenewalVipProduct.getValue();
                    }

                    // read vm.renewalVipProduct.getValue() != null
                    vmRenewalVipProductGetValueNotNull = (vmRenewalVipProductGetValue) != (null);

                    // read vm.formatRenewalDiscount(vm.renewalVipProduct.getValue())
                    formatRenewalDiscountVmRenewalVipProductGetValue = ((vm != null) ? vm.formatRenewalDiscount(vmRenewalVipProductGetValue) : null);
                    // Title and amount stay null without a product. The price string is "¥"
                    // followed by getAmount(), so an amount of "68" gives "¥68".
                    if (vmRenewalVipProductGetValue != null) {
                        // read vm.renewalVipProduct.getValue().getAmount()
                        vmRenewalVipProductAmountVmRenewalVipProductGetValueGetAmount = vmRenewalVipProductGetValue.getAmount();
                        // read vm.renewalVipProduct.getValue().getTitle()
                        vmRenewalVipProductTitleGetTitle = vmRenewalVipProductGetValue.getTitle();
                    }

                    // read ("¥") + (vm.renewalVipProduct.getValue().getAmount())
                    vmRenewalVipProductAmountVmRenewalVipProductGetValueGetAmount1 = ("¥") + (vmRenewalVipProductAmountVmRenewalVipProductGetValueGetAmount);
            }
        }
        // 0xa1 = full, vm or vip record: the record comes from ServicePayManager.INSTANCE, not vm,
        // but vm.formatVipDate turns it into the expiry text, so a vm change must rerun this group
        // too.
        if ((dirtyFlags & 0xa1L) != 0) {


                // read com.velviria.almanac.manager.ServicePayManager.INSTANCE.getVIP_RECORD()
                vipRecord = com.velviria.almanac.manager.ServicePayManager.INSTANCE.getVIP_RECORD();
                // Slot 0 keeps watching the app-wide record so later changes set bit 0x1.
                updateLiveDataRegistration(0, vipRecord);


                if ((vipRecord) != null) {
                    // read com.velviria.almanac.manager.ServicePayManager.INSTANCE.getVIP_RECORD().getValue()
                    vipRecordGetValue = vipRecord.getValue();
                }


                // read vm.formatVipDate(com.velviria.almanac.manager.ServicePayManager.INSTANCE.getVIP_RECORD().getValue())
                formatVipDateVipRecordGetValue = ((vm != null) ? vm.formatVipDate(vipRecordGetValue) : null);
        }
        // 0x90 = full or login user; this group reads LoginManager.INSTANCE only, so setVm and
        // setAdapter never rerun it.
        if ((dirtyFlags & 0x90L) != 0) {


                // read com.velviria.almanac.manager.LoginManager.INSTANCE.getLoginUserData()
                loginUser = com.velviria.almanac.manager.LoginManager.INSTANCE.getLoginUserData();
                updateLiveDataRegistration(4, loginUser);


                if ((loginUser) != null) {
                    // read com.velviria.almanac.manager.LoginManager.INSTANCE.getLoginUserData().getValue()
                    loginUserGetValue = loginUser.getValue();
                }


                // Whether a user is present sets one of two local bits, 0x200 when logged in and
                // 0x100 when not; only 0x200 gates the nickname read below.
                loginUserGetValueNotNull = (loginUserGetValue) != (null);
            if((dirtyFlags & 0x90L) != 0) {
                if(loginUserGetValueNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                // read com.velviria.almanac.manager.LoginManager.INSTANCE.getLoginUserData().getValue().getAvatar()
                loginUserGetValueTalvavanUserInFoAvatar = ((loginUserGetValue != null) ? loginUserGetValue.getAvatar() : null);
        }
        // Reached only after a 0x90 pass found a user, so getNickName is called just when its
        // result will be shown.
        if ((dirtyFlags & 0x200L) != 0) {

                if (loginUserGetValue != null) {
                    // read com.velviria.almanac.manager.LoginManager.INSTANCE.getLoginUserData().getValue().getNickName()
                    loginUserGetValueNickName = loginUserGetValue.getNickName();
                }
        }
        // A logged-in user sees the nickname, which may itself be null; with no user the
        // base_login_register string is shown instead.
        if ((dirtyFlags & 0x90L) != 0) {

                if (loginUserGetValueNotNull) {
                    tvUserNameText = loginUserGetValueNickName;
                }
                else {
                    // read @string/base_login_register
                    tvUserNameText = tvUserName.getResources().getString(R.string.base_login_register);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Only on full rebinds: the 4.0f corner rounding and the two click listeners never
            // depend on data.
            BindingAdapters.round(this.blockRenewal, 4.0f);
            this.ivAvatar.setOnClickListener(mCallback3);
            this.tvUserName.setOnClickListener(mCallback4);
        }
        // Without a renewal product, visible(false) is applied to blockRenewal, tvDiscount and
        // tvRenewal.
        if ((dirtyFlags & 0xa8L) != 0) {

            BindingAdapters.visible(this.blockRenewal, vmRenewalVipProductGetValueNotNull);
            BindingAdapters.visible(this.tvDiscount, vmRenewalVipProductGetValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, formatRenewalDiscountVmRenewalVipProductGetValue);
            BindingAdapters.visible(this.tvRenewal, vmRenewalVipProductGetValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenewalPrice, vmRenewalVipProductAmountVmRenewalVipProductGetValueGetAmount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenewalTitle, vmRenewalVipProductTitleGetTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The avatar URL is null when no user is logged in; the liba_login_image_avatar
            // drawable is passed along with it on every login-user pass.
            BindingAdapters.imageCircleUrl(this.ivAvatar, loginUserGetValueTalvavanUserInFoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.liba_login_image_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Either argument may be null, for example the adapter before setAdapter runs or the
            // list while vm is absent.
            BindingAdapters.setRvAdapter(this.mboundView10, adapter, vmPageListGetValue, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // pullStateValue is null while no vm or no pull-state value is set.
            BindingAdapters.loadingState(this.stateView, pullStateValue, null, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The expiry text is null whenever vm is null, because formatVipDate is only ever
            // called on a vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiredAt, formatVipDateVipRecordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velviria.almanac.feature.vip.vm.VipContentVM vm = mVm;


        // Both sources, avatar (1) and user name (2), call vm.onLoginClick with the clicked view;
        // clicks do nothing while no vm is set.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
