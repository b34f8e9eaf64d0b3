/*
 * Keeps a thirteen-view layout in step with an AnalyseMarriageVm and an AnalyseMarriageData. It
 * fills nine text views from the data's ZhengYuan section, picks a portrait drawable from the view
 * model's RecordModel, and switches two containers on the view model's mUnLock LiveData. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock and recomputes only the groups whose mask
 * matches: 0x1 is the RecordModel LiveData, 0x2 the unlock LiveData, 0x4 the view model, 0x8 the
 * data and 0x10 a full invalidation. Clicks on mboundView5 reach _internalCallbackOnClick through
 * ViewClickAdapter, which forwards them to the view model's showPayDialog.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BR;

import ui.listener.ViewClickAdapter;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

/**
 * ViewClickAdapter.ClickCallback lets one listener object route clicks back into this binding,
 * tagged with a source id.
 */
public class QuatatorItemAnalyseMarriageZhengyuanBindingImpl extends QuatatorItemAnalyseMarriageZhengyuanBinding implements ViewClickAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null and are passed that way to mapBindings in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each view is cast from the bindings array at the index in its name, e.g. mboundView10 is
     * bindings[10].
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * Created once in the constructor with source id 1, and attached to mboundView5 only on a full
     * pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public QuatatorItemAnalyseMarriageZhengyuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 views of the inflated root into an array and hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseMarriageZhengyuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for recordModel and slot 1 for mUnLock,
        // matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, so it is ready when the first pass
        // attaches it under bit 0x10.
        mCallback1 = new ViewClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x10 alone satisfies every mask in
                // executeBindings (0x15, 0x16, 0x18 and 0x10), so a full pass recomputes
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not use, leaving state
     * unchanged. A wrong object type for vm or data fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMarriageVm) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseMarriageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseMarriageVm Vm) {
        this.mVm = Vm;
        // Bit 0x4 is in both 0x15 and 0x16, so a new view model makes the next pass reread and
        // re-register both LiveData. The data texts are left alone.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData Data) {
        this.mData = Data;
        // Bit 0x8 reaches only the 0x18 group: new data rewrites the nine text views but not the
        // portrait or the visibility.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 is recordModel, 1 is
        // mUnLock). Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordModel((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
            case 1 :
                return onChangeVmMUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecordModel(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> VmRecordModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMUnLock, int fieldId) {
        // Same rule for the unlock LiveData, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter or LiveData change that arrives while
        // views are updating sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works on one vm/data pair.
        com.velviria.quatator.vm.AnalyseMarriageVm vm = mVm;
        com.velviria.quatator.bean.AnalyseMarriageData data = mData;
        androidx.lifecycle.LiveData<com.talvavan.pay.model.RecordModel> vmRecordModel = null;
        com.talvavan.pay.model.RecordModel vmRecordModelGetValue = null;
        boolean recordModelIsMale = false;
        android.graphics.drawable.Drawable quatatorBzppRenxiangNan = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMUnLock = null;
        java.lang.Boolean vmMUnLockGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue = false;
        boolean notVmMUnLock = false;
        com.velviria.quatator.bean.AnalyseMarriageData.ZhengYuan vmZhengYuan = null;
        com.velviria.quatator.bean.AnalyseMarriageData.TeZhen vmZhengYuanGetTeZhen = null;
        com.velviria.quatator.bean.AnalyseMarriageData.ZongShu vmZhengYuanGetZongShu = null;
        java.lang.String vmZhengYuanTitle = null;
        java.lang.String vmZhengYuanGetTeZhenTitle = null;
        java.lang.String vmZhengYuanGetTeZhenYueFen = null;
        java.lang.String vmZhengYuanGetTeZhenZhangXiang = null;
        java.lang.String vmZhengYuanGetTeZhenShenGao = null;
        java.lang.String vmZhengYuanGetTeZhenXingGe = null;
        java.lang.String vmZhengYuanGetTeZhenShengXiao = null;
        java.lang.String vmZhengYuanGetZongShuTitle = null;
        java.util.List<java.lang.String> vmZhengYuanGetZongShuDec = null;
        java.lang.String vmZhengYuanGetZongShuDecJoined = null;

        // Runs when recordModel changed (0x1), the view model changed (0x4) or on a full pass
        // (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.recordModel
                    vmRecordModel = vm.getRecordModel();
                }
                // Called before the value is read, and also when vmRecordModel is null, so slot 0
                // follows whatever LiveData the current view model returns.
                updateLiveDataRegistration(0, vmRecordModel);

                if (vmRecordModel != null) {
                    // read vm.recordModel.getValue()
                    vmRecordModelGetValue = vmRecordModel.getValue();
                }
                // Any null along vm, LiveData and value leaves recordModelIsMale false. For
                // example, with no view model set, the pass shows quatator_bzpp_renxiang_nv.
                if (vmRecordModelGetValue != null) {
                    recordModelIsMale = vmRecordModelGetValue.isMale();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(recordModelIsMale) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Uses quatator_bzpp_renxiang_nan when isMale() returned true and
                // quatator_bzpp_renxiang_nv otherwise.
                quatatorBzppRenxiangNan = AppCompatResources.getDrawable(mboundView7.getContext(), recordModelIsMale ? com.velviria.quatator.R.drawable.quatator_bzpp_renxiang_nan : com.velviria.quatator.R.drawable.quatator_bzpp_renxiang_nv);
        }
        // Runs when mUnLock changed (0x2), the view model changed (0x4) or on a full pass.
        if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.mUnLock
                    vmMUnLock = vm.isUnLock();
                }
                updateLiveDataRegistration(1, vmMUnLock);

                if (vmMUnLock != null) {
                    // read vm.mUnLock.getValue()
                    vmMUnLockGetValue = vmMUnLock.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mUnLock.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue = ViewDataBinding.safeUnbox(vmMUnLockGetValue);
                // safeUnbox turns a null Boolean into false. An unset unlock value therefore gives
                // mboundView6 false and mboundView5 true.
                notVmMUnLock = !androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue;
        }
        // This data-only group runs on bit 0x8 or a full pass and never consults the view model.
        if ((dirtyFlags & 0x18L) != 0) {
                if (data != null) {
                    // read data.zhengYuan
                    vmZhengYuan = data.getZhengYuan();
                }

                // A null ZhengYuan, TeZhen or ZongShu leaves its strings null, and those nulls go
                // straight to setText.
                if (vmZhengYuan != null) {
                    // read vmZhengYuan.teZhen
                    vmZhengYuanGetTeZhen = vmZhengYuan.getTeZhen();
                    // read vmZhengYuan.zongShu
                    vmZhengYuanGetZongShu = vmZhengYuan.getZongShu();
                    // read vmZhengYuan.title
                    vmZhengYuanTitle = vmZhengYuan.getTitle();
                }

                if (vmZhengYuanGetTeZhen != null) {
                    // read vmZhengYuan.teZhen.title
                    vmZhengYuanGetTeZhenTitle = vmZhengYuanGetTeZhen.getTitle();
                    // read vmZhengYuan.teZhen.yueFen
                    vmZhengYuanGetTeZhenYueFen = vmZhengYuanGetTeZhen.getYueFen();
                    // read vmZhengYuan.teZhen.zhangXiang
                    vmZhengYuanGetTeZhenZhangXiang = vmZhengYuanGetTeZhen.getZhangXiang();
                    // read vmZhengYuan.teZhen.shenGao
                    vmZhengYuanGetTeZhenShenGao = vmZhengYuanGetTeZhen.getShenGao();
                    // read vmZhengYuan.teZhen.xingGe
                    vmZhengYuanGetTeZhenXingGe = vmZhengYuanGetTeZhen.getXingGe();
                    // read vmZhengYuan.teZhen.shengXiao
                    vmZhengYuanGetTeZhenShengXiao = vmZhengYuanGetTeZhen.getShengXiao();
                }
                // The Dec list, which is null when ZongShu is null, is then passed to
                // ListUtilsKt.joinToString with a "\n\n" separator for mboundView3.
                if (vmZhengYuanGetZongShu != null) {
                    // read vmZhengYuan.zongShu.Dec
                    vmZhengYuanGetZongShuDec = vmZhengYuanGetZongShu.getDec();
                    // read vmZhengYuan.zongShu.title
                    vmZhengYuanGetZongShuTitle = vmZhengYuanGetZongShu.getTitle();
                }

                // read vmZhengYuan.zongShu.Dec joined with "\n\n"
                vmZhengYuanGetZongShuDecJoined = ListUtilsKt.joinToString(vmZhengYuanGetZongShuDec, "\n\n");
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // ZhengYuan title goes to mboundView1, the ZongShu title and joined Dec to mboundView2
            // and mboundView3, the TeZhen title to mboundView4, and the other five TeZhen strings
            // to mboundView8 through mboundView12.
            TextViewBindingAdapter.setText(this.mboundView1, vmZhengYuanTitle);
            TextViewBindingAdapter.setText(this.mboundView10, vmZhengYuanGetTeZhenShenGao);
            TextViewBindingAdapter.setText(this.mboundView11, vmZhengYuanGetTeZhenShengXiao);
            TextViewBindingAdapter.setText(this.mboundView12, vmZhengYuanGetTeZhenYueFen);
            TextViewBindingAdapter.setText(this.mboundView2, vmZhengYuanGetZongShuTitle);
            TextViewBindingAdapter.setText(this.mboundView3, vmZhengYuanGetZongShuDecJoined);
            TextViewBindingAdapter.setText(this.mboundView4, vmZhengYuanGetTeZhenTitle);
            TextViewBindingAdapter.setText(this.mboundView8, vmZhengYuanGetTeZhenZhangXiang);
            TextViewBindingAdapter.setText(this.mboundView9, vmZhengYuanGetTeZhenXingGe);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 never changes, so it is attached only on a full pass.
            BindingAdapters.setOnClick(this.mboundView5, mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The two containers get opposite flags: mboundView5 gets true while locked, and
            // mboundView6 gets true once mUnLock holds true.
            BindingAdapters.visible(this.mboundView5, notVmMUnLock);
            BindingAdapters.visible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses the same mask that chose the drawable, so the image is set only in passes that
            // recomputed it.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, quatatorBzppRenxiangNan);
        }
    }

    /**
     * sourceId is not checked, because mCallback1 (id 1) is the only listener this binding
     * creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velviria.quatator.vm.AnalyseMarriageVm vm = mVm;
        boolean javaLangObjectNull = false;



        // mVm is read at click time, so a click before setVm, or after it was set to null, does
        // nothing.
        javaLangObjectNull = (vm) != (null);
        if (javaLangObjectNull) {



            vm.showPayDialog(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
