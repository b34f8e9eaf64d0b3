/*
 * Binds one list item to the shiYeGuiRen section of an AnalyseCauseData, two MultiTypeAdapters and
 * the unLock LiveData of an AnalyseCauseVm. Setters and the LiveData observer OR bits into
 * mDirtyFlags and request a rebind. The bits are 0x1 for unLock, 0x2 for guiRenImgAdapter, 0x4 for
 * vm, 0x8 for data, 0x10 for xiaoRenImgAdapter and 0x20 for a full refresh. executeBindings
 * snapshots and clears them, recomputes only what the set bits reach, and adds local bits that
 * decide whether the image lists' sizes are checked. While locked, two tappable containers get a
 * true visibility flag and forward clicks to showPayDialog. While unlocked, the descriptions get
 * true, and so does each RecyclerView whose image list is non-empty.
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
 * Implements ClickCallback so that this binding can be passed as the callback of both
 * ViewClickAdapters built in the constructor.
 */
@SuppressWarnings("unchecked")
public class QuatatorItemAnalyseCauseGuirenBindingImpl extends QuatatorItemAnalyseCauseGuirenBinding implements ViewClickAdapter.ClickCallback {

    /**
     * With both tables null, mapBindings collects only the tagged views. Each one is stored in the
     * field with the same number.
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
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4 and mboundView8 are the guiRen and xiaoRen image lists. mboundView3 and
     * mboundView7 are the containers that receive the click listeners.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The two listeners differ only in the sourceId they were built with.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public QuatatorItemAnalyseCauseGuirenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one per tagged view, so the indexes run from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseCauseGuirenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the unLock LiveData. No views are handed to the
        // base constructor.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickAdapter(this, 2);
        mCallback1 = new ViewClickAdapter(this, 1);
        // Runs after every field and listener exists, so the first pass can write all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every block except the 0x280 group. That group is reached
                // indirectly, because 0x20 is in the unLock mask 0x2d, and that block adds the
                // 0x280 or 0x140 bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bits from 0x40 upward are only ever ORed into the local copy in executeBindings.
        // This field therefore holds at most the six input bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches four BR ids. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseCauseVm) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseCauseData) variable);
        }
        else if (BR.xiaoRenImgAdapter == variableId) {
            setXiaoRenImgAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.guiRenImgAdapter == variableId) {
            setGuiRenImgAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm Vm) {
        // Bit 0x4 is in mask 0x2d, which covers the unLock lookup and the image checks. It is also
        // in mask 0x25, which covers the container and description visibilities.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData Data) {
        // Bit 0x8 is in 0x2d, 0x3a and the text mask 0x28. A data change therefore also reruns the
        // unLock block and with it the image-size checks.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setXiaoRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter XiaoRenImgAdapter) {
        // Bit 0x10 reaches only mask 0x38 inside 0x3a. That rereads the xiaoRen image list and
        // rebinds mboundView8 with the new adapter.
        this.mXiaoRenImgAdapter = XiaoRenImgAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.xiaoRenImgAdapter);
        super.requestRebind();
    }
    @Override
    public void setGuiRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter GuiRenImgAdapter) {
        // Bit 0x2 reaches only mask 0x2a inside 0x3a, which does the same for the guiRen list and
        // mboundView4.
        this.mGuiRenImgAdapter = GuiRenImgAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guiRenImgAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the unLock LiveData registered in executeBindings. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onUnLockChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onUnLockChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UnLock, int fieldId) {
        // Only BR._all sets 0x1. That bit is in masks 0x2d and 0x25 but not in the text or adapter
        // masks.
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
        // Copying and zeroing the flags inside one lock keeps changes made during this pass as
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shiYeGuiRenGuiRenImgSizeGreaterThanZero = false;
        java.lang.String shiYeGuiRenGuiRenDataDecJoinToStringDecStringSeparator = null;
        java.lang.String shiYeGuiRenXiaoRenDataTitle = null;
        com.drakeet.multitype.MultiTypeAdapter guiRenImgAdapter = mGuiRenImgAdapter;
        boolean unLockGetShiYeGuiRenGuiRenImgSizeGreaterThanZero = false;
        com.drakeet.multitype.MultiTypeAdapter xiaoRenImgAdapter = mXiaoRenImgAdapter;
        java.util.List<com.velviria.quatator.bean.AnalyseCauseData.Img> shiYeGuiRenXiaoRenDataImg = null;
        java.lang.String shiYeGuiRenTitle = null;
        java.lang.String shiYeGuiRenXiaoRenDataDecJoinToStringDecStringSeparator = null;
        boolean unLockGet = false;
        boolean unLockBooleanOneGone = false;
        com.velviria.quatator.vm.AnalyseCauseVm vm = mVm;
        com.velviria.quatator.bean.AnalyseCauseData data = mData;
        java.util.List<com.velviria.quatator.bean.AnalyseCauseData.Img> shiYeGuiRenGuiRenDataImg = null;
        java.lang.String shiYeGuiRenGuiRenDataTitle = null;
        java.util.List<java.lang.String> shiYeGuiRenGuiRenDataDec = null;
        java.util.List<java.lang.String> shiYeGuiRenXiaoRenDataDec = null;
        boolean shiYeGuiRenXiaoRenDataImgSizeGreaterThanZero = false;
        boolean unLockGetShiYeGuiRenXiaoRenDataImgSizeGreaterThanZero = false;
        java.lang.Boolean unLockBoolean = null;
        com.velviria.quatator.bean.AnalyseCauseData.GuiRen shiYeGuiRenGuiRenData = null;
        com.velviria.quatator.bean.AnalyseCauseData.XiaoRen shiYeGuiRenXiaoRenData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> unLock = null;
        com.velviria.quatator.bean.AnalyseCauseData.ShiYeGuiRen shiYeGuiRen = null;

        // Mask 0x2d covers unLock, vm, data or a full refresh. Data is included because this block
        // schedules the image-size checks, and those read data.
        if ((dirtyFlags & 0x2dL) != 0) {

                if (vm != null) {
                    // read vm.isUnLock()
                    unLock = vm.isUnLock();
                }
                // Runs even with a null vm or LiveData, so slot 0 always tracks the current
                // LiveData or none.
                updateLiveDataRegistration(0, unLock);


                // A null LiveData or a null value unboxes to false, so the item counts as locked.
                if (unLock != null) {
                    // read vm.isUnLock().getValue()
                    unLockBoolean = unLock.getValue();
                }

                // read safeUnbox(vm.isUnLock().getValue())
                unLockGet = androidx.databinding.ViewDataBinding.safeUnbox(unLockBoolean);
                // the pay entries are shown only while locked
                unLockBooleanOneGone = (dirtyFlags & 0x25L) != 0 && !unLockGet;
            // Unlocked adds 0x200 and 0x80, which make the block below read both image lists.
            // Locked adds 0x100 and 0x40, which no block tests, so both size flags stay false.
            // These bits exist only in the local copy.
            if((dirtyFlags & 0x2dL) != 0) {
                if(unLockGet) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
        }
        // Mask 0x3a covers data, either adapter or a full refresh. shiYeGuiRen is read once, and
        // the inner masks choose which parts of it are extracted.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (data != null) {
                    // read data.getShiYeGuiRen()
                    shiYeGuiRen = data.getShiYeGuiRen();
                }

                // Titles and descriptions need only data or a full refresh (0x28), so a change to
                // an adapter alone skips them.
                if ((dirtyFlags & 0x28L) != 0 && shiYeGuiRen != null) {
                    // read data.shiYeGuiRen.title
                    shiYeGuiRenTitle = shiYeGuiRen.getTitle();
                }

            // Mask 0x2a covers data or the guiRen adapter, because setRvAdapter at the end takes
            // that adapter and its image list together.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (shiYeGuiRen != null) {
                        // read data.shiYeGuiRen.guiRen
                        shiYeGuiRenGuiRenData = shiYeGuiRen.getGuiRen();
                    }

                // dec is joined with a "\n\n" separator. It is passed to joinToString even when it
                // stayed null.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (shiYeGuiRenGuiRenData != null) {
                            // read data.shiYeGuiRen.guiRen.title
                            shiYeGuiRenGuiRenDataTitle = shiYeGuiRenGuiRenData.getTitle();
                            // read data.shiYeGuiRen.guiRen.dec
                            shiYeGuiRenGuiRenDataDec = shiYeGuiRenGuiRenData.getDec();
                        }

                        // read data.shiYeGuiRen.guiRen.dec.joinToString("\n\n")
                        shiYeGuiRenGuiRenDataDecJoinToStringDecStringSeparator = ListUtilsKt.joinToString(shiYeGuiRenGuiRenDataDec, "\n\n");
                }

                    // img is read on any 0x2a change, not only on text changes, so the rebound
                    // adapter always gets the current list.
                    if (shiYeGuiRenGuiRenData != null) {
                        // read data.shiYeGuiRen.guiRen.img
                        shiYeGuiRenGuiRenDataImg = shiYeGuiRenGuiRenData.getImg();
                    }
            }
            // Mask 0x38 mirrors the guiRen branch for xiaoRen and its adapter.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (shiYeGuiRen != null) {
                        // read data.shiYeGuiRen.xiaoRen
                        shiYeGuiRenXiaoRenData = shiYeGuiRen.getXiaoRen();
                    }

                if ((dirtyFlags & 0x28L) != 0) {

                        if (shiYeGuiRenXiaoRenData != null) {
                            // read data.shiYeGuiRen.xiaoRen.title
                            shiYeGuiRenXiaoRenDataTitle = shiYeGuiRenXiaoRenData.getTitle();
                            // read data.shiYeGuiRen.xiaoRen.dec
                            shiYeGuiRenXiaoRenDataDec = shiYeGuiRenXiaoRenData.getDec();
                        }

                        // read data.shiYeGuiRen.xiaoRen.dec.joinToString("\n\n")
                        shiYeGuiRenXiaoRenDataDecJoinToStringDecStringSeparator = ListUtilsKt.joinToString(shiYeGuiRenXiaoRenDataDec, "\n\n");
                }

                    if (shiYeGuiRenXiaoRenData != null) {
                        // read data.shiYeGuiRen.xiaoRen.img
                        shiYeGuiRenXiaoRenDataImg = shiYeGuiRenXiaoRenData.getImg();
                    }
            }
        }
        // Reached only through the bits added when unLockGet is true. shiYeGuiRen is read from
        // data again because the 0x3a block is skipped when only unLock or vm changed.
        if ((dirtyFlags & 0x280L) != 0) {

                if (data != null) {
                    // read data.getShiYeGuiRen()
                    shiYeGuiRen = data.getShiYeGuiRen();
                }

            // A null or empty list gives false, and a list of 2 images gives true.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (shiYeGuiRen != null) {
                        // read data.shiYeGuiRen.guiRen
                        shiYeGuiRenGuiRenData = shiYeGuiRen.getGuiRen();
                    }
                    if (shiYeGuiRenGuiRenData != null) {
                        // read data.shiYeGuiRen.guiRen.img
                        shiYeGuiRenGuiRenDataImg = shiYeGuiRenGuiRenData.getImg();
                    }

                    // read data.shiYeGuiRen.guiRen.img.size() > 0
                    shiYeGuiRenGuiRenImgSizeGreaterThanZero = shiYeGuiRenGuiRenDataImg != null && shiYeGuiRenGuiRenDataImg.size() > 0;
            }
            if ((dirtyFlags & 0x80L) != 0) {

                    if (shiYeGuiRen != null) {
                        // read data.shiYeGuiRen.xiaoRen
                        shiYeGuiRenXiaoRenData = shiYeGuiRen.getXiaoRen();
                    }
                    if (shiYeGuiRenXiaoRenData != null) {
                        // read data.shiYeGuiRen.xiaoRen.img
                        shiYeGuiRenXiaoRenDataImg = shiYeGuiRenXiaoRenData.getImg();
                    }

                    // read data.shiYeGuiRen.xiaoRen.img.size() > 0
                    shiYeGuiRenXiaoRenDataImgSizeGreaterThanZero = shiYeGuiRenXiaoRenDataImg != null && shiYeGuiRenXiaoRenDataImg.size() > 0;
            }
        }
        // When locked, both results are false whatever the lists hold. A RecyclerView therefore
        // gets true only when the item is unlocked and its list has at least one entry.
        if ((dirtyFlags & 0x2dL) != 0) {

                unLockGetShiYeGuiRenXiaoRenDataImgSizeGreaterThanZero = unLockGet ? shiYeGuiRenXiaoRenDataImgSizeGreaterThanZero : false;
                unLockGetShiYeGuiRenGuiRenImgSizeGreaterThanZero = unLockGet ? shiYeGuiRenGuiRenImgSizeGreaterThanZero : false;
        }

        // Texts are written only when data changed or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shiYeGuiRenTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shiYeGuiRenGuiRenDataTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shiYeGuiRenGuiRenDataDecJoinToStringDecStringSeparator);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shiYeGuiRenXiaoRenDataTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, shiYeGuiRenXiaoRenDataDecJoinToStringDecStringSeparator);
        }
        // Runs only on a full refresh. The click listeners and the null item animator depend on no
        // variable.
        if ((0x20L & dirtyFlags) != 0) {

                BindingAdapters.setOnClick(this.mboundView3, mCallback1);
                BindingAdapters.setRvItemAnimator(this.mboundView4, null);
                BindingAdapters.setOnClick(this.mboundView7, mCallback2);
                BindingAdapters.setRvItemAnimator(this.mboundView8, null);
        }
        // Mask 0x25 (unLock, vm, full refresh) is the same condition under which
        // unLockBooleanOneGone is computed. A change to data alone leaves these four visibilities
        // untouched.
        if ((dirtyFlags & 0x25L) != 0) {

                BindingAdapters.visible(this.mboundView3, unLockBooleanOneGone);
                BindingAdapters.visible(this.mboundView5, unLockGet);
                BindingAdapters.visible(this.mboundView7, unLockBooleanOneGone);
                BindingAdapters.visible(this.mboundView9, unLockGet);
        }
        // These flags follow 0x2d, so a data change that empties a list also updates its
        // RecyclerView.
        if ((dirtyFlags & 0x2dL) != 0) {

                BindingAdapters.visible(this.mboundView4, unLockGetShiYeGuiRenGuiRenImgSizeGreaterThanZero);
                BindingAdapters.visible(this.mboundView8, unLockGetShiYeGuiRenXiaoRenDataImgSizeGreaterThanZero);
        }
        // The adapter and its list are passed together. Mask 0x2a fires when either of them
        // changes.
        if ((dirtyFlags & 0x2aL) != 0) {

                BindingAdapters.setRvAdapter(this.mboundView4, guiRenImgAdapter, shiYeGuiRenGuiRenDataImg, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                BindingAdapters.setRvAdapter(this.mboundView8, xiaoRenImgAdapter, shiYeGuiRenXiaoRenDataImg, null);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids do the same thing: they call showPayDialog with the tapped container.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.velviria.quatator.vm.AnalyseCauseVm vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;



                // vm is a single read of mVm, so a racing setVm cannot turn it null between this
                // check and the call. With no vm the tap does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showPayDialog(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.velviria.quatator.vm.AnalyseCauseVm vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same single-read guard as case 2.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showPayDialog(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
