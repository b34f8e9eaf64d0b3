/*
 * Binds one year-analysis entry: tvKey and tvIntro show the data's key and intro, rvList receives
 * the adapter together with data.value as its item list, and isUnLock drives opposite values into
 * BindingAdapters.visible for rvList and the blockLock panel. Bits are 0x1 isUnLock, 0x2 adapter,
 * 0x4 data and 0x8 setup. Each setter ORs in its bit and requests a rebind, and executeBindings
 * takes and clears the bits under the lock. invalidateAll sets only 0x8, which every tested mask
 * includes, so a full invalidate rebinds every view.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemDympYearAnalyseBindingImpl extends QuatatorItemDympYearAnalyseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvKey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIntro;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public QuatatorItemDympYearAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: container 0, tvKey 1, blockLock 2, tvIntro 3, rvList 4. Slot 2 is handed up
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QuatatorItemDympYearAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        // blockLock is assigned by the base constructor, so its tag can only be cleared after
        // super returns.
        this.blockLock.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.tvKey = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvKey.setTag(null);
        this.tvIntro = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvIntro.setTag(null);
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 suffices because it appears in every mask executeBindings
                // tests.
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
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.isUnLock == variableId) {
            setIsUnLock((Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.LiuYearAnalyse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUnLock(@Nullable java.lang.Boolean IsUnLock) {
        // The field is written first and the bit is then set under the lock, so a pass that sees
        // the bit also reads the new value. setAdapter and setData do the same with 0x2 and 0x4.
        this.mIsUnLock = IsUnLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUnLock);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.LiuYearAnalyse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUnLock = mIsUnLock;
        boolean boxStringIsUnLockTrueBoxStringIsUnLockFalse = false;
        boolean isUnLockTrue = false;
        boolean isUnLockFalse = false;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        java.lang.Object dataValue = null;
        java.lang.String dataKey = null;
        com.velviria.quatator.bean.LiuYearAnalyse data = mData;
        java.lang.String dataIntro = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    // A null isUnLock leaves the flag false and counts as locked. Either way
                    // exactly one of isUnLockTrue and isUnLockFalse becomes true, so the panel and
                    // the list always get opposite values.
                    if(isUnLock != null) {
                        // read safeUnbox(isUnLock)
                        boxStringIsUnLockTrueBoxStringIsUnLockFalse = androidx.databinding.ViewDataBinding.safeUnbox(isUnLock);
                    }

                    if(boxStringIsUnLockTrueBoxStringIsUnLockFalse) {
                            isUnLockTrue = true;
                    } else {
                            isUnLockFalse = true;
                    }
                }
            // 0xe is adapter, data or setup. Key and intro depend only on data, so they are read
            // under 0xc, but value is also read when only the adapter changes, because
            // setRvAdapter takes both together. For example, setAdapter alone leaves 0x2: 0x2 &
            // 0xc is 0, so the texts stay, while 0x2 & 0xe is nonzero, so value is read and passed
            // again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if ((dirtyFlags & 0xcL) != 0) {
                        if (data != null) {
                            // read data.key
                            dataKey = data.getKey();
                            // read data.intro
                            dataIntro = data.getIntro();
                        }
                    }
                    if (data != null) {
                        // read data.value
                        dataValue = data.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                BindingAdapters.visible(this.blockLock, isUnLockFalse);
                BindingAdapters.visible(this.rvList, isUnLockTrue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, dataKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, dataIntro);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A null ItemAnimator is passed only on the setup pass, not on each data change.
            BindingAdapters.setRvItemAnimator(this.rvList, (androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The layout manager argument is passed as null. data.value is declared Object, so a
            // value that is not a List fails this cast with ClassCastException, and null data
            // leaves the list null.
            BindingAdapters.setRvAdapter(this.rvList, adapter, (java.util.List<java.lang.Object>)dataValue, (androidx.recyclerview.widget.RecyclerView.LayoutManager)null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUnLock
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
