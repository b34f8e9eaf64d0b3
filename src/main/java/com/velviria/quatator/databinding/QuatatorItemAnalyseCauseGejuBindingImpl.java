/*
 * Binds one list item to the baZi.geJu section of an AnalyseCauseData and to the unLock LiveData
 * of an AnalyseCauseVm. Each setter, and the LiveData observer through onFieldChange, ORs one bit
 * into mDirtyFlags and requests a rebind. The bits are 0x1 for unLock, 0x2 for vm, 0x4 for data
 * and 0x8 for a full refresh. executeBindings later takes and clears those bits under the lock and
 * writes only the views whose inputs changed. The unLock value decides which group of views gets a
 * true visibility flag: a tappable container while it is false, the descriptions, level bars and
 * analysis text while it is true. Taps on that container end in the view model's showPayDialog.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;
import ui.listener.ViewClickAdapter;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

/**
 * Implements ClickCallback so that this binding can be passed as the callback of the
 * ViewClickAdapter built in the constructor.
 */
@SuppressWarnings("unchecked")
public class QuatatorItemAnalyseCauseGejuBindingImpl extends QuatatorItemAnalyseCauseGejuBinding implements ViewClickAdapter.ClickCallback {

    /**
     * With both tables null, mapBindings is given no included layouts and no id-only views, so the
     * bindings array holds just the tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each view field holds the array slot with the same number. Slots 7 and 10 have no field here
     * because they are the ProgressBars handed to the base constructor.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView11;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * 12 is the slot count, one per tagged view, so the indexes run from 0 to 11.
     */
    public QuatatorItemAnalyseCauseGejuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseCauseGejuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which executeBindings fills with the
        // unLock LiveData. The ProgressBars in slots 7 and 10 go to the base constructor, and the
        // code below reaches them as vProgressBar1 and vProgressBar2.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared. The root is instead tagged with this binding
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.vProgressBar1.setTag(null);
        this.vProgressBar2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickAdapter(this, 1);
        // Runs last so the first rebind finds every view field and the listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them in. 0x8 alone is enough for a full refresh
        // because every mask tested in executeBindings (0xf, 0xb, 0xe, 0xc and 0x8) includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter, LiveData change or invalidateAll until executeBindings
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false, and a value of
        // the wrong type for vm or data throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseCauseVm) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseCauseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm Vm) {
        // Bit 0x2 is part of mask 0xb, which covers the unLock lookup and the visibilities. It is
        // also part of mask 0xe, which covers the analysis text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData Data) {
        // Bit 0x4 is part of mask 0xc, which covers titles, descriptions and progress. It is also
        // part of 0xe, because the analysis text is computed from both vm and data.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the unLock LiveData registered in executeBindings. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onUnLockChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onUnLockChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UnLock, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Returning true reports the change so that a
        // rebind follows.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. A missing vm, data or nested object therefore
        // passes null text, a false visibility flag or 0 progress to the views instead of failing.
        boolean unLockGet = false;
        java.lang.String dataBaZiGeJuTitle = null;
        com.velviria.quatator.bean.AnalyseCauseData.ZongShu dataBaZiGeJuZongShu = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> unLock = null;
        com.velviria.quatator.bean.AnalyseCauseData.DiWeiLevel dataBaZiGeJuDiWeiLevel = null;
        java.lang.Boolean unLockBoolean = null;
        int dataBaZiGeJuCaiFuLevelLevelNum = 0;
        java.lang.CharSequence shiYeGeJuAnalyse = null;
        java.lang.String dataBaZiGeJuZongShuTitle = null;
        com.velviria.quatator.vm.AnalyseCauseVm vm = mVm;
        java.lang.String dataBaZiGeJuDiWeiLevelTitle = null;
        boolean unLockBooleanOneGone = false;
        com.velviria.quatator.bean.AnalyseCauseData data = mData;
        com.velviria.quatator.bean.AnalyseCauseData.GeJu dataBaZiGeJu = null;
        java.lang.String dataBaZiGeJuCaiFuLevelTitle = null;
        java.lang.String dataBaZiGeJuZongShuDecJoinToStringDecStringSeparator = null;
        com.velviria.quatator.bean.AnalyseCauseData.BaZi dataBaZi = null;
        java.util.List<java.lang.String> dataBaZiGeJuZongShuDec = null;
        com.velviria.quatator.bean.AnalyseCauseData.CaiFuLevel dataBaZiGeJuCaiFuLevel = null;
        int dataBaZiGeJuDiWeiLevelLevelNumTwenty = 0;
        java.lang.Integer dataBaZiGeJuDiWeiLevelLevelNum1 = null;
        java.lang.Integer dataBaZiGeJuCaiFuLevelLevelNum1 = null;

        // 0xf is the union of all four input bits. The inner masks narrow down which values are
        // recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb covers an unLock change, a new vm or a full refresh. The LiveData is
            // fetched again because a new vm can return a different instance.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.isUnLock()
                        unLock = vm.isUnLock();
                    }
                    // Runs even when vm or its LiveData is null, so slot 0 always tracks the
                    // current LiveData or none. This registration is what makes later value
                    // changes arrive through onFieldChange.
                    updateLiveDataRegistration(0, unLock);

                    // A null LiveData or a null value unboxes to false, so the item counts as
                    // locked until the LiveData holds true.
                    if (unLock != null) {
                        // read vm.isUnLock().getValue()
                        unLockBoolean = unLock.getValue();
                    }

                    // read safeUnbox(vm.isUnLock().getValue())
                    unLockGet = androidx.databinding.ViewDataBinding.safeUnbox(unLockBoolean);

                // read !unLock.getValue()
                unLockBooleanOneGone = !unLockGet;
            }

            // Mask 0xe covers vm, data or a full refresh, since the analysis text depends on both.
            // With a null vm the text stays null even when data is set.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getShiYeGeJuAnalyse(data)
                        shiYeGeJuAnalyse = vm.getShiYeGeJuAnalyse(data);
                    }
            }
        }
        // Mask 0xc covers data or a full refresh. The chain data, baZi, geJu and then caiFuLevel,
        // diWeiLevel and zongShu is walked with a null check at each step, so a missing link
        // leaves every later value null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.getBaZi()
                    dataBaZi = data.getBaZi();
                }

                if (dataBaZi != null) {
                    // read data.baZi.geJu
                    dataBaZiGeJu = dataBaZi.getGeJu();
                }

                if (dataBaZiGeJu != null) {
                    // read data.baZi.geJu.caiFuLevel
                    dataBaZiGeJuCaiFuLevel = dataBaZiGeJu.getCaiFuLevel();
                    // read data.baZi.geJu.diWeiLevel
                    dataBaZiGeJuDiWeiLevel = dataBaZiGeJu.getDiWeiLevel();
                    // read data.baZi.geJu.zongShu
                    dataBaZiGeJuZongShu = dataBaZiGeJu.getZongShu();
                    // read data.baZi.geJu.title
                    dataBaZiGeJuTitle = dataBaZiGeJu.getTitle();
                }

                // levelNum is boxed. After the null checks it is unboxed with safeUnbox, where
                // null becomes 0, and then multiplied by 20. A levelNum of 3 gives progress 60,
                // and a missing level gives 0. caiFuLevel drives vProgressBar2.
                if (dataBaZiGeJuCaiFuLevel != null) {
                    // read data.baZi.geJu.caiFuLevel.levelNum
                    dataBaZiGeJuCaiFuLevelLevelNum1 = dataBaZiGeJuCaiFuLevel.getLevelNum();
                    // read data.baZi.geJu.caiFuLevel.title
                    dataBaZiGeJuCaiFuLevelTitle = dataBaZiGeJuCaiFuLevel.getTitle();
                }

                // diWeiLevel follows the same scaling and drives vProgressBar1.
                if (dataBaZiGeJuDiWeiLevel != null) {
                    // read data.baZi.geJu.diWeiLevel.title
                    dataBaZiGeJuDiWeiLevelTitle = dataBaZiGeJuDiWeiLevel.getTitle();
                    // read data.baZi.geJu.diWeiLevel.levelNum
                    dataBaZiGeJuDiWeiLevelLevelNum1 = dataBaZiGeJuDiWeiLevel.getLevelNum();
                }

                // The dec list is joined with a "\n\n" separator. It is passed to joinToString
                // even when it stayed null.
                if (dataBaZiGeJuZongShu != null) {
                    // read data.baZi.geJu.zongShu.dec
                    dataBaZiGeJuZongShuDec = dataBaZiGeJuZongShu.getDec();
                    // read data.baZi.geJu.zongShu.title
                    dataBaZiGeJuZongShuTitle = dataBaZiGeJuZongShu.getTitle();
                }

                // read data.baZi.geJu.zongShu.dec.joinToString("\n\n")
                dataBaZiGeJuZongShuDecJoinToStringDecStringSeparator = ListUtilsKt.joinToString(dataBaZiGeJuZongShuDec, "\n\n");
                // read safeUnbox(data.baZi.geJu.caiFuLevel.levelNum) * 20
                dataBaZiGeJuCaiFuLevelLevelNum = androidx.databinding.ViewDataBinding.safeUnbox(dataBaZiGeJuCaiFuLevelLevelNum1) * 20;
                // read safeUnbox(data.baZi.geJu.diWeiLevel.levelNum) * 20
                dataBaZiGeJuDiWeiLevelLevelNumTwenty = androidx.databinding.ViewDataBinding.safeUnbox(dataBaZiGeJuDiWeiLevelLevelNum1) * 20;
        }

        // Same mask as the read block, so the texts and bar positions are written only when their
        // inputs were recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBaZiGeJuTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBaZiGeJuZongShuTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBaZiGeJuZongShuDecJoinToStringDecStringSeparator);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataBaZiGeJuDiWeiLevelTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataBaZiGeJuCaiFuLevelTitle);
                this.vProgressBar1.setProgress(dataBaZiGeJuDiWeiLevelLevelNumTwenty);
                this.vProgressBar2.setProgress(dataBaZiGeJuCaiFuLevelLevelNum);
        }
        // Set only on a full refresh, because mCallback1 never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setOnClick(this.mboundView2, mCallback1);
        }
        // unLockGet goes to the detail views and its negation goes to the container mboundView2,
        // so exactly one of the two groups receives true. For example, unlocked gives the details
        // true and the container false.
        if ((dirtyFlags & 0xbL) != 0) {

                BindingAdapters.visible(this.mboundView11, unLockGet);

                BindingAdapters.visible(this.mboundView2, unLockBooleanOneGone);

                BindingAdapters.visible(this.mboundView3, unLockGet);

                BindingAdapters.visible(this.mboundView4, unLockGet);

                BindingAdapters.visible(this.mboundView5, unLockGet);

                BindingAdapters.visible(this.mboundView8, unLockGet);
        }
        // The analysis text is written whenever vm or data changed, whatever the unLock state.
        // Only its visibility follows unLock.
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, shiYeGeJuAnalyse);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.velviria.quatator.vm.AnalyseCauseVm vm = mVm;


        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is a single read of mVm, so a setVm racing with the click cannot turn it null between
        // this check and the call. With no vm the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.showPayDialog(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
