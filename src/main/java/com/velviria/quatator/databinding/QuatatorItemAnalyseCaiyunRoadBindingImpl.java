/*
 * Binds one list row: a title shown in two text views, a clickable pay entry, and a text that the
 * view model builds from the description list in the data's ShenCaiZhiDao part. Each setter,
 * invalidateAll and any change in the view model's unlock LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings reads those bits once, recomputes only the values whose
 * inputs changed, and writes them to the views. While unlock is false or unavailable, the pay
 * entry is visible and mboundView3 is hidden. Clicks on the entry reach the view model through
 * _internalCallbackOnClick.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BR;
import app.almanac.util3.BindingAdapters;

import com.velviria.quatator.bean.AnalyseCaiYunData;
import com.velviria.quatator.vm.AnalyseCaiYunVm;

import java.util.List;

import ui.listener.ViewClickAdapter;

public class QuatatorItemAnalyseCaiyunRoadBindingImpl extends QuatatorItemAnalyseCaiyunRoadBinding implements ViewClickAdapter.ClickCallback {

    /**
     * Both tables are null because this layout has no included layouts and no views looked up by
     * id, so mapBindings collects only the five tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listener
    @Nullable
    public final View.OnClickListener mCallback18;
    // rebind vars
    public long mDirtyFlags = -1L;

    public QuatatorItemAnalyseCaiyunRoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, indices 0 to 4, which the next constructor maps to mboundView0
        // through mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseCaiyunRoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the unlock LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ViewClickAdapter(this, 1);
        // Sets bit 0x8 so that the first pass runs every block, including the one that attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 appears in every mask executeBindings
                // tests (0xf, 0xe, 0xc, 0xb and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than vm and data return false and leave the binding unchanged.
        if (BR.vm == variableId) {
            setVm((AnalyseCaiYunVm) variable);
        }
        else if (BR.data == variableId) {
            setData((AnalyseCaiYunData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AnalyseCaiYunVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 re-reads isUnLock and re-runs getShiYi with the new view model; the title
            // text (mask 0xc) is not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AnalyseCaiYunData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 re-reads the title and the description, but the pay entry's visibility (mask
            // 0xb) is not refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot passed to updateLiveDataRegistration, and the cast assumes that slot
        // only holds the unlock LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnLock(MutableLiveData<Boolean> VmIsUnLock, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 unlock LiveData changed, 0x2 vm set, 0x4 data set, 0x8 full invalidation; 0x10
        // and 0x20 exist only in this local copy, for the two unlock branches.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> vmIsUnLock = null;
        String dataShenCaiZhiDaoTitle = null;
        boolean vmIsUnLockValue = false;
        boolean dataShenCaiZhiDaoTitleLength0 = false;
        boolean dataShenCaiZhiDaoTitleLength = false;
        boolean vmIsLocked = false;
        CharSequence vmGetShiYiShenCaiZhiDaoDec = null;
        AnalyseCaiYunVm vm = mVm;
        AnalyseCaiYunData.ShenCaiZhiDao dataShenCaiZhiDao = null;
        AnalyseCaiYunData data = mData;
        Boolean vmIsUnLockGetValue = null;
        List dataShenCaiZhiDaoDec = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With no vm, vmIsUnLock stays null, and registering null in slot 0 drops whatever
                // LiveData was observed before.
                if (vm != null) {
                    // read vm.isUnLock
                    vmIsUnLock = vm.isUnLock();
                }
                updateLiveDataRegistration(0, vmIsUnLock);


                if (vmIsUnLock != null) {
                    // read vm.isUnLock.getValue()
                    vmIsUnLockGetValue = vmIsUnLock.getValue();
                }


                // read safeUnbox(vm.isUnLock.getValue())
                vmIsUnLockValue = ViewDataBinding.safeUnbox(vmIsUnLockGetValue);


                // the pay entry is shown only while locked
                vmIsLocked = (dirtyFlags & 0xbL) != 0 && !vmIsUnLockValue;
                // Example: a LiveData change alone gives 0x1; if the value is now true this
                // becomes 0x21, so the 0x20 block and the 0xf visibility block run but the 0xc
                // text block does not.
                if(vmIsUnLockValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {


                // If data is null, the title stays null and getShiYi receives a null list.
                if (data != null) {
                    // read data.shenCaiZhiDao
                    dataShenCaiZhiDao = data.getShenCaiZhiDao();
                }


                // For a vm-only change (0x2) the title is left null here, but that is harmless
                // because the 0xc text block is skipped.
                if ((dirtyFlags & 0xcL) != 0 && dataShenCaiZhiDao != null) {
                    // read data.shenCaiZhiDao.title
                    dataShenCaiZhiDaoTitle = dataShenCaiZhiDao.getTitle();
                }


                // read data.shenCaiZhiDao.dec
                dataShenCaiZhiDaoDec = (dataShenCaiZhiDao) == null ? null : dataShenCaiZhiDao.getDec();
                if (vm != null) {
                    // read vm.getShiYi(data.shenCaiZhiDao.dec)
                    vmGetShiYiShenCaiZhiDaoDec = vm.getShiYi(dataShenCaiZhiDaoDec);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {


                // The reads are repeated because the block above may have been skipped (0x1 alone)
                // or may have left the title unread (0x2 alone).
                if (data != null) {
                    // read data.shenCaiZhiDao
                    dataShenCaiZhiDao = data.getShenCaiZhiDao();
                }
                if (dataShenCaiZhiDao != null) {
                    // read data.shenCaiZhiDao.title
                    dataShenCaiZhiDaoTitle = dataShenCaiZhiDao.getTitle();
                }


                // read data.shenCaiZhiDao.title.length() > 0
                dataShenCaiZhiDaoTitleLength = dataShenCaiZhiDaoTitle != null && dataShenCaiZhiDaoTitle.length() > 0;
        }

        // Example: with flags 0x4 and unlock true, 0x20 was added, so a two-character title gives
        // true and mboundView3 becomes visible; when locked the result is false whatever the
        // title.
        if ((dirtyFlags & 0xfL) != 0) {


                // the title shows only once unlocked and when it is not empty
                dataShenCaiZhiDaoTitleLength0 = ((vmIsUnLockValue) ? (dataShenCaiZhiDaoTitleLength) : (false));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views get the same title, but only mboundView3 has a visibility binding.
            TextViewBindingAdapter.setText(this.mboundView1, dataShenCaiZhiDaoTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataShenCaiZhiDaoTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, since the listener object never changes.
            BindingAdapters.setOnClick(this.mboundView2, mCallback18);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A data-only change (0x4) skips this, so the entry keeps its last visibility.
            BindingAdapters.visible(this.mboundView2, vmIsLocked);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdapters.visible(this.mboundView3, dataShenCaiZhiDaoTitleLength0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmGetShiYiShenCaiZhiDaoDec);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mVm when the click happens; with no view model the click does nothing, and
        // sourceId is never checked.
        AnalyseCaiYunVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.showPayDialog(callbackArg_0);
        }
    }
}
