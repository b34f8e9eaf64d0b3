/*
 * Implements the user-center binding by turning changes in the view model, the page adapter and
 * two app-wide managers into view updates. Each source sets a bit in mDirtyFlags, through its
 * setter, through onFieldChange when an observed LiveData fires, or through invalidateAll, and
 * requestRebind then leads to executeBindings. That pass snapshots and clears the bits and
 * recomputes only the expressions whose masks intersect them. LiveData slots 0 to 6 are
 * re-registered during the pass, so a new view model or replaced LiveData is observed from then
 * on. Every read and write of mDirtyFlags after construction happens inside synchronized(this).
 */
package com.velviria.almanac.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.user.R;

import app.almanac.util3.BindingAdapters;
import app.almanac.common.ViewKeys;
import state.PullState;
import almanac.ui2.LayoutFactory;

public class UserFragmentUserCenterBindingImpl extends UserFragmentUserCenterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null is handed to mapBindings.
        sIncludes = null;
        // Views that have an id but no binding expressions are found by id and put in slots 9 to
        // 14 of the bindings array; slots 0 to 8 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 9);
        sViewsWithIds.put(R.id.ivMask, 10);
        sViewsWithIds.put(R.id.ivMessage, 11);
        sViewsWithIds.put(R.id.unReadSpace, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.clVip, 14);
    }
    /**
     * The root layout and the list in slot 8 are not among the base class's fields, so this class
     * holds them itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView8;

    public UserFragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array, one slot per view the layout binds or
        // names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public UserFragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields tracked, matching LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[13]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[7]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[12]
            );
        // Views carrying expressions are located through their layout tags; clearing those tags
        // after lookup frees them, and setRootTag then marks the root so the binding can be found
        // from it.
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.ivVipCenter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.statusView.setTag(null);
        this.titleBar.setTag(null);
        this.tvUnRead.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Requests a full rebind so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards pending bits, and 0x200 alone suffices
                // because every source mask in executeBindings includes it; the 0x800 and 0x2000
                // bits are derived inside the pass itself.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or observed field sets a bit until executeBindings
            // clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewKeys.vm == variableId) {
            setVm((com.velviria.almanac.user.vm.UserCenterVm) variable);
        }
        else if (ViewKeys.pageAdapter == variableId) {
            setPageAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            // Unknown variable ids change nothing and return false, so a caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.user.vm.UserCenterVm Vm) {
        // Only the vm bit is set here; the vm's LiveData fields are re-read and their slots
        // re-registered in executeBindings, which is when observation moves off the old vm's
        // LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewKeys.vm);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter PageAdapter) {
        // Bit 0x100 feeds only the 0x388 mask, so a new adapter re-attaches the list with the
        // current page items and touches no other view.
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ViewKeys.pageAdapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 vipBlock, 1 VIP unlock, 2
     * pull state, 3 page items, 4 unread count, 5 login user, 6 VIP center block. Returning true
     * makes the base class schedule a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVipBlockChanged((androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel>) object, fieldId);
            case 1 :
                return onVipUnlockChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 3 :
                return onPageItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
            case 4 :
                return onUnReadNumChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onLoginUserChanged((androidx.lifecycle.MutableLiveData<com.velviria.talvavan.login.http.TalvavanUserInFo>) object, fieldId);
            case 6 :
                return onVipCenterBlockChanged((androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 feeds both the VIP image URL and, through the 0x283 mask, whether ivVip is shown.
     */
    public final boolean onVipBlockChanged(androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel> VipBlock, int fieldId) {
        // LiveData changes arrive with fieldId _all; any other field id is ignored and returns
        // false, as in every handler below.
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the ivVip visibility block.
     */
    private boolean onVipUnlockChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VipUnlock, int fieldId) {
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the pull state and reapplies statusView's loading state.
     */
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both the list items and the statusView background.
     */
    private boolean onPageItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> PageItems, int fieldId) {
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the unread badge text and its visibility.
     */
    public final boolean onUnReadNumChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> UnReadNum, int fieldId) {
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reloads only the VIP center image.
     */
    public final boolean onVipCenterBlockChanged(androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel> VipCenterBlock, int fieldId) {
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies outside the 0x3dd mask because the login user is read from LoginManager, not
     * from vm; it drives the avatar and the user name.
     */
    private boolean onLoginUserChanged(androidx.lifecycle.MutableLiveData<com.velviria.talvavan.login.http.TalvavanUserInFo> LoginUser, int fieldId) {
        if (fieldId == ViewKeys._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and pageAdapter are read once so the whole pass works from one pair even if a setter
        // runs meanwhile.
        com.velviria.almanac.user.vm.UserCenterVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter pageAdapter = mPageAdapter;
        // Each derived value starts null or false; an output block reads only values computed
        // under its own mask, so a skipped computation never feeds a view.
        androidx.lifecycle.LiveData<java.lang.Boolean> servicePayManagerVIPUNLOCK = null;
        boolean servicePayManagerVIPUNLOCKGetValueNot = false;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        PullState vmPullStateVal = null;
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmPageItems = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmPageItemsVal = null;
        boolean vmPageItemsValAdBlockModelNull = false;
        android.graphics.drawable.Drawable statusViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableStatusViewGetContextR2DrawableBaseShapeTintRadius10 = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmUnReadNum = null;
        java.lang.CharSequence vmUnReadNumVal = null;
        boolean vmUnReadNumValLengthGt0 = false;
        androidx.lifecycle.LiveData<oms.mmc.repository.dto.model.AdContentModel> vmVipBlock = null;
        oms.mmc.repository.dto.model.AdContentModel vmVipBlockVal = null;
        java.lang.String vmVipBlockValContentModelImg = null;
        boolean vmVipBlockValNotNull = false;
        androidx.lifecycle.LiveData<oms.mmc.repository.dto.model.AdContentModel> vmVipCenterBlock = null;
        oms.mmc.repository.dto.model.AdContentModel vmVipCenterBlockVal = null;
        java.lang.String vmVipCenterBlockValContentModelImg = null;
        androidx.lifecycle.LiveData<com.velviria.talvavan.login.http.TalvavanUserInFo> loginManagerLoginUserData = null;
        com.velviria.talvavan.login.http.TalvavanUserInFo loginManagerLoginUserDataGetValue = null;
        boolean loginManagerLoginUserDataGetValueNotNull = false;
        java.lang.String loginManagerLoginUserDataGetValueAvatar = null;
        java.lang.String loginManagerLoginUserDataGetValueNickName = null;
        java.lang.String tvUserNameAndroidResourcesTvUserNameGetResourcesGetStringR4StringUserLoginRegister = null;
        boolean ivVipVisible = false;

        // 0x283 joins full rebind, new vm, vipBlock and unlock, each of which can change whether
        // ivVip is shown.
        if ((dirtyFlags & 0x283L) != 0) {

                // read ServicePayManager.INSTANCE.getVIP_UNLOCK()
                servicePayManagerVIPUNLOCK = com.velviria.almanac.manager.ServicePayManager.INSTANCE.getVIP_UNLOCK();
                updateLiveDataRegistration(1, servicePayManagerVIPUNLOCK);

                // read !safeUnbox(ServicePayManager.INSTANCE.getVIP_UNLOCK().getValue())
                servicePayManagerVIPUNLOCKGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(servicePayManagerVIPUNLOCK != null ? servicePayManagerVIPUNLOCK.getValue() : null);
            // safeUnbox turns a null LiveData or null value into false, so an unknown unlock state
            // counts as not unlocked and takes the 0x2000 branch.
            if(servicePayManagerVIPUNLOCKGetValueNot) {
                    // 0x2000 lives only in the local copy and asks for the vipBlock null check
                    // further down; it is never written back to mDirtyFlags.
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // 0x3dd joins every vm-dependent mask, so the nested checks are skipped entirely when only
        // the login or unlock bit is set.
        if ((dirtyFlags & 0x3ddL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.vipBlock
                        vmVipBlock = vm.getVipBlock();
                    }
                    // Registering even when vm or its vipBlock is null empties slot 0, so LiveData
                    // from a previous vm stops triggering rebinds.
                    updateLiveDataRegistration(0, vmVipBlock);

                    if (vmVipBlock != null) {
                        // read vm.vipBlock.getValue()
                        vmVipBlockVal = vmVipBlock.getValue();
                    }

                    // A null block or value leaves the image URL null, and that null is still
                    // passed to imageRoundUrl below.
                    if (vmVipBlockVal != null) {
                        // read vm.vipBlock.getValue().img
                        vmVipBlockValContentModelImg = vmVipBlockVal.getImg();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(2, vmPullState);

                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateVal = vmPullState.getValue();
                    }
            }
            if ((dirtyFlags & 0x388L) != 0) {

                    if (vm != null) {
                        // read vm.pageItems
                        vmPageItems = vm.getPageItems();
                    }
                    updateLiveDataRegistration(3, vmPageItems);

                    if (vmPageItems != null) {
                        // read vm.pageItems.getValue()
                        vmPageItemsVal = vmPageItems.getValue();
                    }

                // 0x288 leaves out the adapter bit because the background depends only on the
                // items, not on the adapter showing them.
                if ((dirtyFlags & 0x288L) != 0) {

                        // read vm.pageItems.getValue() == null
                        vmPageItemsValAdBlockModelNull = (vmPageItemsVal) == (null);
                    // Example: items null gives 0x8000 and the base_shape_tint_radius10 drawable;
                    // any list, even an empty one, gives 0x4000 and a null background.
                    if(vmPageItemsValAdBlockModelNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                        // read vm.pageItems.getValue() == null ? @drawable/base_shape_tint_radius10 : null
                        statusViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableStatusViewGetContextR2DrawableBaseShapeTintRadius10 = ((vmPageItemsValAdBlockModelNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), R.drawable.base_shape_tint_radius10)) : (null));
                }
            }
            // A null or empty CharSequence yields false, so an empty string hides the badge while
            // "3" shows it.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.unReadNum
                        vmUnReadNum = vm.getUnReadNum();
                    }
                    updateLiveDataRegistration(4, vmUnReadNum);

                    if (vmUnReadNum != null) {
                        // read vm.unReadNum.getValue()
                        vmUnReadNumVal = vmUnReadNum.getValue();
                    }

                    // read vm.unReadNum.getValue().length() > 0
                    vmUnReadNumValLengthGt0 = vmUnReadNumVal != null && vmUnReadNumVal.length() > 0;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.vipCenterBlock
                        vmVipCenterBlock = vm.getVipCenterBlock();
                    }
                    // Slot 6 is re-registered by the same rule as slot 0.
                    updateLiveDataRegistration(6, vmVipCenterBlock);

                    if (vmVipCenterBlock != null) {
                        // read vm.vipCenterBlock.getValue()
                        vmVipCenterBlockVal = vmVipCenterBlock.getValue();
                    }

                    if (vmVipCenterBlockVal != null) {
                        // read vm.vipCenterBlock.getValue().img
                        vmVipCenterBlockValContentModelImg = vmVipCenterBlockVal.getImg();
                    }
            }
        }

        // Runs only on a full rebind or a login change, never because vm changed.
        if ((dirtyFlags & 0x220L) != 0) {

                // read LoginManager.INSTANCE.getLoginUserData()
                loginManagerLoginUserData = com.velviria.almanac.manager.LoginManager.INSTANCE.getLoginUserData();
                updateLiveDataRegistration(5, loginManagerLoginUserData);

                if (loginManagerLoginUserData != null) {
                    // read LoginManager.INSTANCE.getLoginUserData().getValue()
                    loginManagerLoginUserDataGetValue = loginManagerLoginUserData.getValue();
                }

                // read LoginManager.INSTANCE.getLoginUserData().getValue() != null
                loginManagerLoginUserDataGetValueNotNull = (loginManagerLoginUserDataGetValue) != (null);
            // 0x800 marks a logged-in user so the nickname is read only when a user exists.
            if(loginManagerLoginUserDataGetValueNotNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                if (loginManagerLoginUserDataGetValue != null) {
                    // read LoginManager.INSTANCE.getLoginUserData().getValue().avatar
                    loginManagerLoginUserDataGetValueAvatar = loginManagerLoginUserDataGetValue.getAvatar();
                }
        }

        if ((dirtyFlags & 0x800L) != 0) {

                if (loginManagerLoginUserDataGetValue != null) {
                    // read LoginManager.INSTANCE.getLoginUserData().getValue().nickName
                    loginManagerLoginUserDataGetValueNickName = loginManagerLoginUserDataGetValue.getNickName();
                }
        }

        // Reached only when VIP is not unlocked; vipBlock is read again here because the 0x281
        // block may have been skipped, for example when only the unlock bit 0x2 changed, which is
        // outside 0x3dd.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (vm != null) {
                    // read vm.vipBlock
                    vmVipBlock = vm.getVipBlock();
                }
                updateLiveDataRegistration(0, vmVipBlock);

                if (vmVipBlock != null) {
                    // read vm.vipBlock.getValue()
                    vmVipBlockVal = vmVipBlock.getValue();
                }

            // read vm.vipBlock.getValue() != null
            vmVipBlockValNotNull = (vmVipBlockVal) != (null);
        }

        // Example: user null gives the user_login_register string; user present with a null
        // nickname gives null text.
        if ((dirtyFlags & 0x220L) != 0) {

                // read LoginManager.INSTANCE.getLoginUserData().getValue() != null ? nickName : @string/user_login_register
                tvUserNameAndroidResourcesTvUserNameGetResourcesGetStringR4StringUserLoginRegister = ((loginManagerLoginUserDataGetValueNotNull) ? (loginManagerLoginUserDataGetValueNickName) : (tvUserName.getResources().getString(R.string.user_login_register)));
        }

        // Example: unlock false and a vipBlock value present makes ivVip visible; unlock true
        // hides it whatever vipBlock holds.
        if ((dirtyFlags & 0x283L) != 0) {

                // read !VIP_UNLOCK.getValue() ? vipBlock.getValue() != null : false
                ivVipVisible = ((servicePayManagerVIPUNLOCKGetValueNot) ? (vmVipBlockValNotNull) : (false));
        }

        if ((dirtyFlags & 0x220L) != 0) {

            // The avatar URL is null when no user is logged in; the local liba_login_image_avatar
            // drawable is passed alongside it.
            BindingAdapters.imageCircleUrl(this.ivAvatar, loginManagerLoginUserDataGetValueAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.liba_login_image_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameAndroidResourcesTvUserNameGetResourcesGetStringR4StringUserLoginRegister);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            BindingAdapters.visible(this.ivVip, ivVipVisible);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The two VIP images are rounded with 10 and 12 respectively.
            BindingAdapters.imageRoundUrl(this.ivVip, vmVipBlockValContentModelImg, 10.0f, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            BindingAdapters.imageRoundUrl(this.ivVipCenter, vmVipCenterBlockValContentModelImg, 12.0f, null);
        }
        // Only a full rebind reaches this block, so the list decoration and the title bar's left
        // icon are set once per invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x200L) != 0) {

            BindingAdapters.setRvDecoration(this.mboundView8, LayoutFactory.INSTANCE.getLinearDecoration(10.0f));
            this.titleBar.setLeftIcon(null);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            // Adapter and items go together, so a change to either rebinds the list with the
            // current value of the other.
            BindingAdapters.setRvAdapter(this.mboundView8, pageAdapter, vmPageItemsVal, null);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, statusViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableStatusViewGetContextR2DrawableBaseShapeTintRadius10);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            BindingAdapters.loadingState(this.statusView, vmPullStateVal, null, null);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Visibility and text come from the same read of unReadNum, so they always agree.
            BindingAdapters.visible(this.tvUnRead, vmUnReadNumValLengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnRead, vmUnReadNumVal);
        }
    }
    /* dirty flags
        0x1L: vm.vipBlock
        0x2L: ServicePayManager.INSTANCE.getVIP_UNLOCK()
        0x4L: vm.pullState
        0x8L: vm.pageItems
        0x10L: vm.unReadNum
        0x20L: LoginManager.INSTANCE.getLoginUserData()
        0x40L: vm.vipCenterBlock
        0x80L: vm
        0x100L: pageAdapter
        0x200L: full rebind
        0x400L / 0x800L: login user is null / not null
        0x1000L / 0x2000L: VIP unlocked / not unlocked
        0x4000L / 0x8000L: page items not null / null
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
