/*
 * Binds the compass introduction screen to a CompassIntroVm. It observes four LiveData values on
 * the view model and turns them into the description text, the button label, the status view's
 * loading state and the compass view's visibility. It also routes two click listeners back to the
 * view model. Setters and LiveData change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then recomputes
 * and applies only the values whose bits are set. Bit 0x20 marks a full rebind and is part of
 * every mask, so after invalidateAll every value is read and every view is written, including the
 * one-time listener setup.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import app.almanac.util3.BindingAdapters;

import app.view.callback.OnClickForwarder;

import state.PullState;

public class AlmanacActivityCompassIntroBindingImpl extends AlmanacActivityCompassIntroBinding implements OnClickForwarder.Callback2 {

    /**
     * No included layouts are passed to mapBindings for this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get the fixed slots 5 to 8 in the
        // bindings array. Together with the tagged views in slots 0 to 4, this gives the nine
        // slots requested in the root-view constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.vCompassBottom, 6);
        sViewsWithIds.put(R.id.blockCompassInfo, 7);
        sViewsWithIds.put(R.id.vCompassInfoTitle, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The MultipleStatusView that receives the loading state and the reload listener.
     */
    @NonNull
    public final MultipleStatusView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback is an OnClickForwarder that calls _internalCallbackOnClick with its own source
     * id: 1 for the status view's reload click and 2 for the button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AlmanacActivityCompassIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine views from the inflated tree into an array, and the array
        // constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AlmanacActivityCompassIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes: 0 intro data, 1 pull state,
        // 2 current compass, 3 unlock flag. Each array index must match the layout's slot, or the
        // cast fails.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.velviria.almanac.almanac.widget.NewCompassView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.HdCompassIntroduceTvContent.setTag(null);
        this.btnButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galravan.widget.multiple.MultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.vCompassView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickForwarder(this, 2);
        // Both listeners exist before invalidateAll, so the first pass that attaches them under
        // bit 0x20 never sees a null callback.
        mCallback1 = new OnClickForwarder(this, 1);
        // Requests the first rebind so the views are filled once pending bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it is enough, because 0x20 lies in every mask
                // that executeBindings tests. For example, 0x20 & 0x31 = 0x20, so every block runs
                // whatever the other bits are.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm id is accepted. For any other id nothing is stored and false tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.luopan.vm.CompassIntroVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.luopan.vm.CompassIntroVm vm) {
        // mVm is stored before the flag is set, so the next pass reads the new view model. Bit
        // 0x10 makes all four LiveData blocks re-read their sources from it and re-register the
        // observers on them.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateLiveDataRegistration in
        // executeBindings, so each case casts to the LiveData type registered in that slot.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onCompassIntroDataChanged((androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.CompassIntroData>) object, fieldId);
            case 1 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onCompassChanged((androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass>) object, fieldId);
            case 3 :
                return onUnLockChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCompassIntroDataChanged(androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.CompassIntroData> vmCompassIntroData, int fieldId) {
        // Only a whole-value change (the _all field id) marks bit 0x1. Returning true asks the
        // base class to schedule a rebind, while false means nothing is redrawn.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> vmPullState, int fieldId) {
        // Pull state changes set bit 0x2, which reaches only the status view's loading state.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCompassChanged(androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass> vmCurrentCompass, int fieldId) {
        // Current compass changes set bit 0x4, which drives only the compass view's visibility.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnLockChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUnLock, int fieldId) {
        // Unlock flag changes set bit 0x8, which drives only the button text.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.CompassIntroData> vmCompassIntroData = null;
        com.velviria.almanac.luopan.vm.CompassIntroVm vm = this.mVm;
        java.lang.String vmCompassIntroDataDesc = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsUnLock = false;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass> vmCurrentCompass = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUnLock = null;
        java.lang.Boolean vmIsUnLockValue = null;
        boolean vmCurrentCompassNotNull = false;
        PullState vmPullStateValue = null;
        android.content.res.Resources btnButtonResources = null;
        com.velviria.almanac.almanac.bean.CompassIntroData vmCompassIntroDataValue = null;
        java.lang.String btnButtonAndroidStringAlmanacCompassIntroVipBtnButtonResourcesGetString = null;
        com.velviria.almanac.base.bean.Compass vmCurrentCompassValue = null;
        int btnButtonAndroidStringAlmanacCompassIntroVipBtnButtonResourcesGetStringAndroidStringAlmanacCompassIntroChageBtnButtonResourcesGetStringRes2 = 0;

        // 0x3f covers bits 0x1 to 0x20. Only reads happen inside this block; views are written
        // after it.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Each read mask joins its LiveData bit with 0x10 (new view model) and 0x20 (full
                // rebind). For the intro data that is 0x31 = 0x20|0x10|0x1.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read vm.compassIntroData
                        vmCompassIntroData = null;
                        if (vm != null) {
                            // read vm.compassIntroData
                            vmCompassIntroData = vm.getCompassIntroData();
                        }
                        // Registering even a null LiveData keeps slot 0 in step with the current
                        // view model. With no view model or no value, the description stays null
                        // and the text view is set to null.
                        updateLiveDataRegistration(0, vmCompassIntroData);


                        if (vmCompassIntroData != null) {
                            // read vm.compassIntroData.getValue()
                            vmCompassIntroDataValue = vmCompassIntroData.getValue();
                        }


                        if (vmCompassIntroDataValue != null) {
                            // read vm.compassIntroData.getValue().getDesc()
                            vmCompassIntroDataDesc = vmCompassIntroDataValue.getDesc();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read vm.pullState
                        vmPullState = null;
                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        updateLiveDataRegistration(1, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateValue = vmPullState.getValue();
                        }
                }
                // A null LiveData and a null value both leave vmCurrentCompassNotNull false, which
                // hides the compass view.
                if ((dirtyFlags & 0x34L) != 0) {
                        // read vm.currentCompass
                        vmCurrentCompass = null;
                        if (vm != null) {
                            // read vm.currentCompass
                            vmCurrentCompass = vm.getCurrentCompass();
                        }
                        updateLiveDataRegistration(2, vmCurrentCompass);


                        if (vmCurrentCompass != null) {
                            // read vm.currentCompass.getValue()
                            vmCurrentCompassValue = vmCurrentCompass.getValue();
                        }


                        // read (vm.currentCompass.getValue()) != (null)
                        vmCurrentCompassNotNull = (vmCurrentCompassValue) != (null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read vm.isUnLock
                        vmIsUnLock = null;
                        if (vm != null) {
                            // read vm.isUnLock
                            vmIsUnLock = vm.isUnLock();
                        }
                        updateLiveDataRegistration(3, vmIsUnLock);


                        if (vmIsUnLock != null) {
                            // read vm.isUnLock.getValue()
                            vmIsUnLockValue = vmIsUnLock.getValue();
                        }


                        // safeUnbox turns a null Boolean into false. So a missing view model or an
                        // unset flag picks the vip string, and only true picks the chage string.
                        androidxDatabindingViewDataBindingSafeUnboxVmIsUnLock = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnLockValue);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmIsUnLock) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(vm.isUnLock) ? @string/almanac_compass_intro_chage : @string/almanac_compass_intro_vip
                        btnButtonAndroidStringAlmanacCompassIntroVipBtnButtonResourcesGetStringAndroidStringAlmanacCompassIntroChageBtnButtonResourcesGetStringRes2 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsUnLock) ? (R.string.almanac_compass_intro_chage) : (R.string.almanac_compass_intro_vip));


                        // The chosen resource id is resolved to text here, so the apply step below
                        // passes a plain String to the text adapter.
                        btnButtonResources = btnButton.getResources();
                        btnButtonAndroidStringAlmanacCompassIntroVipBtnButtonResourcesGetString = btnButtonResources.getString(btnButtonAndroidStringAlmanacCompassIntroVipBtnButtonResourcesGetStringAndroidStringAlmanacCompassIntroChageBtnButtonResourcesGetStringRes2);
                }
        }
        // View writes use the same masks as the reads, so a view is touched only when one of its
        // inputs changed.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.HdCompassIntroduceTvContent, vmCompassIntroDataDesc);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind. The callbacks are final and look up
            // the view model at click time, so they never need rebinding.
            BindingAdapters.setOnClick(this.btnButton, mCallback2);
            BindingAdapters.setOnReloadClick(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnButton, btnButtonAndroidStringAlmanacCompassIntroVipBtnButtonResourcesGetString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The two trailing nulls leave the extra arguments of loadingState unset for this
            // screen.
            BindingAdapters.loadingState(this.mboundView1, vmPullStateValue, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The compass view is visible only when the current compass value is non-null.
            BindingAdapters.visible(this.vCompassView, vmCurrentCompassNotNull);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        com.velviria.almanac.luopan.vm.CompassIntroVm vm = this.mVm;



        // The view model is read at click time rather than captured, so a later setVm redirects
        // both listeners. With no view model, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        switch(sourceId) {
            // Source 1 reloads the intro data. Source 2 hands the clicked view to onChangeClick.
            // Any other id does nothing.
            case 1: {
                if (vmJavaLangObjectNull) {
                    vm.loadCompassIntroData();
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.onChangeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
